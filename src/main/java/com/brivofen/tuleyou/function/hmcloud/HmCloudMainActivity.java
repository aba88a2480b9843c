/*
 * Runs one cloud-streamed game session in full screen. Launch extras are read into fields and
 * passed to the streaming SDK's HmcpVideoView in a play bundle, and the activity then reacts to
 * the SDK's listener callbacks. HmcpPlayerStatusCallback is the main control path: it drives
 * replay, reconnection, queueing with a wait popup, resolution setup once streaming is ready, and
 * end-of-game dialogs that finish the activity. Each lifecycle step is forwarded to the video view
 * before the superclass call. Keys open an exit confirmation or a statistics overlay menu, and a
 * Handler polls stream statistics each second while that overlay is on.
 */
package com.brivofen.tuleyou.function.hmcloud;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.haima.hmcp.HmcpManager;
import com.haima.hmcp.beans.ControlInfo;
import com.haima.hmcp.beans.ResolutionInfo;
import com.haima.hmcp.beans.UserInfo;
import com.haima.hmcp.beans.VideoDelayInfo;
import com.haima.hmcp.enums.ErrorType;
import com.haima.hmcp.enums.NetWorkState;
import com.haima.hmcp.enums.ScreenOrientation;
import com.haima.hmcp.listeners.HmcpPlayerListener;
import com.haima.hmcp.listeners.OnContronListener;
import com.haima.hmcp.utils.StatusCallbackUtil;
import com.haima.hmcp.widgets.HmcpVideoView;
import com.lxj.xpopup.XPopup;
import com.brivofen.mylibrary.bean.GameOverBean;
import com.brivofen.mylibrary.bean.HaiMaUserInfo;
import com.brivofen.mylibrary.bean.HmErrorBean;
import com.brivofen.mylibrary.bean.HmOpenGameBean;
import com.brivofen.mylibrary.bean.HmWaitBean;
import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.app.constant.AppConstant;
import com.brivofen.tuleyou.function.maintable.adapter.ResolAdapter;
import com.brivofen.tuleyou.function.maintable.adapter.ResolMenuAdapter;
import com.brivofen.tuleyou.function.pup.HmWaitPopup;
import com.brivofen.tuleyou.utils.MyCustomDialog;
import com.brivofen.tuleyou.utils.SpUtil;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 游戏主界面
 * 功能列表：
 * 1.进入游戏
 * 2.SDK相关回调
 * 3.游戏断开重连
 * 4.游戏码率、帧率相关数据
 * 5.隐藏虚拟按键
 * 6.点击返回或select、start键退出游戏
 */
public class HmCloudMainActivity extends AppCompatActivity implements HmcpPlayerListener, View.OnSystemUiVisibilityChangeListener {

    /**
     * Shown only after a pin code request succeeds in showQrCode, and hidden again when
     * onSceneChanged reports a virtual device connection.
     */
    private ImageView imgQrCode;     //二维码

    private HmcpVideoView hmcpVideoView;
    private Gson gson;
    /**
     * Set from the QR data JSON in showQrCode and empty until then; it is the only text encoded
     * into the QR bitmap.
     */
    private String virtualDeviceUrl;
    private String curGamePackageName, curAppChannel;
    /**
     * Picks the portrait or landscape orientation sent to the SDK in startPlay.
     */
    private boolean isPortrait; //是否竖屏
    /**
     * Raised just before a pin code request and cleared by the first pinCodeResult, so any later
     * result for the same request is ignored.
     */
    private boolean isCreatingQrCode;
    /**
     * Remaining play time in seconds from the launch extras; it is converted to milliseconds, with
     * clamping, each time it is passed to the SDK.
     */
    private long playTime;
    private String userID;
    private String userToken;
    private String userChannelCode;
    private TextView cid;
    private TextView gmInfor;
    /**
     * Launch type from the extras; 1 selects the X86 game bid in startPlay, and any other value
     * selects the arm bid.
     */
    private int type;
    private FrameLayout frameLayout;

    /**
     * Created lazily on the first queue status and reused for later queue updates; it is set back
     * to null only when the user leaves the queue from the popup.
     */
    private HmWaitPopup waitPopup;

    private LinearLayout gmInforLaout;


    private ProgressBar progressBar;
    /**
     * Extra keys written by jumpActivity and read back in initData; both sides must use the same
     * constants for a value to arrive.
     */
    public static final String KEY_HM_TYPE = "game_type";
    public static final String KEY_APP_PACKAGE_NAME = "keyAppPackageName";
    public static final String KEY_APP_CHANNEL = "keyAppChannel";
    public static final String KEY_IS_PORTRAIT = "keyIsPortrait";
    public static final String C_TOKEN = "c_token";

    public static final String KEY_USER_ID = "key_user_id";
    public static final String KEY_USER_CHANNEL = "key_user_channel";
    public static final String KEY_PALY_TIME = "keyPlayTime";

    private boolean waitPopIsShow = false;
    /**
     * Sent to the SDK in the play bundle as the requested view resolution, width before height.
     */
    int viewResolutionWidth = 1080;
    int viewResolutionHeight = 1920;

    /**
     * Both times are taken on key release, not on press. They start at 0, so the first release of
     * either key is never within 500 ms of the other.
     */
    private long startDownTime = 0;
    private long selectDownTime = 0;

    /**
     * Used only as a play bundle key in startPlay, where its value is always 1.
     */
    public static final String KEY_STREAM_TYPE = "streamType";
    /**
     * Set when the overlay polling starts, and cleared when the overlay is turned off or the
     * activity is destroyed.
     */
    boolean isShowInfor = false;

    /**
     * Created in chooseGmInfor, so it is non-null whenever isCheck is true; it posts GM_INFOR_MES
     * to itself to keep polling stream statistics.
     */
    Handler handler;
    private VideoDelayInfo videoDelayInfo;

    /**
     * Passed to the SDK unchanged as cToken in the play bundle.
     */
    private String cToken;
    private boolean doubleBackToExitPressedOnce = false;


    /**
     * Holds which of L1, Y and select are currently held down, for the three-key overlay menu.
     */
    private final Set<Integer> pressedKeys = new HashSet<>();
    /**
     * Message id for the once-per-second statistics poll; removing it from handler stops the loop.
     */
    private static final int GM_INFOR_MES = 1111;


    /**
     * Copies every field the activity needs from the bean into intent extras under the KEY_
     * constants, then starts the activity from the given context.
     */
    public static void jumpActivity(Context context, HmOpenGameBean bean) {
        Intent intent = new Intent(context, HmCloudMainActivity.class);
        intent.putExtra(KEY_HM_TYPE, bean.getType());
        intent.putExtra(KEY_APP_PACKAGE_NAME, bean.getGamePackageName());
        intent.putExtra(KEY_PALY_TIME, bean.getRemainingDuration());
        intent.putExtra(KEY_IS_PORTRAIT, bean.isPortrait());
        intent.putExtra(KEY_APP_CHANNEL, bean.getAppChannel());
        intent.putExtra(KEY_USER_ID, bean.getUserID());
        intent.putExtra(KEY_USER_CHANNEL, bean.getChannelCode());
        intent.putExtra(C_TOKEN, bean.getCtoken());
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature can only be requested before the content is set.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        setContentView(R.layout.activity_hmmain);
        init();
        // The long toast tells the user that the remote's back key, or select and start pressed
        // together on a gamepad, exits the game; onKeyUp implements both paths.
        Toast.makeText(getApplicationContext(), "按遥控器返回键或手柄select,start同时按下退出游戏", Toast.LENGTH_LONG).show();
    }

    /**
     * Order matters here: window flags first, then launch data, then views. initView ends by
     * calling startPlay, which needs the fields that initData fills.
     */
    private void init() {
        gson = new Gson();
        virtualDeviceUrl = "";
        isCreatingQrCode = false;
        initTitleView();
        initData();
        initView();

    }

    private void initTitleView() {
        try {
            // Below API 28 (the title bar was removed in onCreate) fullscreen with hidden navigation
            // is requested. From API 28 the window is laid out into the display cutout on short
            // edges. Any exception is only logged.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            } else {
                final WindowManager.LayoutParams attrs = getWindow().getAttributes();
                attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                getWindow().setAttributes(attrs);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            // Every system UI visibility change reapplies the full immersive flags, so bars
            // revealed by a swipe are hidden again.
            getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(visibility -> {
                int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;//此属性是4.4新增的
                } else {
                    uiOptions |= View.SYSTEM_UI_FLAG_LOW_PROFILE;
                }
                getWindow().getDecorView().setSystemUiVisibility(uiOptions);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            });
        } catch (Exception e) {
            Log.d("window", e.toString());
        }

    }

    /**
     * When the intent has no extras, type stays 0 (the arm bid), playTime stays 0 and the strings
     * stay null. The user token is read under "token" in either case, defaulting to an empty
     * string.
     */
    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getInt(KEY_HM_TYPE);
            curGamePackageName = bundle.getString(KEY_APP_PACKAGE_NAME);
            curAppChannel = bundle.getString(KEY_APP_CHANNEL);
            playTime = bundle.getLong(KEY_PALY_TIME);
            isPortrait = bundle.getBoolean(KEY_IS_PORTRAIT);
            userID = bundle.getString(KEY_USER_ID);
            userChannelCode = bundle.getString(KEY_USER_CHANNEL);
            cToken = bundle.getString(C_TOKEN);
        }
        userToken = SpUtil.readString("token", "");
    }


    private void initView() {
        hmcpVideoView = findViewById(R.id.gameView);
        progressBar = findViewById(R.id.progress);
        imgQrCode = findViewById(R.id.imgQrCode);
        cid = findViewById(R.id.tv_cid);
        gmInfor = findViewById(R.id.gm_infor);
        gmInforLaout = findViewById(R.id.gm_infor_layout);
        frameLayout = findViewById(R.id.fl);
        startPlay();
    }

    /**
     * User info, config and listener are set on the view before play is called, so the SDK already
     * has its callback target when status events start arriving.
     */
    private void startPlay() {

        UserInfo userInfo = new UserInfo();
        userInfo.userId = userID;
        userInfo.userToken = userToken;
        hmcpVideoView.setUserInfo(userInfo);
        hmcpVideoView.setConfigInfo(AppConstant.HmCloudConstant.config);
        hmcpVideoView.setHmcpPlayerListener(this);

        Bundle bundle = new Bundle();
        bundle.putSerializable("orientation", isPortrait ? ScreenOrientation.PORTRAIT : ScreenOrientation.LANDSCAPE);
        bundle.putString(HmcpManager.GAME_BID, type == 1 ? AppConstant.HmCloudConstant.mBid_X86 : AppConstant.HmCloudConstant.mBid_arm);
        bundle.putString(HmcpManager.CHANNEL_ID, AppConstant.HmCloudConstant.mChannelID);
        // Clamps to int. A playTime of 3600 s gives 3,600,000 ms, while any value whose
        // milliseconds exceed 2,147,483,647 (over 2,147,483 s) is sent as Integer.MAX_VALUE. The
        // product is computed in long, so it cannot wrap before the check.
        bundle.putInt("playTime", playTime * 1000 <= Integer.MAX_VALUE ? (int) (playTime * 1000) : Integer.MAX_VALUE);//playTime以秒为单位，SDK以毫秒计算，所以这里要乘以1000
        bundle.putInt("priority", AppConstant.HmCloudConstant.PRIORITY);
        bundle.putString("appName", curGamePackageName);
        bundle.putString("appChannel", curAppChannel);
        bundle.putString("cToken", cToken);
        bundle.putString("extraId", AppConstant.HmCloudConstant.mExtraID);
        bundle.putInt("viewResolutionWidth", viewResolutionWidth);
        bundle.putInt("viewResolutionHeight", viewResolutionHeight);
        bundle.putInt(KEY_STREAM_TYPE, 1);
        // protoData carries the user id, channel code, play time in seconds and the stored
        // hotel_room_number, serialized as Gson JSON.
        bundle.putString("protoData", gson.toJson(new HaiMaUserInfo(userID, userChannelCode, playTime, SpUtil.readString("hotel_room_number", ""))));
        Log.e("LZzz!", "执行开机：" + bundle.toString());

        hmcpVideoView.play(bundle); // 开始调用播流sdk
    }


    //------------------------------------------------------------生命周期
    @Override
    protected void onStart() {
        // Lifecycle callbacks forward to the video view first and then call super.
        hmcpVideoView.onStart();

        super.onStart();
    }

    @Override
    protected void onRestart() {
        // Passes the same clamped millisecond value as startPlay, built from the playTime read at
        // launch rather than from the time already played.
        hmcpVideoView.onRestart(playTime * 1000 <= Integer.MAX_VALUE ? (int) (playTime * 1000) : Integer.MAX_VALUE);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        hmcpVideoView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        hmcpVideoView.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        hmcpVideoView.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        hmcpVideoView.onDestroy();
        // isCheck being true means the statistics poll is running. Its pending message is
        // therefore removed and the overlay hidden before the activity goes away.
        if (isCheck) {
            isCheck = false;
            isShowInfor = false;
            handler.removeMessages(GM_INFOR_MES);
            gmInforLaout.setVisibility(View.INVISIBLE);
        }

        super.onDestroy();
    }

    @Override
    public void onError(ErrorType errorCode, String error) {
        // Any SDK error shows a dialog with the error name and text, and closing that dialog
        // finishes the activity.
        MyCustomDialog.showAlertDialog(this, "发生错误", errorCode.name() + " : " + error, dialog -> finish());
    }

    @Override
    public void onSuccess() {
        log("SDK启动成功并且开始播流的回调");
    }

    @Override
    public void onExitQueue() {
        log("退出排队回调");
    }

    @Override
    public void onMessage(String s) {
        log("退出登录消息回调: " + s);
    }

    @Override
    public void onSceneChanged(String data) {
        log("状态发\u2f63变化时通知应\u2f64: " + data);
        // Null scene data is ignored; otherwise the text is matched by substring, not by equality.
        if (data == null) {
            return;
        }
        // A connected virtual device hides the QR code. A disconnect only shows a toast and leaves
        // the image as it is.
        if (data.contains("virtual_device_connect")) {
            imgQrCode.setVisibility(View.GONE);
        } else if (data.contains("virtual_device_disconnect")) {
            showToast("扫码设备已断开");
        }
    }

    @Override
    public void onNetworkChanged(NetWorkState netWorkState) {
        log("\u2f79络变化后通知应\u2f64: " + netWorkState.name());
    }

    @Override
    public void onPlayStatus(int fps, long bitRate, String resolution) {
        // Frame rate and bit rate are only logged here; the overlay reads its figures from
        // getReportDelayInfo instead.
        log("帧率fps，带宽Bps上报: " + fps + " ; " + bitRate + " ; " + resolution);
    }

    @Override
    public void HmcpPlayerStatusCallback(String value) {
        log("SDK使\u2f64状态回调：" + value);
        // Each status callback is a JSON object whose STATUS int selects the branch. A
        // JSONException from parsing or from a missing field is printed, and the callback is
        // otherwise ignored.
        try {
            JSONObject jsonObject = new JSONObject(value);
            int status = jsonObject.getInt(StatusCallbackUtil.STATUS);
            switch (status) {
                case 1:
                    // Status 1 calls the no-argument play on the view that startPlay already
                    // configured.
                    hmcpVideoView.play();
                    break;

                // 重连
                case 5:
                    hmcpVideoView.reconnection();
                    break;

                //  需要排队
                case 7:
                    log("需要排队,开始进入队列");
                    hmcpVideoView.entryQueue();
                    break;

                // 正在排队
                case 13:
                    log("队列消息");
                    // DATA is parsed with Gson into the queue bean, whose message and index feed
                    // the popup.
                    HmWaitBean hmWaitBean = gson.fromJson(jsonObject.getString(StatusCallbackUtil.DATA), HmWaitBean.class);
                    if (waitPopup == null) {
                        // The popup's cancel action leaves the queue and drops the popup, so a
                        // later queue status would build a new one, and then finishes the
                        // activity.
                        waitPopup = new HmWaitPopup(HmCloudMainActivity.this, hmWaitBean.getMessage(), hmWaitBean.getIndex(), () -> {
                            hmcpVideoView.exitQueue();
                            waitPopup = null;
                            finish();
                        });
                    }
                    // Shown only if not already visible, so repeated queue updates reuse one
                    // popup. It cannot be dismissed by outside taps or by back, which leaves its
                    // cancel action as the way out.
                    if (!waitPopup.isShow()) {
                        new XPopup.Builder(HmCloudMainActivity.this)
                                .hasShadowBg(true)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .isRequestFocus(false)
                                .asCustom(waitPopup).show();
                    }

                    // Updated on every queue status, including the first, with the queue index as
                    // text.
                    waitPopup.updateWaitText(hmWaitBean.getIndex() + "");
                    break;

                case 42:
                    showOneDialog("游戏结束，感谢使用！", dialog -> finish());
                    break;

                case 29:
                    // For status 29 the dialog appears whenever DATA parses to a bean. Code
                    // 200203005 keeps the default message. Codes 200211008 and 500100024 get the
                    // short message and show the progress bar. Any other code gets the bean's
                    // error message and code.
                    HmErrorBean bean = gson.fromJson(jsonObject.getString(StatusCallbackUtil.DATA), HmErrorBean.class);
                    String mes = "游戏结束！";
                    if (bean != null) {
                        if (bean.getErrorCodeWithoutCid().equals("200211008")||bean.getErrorCodeWithoutCid().equals("500100024")) {
                            mes = "游戏结束";
                            progressBar.setVisibility(View.VISIBLE);
                        } else if (!bean.getErrorCodeWithoutCid().equals("200203005")){
                            mes = bean.getErrorMessage() + ",code:" + bean.getErrorCode();
                        }
                        MyCustomDialog.showAlertDialog(this, "提示", mes, dialog -> finish());
                    }

                    break;

                //游戏结束
                case 9:
                case 10:
                case 15:
                    // Same message rules as status 29, but the closing dialog is shown only when
                    // the bean reports the game was finished by the server; otherwise no dialog is
                    // shown and the activity stays open.
                    GameOverBean bean2 = gson.fromJson(jsonObject.getString(StatusCallbackUtil.DATA), GameOverBean.class);
                    String mes3 = "游戏结束！";
                    if (bean2 != null) {
                        if (bean2.getErrorCodeWithoutCid().equals("200211008")||bean2.getErrorCodeWithoutCid().equals("500100024")) {
                            mes3 = "游戏结束";
                            progressBar.setVisibility(View.VISIBLE);
                        } else if (!bean2.getErrorCodeWithoutCid().equals("200203005")){
                            mes3 = bean2.getErrorMessage() + ",code:" + bean2.getErrorCode();
                        }
                        if (bean2.isFinishByServer()) {
                            MyCustomDialog.showAlertDialog(this, "提示", mes3, dialog -> finish());
                        }

                    }
                    break;

                case 18:
                case 19:
                case 23:
                case 24:
                case 26:
                case 27:
                    // This dialog is always shown, even when DATA parsed to null. With a bean,
                    // codes 200211008 and 500100024 give a saving-in-progress message, and any
                    // other code gives the bean's error message and code.
                    GameOverBean bean3 = gson.fromJson(jsonObject.getString(StatusCallbackUtil.DATA), GameOverBean.class);
                    String mes4 = "游戏结束";
                    if (bean3 != null) {
                        if (bean3.getErrorCodeWithoutCid().equals("200211008")||bean3.getErrorCodeWithoutCid().equals("500100024")) {
                            mes4 = "正在存档中，请稍后重试！";
                        } else {
                            mes4 = bean3.getErrorMessage() + ",code:" + bean3.getErrorCode();
                        }
                    }
                    MyCustomDialog.showAlertDialog(this, "提示", mes4, dialog -> finish());
                    break;

                //无操作(长时间没操作后响应，UI层调用finish结束自己)
                case 11:
                    // The idle-timeout status closes the game once the user dismisses the dialog.
                    showOneDialog("由于您长时间无操作，已为您结束游戏", dialog -> finish());
                    break;

                case 102:
                    // Status 102 clears the loading and queue UI. It then applies the resolution
                    // whose index was stored under USER_CHECK_RSOL (0 when none was stored), taken
                    // from the list the view now reports.
                    progressBar.setVisibility(View.GONE);
                    if (waitPopup != null && waitPopup.isShow()) {
                        waitPopup.dismiss();
                    }

                    // ls_rl_infor is first filled here, so showResl depends on this status having
                    // arrived.
                    ls_rl_infor = hmcpVideoView.getResolutionList();
                    Log.d("分辨率==", ls_rl_infor.size() + "");
                    checkIndex = SpUtil.readInt("USER_CHECK_RSOL", 0);
                    hmcpVideoView.onSwitchResolution(0, ls_rl_infor.get(checkIndex), 0);
                    Log.d("分辨率选中==", ls_rl_infor.get(checkIndex).name + "");
                    Log.d("执行开机: ", "cid: " + HmcpManager.getInstance().getCloudId());
                    cid.setVisibility(View.GONE);
                    break;

                default:
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPlayerError(String code, String value) {
        log("SDK上报错误信息回调接\u2f1d：" + code + " ; " + value);
    }

    @Override
    public void onInputMessage(String value) {
        log("onInputMessage：" + value);
    }

    @Override
    public void onInputDevice(int vendorId, int productId) {
        log("onInputDevice：" + vendorId + " ; " + productId);
    }

    @Override
    public void onPermissionNotGranted(String permission) {
        log("SDK没有敏感权限时回调：" + permission);
    }

    @Override
    public void onMiscResponse(String msg) {
        log("云端misc消息：" + msg);
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        // Delegates to setHideVirtualKey; the decor view listener registered in initTitleView
        // applies its own immersive flags as well.
        setHideVirtualKey();
    }

    /**
     * The two flag sets differ only in their last flag: LOW_PROFILE below KitKat, and
     * IMMERSIVE_STICKY from KitKat on. Exceptions are only logged.
     */
    private void setHideVirtualKey() {
        try {
            // 根据不同版本下隐藏的代码
            int uiOptions;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {// lower api
                uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LOW_PROFILE;
            } else {
                uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            }
            getWindow().getDecorView().setSystemUiVisibility(uiOptions);
        } catch (Exception e) {
            Log.d("window", e.toString());
        }
    }


    /**
     * True while the statistics overlay is on; showGmInfor toggles it, and the adapter shows it as
     * the item's check state.
     */
    boolean isCheck = false;
    /**
     * Index into ls_rl_infor of the active resolution; it is set from storage at status 102 and by
     * taps in showResl.
     */
    int checkIndex = 0;
    /**
     * Resolution list reported by the video view at status 102; null until then.
     */
    List<ResolutionInfo> ls_rl_infor;

    private void showGmInfor() {
        // Builds a one-item menu dialog whose only entry toggles the overlay. Turning it off stops
        // the poll, hides the layout and clears both flags; turning it on sets isCheck and calls
        // chooseGmInfor. Exceptions while building the dialog are logged.
        try {
            List<String> dataList = new ArrayList<>();
            dataList.add("显示码率");
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater inflater = LayoutInflater.from(this);
            View diaView = inflater.inflate(R.layout.resol_dia_layout, null);
            builder.setView(diaView);
            builder.create();
            builder.show();
            ListView listView = diaView.findViewById(R.id.ls);
            ResolMenuAdapter adapter = new ResolMenuAdapter(this, dataList, isCheck);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (position == 0) {
                        if (isCheck) {
                            isCheck = false;
                            isShowInfor = false;
                            handler.removeMessages(GM_INFOR_MES);
                            gmInforLaout.setVisibility(View.INVISIBLE);
                        } else {
                            isCheck = true;
                            chooseGmInfor();
                        }
                        // Refreshes the item's check mark so it matches the new isCheck.
                        adapter.setCheck(isCheck);
                    }
                }
            });
        } catch (Exception e) {
            Log.d("err", e.toString());
        }
    }


    /**
     * 显示分辨率
     */
    private void showResl() {
        Log.d("分辨率", "显示分辨率");
        // Lists ls_rl_infor with checkIndex marked. A tap switches the stream to that entry,
        // stores its index in checkIndex for this activity only (nothing here writes
        // USER_CHECK_RSOL) and closes the dialog. Exceptions while building the dialog are logged.
        try {
            Log.d("分辨率2", hmcpVideoView.getCurResolution().resolution + "==" + checkIndex);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater inflater = LayoutInflater.from(this);
            View diaView = inflater.inflate(R.layout.resol_dia_layout, null);
            builder.setView(diaView);
            builder.create();
            AlertDialog ad = builder.show();
            ListView listView = diaView.findViewById(R.id.ls);
            listView.setAdapter(new ResolAdapter(this, checkIndex, ls_rl_infor));
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Log.d("分辨率选择1", ls_rl_infor.get(position).resolution);
                    hmcpVideoView.onSwitchResolution(0, ls_rl_infor.get(position), 0);
                    checkIndex = position;
                    ad.dismiss();
                }
            });
        } catch (Exception e) {
            Log.d("err", e.toString());
        }
    }


    /**
     * 显示视频信息
     */
    private void chooseGmInfor() {
        // Each call builds a new main-looper Handler and schedules the first poll one second
        // later. Each poll reschedules itself after 1000 ms whether or not statistics were
        // available, so the loop runs until GM_INFOR_MES is removed.
        isShowInfor = true;
        gmInforLaout.setVisibility(View.VISIBLE);
        if (isShowInfor) {
            handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == GM_INFOR_MES) {

                        videoDelayInfo = hmcpVideoView.getReportDelayInfo();

                        // A null report means no statistics yet; the overlay text is left
                        // unchanged and the poll tries again.
                        if (videoDelayInfo == null) {
                            Log.d("编码信息", "数据空");
                            handler.sendEmptyMessageDelayed(GM_INFOR_MES, 1000);
                        } else {
                            String resol = hmcpVideoView.getCurResolution().resolution + " " + hmcpVideoView.getCurResolution().name;
                            StringBuilder sb = new StringBuilder();
                            // Bit rate is divided by 1024 for KB, so 2,048,000 shows as 2000.
                            // Overall delay is the fifth '|'-separated field of the report string,
                            // so a report of a|b|c|d|40|... shows 40 ms.
                            sb.append("\ncid:").append(HmcpManager.getInstance().getCloudId())
                                    .append("\n分辨率:").append(resol)
                                    .append("\n输出帧率:").append(videoDelayInfo.getVideoFps())
                                    .append("\n码率:").append(videoDelayInfo.getBitRate() / 1024).append(" KB")
                                    .append("\n编码:").append(videoDelayInfo.getCodecName())
                                    .append("\n整体延时:").append(videoDelayInfo.toReportString().split("\\|")[4]).append(" ms")
                                    .append("\nRTT:").append(videoDelayInfo.getRoundTrip()).append(" ms")
                                    .append("\n解码时延:").append(videoDelayInfo.getDecodeDelay()).append(" ms")
                                    .append("\n渲染时延:").append(videoDelayInfo.getVideoRenderDelay()).append(" ms")
                                    .append("\n丢包率:").append(videoDelayInfo.getPacketsLostRate()).append(" %");
                            Log.d("编码信息", sb.toString());
                            gmInfor.setText(sb.toString());
                            handler.sendEmptyMessageDelayed(GM_INFOR_MES, 1000);
                        }
                    }
                }
            };
            handler.sendEmptyMessageDelayed(GM_INFOR_MES, 1000);
        }
    }


    //------------------------------------------------------------按键监听
    /**
     * 监听按键按下事件，同时按下102、100、109三键时显示码率菜单
     *
     * @param keyCode
     * @param keyEvent
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        Log.d("keycode", keyCode + "");

        // Only L1, Y and select (keycodes 102, 100 and 109) ever enter pressedKeys. Each is removed
        // again in onKeyUp, so the three-key check fires only while all three are held; it then
        // empties the set, so one hold (with its key repeats) opens one menu.
        if (keyCode == KeyEvent.KEYCODE_BUTTON_L1 || keyCode == KeyEvent.KEYCODE_BUTTON_Y || keyCode == KeyEvent.KEYCODE_BUTTON_SELECT) {
            if (!pressedKeys.contains(KeyEvent.KEYCODE_BUTTON_L1)) {
                pressedKeys.add(keyCode);
            }
            if (!pressedKeys.contains(KeyEvent.KEYCODE_BUTTON_Y)) {
                pressedKeys.add(keyCode);
            }
            if (!pressedKeys.contains(KeyEvent.KEYCODE_BUTTON_SELECT)) {
                pressedKeys.add(keyCode);
            }

        }
        if (pressedKeys.contains(KeyEvent.KEYCODE_BUTTON_L1) && pressedKeys.contains(KeyEvent.KEYCODE_BUTTON_Y) && pressedKeys.contains(KeyEvent.KEYCODE_BUTTON_SELECT)) {
            Log.d("keycode", "同时按下三键");
            showGmInfor();
            pressedKeys.clear();
        }

        // Every key except the volume keys is reported as handled, so volume still reaches the
        // system while all other keys are consumed here.
        return !isSystemKey(keyCode);
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent keyEvent) {

        // Volume key releases are left to the system, matching onKeyDown.
        if (isSystemKey(keyCode)) {
            return false;
        }

        // Releasing back opens the exit confirmation directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showMenu();
        } else if (keyCode == KeyEvent.KEYCODE_BUTTON_START) {
            // Start and select releases each record their time and compare it with the other key's
            // last release. If select is released at 10,000 ms and start at 10,300 ms, the gap is
            // 300 < 500 and the exit menu opens. A lone release is compared against 0 and does
            // nothing.
            startDownTime = System.currentTimeMillis();
            long dTime = Math.abs(startDownTime - selectDownTime);
            if (dTime < 500) {
                showMenu();
            }

        } else if (keyCode == KeyEvent.KEYCODE_BUTTON_SELECT) {
            // Releasing any of the three combo keys removes it from pressedKeys, so the three-key
            // menu needs all three held at once.
            pressedKeys.remove(keyCode);
            selectDownTime = System.currentTimeMillis();
            long dTime = Math.abs(startDownTime - selectDownTime);
            if (dTime < 500) {
                showMenu();
            }
        } else if (keyCode == KeyEvent.KEYCODE_BUTTON_L1) {
            pressedKeys.remove(keyCode);
        } else if (keyCode == KeyEvent.KEYCODE_BUTTON_Y) {
            pressedKeys.remove(keyCode);
        }
        // Every non-volume release is consumed, including keys that trigger nothing here.
        return true;
    }

    private void showMenu() {
        // The positive button finishes the activity; the negative one only dismisses the dialog
        // and leaves the game running.
        MyCustomDialog.showAlertDialog(this, "退出", "确认是否退出游戏？", new MyCustomDialog.ClickInDialog() {
            @Override
            public void onClickPositive(DialogInterface dialog) {
                finish();
            }

            @Override
            public void onClickNegative(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
    }

    //------------------------------------------------------------展示二维码相关方法

    /**
     * 根据云端提供的二维码数据生成二维码图片并显示在界面上
     */
    private void showQrCode() {
        // The view's QR data must be JSON with a virtualDeviceUrl field. A parse failure is
        // printed and nothing is shown, and an empty URL gives a toast and returns before any pin
        // code request.
        String qrCodeData = hmcpVideoView.getQRCodeData();


        log("获取到 qrCodeData 为：" + qrCodeData);

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(qrCodeData);
            virtualDeviceUrl = jsonObject.optString("virtualDeviceUrl", "");
            if (TextUtils.isEmpty(virtualDeviceUrl)) {
                Toast.makeText(this, "未获取到虚拟设备服务地址", Toast.LENGTH_SHORT).show();
                return;
            }
            // Set just before the request so that pinCodeResult acts only once per request.
            isCreatingQrCode = true;
            hmcpVideoView.getPinCode(new OnContronListener() {
                @Override
                public void contronResult(boolean b, String s) {

                }

                @Override
                public void contronLost() {

                }

                @Override
                public void pinCodeResult(boolean success, String qrCodeId, String displayCode, String errInfo) {
                    if (isCreatingQrCode) {
                        isCreatingQrCode = false;
                        // The bitmap encodes only virtualDeviceUrl; the qrCodeId and displayCode
                        // from the result are not put into it. On failure the SDK's error text is
                        // shown in a toast.
                        if (success) {
                            new StringBuilder(virtualDeviceUrl);
                            HmcpManager.getInstance().getCloudId();
                            log("获取到 virtualDeviceUrl 为：" + virtualDeviceUrl);
                            Bitmap bitmap = createQrBitmap(virtualDeviceUrl);
                            imgQrCode.setImageBitmap(bitmap);
                            imgQrCode.setVisibility(View.VISIBLE);
                        } else {
                            showToast("生成二维码失败" + errInfo);
                        }
                    }
                }

                @Override
                public void controlDistribute(boolean b, List<ControlInfo> list, String s) {

                }

                @Override
                public void controlQuery(boolean b, List<ControlInfo> list, String s) {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 创建二维码图⽚
     *
     * @param url 以设备服务域名开头的url
     * @return
     */
    private Bitmap createQrBitmap(String url) {
        int QR_WIDTH = 400, QR_HEIGHT = 400;
        Bitmap bitmap = null;
        try {
            // ⽣成⼆维矩阵, 编码时指定⼤⼩, 不要⽣成了图⽚以后再进⾏缩放, 这样会模糊导致识别失败
            Map<EncodeHintType, String> hints = null;
            // Hints are passed only when the text needs UTF-8; for plain ASCII the null hints
            // leave ZXing on its default character set.
            String encoding = guessAppropriateEncoding(url);
            if (encoding != null) {
                hints = new EnumMap<>(EncodeHintType.class);
                hints.put(EncodeHintType.CHARACTER_SET, encoding);
            }
            BitMatrix matrix = new MultiFormatWriter().encode(url,
                    BarcodeFormat.QR_CODE, QR_WIDTH, QR_HEIGHT, hints);
            if (matrix != null) {
                // 创建位图
                int width = matrix.getWidth();
                int height = matrix.getHeight();
                int[] pixels = new int[width * height];
                // 把⼆维矩阵转换为⼀维矩阵
                for (int y = 0; y < height; y++) {
                    // Row-major fill: the pixel at (x, y) goes to index y * width + x, so with a
                    // width of 400 the module at (5, 2) lands at 805. Set modules become black and
                    // the rest white.
                    int offset = y * width;
                    for (int x = 0; x < width; x++) {
                        pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                    }
                }
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            }
        } catch (IllegalArgumentException iae) {
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Stays null if the writer threw: an IllegalArgumentException is swallowed and a
        // WriterException is printed, and either way the caller receives null.
        return bitmap;
    }

    /**
     * 内容中含有非ASCII字符时返回UTF-8编码
     *
     * @param contents 二维码内容
     * @return UTF-8，无需指定时返回null
     */
    private String guessAppropriateEncoding(CharSequence contents) {
        for (int i = 0; i < contents.length(); i++) {
            if (contents.charAt(i) > 0x7F) {
                return "UTF-8";

            }
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs only when doubleBackToExitPressedOnce is true; otherwise
        // the press is consumed with no effect, and exiting goes through the confirmation dialog
        // from the key handlers.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }
    }



    //------------------------------------------------------------日志、提示与dialog
    private void log(String str) {
        // All callback traces go through here at info level under one tag, so they can be filtered
        // together.
        Log.i("LZzz!", str);

    }

    private void showToast(String str) {
        // Uses the application context, so the toast holds no reference to this activity.
        Toast.makeText(HmCloudMainActivity.this.getApplicationContext(), str, Toast.LENGTH_SHORT).show();
    }


    private void showOneDialog(String message, MyCustomDialog.ClickInDialog1 clickInDialog) {
        // Fixed title for single-message dialogs; the callback decides what closing does, and each
        // caller here passes finish.
        MyCustomDialog.showAlertDialog(this, "提示", message, clickInDialog);

    }


    private boolean isSystemKey(int keyCode) {
        // Only volume up, volume down and mute count as system keys; every other key code, back
        // included, is handled by this activity.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_MUTE) {
            return true;
        }
        return false;
    }


}
