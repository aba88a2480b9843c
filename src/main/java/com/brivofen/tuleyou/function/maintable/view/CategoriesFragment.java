/*
 * One category page of the all-categories screen, showing that category's games in a four-column
 * grid. Games are fetched once through viewModel.tvHomePage, using the category id given as type,
 * and kept in list; after that, resumes and page selections only hand the cached list back to the
 * adapter. Focusing an item reports it to AllCategoriesActivity, and clicking it goes to the
 * host's StartGameHelper. Without a type, the host is replaced by MainTVActivity.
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

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brivofen.mylibrary.bean.TVHomePageBean;
import com.brivofen.tuleyou.BR;
import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.app.base.AppBaseFragment;
import com.brivofen.tuleyou.app.base.AppViewModelFactory;
import com.brivofen.tuleyou.databinding.LayoutCategFragmentBinding;
import com.brivofen.tuleyou.function.maintable.StartGameHelper;
import com.brivofen.tuleyou.function.maintable.adapter.CategoriesListAdapter;
import com.brivofen.tuleyou.function.maintable.model.CategorieViewModel;
import com.brivofen.tuleyou.utils.SpUtil;

import java.util.List;

/**
 * 首页分类碎片
 */
public class CategoriesFragment extends AppBaseFragment<LayoutCategFragmentBinding, CategorieViewModel> {



    private CategoriesListAdapter categoriesListAdapter;
    private List<TVHomePageBean> list;
    private StartGameHelper startGameHelper;
    private String type;
    private boolean isFirstItem;


    /**
     * The framework uses this constructor when it recreates the fragment; it leaves
     * startGameHelper and type null, and requestData handles a missing type by restarting
     * MainTVActivity.
     */
    public CategoriesFragment() {
    }

    public CategoriesFragment(StartGameHelper startGameHelper, String type, boolean isFirstItem) {
        this.startGameHelper = startGameHelper;
        this.type = type;
        this.isFirstItem = isFirstItem;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.layout_categ_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public CategorieViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this.getContext())).get(CategorieViewModel.class);
    }

    @Override
    public void initData() {
        try {
            // The adapter starts with no data, which initRv supplies later. Focusing an item tells
            // AllCategoriesActivity which game the START key should open.
            categoriesListAdapter = new CategoriesListAdapter(null, startGameHelper::startGame, new CategoriesListAdapter.OnItemSelListener() {
                @Override
                public void onItemSelect(View itemView,View background, boolean hasFocus, int position) {
                    TVHomePageBean item = list.get(position);
                    FragmentActivity activity = getActivity();
                    if(activity instanceof AllCategoriesActivity){
                        ((AllCategoriesActivity) activity).getItemSelGame(item);
                    }
                }
            });

            // Four columns: 10 games show as rows of 4, 4 and 2.
            binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 4));
            binding.recyclerView.setAdapter(categoriesListAdapter);

        } catch (Exception e) {
            Log.d("err", e.toString());
        }
    }

    private void animateView(boolean gainedFocus, View rect,View category) {
        SpUtil.writeString("USER_CLICK_LAST_TIME", "" + System.currentTimeMillis());
        changeBg(category,gainedFocus);
        // 设置放大缩小动画
        float scaleSize = gainedFocus ? 1.2f : 1f;
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(rect, "scaleX", scaleSize);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(rect, "scaleY", scaleSize);
        AnimatorSet scaleXY = new AnimatorSet();
        scaleXY.playTogether(scaleX, scaleY);
        scaleXY.setDuration(200);
        scaleXY.start();
    }
    /**
     * Focused views get sl_main_or_bg and all others get sl_main_tr_bg.
     */
    public void changeBg(View  view, boolean hasFocus){
            if(hasFocus){
                view.setBackgroundResource(R.drawable.sl_main_or_bg);
            }else {
                view.setBackgroundResource(R.drawable.sl_main_tr_bg);
            }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume goes through tryGetData, so a cached list is shown again without a new
        // request.
        tryGetData();
    }
    public void tryGetData(){
        // Fetches at most once per fragment instance once a reply has arrived; later calls reuse
        // the cached list.
        if(list == null){
            requestData();
        }else{
            initRv(list);
        }
    }
    private void requestData() {
        try {
            // Without a type there is nothing to query, so the host is replaced by MainTVActivity;
            // if the fragment has no activity, the method just returns.
            if(type == null) {
                Log.e("LZzz!", "Fragment获取数据...这里type为空了!!!");
                FragmentActivity activity = getActivity();
                if(activity == null) {
                    Log.e("LZzz!", "Fragment获取activity为空了!!!");
                    return;
                }
                Intent intent = new Intent(activity, MainTVActivity.class);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            // Caches the result before showing it, so tryGetData skips the request next time.
            viewModel.tvHomePage(type, list -> {
                this.list = list;
                initRv(list);
            });
        } catch (Exception e) {
            Log.d("err", e.toString());
        }
    }


    @Override
    public void initViewObservable() {
        // Lists pushed through mGameList are shown directly but do not fill the cache.
        viewModel.mGameList.observe(this, this::initRv);
    }

    private void initRv(List<TVHomePageBean> tvHomePageBeanList) {
        // Hides the loading indicator as soon as any list arrives, even an empty one.
        binding.progress.setVisibility(View.GONE);
        categoriesListAdapter.setMData(tvHomePageBeanList);

    }


}
