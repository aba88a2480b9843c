/*
 * Shows a tab row of category names, a four-column grid with the games of the chosen category, and
 * a horizontal row of games from getZjGames that can appear only while a token is stored. initData
 * asks for the category list with tvHomePageCategory("ctvLower") and builds both game adapters.
 * The homeCategoryList observer then calls tryGetData for the row and initVp, which fills the grid
 * with the first category and builds the tab menu. Two focus flags are shared between the
 * callbacks: cate_ll_fs comes from the grid and cate_cd_fs from the tab menu, and while either is
 * true the row is hidden. Selecting a grid or row item passes its id to MainTVActivity when that
 * is the host activity.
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
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivofen.mylibrary.bean.GamesZjBean;
import com.brivofen.mylibrary.bean.HomeCategoryInfo;
import com.brivofen.mylibrary.bean.TVHomePageBean;
import com.brivofen.mylibrary.widget.MyGirdlayoutManager;
import com.brivofen.tuleyou.BR;
import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.app.base.AppBaseFragment;
import com.brivofen.tuleyou.app.base.AppViewModelFactory;
import com.brivofen.tuleyou.databinding.LayoutFragAllCategBinding;
import com.brivofen.tuleyou.function.maintable.StartGameHelper;
import com.brivofen.tuleyou.function.maintable.adapter.GameListZjAdapter;
import com.brivofen.tuleyou.function.maintable.adapter.HomeAllCateAdapter;
import com.brivofen.tuleyou.function.maintable.adapter.HomeAllCateMenuAdapter;
import com.brivofen.tuleyou.function.maintable.adapter.HomeGameListAdapter;
import com.brivofen.tuleyou.function.maintable.model.HomeAllCateViewModel;
import com.brivofen.tuleyou.utils.LogUtil;
import com.brivofen.tuleyou.utils.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeAllCategoriesFragmenet extends AppBaseFragment<LayoutFragAllCategBinding, HomeAllCateViewModel> {
    private String type;
    private boolean isFirstItem;
    private StartGameHelper startGameHelper;
    private HomeAllCateAdapter homeAllCateAdapter;
    /**
     * Holds the last focus flag reported by the grid adapter, while cate_cd_fs holds the one from
     * the tab menu; both start false, so the row can show before any focus event arrives.
     */
    private boolean cate_ll_fs = false;
    private boolean cate_cd_fs = false;
    /**
     * Index last reported by the grid's selection callback; it stays -1 until the first selection.
     */
    private int slectIndex = -1;

    private HomeAllCateMenuAdapter categoriesMenuAdapter;
    /**
     * Read from SpUtil under the key "token" with an empty default; an empty value skips the row
     * request and blocks every visibility change of the row in the focus callbacks.
     */
    private String token;
    private GameListZjAdapter gameListAdapter;
    /**
     * Games currently in the row; the row's selection callback indexes into it, and requestData
     * sets it just before initRv hands the same list to the adapter.
     */
    private List<GamesZjBean> list;

    /**
     * Games of the current category as shown in the grid; it is replaced whenever tvHomePage1
     * answers, and grid selections index into it.
     */
    private List<TVHomePageBean> listCate;

    public HomeAllCategoriesFragmenet() {

    }

    public HomeAllCategoriesFragmenet(StartGameHelper startGameHelper, String type, boolean isFirstItem) {
        this.startGameHelper = startGameHelper;
        this.type = type;
        this.isFirstItem = isFirstItem;
    }

    @Override
    public HomeAllCateViewModel initViewModel() {
        // The ViewModel is scoped to this fragment and built by the app's shared factory.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getContext())).get(HomeAllCateViewModel.class);
    }

    @Override
    public void initData() {
        // All setup runs in one try block, so an exception skips the remaining steps and is only
        // logged under the tag "err".
        try {
            token = SpUtil.readString("token", "");

            // Only starts the request; the category list comes back through homeCategoryList,
            // which initViewObservable observes.
            viewModel.tvHomePageCategory("ctvLower");
            // The row adapter starts with no data; a click starts the game through
            // startGameHelper, and a focus selection looks up the game at selIndex in list.
            gameListAdapter = new GameListZjAdapter(null, game -> startGameHelper.startGame(game), new HomeGameListAdapter.OnItemSelectListener() {
                @Override
                public void onItemSelect(View itemView, View background, boolean focus, int selIndex) {
                    GamesZjBean gamesBean = list.get(selIndex);
                    FragmentActivity activity = getActivity();
                    if (activity instanceof MainTVActivity) {
                        ((MainTVActivity) activity).getItemSelGame(gamesBean.getId());
                    }
                }
            });
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.recyclerView.setAdapter(gameListAdapter);

            homeAllCateAdapter = new HomeAllCateAdapter(null, game -> startGameHelper.startGame(game),new HomeAllCateAdapter.OnItemSelListener() {
                @Override
                public void onItemSelect(View itemView, View background, boolean cate_ll_fs, int selIndex) {
                    slectIndex = selIndex;

                    LogUtil.d("slectIndex==="+slectIndex);

                    // The callback parameter has the same name as the field, so the field is
                    // reached through the outer-class reference.
                    HomeAllCategoriesFragmenet.this.cate_ll_fs = cate_ll_fs;
                    // The row's visibility changes only while a token exists. Example: the grid
                    // reports true, so the row hides; later the grid reports false while
                    // cate_cd_fs is also false, so the row shows again.
                    if(!token.isEmpty()){
                        if(cate_cd_fs || HomeAllCategoriesFragmenet.this.cate_ll_fs){
                            binding.tvZj.setVisibility(View.GONE);
                            binding.recyclerView.setVisibility(View.GONE);
                        }else{
                            binding.tvZj.setVisibility(View.VISIBLE);
                            binding.recyclerView.setVisibility(View.VISIBLE);
                        }
                    }
                    // listCate is set by the tvHomePage1 callback before the grid adapter gets
                    // that data, so selIndex refers to that list.
                    TVHomePageBean tvHomePageBean = listCate.get(selIndex);
                    FragmentActivity activity = getActivity();
                    if (activity instanceof MainTVActivity) {
                        ((MainTVActivity) activity).getItemSelGame(tvHomePageBean.getId());
                    }
                }
            });
            // A grid of four columns.
            MyGirdlayoutManager gridLayoutManager = new MyGirdlayoutManager(requireContext(), 4);
            binding.recyclerViewCate.setLayoutManager(gridLayoutManager);
            binding.recyclerViewCate.setAdapter(homeAllCateAdapter);

        } catch (Exception e) {
            Log.d("err", e.toString());
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    public void tryGetData() {
        // The token is read again on every call, so a token stored after initData is still seen
        // here.
        token = SpUtil.readString("token", "");
        if(!token.isEmpty()){
            requestData();
        }else{
            binding.tvZj.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * A non-null, non-empty result is stored and shown. A null result hides the row. An empty
     * result leaves the row's visibility as it was.
     */
    private void requestData() {
        try {
            viewModel.getZjGames(games -> {
                if(games!=null){
                    if(!games.isEmpty()){
                        list = games;
                        initRv(games);
                    }
                }else{
                    binding.tvZj.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            Log.d("err", e.toString());
        }
    }


    @Override
    public void initViewObservable() {
        // Emissions of mGameList are observed but not handled.
        viewModel.mGameList.observe(this, gamesZjBeans ->{

        });

        // Each emission of the category list checks the token again and rebuilds the tabs; a null
        // or empty list leaves the tabs unchanged.
        viewModel.homeCategoryList.observe(this, list -> {
            tryGetData();
            if(list!=null && !list.isEmpty()){
                initVp(list);
            }
        });
    }

    /**
     * Loads the first category into the grid, then builds at most eight tabs: a fixed label at
     * position 0 followed by up to seven category names.
     */
    private void initVp(List<HomeCategoryInfo> list) {
        // On entry the grid always shows category 0, which is tab position 1.
        viewModel.tvHomePage1(list.get(0).getId(), data -> {
            listCate = data;
            binding.progress.setVisibility(View.GONE);
            homeAllCateAdapter.setMData(listCate);
        });

        List<String> tabList = new ArrayList<>();

        // Takes no more than seven names. Example: with 10 categories, 7 names plus the fixed
        // label give 8 tabs.
        for(int i = 0; i<7 && i < list.size(); i++){
            tabList.add(list.get(i).getFurnishName());
        }
        tabList.add(0,"全部分类");

        // The tab strip is 70dp wide per tab and 40dp high, aligned left. Example: 8 tabs give a
        // strip 560dp wide.
        int dp70 = (int) getResources().getDimension(R.dimen.dp_70);
        int dp40 = (int) getResources().getDimension(R.dimen.dp_40);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(dp70* tabList.size(), dp40);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT,RelativeLayout.TRUE);
        binding.tabLl.setLayoutParams(layoutParams);

        categoriesMenuAdapter = new HomeAllCateMenuAdapter(getContext(), tabList, binding.getRoot().getRootView(), new HomeAllCateMenuAdapter.OnMtItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // Position 0 opens AllCategoriesActivity. Every other position p loads list.get(p
                // - 1), because the fixed label was inserted ahead of the names. Example: position
                // 3 loads the category at index 2.
                if(position==0){
                    Intent intent = new Intent(getContext(), AllCategoriesActivity.class);
                    getContext().startActivity(intent);
                }else{
                    viewModel.tvHomePage1(list.get(position-1).getId(), data -> {
                        listCate = data;
                        binding.progress.setVisibility(View.GONE);
                        homeAllCateAdapter.setMData(listCate);
                    });
                }
            }
        },new HomeAllCateMenuAdapter.OnItemSelListener(){
            @Override
            public void onItemselect(boolean cate_cd_fs) {
                // The menu's focus flag is combined with the grid's flag under the same rule: if
                // either is true the row hides, otherwise it shows, and this happens only while a
                // token exists.
                HomeAllCategoriesFragmenet.this.cate_cd_fs = cate_cd_fs;
                if(!token.isEmpty()){
                    if(cate_cd_fs || HomeAllCategoriesFragmenet.this.cate_ll_fs){
                        binding.tvZj.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.GONE);
                    }else{
                        binding.tvZj.setVisibility(View.VISIBLE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Using one column per tab keeps all tabs in a single row.
        binding.tabLayout.setNumColumns(tabList.size());//色块的数量
        binding.tabLayout.setAdapter(categoriesMenuAdapter);
    }


    /**
     * Hides the progress view in every case; a non-empty list fills the row and shows it together
     * with its title, and an empty list hides both.
     */
    private void initRv(List<GamesZjBean> gamesZjBeans) {
        binding.progress.setVisibility(View.GONE);//隐藏加载框
        if (!gamesZjBeans.isEmpty()) {
            gameListAdapter.setMData(gamesZjBeans);

            binding.tvZj.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            binding.tvZj.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }


    /**
     * Stores the current time under USER_CLICK_LAST_TIME, swaps the background of rootView, and
     * over 500 ms scales the view to 1.1 when it gains focus or back to 1.0 when it loses focus.
     */
    private void animateView(boolean gainFocus, View view, View  rootView) {
        SpUtil.writeString("USER_CLICK_LAST_TIME", "" + System.currentTimeMillis());
        changeBg(rootView,gainFocus);
        final float endXY = gainFocus ? 1.1f : 1.0f;

        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(view, "scaleX", endXY);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(view, "scaleY", endXY);
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(scaleXAnim, scaleYAnim);
        animSet.setDuration(500);
        animSet.start();
    }

    /**
     * Sets the drawable sl_main_or_bg when the view has focus and sl_main_tr_bg when it does not.
     */
    public static void changeBg(View view, boolean isFocus) {
        if (isFocus) {
            view.setBackgroundResource(R.drawable.sl_main_or_bg);
        } else {
            view.setBackgroundResource(R.drawable.sl_main_tr_bg);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.layout_frag_all_categ;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
