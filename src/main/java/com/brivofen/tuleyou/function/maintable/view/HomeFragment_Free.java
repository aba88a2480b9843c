/*
 * Shows a horizontal row of games for the category named by type, loaded with tvHomePage. Every
 * onResume calls tryGetData, which sends a request only while list is null and otherwise redraws
 * from the stored list. A direct load and an update from mGameList both store the games in list
 * and refresh the adapter. When type is null, as after the no-argument constructor, requestData
 * starts MainTVActivity and finishes the current activity instead of loading. Focusing an item
 * passes its id to MainTVActivity when that is the host activity.
 */
package com.brivofen.tuleyou.function.maintable.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.brivofen.mylibrary.bean.TVHomePageBean;
import com.brivofen.tuleyou.BR;
import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.app.base.AppBaseFragment;
import com.brivofen.tuleyou.app.base.AppViewModelFactory;
import com.brivofen.tuleyou.databinding.FragmentHomeFreeBinding;
import com.brivofen.tuleyou.function.maintable.StartGameHelper;
import com.brivofen.tuleyou.function.maintable.adapter.HomeGameListAdapter;
import com.brivofen.tuleyou.function.maintable.model.HomeTVViewModel;
import com.brivofen.tuleyou.utils.SpUtil;

import java.util.List;

public class HomeFragment_Free extends AppBaseFragment<FragmentHomeFreeBinding, HomeTVViewModel> {
    /**
     * Stored games; null means nothing has loaded yet, which makes tryGetData send a request.
     */
    private List<TVHomePageBean> list;
    private HomeGameListAdapter gameListAdapter;

    /**
     * The game last shown by setbg.
     */
    TVHomePageBean tvHomePageBean = null;
    private StartGameHelper startGameHelper;
    private String type;
    private boolean isFirstItem;

    public HomeFragment_Free() {

    }

    public HomeFragment_Free(StartGameHelper startGameHelper, String type, boolean isFirstItem) {
        this.startGameHelper = startGameHelper;
        this.type = type;
        this.isFirstItem = isFirstItem;
    }

    @Override
    public HomeTVViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getContext())).get(HomeTVViewModel.class);
    }


    @Override
    public void initData() {

        try {
            // A click starts the game through startGameHelper; a focus selection looks up the game
            // at position in list.
            gameListAdapter = new HomeGameListAdapter(null, startGameHelper::startGame, new HomeGameListAdapter.OnItemSelectListener() {
                @Override
                public void onItemSelect(View itemView, View rootView, boolean hasFocus, int position) {
                    TVHomePageBean tvHomePageBean = list.get(position);
                    FragmentActivity activity = getActivity();
                    if (activity instanceof MainTVActivity) {
                        ((MainTVActivity) activity).getItemSelGame(tvHomePageBean.getId());
                    }
                }
            });
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.recyclerView.setAdapter(gameListAdapter);
        } catch (Exception e) {
            Log.d("err", e.toString());
        }
    }

    /**
     * Fills in the name, description and main image of the game at position; an empty list leaves
     * the views as they are.
     */
    private void setbg(int position) {
        if (!list.isEmpty()) {
            tvHomePageBean = list.get(position);
            binding.tvGmName.setText(tvHomePageBean.getGameName());
            binding.tvGmDes.setText(tvHomePageBean.getGameDesc());

            // The main image is center-cropped with corners rounded by 2 px, decoded as RGB_565,
            // stored in the disk cache as a resource, faded in, and replaced by icon_game_error if
            // loading fails.
            Glide.with(getContext())
                    .load(tvHomePageBean.getGameMainImg())
                    .error(R.drawable.icon_game_error)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .apply(new RequestOptions().transform(new RoundedCorners(2)))
                    .transform(new CenterCrop(), new RoundedCorners(2))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.rltMain);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        tryGetData();
    }

    public void tryGetData() {
        // Once a load has succeeded, later resumes redraw from memory and send no new request.
        if (list == null) {
            requestData();
        } else {
            initRv(list);
        }
    }

    private void requestData() {
        try {
            // Without a type there is nothing to request, so the host is replaced by a fresh
            // MainTVActivity; if no activity is attached, the method only logs and returns.
            if(type==null){
                Log.e("LZzz!","Fragment获取数据...这里type为空了!!!");
                FragmentActivity fragmentActivity = getActivity();
                if(fragmentActivity==null){
                    Log.e("LZzz!","Fragment获取activity为空了!!!");
                    return;
                }
                Intent intent = new Intent(fragmentActivity, MainTVActivity.class);
                fragmentActivity.startActivity(intent);
                fragmentActivity.finish();
                return;
            }
            // The callback stores the games before drawing them, so later resumes reuse them.
            viewModel.tvHomePage(type, games -> {
                list = games;
                initRv(games);
            });
        } catch (Exception e) {
            Log.d("err", e.toString());
        }
    }


    @Override
    public void initViewObservable() {
        // Updates from mGameList keep list and refresh the row, as a direct load does.
        viewModel.mGameList.observe(this, games -> {
            list = games;
            initRv(games);
        });
    }

    /**
     * Hides the progress view in every case; an empty list keeps the adapter's earlier data.
     */
    private void initRv(List<TVHomePageBean> games) {
        binding.progress.setVisibility(View.GONE);
        if (!games.isEmpty()) {
            gameListAdapter.setMData(games);
        }
    }

    /**
     * Stores the current time under USER_CLICK_LAST_TIME, swaps the background of rootView, and
     * over 200 ms scales the view to 1.1 on focus or back to 1.0.
     */
    private void animateView(boolean gainFocus, View view, View rootView) {
        SpUtil.writeString("USER_CLICK_LAST_TIME", "" + System.currentTimeMillis());
        changeBg(rootView, gainFocus);
        final float endXY = gainFocus ? 1.1f : 1.0f;

        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(view, "scaleX", endXY);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(view, "scaleY", endXY);
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(scaleXAnim, scaleYAnim);
        animSet.setDuration(200);
        animSet.start();
    }

    public static void changeBg(View view, boolean isFocus) {
        if (isFocus) {
            view.setBackgroundResource(R.drawable.sl_main_or_bg);
        } else {
            view.setBackgroundResource(R.drawable.sl_main_tr_bg);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home_free;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    public void startGameXq() {
    }

}
