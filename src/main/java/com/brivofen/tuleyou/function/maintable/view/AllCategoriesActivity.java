/*
 * Shows all game categories as a ViewPager of CategoriesFragment pages, with a grid of tabs above
 * it. On create it requests the categories under the key "ctvLower", and their arrival builds one
 * page per category. Pages report the focused game through getItemSelGame and report start
 * requests through a shared StartGameHelper. That helper first stores the chosen game and then
 * asks the view model for open info; the reply on hmOpenEvent runs startGame, which checks time,
 * package and channel, asks for READ_PHONE_STATE and launches HmCloudMainActivity. The START key
 * opens the focused game's details, or the login screen when no token is stored, and a successful
 * login reloads user info.
 */
package com.brivofen.tuleyou.function.maintable.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.brivofen.mylibrary.bean.HmOpenGameBean;
import com.brivofen.mylibrary.bean.HomeCategoryInfo;
import com.brivofen.mylibrary.bean.TVHomePageBean;
import com.brivofen.tuleyou.BR;
import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.app.base.AppBaseActivity;
import com.brivofen.tuleyou.app.base.AppViewModelFactory;
import com.brivofen.tuleyou.app.constant.AppConstant;
import com.brivofen.tuleyou.databinding.LayoutAllCategBinding;
import com.brivofen.tuleyou.function.hmcloud.HmCloudMainActivity;
import com.brivofen.tuleyou.function.login.view.LoginActivity;
import com.brivofen.tuleyou.function.maintable.StartGameHelper;
import com.brivofen.tuleyou.function.maintable.adapter.AllCategoriesAdapter;
import com.brivofen.tuleyou.function.maintable.adapter.CategoriesMenuAdapter;
import com.brivofen.tuleyou.function.maintable.model.AllCategoriesModle;
import com.brivofen.tuleyou.function.pup.RedemptionCodePup;
import com.brivofen.tuleyou.utils.SpUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class AllCategoriesActivity extends AppBaseActivity<LayoutAllCategBinding, AllCategoriesModle>  implements RedemptionCodePup.RmCallback{


    private List<CategoriesFragment> fragmentList;
    private int currentIndex = 0;
    private AllCategoriesAdapter adapter;
    private RxPermissions rxPermissions;
    /**
     * Holds the permission request from the most recent startGame call until onDestroy disposes
     * it.
     */
    private Disposable disposable; //　取消用
    /**
     * The game whose start was last requested from a page. startGame and intoGameActivity read its
     * package, channel and type, so it must be set before hmOpenEvent fires, which the helper in
     * initVp does.
     */
    private TVHomePageBean currentStartGameBean;
    private CategoriesMenuAdapter categoriesMenuAdapter;
    private RedemptionCodePup redemptionCodePup;
    /**
     * Id of the game last focused in a category grid. It stays empty until a page reports a
     * selection, and the START key passes it to GameDetailActivity.
     */
    private String gameId = "";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.layout_all_categ;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public AllCategoriesModle initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this)).get(AllCategoriesModle.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests the category list under the fixed key "ctvLower"; the result arrives through
        // homeCategoryList.
        viewModel.tvHomePageCategory("ctvLower");
        redemptionCodePup = new RedemptionCodePup(this, this);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.homeCategoryList.observe(this, categories -> {
            // A null or empty list is skipped, so the pager and tabs are only built from real
            // categories.
            if(categories == null || categories.isEmpty()){ return;}
            initVp(categories);
        });

        viewModel.hmOpenEvent.observe(this, this::startGame);
        viewModel.dhmEvent.observe(this, s -> {
            // The value "0" hides the code popup; any other value shows it centered over the root
            // view.
            if(s.equals("0")){
                redemptionCodePup.dismiss();
            }else{
                redemptionCodePup.showAtLocation( binding.getRoot().getRootView(), Gravity.CENTER, 0, 0);
            }
        });
        viewModel.needLogin.observe(this, unused -> {
            // The request code must match the case in onActivityResult so user info is reloaded
            // after login.
            startActivityForResult(new Intent(this, LoginActivity.class), MineActivity.REQUEST_TO_LOGIN);
        });
        viewModel.getUserInfoEvent.observe(this , unused -> {
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Reacts to every action except ACTION_UP, so a held START key fires again on each repeat;
        // in all cases the event still goes on to super.
        if(event.getAction() != KeyEvent.ACTION_UP){
            if ((event.getKeyCode() == KeyEvent.KEYCODE_BUTTON_START)) {
                //  判断用户是否登录
                String token = SpUtil.readString("token", "");
                // An empty stored token means the user is not logged in, so the login screen opens
                // with the request code that onActivityResult checks; otherwise the focused game's
                // details open.
                if(token.isEmpty()){
                    startActivityForResult(new Intent(this, LoginActivity.class), MineActivity.REQUEST_TO_LOGIN);
                }else{
                    GameDetailActivity.jumpActivity(this, gameId,false);
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the login request reloads user info; other results do
        // nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case MineActivity.REQUEST_TO_LOGIN:
                    //  重新请求个人信息
                    viewModel.userInfo();
                    break;
            }
        }
    }

    private void initVp(List<HomeCategoryInfo> homeCategoryInfoList) {
        // Shared by every page: it records the chosen game before asking for open info, because
        // startGame reads that game when the reply arrives.
        StartGameHelper startGameHelper = (currentStartGameBean) -> {

            this.currentStartGameBean = currentStartGameBean;
            viewModel.getUserOpenInfo(currentStartGameBean.getGameName(), currentStartGameBean.getPackageName());

        };

        fragmentList = new ArrayList<>();
        for (int i = 0; i < homeCategoryInfoList.size(); i++) {
            // Each category id becomes the page's type, and only the first page is flagged as the
            // first item.
            fragmentList.add(new CategoriesFragment(startGameHelper, homeCategoryInfoList.get(i).getId(), i == 0));
        }
        adapter = new AllCategoriesAdapter(getSupportFragmentManager(), fragmentList, homeCategoryInfoList);
        binding.vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.d("select position", position + "");
                currentIndex = position;
                try {
                    // Lets the newly shown page load or redisplay its games, then moves focus to
                    // the tab with the same index; any exception here is only logged.
                    AllCategoriesActivity.this.adapter.getCurrentFragment(position).tryGetData();
                    binding.tabLayout.getChildAt(currentIndex).requestFocus();


                } catch (Exception e) {
                    Log.d("err", e.toString());
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
        binding.vp.setAdapter(adapter);
        ArrayList<String> tabList = new ArrayList<>();
        int tabWidth = (int) getResources().getDimension(R.dimen.dp_60);;
        int tabHeight = (int) getResources().getDimension(R.dimen.dp_50);
        for (int i = 0; i < homeCategoryInfoList.size(); i++) {
            tabList.add(homeCategoryInfoList.get(i).getFurnishName());
        }
        // The tab strip is one dp_60 cell per category wide and dp_50 high, so 6 categories give a
        // width of 6 × dp_60; setNumColumns below puts all tabs in a single row.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(tabWidth * tabList.size(), tabHeight);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        binding.tabLl.setLayoutParams(layoutParams);

        categoriesMenuAdapter = new CategoriesMenuAdapter(this, binding.vp, tabList, binding.getRoot().getRootView());
        binding.tabLayout.setNumColumns(tabList.size());
        binding.tabLayout.setAdapter(categoriesMenuAdapter);



    }
    private void startGame(@NonNull HmOpenGameBean hmOpenGameBean) {
        Log.d("游戏时长", hmOpenGameBean.getRemainingDuration() + "");

        // Remaining time must be strictly above 10: a value of 10 is refused with the low-balance
        // toast, while 11 goes on.
        boolean enoughTime = hmOpenGameBean.getRemainingDuration() > 10;

        if (!enoughTime) {
            ToastUtils.showShort("当前套餐时长不足");
            return;
        }

        // A game without a package name or a channel is refused as unsupported.
        if (TextUtils.isEmpty(currentStartGameBean.getPackageName()) || TextUtils.isEmpty(currentStartGameBean.getGameChannel())) {
            ToastUtils.showShort("暂不支持该游戏");
            return;
        }

        rxPermissions = new RxPermissions(this);
        // The game launches only after READ_PHONE_STATE is granted; a refusal shows a toast and
        // nothing starts.
        disposable = rxPermissions.request(Manifest.permission.READ_PHONE_STATE)
                .subscribe(granted -> {
                    if(granted){
                        intoGameActivity(hmOpenGameBean);
                    }else{
                        ToastUtils.showShort("权限被拒绝");
                    }
                });


    }

    private void intoGameActivity(HmOpenGameBean hmOpenGameBean) {
        // Combines the chosen game's type, package and channel with the remaining time, user ID
        // and ctoken from the open-info reply, plus the fixed channel code.
        HmCloudMainActivity.jumpActivity(this, new HmOpenGameBean(currentStartGameBean.getHaiMaGameType(),
                currentStartGameBean.getPackageName(), hmOpenGameBean.getRemainingDuration(), false, currentStartGameBean.getGameChannel(), hmOpenGameBean.getUserID(), AppConstant.DeviceType.CHANNEL_CODE, hmOpenGameBean.getCtoken()));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) disposable.dispose();
    }

    public void getItemSelGame(TVHomePageBean tvHomePageBean) {
        this.gameId = tvHomePageBean.getId();
        Log.d("选中游戏ID：", this.gameId);

    }

    @Override
    public void exchange(String code) {

    }
}
