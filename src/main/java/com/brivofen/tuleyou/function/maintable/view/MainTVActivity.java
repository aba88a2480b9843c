/*
 * Runs the TV home screen. It loads user, version, channel and category data through the view
 * model, plays a looping background video, and builds a two-page pager once the HmcpManager cloud
 * SDK starts. A game opens in steps: a page's StartGameHelper stores the chosen bean and asks for
 * open info, then hmOpenEvent calls startGame, which checks the remaining duration and the
 * phone-state permission before handing off to HmCloudMainActivity. A main-looper Handler runs
 * delayed work by message code. A Timer polls a stored last-activity stamp every ten seconds and
 * logs out and exits after twenty idle minutes. State is shared through SpUtil keys such as token,
 * CDKEY and USER_CLICK_LAST_TIME, and through static AppConstant fields.
 */
package com.brivofen.tuleyou.function.maintable.view;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.haima.hmcp.Constants;
import com.haima.hmcp.HmcpManager;
import com.haima.hmcp.listeners.OnInitCallBackListener;
import com.limelight.utils.VersionUtils;
import com.lxj.xpopup.XPopup;
import com.brivofen.mylibrary.bean.DPageBase;
import com.brivofen.mylibrary.bean.FkListBean;
import com.brivofen.mylibrary.bean.HmOpenGameBean;
import com.brivofen.mylibrary.bean.HomeCategoryInfo;
import com.brivofen.mylibrary.bean.StartConnectBean;
import com.brivofen.mylibrary.bean.TVHomePageBean;
import com.brivofen.mylibrary.bean.YhhdBean;
import com.brivofen.tuleyou.BR;
import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.app.base.App;
import com.brivofen.tuleyou.app.base.AppBaseActivity;
import com.brivofen.tuleyou.app.base.AppViewModelFactory;
import com.brivofen.tuleyou.app.constant.AppConstant;
import com.brivofen.tuleyou.databinding.ActivityMainTvBinding;
import com.brivofen.tuleyou.function.details.view.TopupCenterActivity;
import com.brivofen.tuleyou.function.hmcloud.HmCloudMainActivity;
import com.brivofen.tuleyou.function.login.view.LoginActivity;
import com.brivofen.tuleyou.function.maintable.StartGameHelper;
import com.brivofen.tuleyou.function.maintable.adapter.MainMenuAdapter;
import com.brivofen.tuleyou.function.maintable.adapter.MainTVAdapter;
import com.brivofen.tuleyou.function.maintable.model.MainTVViewModel;
import com.brivofen.tuleyou.function.pup.CallBack1;
import com.brivofen.tuleyou.function.pup.MerchantPopup;
import com.brivofen.tuleyou.pup.ProgressBarPopupView;
import com.brivofen.tuleyou.pup.UpdatePopupView;
import com.brivofen.tuleyou.utils.SpUtil;
import com.brivofen.tuleyou.utils.Tools;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The binding and viewModel fields used throughout come from AppBaseActivity and are typed by the
 * two generic arguments; initContentView, initVariableId and initViewModel supply what it needs to
 * create them.
 */
public class MainTVActivity extends AppBaseActivity<ActivityMainTvBinding, MainTVViewModel> {

    /**
     * Message codes for handler; each delayed send in this class picks one branch of
     * handleMessage.
     */
    public static final int RUNMACHINE_CODE = 109, MERCHANT_CODE = 111,
            EXOPLAYER_CODE = 1111, DATA_CODE = 2222,FRAGMENT_CODE=3333;
    /**
     * Request codes matched in onActivityResult, and only when the result is RESULT_OK.
     */
    public static final int REQUEST_CODE = 108;
    public static final int REQUEST_CODE_TOMINE = 110;
    private final String TAG = getClass().getSimpleName();

    /**
     * Intent extra key read in onActivityResult after REQUEST_CODE; a non-zero int under it makes
     * that branch resume a pending game start.
     */
    public static final String TOLOGINACTIVITYTYPE = "type";
    /**
     * Read again from the SpUtil object "userInfo" on each initUserInfo call; null switches the
     * header to its logged-out look.
     */
    private DPageBase userInfo;

    private int currentIndex = 0;
    private MainTVAdapter adapter;
    private MainMenuAdapter mainMenuAdapter;
    /**
     * Created and registered in initData, unregistered in onDestroy.
     */
    private NetworkReceiver netWorkChangReceiver;

    private RxPermissions rxPermissions;
    public StartConnectBean computerItem;
    /**
     * Background video player, created by initPlayer or surfaceCreated and released and set to
     * null by surfaceDestroyed, so each later use checks for null first.
     */
    private MediaPlayer mPlayer;
    /**
     * Built only in the special-channel branch of initCDKey; the MERCHANT_CODE branch of handler
     * shows it.
     */
    private MerchantPopup merchantPopup;
    /**
     * 无操作时间统计
     */
    private int USER_TIME_OUT = 1000 * 60 * 20;
    /**
     * stopClickTimer cancels and nulls both the timer and the task, and onStart treats cTimer ==
     * null as the sign that the idle check must be scheduled again.
     */
    private Timer cTimer;
    private TimerTask cTimerTask;
    /**
     * Holds the latest permission-request subscription so onDestroy can dispose it.
     */
    private Disposable disposable;

    public boolean pairSuccess;
    public boolean runningPair;
    public boolean runningPolling;

    public String check;
    public boolean inForeground;

    /**
     * Game chosen through StartGameHelper; startGame and intoGameActivity read its package name,
     * channel and type, so it has to be set before hmOpenEvent delivers a value.
     */
    private TVHomePageBean currentStartGameBean;

    /**
     * This list and fkList start empty so the click handlers have a list before the first
     * response; the observers replace them wholesale.
     */
    private List<YhhdBean> yhList = new ArrayList<>();

    private List<FkListBean> fkList = new ArrayList<>();


    public StartConnectBean getComputerItem() {
        return computerItem;
    }

    /**
     * Bound to the main looper, so each branch may touch views even when the message is posted
     * with a delay.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == RUNMACHINE_CODE) {
                if (mainMenuAdapter != null) {
                    mainMenuAdapter.notifyDataSetChanged();
                    // Returns the pager to its first page after the menu refresh; this runs only
                    // when mainMenuAdapter exists.
                    binding.vp.setCurrentItem(0);
                }

            } else if (msg.what == MERCHANT_CODE) {
                // Relies on merchantPopup having been built by initCDKey's special-channel branch.
                merchantPopup.showAtLocation(binding.getRoot().getRootView(), Gravity.CENTER, 0, 0);
            } else if (msg.what == EXOPLAYER_CODE) {
                // Posted 300 ms after initData; this branch both starts the video and makes the
                // first "ctv" category request.
                initPlayer();
                viewModel.tvHomePageCategory("ctv");
            } else if (msg.what == DATA_CODE) {
                // DATA_CODE arrives five seconds after each onStart. A posted list, even an empty
                // one, is non-null, so once any list has arrived no new request is made.
                if (viewModel.homeCategoryList.getValue() == null) {
                    viewModel.tvHomePageCategory("ctv");
                }
            }
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main_tv;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MainTVViewModel initViewModel() {
        // The factory supplies the view model's constructor dependencies, and ViewModelProviders
        // scopes the instance to this activity, so it lasts across configuration changes.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this)).get(MainTVViewModel.class);
    }

    @Override
    public void initData() {
        // A non-empty stored token is the only login test used on this screen; without one, user
        // info and yhhd images are not fetched.
        if (!TextUtils.isEmpty(SpUtil.readString("token", ""))) {
            viewModel.userInfo();
            viewModel.getYhhdImages();
        }
        regisNetworkReceiver();
        viewModel.getAppVersion();
        viewModel.getFkImages();
        initCDKey();
        // The category request is not issued directly here; it rides on the delayed EXOPLAYER_CODE
        // message.
        handler.sendEmptyMessageDelayed(EXOPLAYER_CODE, 300);
        // The activity itself handles focus for the avatar. The five menu buttons below each swap
        // their own background through changeBg.
        binding.cvUserPhoto.setOnFocusChangeListener(this);
        binding.kthy.setOnFocusChangeListener(   new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                changeBg(v,hasFocus);
            }
        });
        binding.czzx.setOnFocusChangeListener(   new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                changeBg(v,hasFocus);
            }
        });
        binding.fkbz.setOnFocusChangeListener(   new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                changeBg(v,hasFocus);
            }
        });
        binding.jcsb.setOnFocusChangeListener(   new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                changeBg(v,hasFocus);
            }
        });
        binding.bzbw.setOnFocusChangeListener(   new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                changeBg(v,hasFocus);
            }
        });

        binding.cvUserPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainTVActivity.this,MineActivity.class));
            }
        });

        binding.kthy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a token the click only shows a not-logged-in toast.
                if(TextUtils.isEmpty(SpUtil.readString("token", ""))){
                    ToastUtils.showShort("当前尚未登录");
                }else {
                    startActivity(TopupCenterActivity.class);
                }

            }
        });
        binding.czzx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextUtils.isEmpty(SpUtil.readString("token", ""))){
                    ToastUtils.showShort("当前尚未登录");
                }else {
                    // With a token but no yhhd images loaded yet, the click does nothing.
                    if (!yhList.isEmpty()) {
                        Tools.showYhhdDialog(MainTVActivity.this, yhList);
                    }
                }
            }
        });
        binding.fkbz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the dialog even when fkList is still the empty initial list.
                Tools.showFkDialog(MainTVActivity.this, fkList);
            }
        });
        binding.jcsb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(GamepadTestActivity.class);
            }
        });
        binding.bzbw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(GameSearchActivity.class);
            }
        });


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The idle timer starts here; onStart runs next, finds cTimer already set, and so does not
        // schedule the check twice.
        startClickTimer();
    }

    /**
     * Plays the bundled raw video in a loop on the SurfaceView. The callback added first builds
     * its own player in surfaceCreated only while mPlayer is null. Any exception, including one
     * from prepare, is logged and dropped, leaving the screen without video.
     */
    private void initPlayer() {
        try {
            SurfaceHolder holder = binding.exoPlayView.getHolder();
            holder.addCallback(new SurfaceViewCallback());
            mPlayer = new MediaPlayer();
            mPlayer.setDisplay(holder);
            // A freshly constructed player is not playing yet, so this branch always runs.
            if (!mPlayer.isPlaying()) {
                mPlayer.setDataSource(this, Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.home_viedo));
                mPlayer.setLooping(true);
                //准备
                mPlayer.prepare();
                //开始
                mPlayer.start();
            }
        } catch (Exception e) {
            Log.d("player", e.toString());
        }
    }

    /**
     * 每10秒检查一次用户是否长时间未操作
     */
    private void startClickTimer() {
        // The existing timer and task are reused when present; after stopClickTimer both are null
        // and get rebuilt.
        if (cTimer == null) {
            cTimer = new Timer();
        }
        if (cTimerTask == null) {
            cTimerTask = new TimerTask() {
                @Override
                public void run() {
                    checkClickTime();
                }
            };
        }
        if (cTimer != null && cTimerTask != null) {
            // First check after 10 s, then every 10 s on the Timer's own background thread, so
            // checkClickTime runs off the main thread.
            cTimer.schedule(cTimerTask, 10 * 1000, 10 * 1000);
        }
    }

    /**
     * A cancelled Timer cannot schedule again, so both objects are dropped for onStart to rebuild.
     * Writing the current time restarts the idle span from the moment the activity left view.
     */
    private void stopClickTimer() {
        if (cTimer != null) {
            cTimer.cancel();
            cTimer = null;
        }
        if (cTimerTask != null) {
            cTimerTask.cancel();
            cTimerTask = null;
        }
        SpUtil.writeString("USER_CLICK_LAST_TIME", System.currentTimeMillis() + "");
    }

    /**
     * Compares the stored millisecond stamp with now. A gap of 20 minutes (1,200,000 ms) or more
     * logs out and ends the process. For example, a stamp of 1,000,000 and a current time of
     * 2,200,000 give exactly 1,200,000, which triggers the exit.
     */
    private void checkClickTime() {
        String lastClick = SpUtil.readString("USER_CLICK_LAST_TIME", "");
        // A missing stamp is written now but counted as 0 for this pass, and the lastClickTime !=
        // 0 guard then skips the check, so a first pass without a stamp never exits.
        if (lastClick.isEmpty()) {
            SpUtil.writeString("USER_CLICK_LAST_TIME", System.currentTimeMillis() + "");
            lastClick = "0";
        }
        long lastClickTime = Long.valueOf(lastClick);
        long currentTime = System.currentTimeMillis();
        if (lastClickTime != 0 && (currentTime - lastClickTime) >= USER_TIME_OUT) {
            Log.d("超时间未操作", "===");
            Tools.logout();
            System.exit(0);
        }
    }

    /**
     * 初始化渠道
     */
    public void initCDKey() {
        //非特殊渠道
        if (!AppConstant.DeviceType.IS_SPECIAL_CHANNEL) {
            // Ordinary channels get fixed DEVICE_TYPE and CHANNEL_CODE statics; intoGameActivity
            // later passes CHANNEL_CODE into the game bean.
            AppConstant.DeviceType.DEVICE_TYPE = "tuleAndroid";
            AppConstant.DeviceType.CHANNEL_CODE = "30101";
        } else {//特殊渠道
            // The popup's callback hands the entered key to initParm, which binds it; success
            // comes back as bindCdKeyEvent.
            merchantPopup = new MerchantPopup(this, new CallBack1<String>() {
                @Override
                public void call(String result) {
                    initParm(result);
                }
            });
            String cKey = SpUtil.readString("CDKEY", "");
            // With no stored CDKEY the popup opens after 500 ms. A stored key is verified again,
            // and verificationCdKeyEvent clears it and reopens the popup.
            if (TextUtils.isEmpty(cKey)) {
                handler.sendEmptyMessageDelayed(MERCHANT_CODE, 500);
            } else {
                viewModel.verificationCdKey(cKey);
            }
        }
    }


    /**
     * Builds the two pager pages, a free-games page keyed by the first category's id and an
     * all-categories page, and both share one StartGameHelper. listData.get(0) needs at least one
     * category; the homeCategoryList observer only goes on with a non-empty list.
     */
    private void initVp(List<HomeCategoryInfo> listData) {

        // Opening a game takes two steps: the bean is kept here, and the open-info reply arrives
        // later through hmOpenEvent, which calls startGame.
        StartGameHelper startGameHelper = currentStartGameBean -> {
            this.currentStartGameBean = currentStartGameBean;
            viewModel.getUserOpenInfo(currentStartGameBean.getGameName(), currentStartGameBean.getPackageName());
        };

        // Page order matters: index 1 is cast to HomeAllCategoriesFragmenet in onResume and in the
        // user-info observer.
        fragmentList.add(new HomeFragment_Free(startGameHelper, listData.get(0).getId(), true));
        fragmentList.add(new HomeAllCategoriesFragmenet(startGameHelper, "", true));

        adapter = new MainTVAdapter(getSupportFragmentManager(), fragmentList, listData);
        binding.vp.setAdapter(adapter);
        // onPageScrolled reports the left page index during a drag. So page 0 shows the top menu
        // and the video, and any other page hides them and stops playback.
        binding.vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.d("position==", position + "");
                if (position == 0) {
                    binding.topMenu.setVisibility(View.VISIBLE);
                    binding.exoPlayView.setVisibility(View.VISIBLE);
                    // 播放器可能已在 surfaceDestroyed 中释放
                    if (mPlayer != null) {
                        mPlayer.start();
                    }
                } else {
                    binding.topMenu.setVisibility(View.GONE);
                    if (mPlayer != null) {
                        mPlayer.stop();
                    }
                    binding.exoPlayView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {

            }
        });
        // Labels are the category names plus two fixed entries. For example, three categories give
        // five labels and layout params 5 × dp_60 wide and dp_26 high.
        List<String> menuList = new ArrayList<String>();
        for (int i = 0; i < listData.size(); i++) {
            menuList.add(listData.get(i).getFurnishName());
        }
        menuList.add("更多游戏");
        menuList.add("个人中心");

        int submenuWidth = (int) getResources().getDimension(R.dimen.dp_60);
        int submenuHeight = (int) getResources().getDimension(R.dimen.dp_26);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(submenuWidth * menuList.size(), submenuHeight);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);


    }


    /**
     * Acts only on key-down and repeat events. When D-pad up or down finds no focusable view in
     * that direction, the pager moves one page and the event is consumed; otherwise normal focus
     * movement proceeds.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_UP) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {

                View currentFocus = this.getCurrentFocus();

                if (null != currentFocus) {

                    View nextFocus = currentFocus.focusSearch(View.FOCUS_UP);

                    if (null == nextFocus) {

                        // On page 0 this asks for index -1, which ViewPager clamps, so the pager
                        // stays on the first page.
                        binding.vp.setCurrentItem(binding.vp.getCurrentItem() - 1);
                        return true;
                    }
                }
            }
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {

                View currentFocus = this.getCurrentFocus();

                if (null != currentFocus) {

                    View nextFocus = currentFocus.focusSearch(View.FOCUS_DOWN);

                    if (null == nextFocus) {
                        Log.d("下一页", "view");
                        binding.vp.setCurrentItem(binding.vp.getCurrentItem() + 1);
                        return true;
                    }

                }
            }
            // This branch does not consume the event. gameId is whatever getItemSelGame last
            // stored, and is empty if nothing was selected.
            if (event.getKeyCode() == KeyEvent.KEYCODE_BUTTON_START) {
                String token = SpUtil.readString("token", "");
                if (token.isEmpty()) {
                    startActivityForResult(new Intent(this, LoginActivity.class), MineActivity.REQUEST_TO_LOGIN);
                } else {
                    GameDetailActivity.jumpActivity(this, gameId,false);
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Redraws the header from the cached DPageBase. With a user it shows the avatar (or the
     * placeholder), phone, points and membership lines; without one it shows the placeholder and
     * hides the rest. An exception part-way through is printed and leaves the header partly
     * updated.
     */
    private void initUserInfo() {
        try {
            userInfo = (DPageBase) SpUtil.readObject("userInfo", "");
            if (userInfo != null) {
                String imgUrl = userInfo.getAvatar();
                String name = userInfo.getNickName();
                String phone = userInfo.getMobile();
                String vip = userInfo.getNvMember();
                String expireTime = Tools.getDate(userInfo.getExpireTime());
                userInfo.getNvIcon();
                Log.d("expireTime", expireTime);
                if (imgUrl != null && !imgUrl.isEmpty()) {
                    Glide.with(this).load(imgUrl).placeholder(R.mipmap.icon_person_bg).into(binding.cvUserPhoto);
                } else {
                    binding.cvUserPhoto.setImageResource(R.mipmap.icon_person_bg);
                }

                binding.tvVipName.setVisibility(View.VISIBLE);
                binding.tvVipTime.setVisibility(View.VISIBLE);
                binding.jf.setVisibility(View.VISIBLE);
                binding.tvPhone.setVisibility(View.VISIBLE);
                binding.tvPhone.setText(phone);
                binding.jf.setText("我的积分：" + userInfo.getIntegral());

                // A vip value of "0" shows no expiry text. Any other value shows the date, and a
                // remaining-days count from 1 to 7 opens the reminder: 7 shows it, while 8 or 0 do
                // not.
                if (vip.equals("0")) {
                    binding.tvVipTime.setText("");
                } else {
                    binding.tvVipTime.setText(expireTime + "到期");
                    int days = userInfo.getRemainingDays();
                    if (days < 8 && days > 0) {
                        showDqDialog(this, days);
                    }
                }
                binding.tvVipName.setText(Tools.getMemberStr(vip, userInfo.getIsQue(), binding.tvVipName));

                /****
                 * 判断用户姓名是否存在
                 * */

                if (name != null && !name.isEmpty()) {
                    binding.tvUserName.setVisibility(View.VISIBLE);
                    binding.tvUserName.setText(name);
                } else {
                    binding.tvUserName.setVisibility(View.GONE);
                }
            } else {
                binding.cvUserPhoto.setImageResource(R.mipmap.icon_person_bg);
                binding.tvUserName.setVisibility(View.GONE);
                binding.jf.setVisibility(View.GONE);
                binding.tvPhone.setVisibility(View.GONE);
                binding.tvVipName.setVisibility(View.GONE);
                binding.tvVipTime.setVisibility(View.GONE);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Fresh user info first makes the all-categories page reload, once pages exist, and then
        // redraws the header.
        viewModel.getUserInfoEvent.observe(this, unused -> {
            // 刷新 首页分类
            if (!fragmentList.isEmpty()) {
                ((HomeAllCategoriesFragmenet) fragmentList.get(1)).tryGetData();
            }
            initUserInfo();
        });
        // An expired login clears the local session, drops userOpenTime, records the logout time,
        // refreshes the menu 200 ms later and opens LoginActivity.
        viewModel.loginOutSuccessEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                ToastUtils.showLong("登录已失效,请再次尝试!");
                Tools.logout();
                SpUtil.removeSp("userOpenTime");
                SpUtil.writeString("userLoginOutTime", String.valueOf(System.currentTimeMillis()));
                handler.sendEmptyMessageDelayed(RUNMACHINE_CODE, 200);
                startActivityForResult(new Intent(MainTVActivity.this, LoginActivity.class), MineActivity.REQUEST_TO_LOGIN);
            }
        });
        viewModel.verificationCdKeyEvent.observe(this, unused -> {
            SpUtil.removeSp("CDKEY");
            handler.sendEmptyMessageDelayed(MERCHANT_CODE, 500);
        });
        viewModel.bindCdKeyEvent.observe(this, unused -> {
            showCustomDialog("-- 绑定成功");
        });
        viewModel.getAppVersionEvent.observe(this, viewEntity -> {
            // A version string with no dot is ignored. Otherwise V/v are removed and the versions
            // are compared part by part as integers, a missing part counting as 0, so "2.0" is
            // newer than "1.9.9". Any other character makes parseInt throw.
            if (!viewEntity.getNewVersion().contains(".")) {
                return;
            }
            String[] serviceVersion = viewEntity.getNewVersion().replace("V", "").replace("v", "").split("\\.");
            String[] cuVersion = VersionUtils.getVersionName(this).replace("V", "").replace("v", "").split("\\.");
            int newer = 0;
            for (int i = 0; newer == 0 && i < Math.max(serviceVersion.length, cuVersion.length); i++) {
                newer = Integer.compare(i < serviceVersion.length ? Integer.parseInt(serviceVersion[i]) : 0,
                        i < cuVersion.length ? Integer.parseInt(cuVersion[i]) : 0);
            }
            Log.e(TAG, "========serviceVersion==" + viewEntity.getNewVersion() + "=====cuVersion==" + VersionUtils.getVersionName(this));
            if (newer > 0) {
                // A force-update value of 2 shows the popup each time the version check fires.
                // Other values show it only while App's isFirstUpdata flag is still true, and that
                // flag is cleared on first display.
                if (viewEntity.getForceUpdate() == 2) {
                    // Neither popup can be closed by touching outside it or pressing back. Its
                    // callback opens a progress popup that takes the APK url.
                    new XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                            .asCustom(new UpdatePopupView(MainTVActivity.this, viewEntity, () ->
                                    new XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                                            .asCustom(new ProgressBarPopupView(MainTVActivity.this,viewEntity.getApkUrl())).show()
                            ))
                            .show();
                } else {
                    if (App.getInstance().isFirstUpdata()) {
                        App.getInstance().setFirstUpdata(false);
                        new XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                                .asCustom(new UpdatePopupView(MainTVActivity.this, viewEntity, () ->
                                        new XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                                                .asCustom(new ProgressBarPopupView(this,viewEntity.getApkUrl())).show()
                                ))
                                .show();
                    }
                }
            }
        });
        viewModel.hmOpenEvent.observe(this, this::startGame);

        // A null or empty list is ignored. Otherwise the cloud SDK is initialised, and its success
        // callback builds the pager.
        viewModel.homeCategoryList.observe(this, homeCategoryInfos -> {
            if (homeCategoryInfos != null && !homeCategoryInfos.isEmpty()) {
                initHmParm(homeCategoryInfos);
            }
        });

        // needLogin opens the same login request as the other paths, so onActivityResult reloads
        // user data through REQUEST_TO_LOGIN.
        viewModel.needLogin.observe(this, aVoid -> startActivityForResult(new Intent(MainTVActivity.this, LoginActivity.class), MineActivity.REQUEST_TO_LOGIN));

        // These replace the lists read by the fkbz and czzx click handlers.
        viewModel.getFkImEvent.observe(this, fkListBeans -> fkList = fkListBeans);

        viewModel.getYhImEvent.observe(this, yhhdBeans -> yhList = yhhdBeans);
    }


    /**
     * Needs a remaining duration above 10 (10 is refused, 11 goes on) and both a package name and
     * a channel on the chosen game. It then asks for READ_PHONE_STATE and opens the cloud game
     * only if the user grants it.
     */
    private void startGame(HmOpenGameBean hmOpenGameBean) {
        if (hmOpenGameBean.getRemainingDuration() > 10) {
            if (TextUtils.isEmpty(currentStartGameBean.getPackageName()) || TextUtils.isEmpty(currentStartGameBean.getGameChannel())) {
                ToastUtils.showShort("暂不支持该游戏");
            } else {
                // A new RxPermissions is made for each call, and disposable keeps only the latest
                // subscription for onDestroy.
                rxPermissions = new RxPermissions(this);
                disposable = rxPermissions.request(Manifest.permission.READ_PHONE_STATE).subscribe(aBoolean -> {
                    if (aBoolean) {
                        intoGameActivity(hmOpenGameBean);
                    } else {
                        ToastUtils.showShort("权限被拒绝");
                    }
                });
            }
        } else {
            ToastUtils.showShort("当前套餐时长不足");
        }
    }

    private void intoGameActivity(HmOpenGameBean hmOpenGameBean) {
        // Merges the chosen game's type, package and channel with the server's duration, user id
        // and ctoken; CHANNEL_CODE is the static set by initCDKey.
        HmCloudMainActivity.jumpActivity(this, new HmOpenGameBean(currentStartGameBean.getHaiMaGameType(), currentStartGameBean.getPackageName(), hmOpenGameBean.getRemainingDuration(), false, currentStartGameBean.getGameChannel(), hmOpenGameBean.getUserID(), AppConstant.DeviceType.CHANNEL_CODE, hmOpenGameBean.getCtoken()));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_TOMINE:
                    showCustomDialog("充值成功");
                    break;
                case REQUEST_CODE:

                    viewModel.userInfo();
                    if (data != null) {
                        if (data.getIntExtra(MainTVActivity.TOLOGINACTIVITYTYPE, 0) != 0) {
                            // Resumes the start that the login interrupted, reusing the last value
                            // the hmOpenEvent LiveData still holds together with the unchanged
                            // currentStartGameBean.
                            HmOpenGameBean startGameInfo = viewModel.hmOpenEvent.getValue();
                            if (startGameInfo != null) {
                                startGame(startGameInfo);
                            }
                        }
                    }
                    break;
                // REQUEST_TO_LOGIN is the request code used for every LoginActivity launch from this
                // screen. After login, the user info and the yhhd images are reloaded.
                case MineActivity.REQUEST_TO_LOGIN:
                    viewModel.userInfo();
                    viewModel.getYhhdImages();
                    break;
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Refreshes the inactivity stamp each time the activity becomes visible, and starts the
        // idle timer again if onStop cancelled it. Five seconds later, DATA_CODE retries the
        // category request if nothing has loaded yet.
        SpUtil.writeString("USER_CLICK_LAST_TIME", System.currentTimeMillis() + "");
        if (cTimer == null) {
            startClickTimer();
        }
        handler.sendEmptyMessageDelayed(DATA_CODE,5000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initUserInfo();
        // 刷新 首页分类
        if (!fragmentList.isEmpty()) {
            ((HomeAllCategoriesFragmenet) fragmentList.get(1)).tryGetData();
        }
    }

    /**
     * 在bring to front之前調用
     */
    @Override
    protected void onRestart() {
        // After a return from another screen, RUNMACHINE_CODE refreshes the menu adapter and
        // resets the pager to page 0 two seconds later.
        super.onRestart();
        Log.d("onRestart", "onRestart");
        handler.sendEmptyMessageDelayed(RUNMACHINE_CODE, 2000);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels the idle check while the screen is hidden; onStart schedules it again.
        stopClickTimer();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
        if (mPlayer != null) {
            mPlayer.release();
            if (mPlayer != null) {
                mPlayer = null;
            }
        }
        unregisterReceiver(netWorkChangReceiver);
        stopClickTimer();
    }

    /**
     * Ties the video to the surface: a new surface builds and starts a player if none exists, and
     * a destroyed surface releases it, so coming back to the screen rebuilds playback.
     */
    class SurfaceViewCallback implements SurfaceHolder.Callback {

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            try {
                // Skipped when initPlayer has already made a player for this surface.
                if (mPlayer == null) {
                    mPlayer = new MediaPlayer();
                    mPlayer.setDataSource(getBaseContext(), Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.home_viedo));
                    mPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
                    //循环播放
                    mPlayer.setLooping(true);
                    //设置显示视频
                    mPlayer.setDisplay(holder);

                    //准备
                    mPlayer.prepare();
                    //开始
                    mPlayer.start();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            if (mPlayer != null) {
                // Nulling mPlayer lets surfaceCreated build a new player, and lets the pager
                // listener and onDestroy skip the released one.
                mPlayer.release();
                if (mPlayer != null) {
                    mPlayer = null;
                }
            }
        }
    }

    /**
     * A titled alert with one button that only closes it; the bind and top-up results use it.
     */
    private void showCustomDialog(String content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(content);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.create().show();
    }

    /**
     * Swaps the network icon on each CONNECTIVITY_ACTION broadcast, based on netWorkState.
     */
    class NetworkReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                if (netWorkState(context)) {
                    Log.d("onReceive", "网络已连接");
                    binding.imWif.setImageResource(R.mipmap.sy_wf_icon);
                } else {
                    Log.d("onReceive", "网络已断开");
                    binding.imWif.setImageResource(R.mipmap.im_wwf);
                }
            }
        }
    }

    /**
     * Time of the last onNewIntent that was acted on; calls within 2000 ms of it are ignored.
     */
    private long lastInitTime;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.i("LZzz!", "MainTVActivity被重建了...");
        long millis = System.currentTimeMillis();
        if (millis - lastInitTime < 2000) {
            return;
        }
        lastInitTime = millis;

        List<HomeCategoryInfo> value = viewModel.homeCategoryList.getValue();
        if (value == null) {
            return;
        }
        initHmParm(value);
    }

    /**
     * DEVICE_TYPE takes the current CHANNEL_CODE value before the entered key is sent for binding.
     */
    private void initParm(String result) {
        //绑定cdkey
        AppConstant.DeviceType.DEVICE_TYPE = AppConstant.DeviceType.CHANNEL_CODE;
        viewModel.bindCdKey(result);
    }

    /**
     * 初始化海马云的一些参数
     */
    private void initHmParm(List<HomeCategoryInfo> homeCategoryInfos) {
        // Turns on the SDK's debug, info and error logging, passes the access key and channel id
        // from AppConstant, and initialises the singleton with this activity as the context.
        Constants.IS_DEBUG = true;
        Constants.IS_INFO = true;
        HmcpManager hmcpManager = HmcpManager.getInstance();
        Constants.IS_DEBUG = true;
        Constants.IS_ERROR = true;
        Constants.IS_INFO = true;
        Bundle bundle = new Bundle();
        bundle.putString(HmcpManager.ACCESS_KEY_ID, AppConstant.HmCloudConstant.mBid_X86);
        bundle.putString(HmcpManager.CHANNEL_ID, AppConstant.HmCloudConstant.mChannelID);
        // The pager is built only from the first success callback; a later init (onNewIntent)
        // keeps its pages. If init fails, the home pages stay empty and the user is asked to
        // reopen the app.
        hmcpManager.init(bundle, this, new OnInitCallBackListener() {
            @Override
            public void success() {
                Log.e("wwqq", "init success--------");
                if (fragmentList.isEmpty()) {
                    MainTVActivity.this.initVp(homeCategoryInfos);
                }
            }

            @Override
            public void fail(String s) {
                Log.e("wwqq", "init fail--------" + s);
                ToastUtils.showLong("游戏初始化失败，请重新打开app");
            }
        });
    }

    /**
     * 根据焦点切换背景
     */
    public void changeBg(View v, boolean hasFocus) {
        // Shared by the five menu buttons so the focused one stands out when moving with a D-pad.
        if (hasFocus) {
            v.setBackgroundResource(R.drawable.shape_sy_db_y);
        } else {
            v.setBackgroundResource(R.drawable.shape_sy_db);
        }

    }

    /**
     * Set from outside through getItemSelGame; the START-button branch of dispatchKeyEvent opens
     * details for it.
     */
    private String gameId = "";

    public void getItemSelGame(String id) {
        gameId = id;
        Log.d("选中游戏ID：", gameId);
    }


    /**
     * On API 23 and above, asks the active network for the INTERNET capability; older versions use
     * NetworkInfo.isAvailable. A null context or any exception counts as connected, so the icon
     * switches to offline only on a definite answer.
     */
    private static boolean netWorkState(Context context) {
        if (context != null) {
            try {
                ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Network network = manager.getActiveNetwork();
                    if (network != null) {
                        NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(network);
                        if (networkCapabilities != null)
                            return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                        else
                            return false;
                    } else {
                        return false;
                    }
                } else {
                    NetworkInfo networkInfo = manager.getActiveNetworkInfo();
                    if (networkInfo != null) {
                        return networkInfo.isAvailable();
                    } else {
                        return false;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return true;
            }
        }
        return true;
    }

    /**
     * Registered at runtime because, from API 24, receivers declared in the manifest no longer get
     * CONNECTIVITY_ACTION.
     */
    private void regisNetworkReceiver() {
        netWorkChangReceiver = new NetworkReceiver();
        IntentFilter netIntentFilter = new IntentFilter();
        netIntentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netWorkChangReceiver, netIntentFilter);
    }

    /**
     * The last reminder dialog, kept only so showDqDialog can tell whether one is still on screen.
     */
    private android.app.AlertDialog dqDialog;

    /**
     * Shows a fixed-size reminder with the remaining days that cannot be cancelled with back. The
     * close button dismisses it, and tv_xf dismisses it and opens the top-up screen; both scale on
     * focus through Tools.animateView.
     */
    private void showDqDialog(Context context, int days) {
        // One reminder at a time: onResume and the user-info observer both come here.
        if (dqDialog != null && dqDialog.isShowing()) {
            return;
        }
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_hy_dq_dia, null);
        builder.setView(view);
        ImageView close = view.findViewById(R.id.close);
        TextView content = view.findViewById(R.id.content);
        TextView tv_xf = view.findViewById(R.id.tv_xf);
        content.setText("您的会员将于" + days + "天后到期，为避免影响您的使 用体验请及时续费");
        builder.setCancelable(false);
        builder.create();
        android.app.AlertDialog mAlert = builder.show();
        dqDialog = mAlert;
        // The size is applied after show(), once the dialog's window exists.
        int width = (int) context.getResources().getDimension(R.dimen.dp_360);
        int height = (int) context.getResources().getDimension(R.dimen.dp_200);
        mAlert.getWindow().setLayout(width, height);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlert.dismiss();
            }
        });
        tv_xf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlert.dismiss();
                startActivity(TopupCenterActivity.class);
            }
        });
        close.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Tools.animateView(hasFocus, v);
            }
        });
        tv_xf.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Tools.animateView(hasFocus, v);
            }
        });
    }

    /**
     * Pager pages, filled once by initVp. While the list is empty the pager is not built, which
     * the init callback, onResume and the user-info observer all check before touching index 1.
     */
    private List<RxFragment> fragmentList = new ArrayList<>();


}
