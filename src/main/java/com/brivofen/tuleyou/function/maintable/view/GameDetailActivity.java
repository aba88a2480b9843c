/*
 * Shows one app's detail page. onCreate reads the game id and isAct flag from the launching intent
 * and asks the view model to load the detail; each detailInfo emission redraws the name,
 * description, main image and screenshot strip. A throttled tap on the open button asks the view
 * model for the user's open info, and the hmOpenEvent reply goes to startGame. startGame checks
 * the remaining duration, the stored token and the package and channel fields, then requests
 * phone-state permission before launching the cloud player. Picking a screenshot in the strip
 * loads it into the main image view.
 */
package com.brivofen.tuleyou.function.maintable.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.brivofen.mylibrary.bean.AppLibraryVO;
import com.brivofen.mylibrary.bean.HmOpenGameBean;
import com.brivofen.tuleyou.BR;
import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.app.base.AppBaseActivity;
import com.brivofen.tuleyou.app.base.AppViewModelFactory;
import com.brivofen.tuleyou.app.constant.AppConstant;
import com.brivofen.tuleyou.databinding.ActivityGameDetailBinding;
import com.brivofen.tuleyou.function.hmcloud.HmCloudMainActivity;
import com.brivofen.tuleyou.function.login.view.LoginActivity;
import com.brivofen.tuleyou.function.maintable.adapter.ClouldGameDetailImgListAdapter;
import com.brivofen.tuleyou.function.maintable.model.GameDetailViewModel;
import com.brivofen.tuleyou.utils.SpUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 游戏详情
 */

public class GameDetailActivity extends AppBaseActivity<ActivityGameDetailBinding, GameDetailViewModel> implements OnBannerListener {



    /**
     * Extra key for the game id; jumpActivity writes it and onCreate reads it back.
     */
    public static final String GAME_ID = "gameId";
    private static final String IS_ACT = "isAct";
    /**
     * Built in onCreate and attached to the screenshot list by setAdapterByType on every
     * detailInfo emission.
     */
    private ClouldGameDetailImgListAdapter imgAdapter;

    /**
     * Holds the permission subscription from startGame; each new request replaces it, and
     * onDestroy disposes whichever is current.
     */
    private Disposable disposable;

    private GameDetailTabFragment detailTabFragment1;
    private String[] tabTitle;
    private List<Fragment> fragments;

    /**
     * Time of the last accepted tap; starting at 0 lets the first tap pass, since the current time
     * minus 0 is far above the interval.
     */
    private long lastClickTime = 0;
    private final long CLICK_TIME_INTERVAL = 5000; // 最小点击时间间隔为5秒
    private RxPermissions rxPermissions;

    /**
     * 启动Activity的入口类
     */
    public static void jumpActivity(Context context, String gameId, boolean isAct) {
        try {
            JSONObject object = new JSONObject();
            object.put("game_id", gameId);
            object.put("game_type", "应用");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Both extras are read back in onCreate, where isAct is copied into the view model.
        Intent intent = new Intent(context, GameDetailActivity.class);
        intent.putExtra(GAME_ID, gameId);
        intent.putExtra(IS_ACT, isAct);
        context.startActivity(intent);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_game_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without extras the page cannot know which game to load, so it shows a toast and closes.
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            // The flag is stored on the view model before the detail request starts.
            viewModel.isAct = bundle.getBoolean(IS_ACT);
            String gameid = bundle.getString(GAME_ID);
            // The result arrives later through detailInfo, whose observer in initViewObservable
            // fills the views.
            viewModel.getGameDetailById(gameid);
        } else {

            Toast.makeText(getApplicationContext(), "没有查询到对应的游戏", Toast.LENGTH_SHORT).show();
            // finish only schedules closing, so the adapter below is still built.
            finish();
        }

         imgAdapter = new ClouldGameDetailImgListAdapter(new ClouldGameDetailImgListAdapter.OnItemSelListener() {
            @Override
            public void onItemSelect(String url) {
                // Same pipeline as the main image: RGB_565 decoding to save memory, the
                // transformed result cached on disk, center-crop with 2px rounded corners, a
                // crossfade, and the error drawable if loading fails.
                Glide.with(GameDetailActivity.this)
                        .load(url)
                        .error(R.drawable.icon_game_error)
                        .format(DecodeFormat.PREFER_RGB_565)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .apply(new RequestOptions()
                                .transform(new RoundedCorners(2)))
                        .transform(new CenterCrop(),new RoundedCorners(2))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(binding.imMain);
            }
        });


    }

    @Override
    public GameDetailViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(this);
        return ViewModelProviders.of(this, factory).get(GameDetailViewModel.class);
    }


    @Override
    public void initData() {
        super.initData();
        // One title, matching the single tab fragment that each detail update builds.
        tabTitle = new String[]{"应用详情"};
        binding.tvOpen.setOnClickListener(view -> {
            long currentTime = System.currentTimeMillis();
            // Worked example: a tap at 10000 ms is accepted and stored; one at 13000 ms (3000 <
            // 5000) is rejected without moving lastClickTime; one at 15000 ms (5000, not below
            // 5000) is accepted.
            if (currentTime - lastClickTime < CLICK_TIME_INTERVAL) {
                // 点击间隔小于设定的点击时间间隔时，只提示并忽略本次点击
                ToastUtils.showShort("无法在短时间内多次点击");
                return;
            }
            lastClickTime = currentTime;
            // Requires detailInfo to already hold the loaded detail; the answer comes back through
            // hmOpenEvent to startGame.
            viewModel.getUserOpenInfo(viewModel.detailInfo.getValue().getAppName(), viewModel.detailInfo.getValue().getPackageName());
        });
        // The activity itself is the focus listener for both the open and back views.
        binding.tvOpen.setOnFocusChangeListener(this);
        binding.imBk.setOnFocusChangeListener(this);

    }

    /**
     * 开启游戏
     */
    private void startGame(HmOpenGameBean hmOpenGameBean) {
        // The remaining duration must be strictly above 10; exactly 10 gets the
        // not-enough-duration toast.
        if (hmOpenGameBean.getRemainingDuration() > 10) {

            AppLibraryVO info = viewModel.detailInfo.getValue();
            // Login is judged only by whether a token is stored; with none, the login screen opens
            // and nothing starts.
            boolean notLoggedIn = TextUtils.isEmpty(SpUtil.readString("token", ""));
            if (notLoggedIn) {
                startActivity(LoginActivity.class);
            } else {
                // Both the package name and the game channel must be present to launch.
                if (TextUtils.isEmpty(info.getPackageName()) || TextUtils.isEmpty(info.getGameChannel())) {
                    ToastUtils.showShort("暂不支持该游戏");
                    return;
                }
                rxPermissions = new RxPermissions(GameDetailActivity.this);
                disposable = rxPermissions.request(Manifest.permission.READ_PHONE_STATE).subscribe(granted -> {
                    if (granted) {

                        // The bean combines game type, package and channel from the detail with
                        // duration, user id and ctoken from the open info.
                        HmCloudMainActivity.jumpActivity(GameDetailActivity.this,
                                new HmOpenGameBean(info.getHaiMaGameType(), info.getPackageName(), hmOpenGameBean.getRemainingDuration(), false, info.getGameChannel(), hmOpenGameBean.getUserID(), AppConstant.DeviceType.CHANNEL_CODE, hmOpenGameBean.getCtoken()));
                    } else {
                        ToastUtils.showShort("权限被拒绝");
                    }
                });


            }
        } else {
            ToastUtils.showShort("当前套餐时长不足");
        }


    }


    @Override
    public void initViewObservable() {
        // Fires after getUserOpenInfo, which the open button triggers.
        viewModel.hmOpenEvent.observe(this, hmOpenGameBean -> {
            startGame(hmOpenGameBean);
        });

        // This observer only shows the button; nothing here hides it again.
        viewModel.visiableOpen.observe(this, aVoid -> {
            binding.tvOpen.setVisibility(View.VISIBLE);
        });
        viewModel.detailInfo.observe(this, appLibraryVO -> {
            // Each emission rebuilds a one-fragment list; appending "" turns a null introduction
            // into the text null.
            fragments = new ArrayList<>();
            detailTabFragment1 = new GameDetailTabFragment(appLibraryVO.getAppIntroduction() + "");
            fragments.add(detailTabFragment1);
            binding.gameName.setText(appLibraryVO.getAppName());
            binding.gameDes.setText(appLibraryVO.getAppIntroduction());
            Glide.with(this)
                    .load(appLibraryVO.getMainImage())
                    .error(R.drawable.icon_game_error)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .apply(new RequestOptions()
                            .transform(new RoundedCorners(2)))
                    .transform(new CenterCrop(),new RoundedCorners(2))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.imMain);
            // Re-attaches the shared adapter and replaces its data with the screenshot URLs.
            setAdapterByType(1, appLibraryVO.getDetailImgUrls());

        });


    }


    private void setAdapterByType(int type, List<String> list) {
        // The adapter is set again on every call, not once.
        binding.rvGameImg.setAdapter(imgAdapter);
        imgAdapter.setMData(list);


    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void OnBannerClick(Object data, int position) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stays null if startGame never reached the permission request.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
