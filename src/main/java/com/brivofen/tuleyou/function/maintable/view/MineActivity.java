/*
 * Drives the profile screen: cached user details, time balances fetched from the server, a grid of
 * menu entries, login and logout, and the order calls used by the pay popup. initData and
 * onRestart both re-render from the "userInfo" object in SpUtil and, when a token is stored,
 * request time data and feedback images; answers arrive through the LiveData observers registered
 * in initViewObservable. Login is a startActivityForResult round trip keyed by REQUEST_TO_LOGIN,
 * after which the same data is reloaded. Paying starts in call(), which places a WX order; that
 * order's observer then places a ZFB order with the same id, num and money, so both codes reach
 * the popup.
 */
package com.brivofen.tuleyou.function.maintable.view;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.brivofen.mylibrary.bean.DPageBase;
import com.brivofen.mylibrary.bean.FkListBean;
import com.brivofen.mylibrary.bean.ProductBean;
import com.brivofen.tuleyou.BR;
import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.app.base.AppBaseActivity;
import com.brivofen.tuleyou.app.base.AppViewModelFactory;
import com.brivofen.tuleyou.databinding.ActivityMineLandBinding;
import com.brivofen.tuleyou.function.details.view.TopupCenterActivity;
import com.brivofen.tuleyou.function.login.view.LoginActivity;
import com.brivofen.tuleyou.function.maintable.adapter.MineFtAdapter;
import com.brivofen.tuleyou.function.maintable.adapter.MresolAdapter;
import com.brivofen.tuleyou.function.maintable.dialog.UserGroupDialog;
import com.brivofen.tuleyou.function.maintable.model.MineActViewModle;
import com.brivofen.tuleyou.function.pup.PayCallBack;
import com.brivofen.tuleyou.function.pup.PayPopup;
import com.brivofen.tuleyou.function.pup.ServicePopup;
import com.brivofen.tuleyou.function.setting.view.ActivationCodeActivity;
import com.brivofen.tuleyou.function.setting.view.ConvertListActivity;
import com.brivofen.tuleyou.function.setting.view.OrderListActivity;
import com.brivofen.tuleyou.function.setting.view.UsageRecordActivity;
import com.brivofen.tuleyou.function.web.view.UrlWebActivity;
import com.brivofen.tuleyou.utils.SpUtil;
import com.brivofen.tuleyou.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

import org.json.JSONObject;

public class MineActivity extends AppBaseActivity<ActivityMineLandBinding, MineActViewModle> implements PayCallBack, MineFtAdapter.OnMtItemClickListener {

    /**
     * Resolution labels, rebuilt on each showResl call and read by that dialog's item click
     * listener.
     */
    List<String> ls_rl_infor;

    /**
     * Last user object read from SpUtil in initUserInfo; null when nothing is stored.
     */
    private DPageBase userInfo;

    /**
     * The four time strings below are filled only by the getUserTimeEvent observer and shown by
     * the llScItem focus listeners.
     */
    private String vipTime;
    private String vipUniversalTime;
    private String payPeriodicCard;
    private String payTimeCard;
    private String originalPrice;
    /**
     * Payable amount of the first product from getProductEvent, defaulting to 5 when its payAmount
     * is empty.
     */
    private double orderAmount;
    private String id;
    /**
     * num and money are written by call() and read again by the placeOrderWXEvent observer to
     * place the matching ZFB order.
     */
    private volatile int num;
    private volatile String money;

    private PayPopup payPopup;

    /**
     * Menu labels; an entry's index here is the position onItemClick switches on, so reordering
     * this list changes what each entry opens.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Feedback images, replaced as a whole by getFkImEvent; empty until that event arrives.
     */
    private List<FkListBean> fkList =new ArrayList<>();

    public static final int REQUEST_TO_LOGIN = 123;

    @Override
    public MineActViewModle initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this)).get(MineActViewModle.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {

        // Cached details are drawn first, so the screen has content before any network answer.
        initUserInfo();
        initListener();
        // Server requests need a stored token; without one only the cached view and the menu are
        // set up.
        if (!TextUtils.isEmpty(SpUtil.readString("token",""))){
            viewModel.getUserTime();
            viewModel.getFkImages();
        }
        // Positions 0 to 8 in the order added here; onItemClick relies on this order.
        list.add("时长兑换");
        list.add("充值中心");
        list.add("设置分辨率");
        list.add("订单记录");
        list.add("使用记录");
        list.add("兑换记录");
        list.add("反馈帮助");
        list.add("服务协议");
        list.add("隐私政策");



        // Grid clicks come back to this activity's onItemClick; the adapter also gets gdView and
        // the imJt indicator view.
        binding.gdView.setAdapter(new MineFtAdapter(this,list,this,binding.gdView,binding.imJt));


        // These views share the activity's onFocusChange, which hides imJt while txtExit holds
        // focus.
        binding.cvUserPhoto.setOnFocusChangeListener(this);
        binding.tvUserName.setOnFocusChangeListener(this);
        binding.txtPersionCenter.setOnFocusChangeListener(this);
        binding.hySm.setOnFocusChangeListener(this);
        // Gaining focus puts the per-day and per-month VIP times into the shared
        // vipSdTime/vipTyTime panel; losing focus restores only the background, so the panel keeps
        // whichever item last had focus.
        binding.llScItem1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    view.setBackgroundResource(R.drawable.sl_sch_bg);
                } else {
                    view.setBackgroundResource(R.drawable.sl_unsch_bg);
                }
                if (b){
                    binding.vipSdTime.setText(vipTime+"(当日)");
                    binding.vipTyTime.setText(vipUniversalTime+"(当月)");
                    binding.llJsch.setBackgroundResource(R.mipmap.user_ct_jsch_bg);
                }

            }
        });

        // Same panel as llScItem1, but filled with the pay card values and a different llJsch
        // background.
        binding.llScItem2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    view.setBackgroundResource(R.drawable.sl_sch_bg);
                } else {
                    view.setBackgroundResource(R.drawable.sl_unsch_bg);
                }
                if (b){
                    binding.vipSdTime.setText(payTimeCard);
                    binding.vipTyTime.setText(payPeriodicCard+"(当日)");
                    binding.llJsch.setBackgroundResource(R.mipmap.user_ct1_jsch_bg);
                }
            }
        });
        binding.txtExit.setOnFocusChangeListener(this);

        binding.hySm.setOnClickListener(v -> {
            Tools.showHySmDialog(this).show();
        });
    }

    /**
     * Acts only when no token is stored, so a tap on the photo or name by a logged-in user does
     * nothing; the result returns in onActivityResult.
     */
    private void tryLogin() {
        Log.i("LZzz!", "tryLogin: " + SpUtil.readString("token", ""));
        if (TextUtils.isEmpty(SpUtil.readString("token", ""))) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivityForResult(intent, REQUEST_TO_LOGIN);
        }
    }


    @Override
    public void onFocusChange(View view, boolean b) {
        super.onFocusChange(view, b);
        // Tests txtExit directly rather than the view argument, so the check runs on focus changes
        // of any registered view.
        if (binding.txtExit.hasFocus()){
            binding.imJt.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onRestart() {
        // Re-renders and refetches when the user comes back from another screen, for example after
        // a top-up or a login.
        super.onRestart();
        initUserInfo();
        if (!TextUtils.isEmpty(SpUtil.readString("token",""))){
            viewModel.getUserTime();
            viewModel.getFkImages();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initUserInfo() {

        // Any exception is printed and swallowed, leaving the views as they were.
        try {
            userInfo = (DPageBase) SpUtil.readObject("userInfo", "");
            if (userInfo != null) {
                String avatar = userInfo.getAvatar();
                String nickName = userInfo.getNickName();
                userInfo.getMobile();

                String vipName = userInfo.getNvMember();

                // Tools.getDate turns the stored expire time into display text, which is also
                // logged.
                String expireTime = Tools.getDate(userInfo.getExpireTime());

                userInfo.getNvIcon();
                Log.d("expireTime",expireTime);
                if (avatar == null || avatar.isEmpty()){
                    binding.cvUserPhoto.setImageResource(R.mipmap.icon_person_bg);

                }else {
                    Glide.with(this).load(avatar).placeholder(R.mipmap.icon_person_bg)
                            .into(binding.cvUserPhoto);

                }
                binding.tvVipName.setVisibility(View.VISIBLE);
                binding.tvVipTime.setVisibility(View.VISIBLE);
                binding.jf.setText("我的积分："+ userInfo.getIntegral());
                // A member value of "0" means no membership; any other value shows the expiry date
                // followed by the due text.
                if (vipName.equals("0")) {
                    binding.tvVipTime.setText("暂未开通会员");
                } else {
                    binding.tvVipTime.setText(expireTime + "会员到期");
                }

                binding.tvVipName.setText(Tools.getMemberStr(vipName,userInfo.getIsQue(),binding.tvVipName));


                if (nickName == null || nickName.isEmpty()){
                    binding.tvUserName.setVisibility(View.GONE);
                }else {
                    binding.tvUserName.setVisibility(View.VISIBLE);
                    binding.tvUserName.setText(nickName);
                }
            }else {
                binding.tvVipName.setVisibility(View.GONE);
                binding.tvVipTime.setVisibility(View.GONE);


            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initListener() {
        binding.cvUserPhoto.setOnClickListener(v -> tryLogin());

        binding.tvUserName.setOnClickListener(v -> tryLogin());
        // Closes this screen and returns to the one below it.
        binding.txtPersionCenter.setOnClickListener(v -> {
            finish();
        });

        binding.txtExit.setOnClickListener(v -> {
            if (TextUtils.isEmpty(SpUtil.readString("token", ""))) {
                ToastUtils.showShort("当前尚未登录");
            } else {

                showExitDialog();
            }

        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only after a successful login; a cancelled login changes nothing.
        if (requestCode == REQUEST_TO_LOGIN && resultCode == RESULT_OK) {
            viewModel.userInfo();
            viewModel.getUserTime();
            viewModel.getFkImages();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Either pay success closes the popup and finishes with RESULT_OK so the caller can
        // refresh.
        viewModel.WXpaySuccessEvent.observe(this, v -> {
            payPopup.dismiss();
            setResult(RESULT_OK);
            finish();
        });

        viewModel.ZFBpaySuccessEvent.observe(this, v -> {
            payPopup.dismiss();
            setResult(RESULT_OK);
            finish();
        });

        // A WX order with a code URL triggers the ZFB order using the id, num and money stored by
        // call(); the popup then shows the WX code, and the ZFB observer adds the second code and
        // restarts the timer.
        viewModel.placeOrderWXEvent.observe(this, placeOrderBean -> {
            if (placeOrderBean != null && !TextUtils.isEmpty(placeOrderBean.getCodeUrl())) {
                viewModel.placeOrderZFB(id, num, money);
                payPopup.setQcodeUrlWX(placeOrderBean.getCodeUrl());
                payPopup.startMyTimer();
            }
        });

        viewModel.placeOrderZFBEvent.observe(this, placeOrderZFBBean -> {
            if (placeOrderZFBBean != null && !TextUtils.isEmpty(placeOrderZFBBean.getCodeUrl().getAlipay_trade_precreate_response().getQrCode())) {
                payPopup.setQcodeUrlZFB(placeOrderZFBBean.getCodeUrl().getAlipay_trade_precreate_response().getQrCode());
                payPopup.startMyTimer();
            }
        });

        viewModel.getProductEvent.observe(this, productBeans -> {
            if (productBeans != null && productBeans.size() > 0) {
                ProductBean pb = productBeans.get(0);
                // Only the first product is used; for example payAmount "9.9" gives 9.9 and an
                // empty payAmount gives 5.
                orderAmount = TextUtils.isEmpty(pb.getPayAmount()) ? 5 : Double.parseDouble(pb.getPayAmount());
                originalPrice = pb.getOriginalPrice();
                id = pb.getId();
            }
        });

        viewModel.getUserInfoEvent.observe(this, v -> {
            initUserInfo();
        });
        // Opens login only when no token is stored.
        viewModel.personInfoEvent.observe(this, unused -> {

            if (TextUtils.isEmpty(SpUtil.readString("token", ""))) {
                startActivityForResult(new Intent(this, LoginActivity.class), REQUEST_TO_LOGIN);
            }
        });
        //获得用户时长信息
        viewModel.getUserTimeEvent.observe(this, result ->{
            // JSONObject.getString throws when a key is missing, so a partial response updates
            // none of the views, though fields assigned before the missing key keep their new
            // values.
            try {
                JSONObject data = new JSONObject(result);
                payTimeCard = data.getString("payTimeCard");
                payPeriodicCard = data.getString("payPeriodicCard");
                vipTime = data.getString("vipTime");
                vipUniversalTime = data.getString("vipUniversalTime");
                String freeTime = data.getString("freeTime");
                String timeTotal = data.getString("timeTotal");
                String payTotal = data.getString("payTotal");
                String vipTotal = data.getString("vipTotal");

                binding.ttTime.setText("总时长："+timeTotal);
                binding.vipTotaTime.setText(vipTotal);
                binding.payTotalTime.setText(payTotal);
                binding.freeTotalTime.setText(freeTime);
                binding.vipSdTime.setText(vipTime+"(当日)");
                binding.vipTyTime.setText(vipUniversalTime+"(当月)");


            }catch (Exception e){

                e.printStackTrace();
            }

        });

        //反馈
        viewModel.clickFeedbackEvent.observe(this, unused -> {
            new XPopup.Builder(this).hasShadowBg(true).moveUpToKeyboard(false)
                    .asCustom(new ServicePopup(this)).show();
        });

        viewModel.backEvent.observe(this, v -> finish());
        // Both logout events clear the local session through Tools.logout and close the screen;
        // only the toast text differs.
        viewModel.loginOutEvent.observe(this, v -> {
            ToastUtils.showLong("注销成功！");
            Tools.logout();
            finish();
        });
        viewModel.loginOutSuccessEvent.observe(this, unused -> {
            ToastUtils.showLong("已退出登录");
            Tools.logout();
            finish();
        });
        viewModel.getFkImEvent.observe(this,fkListBeans -> {
            fkList = fkListBeans;
        });
    }

    private void showChatDialog() {
        new UserGroupDialog(this).show();
    }

    /**
     * The positive button asks the view model to delete the account; the negative button only
     * dismisses.
     */
    private void showCancelDialog() {
        new AlertDialog.Builder(this)
                .setTitle("注销账号？")
                .setMessage("在注销软件账号前，请确保您已备份重要数据以免丢失，并详细阅读隐私政策和条款。确认注销账号后无法恢复数据，再次确认决定。有疑问请查阅帮助中心或联系支持团队获取准确指引")
                .setPositiveButton("确定", (dialog, which) -> {
                    viewModel.registerOut();
                })
                .setNegativeButton("取消", null)
                .create()
                .show();
    }

    /**
     * Shown only by the exit button when a token exists; confirming calls logout, whose outcome
     * comes back through the logout observers.
     */
    private void showExitDialog() {
        new AlertDialog.Builder(this)
                .setTitle("退出登录？")
                .setMessage("确定要退出登录吗?")
                .setPositiveButton("确定", (dialog, which) -> {
                    viewModel.logout();
                })
                .setNegativeButton("取消", null)
                .create()
                .show();
    }

    private void showResl(){
        Log.d("分辨率","显示分辨率");
        try {

            ls_rl_infor = new ArrayList<>();
            Log.d("分辨率",ls_rl_infor.size()+"");
            // Saved index into ls_rl_infor, 0 to 3, defaulting to 0; the adapter uses it to mark
            // the current choice.
            int checked = SpUtil.readInt("USER_CHECK_RSOL",0);

            ls_rl_infor.add("1920x1080 超清");
            ls_rl_infor.add("1920x1080 高清");
            ls_rl_infor.add("1280x720 标清");
            ls_rl_infor.add("1280x720 流畅");
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
            View v=LayoutInflater.from(this).inflate(R.layout.resol_dia_layout,null);
            builder.setView(v);
            builder.create();
            // show() both creates and displays the dialog; the returned instance is kept so the
            // click listener can dismiss it.
            androidx.appcompat.app.AlertDialog ad= builder.show();
            ListView lv = v.findViewById(R.id.ls);
            MresolAdapter adapter = new MresolAdapter(this,checked,ls_rl_infor);
            lv.setAdapter(adapter);
            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    Log.d("分辨率选择",ls_rl_infor.get(i));
                    // Stores the tapped index, for example choosing the third label stores 2, and
                    // the dialog closes.
                    SpUtil.writeInt("USER_CHECK_RSOL",i);

                    ad.dismiss();
                }
            });


        }catch (Exception e){
            // Failures while building the dialog are only logged, so the menu stays usable.
            Log.d("err",e.toString());
        }

    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mine_land;
    }

    /**
     *  微信支付回调
     * @param num
     * @param money
     */
    @Override
    public void call(int num, double money) {
        this.num = num;
        this.money = String.valueOf(money);
        viewModel.placeOrderWX(id, num, String.valueOf(money));
    }

    /**
     * Queries the latest WX order by its number; if no order was placed, getValue() is null and
     * the exception is printed and ignored.
     */
    public void updataStatusWX() {
        try {
            viewModel.queryOrdersWX(viewModel.placeOrderWXEvent.getValue().getOrderNo());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks for a missing order or empty order number first, so it simply does nothing instead of
     * throwing.
     */
    public void updataStatusZFB() {
        try {
            if (viewModel.placeOrderZFBEvent.getValue() != null &&
                    !TextUtils.isEmpty(viewModel.placeOrderZFBEvent.getValue().getOrderNo())) {
                viewModel.queryOrdersZFB(viewModel.placeOrderZFBEvent.getValue().getOrderNo());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Close calls read the latest order from each event; with no order placed, the exception is
     * printed and ignored.
     */
    public void closeOrderWX() {
        try {
            viewModel.closeOrdersWX(viewModel.placeOrderWXEvent.getValue().getOrderNo());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void closeOrderZFB() {
        try {
            viewModel.closeOrdersZFB(viewModel.placeOrderZFBEvent.getValue().getOrderNo());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(int position) {

        // Positions 0, 1, 3, 4 and 5 need a token and otherwise show a not-logged-in toast; 2, 6,
        // 7 and 8 work without login.
        if (position==0){
            if (TextUtils.isEmpty(SpUtil.readString("token", ""))){
                ToastUtils.showShort("当前尚未登录");
            }else {
                startActivity(ActivationCodeActivity.class);
            }

        }
        if (position==1){
            if (TextUtils.isEmpty(SpUtil.readString("token", ""))){
                ToastUtils.showShort("当前尚未登录");

            }else {
                startActivity(TopupCenterActivity.class);
            }

        }

        if (position==2){
            showResl();
        }
        if (position==3){
            if (TextUtils.isEmpty(SpUtil.readString("token", ""))){
                ToastUtils.showShort("当前尚未登录");
            }else {

                startActivity(OrderListActivity.class);
            }
        }

        if (position==4){
            if (TextUtils.isEmpty(SpUtil.readString("token", ""))){
                ToastUtils.showShort("当前尚未登录");
            }else {
                startActivity(UsageRecordActivity.class);
            }

        }


        if (position==5){
            if (TextUtils.isEmpty(SpUtil.readString("token", ""))){
                ToastUtils.showShort("当前尚未登录");

            }else {
                startActivity(ConvertListActivity.class);
            }

        }


        if (position==6){
            // Uses whatever feedback images have arrived so far, possibly an empty list.
            Tools.showFkDialog(this,fkList);
        }
        if (position==7){
            // Positions 7 and 8 open fixed web pages in UrlWebActivity; positions beyond 8 do
            // nothing.
            UrlWebActivity.startUrlWebAct(this,"https://app-docs.example/service-agreement.html");
        }
        if (position==8){
            UrlWebActivity.startUrlWebAct(this,"https://app-docs.example/privacy-policy.html");
        }


    }
}
