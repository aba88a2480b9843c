/*
 * Shows a top-up screen with two grids, time-card products and membership plans, plus the user's
 * time balances, which come from a cached profile and a time request. Clicking a product opens a
 * payment popup whose callback asks the view model to place an order. popType records which popup
 * is open, so the QR code events, the success events and closeOrderingPopup all act on that popup.
 * A payment success refreshes the user info, whose event reloads the profile and the balances, and
 * each time response then requests the product list. The status and close methods read the order
 * number from the last value of the order events.
 */
package com.brivofen.tuleyou.function.details.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.brivofen.mylibrary.bean.DPageBase;
import com.brivofen.mylibrary.bean.ProductListBean;
import com.brivofen.mylibrary.bean.VipListBean;
import com.brivofen.tuleyou.BR;
import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.app.base.AppBaseActivity;
import com.brivofen.tuleyou.app.base.AppViewModelFactory;
import com.brivofen.tuleyou.databinding.ActivityTopupCenterBinding;
import com.brivofen.tuleyou.function.details.adapter.ProductAdapter;
import com.brivofen.tuleyou.function.details.adapter.VipListAdapter;
import com.brivofen.tuleyou.function.details.model.TopupCenterViewModel;
import com.brivofen.tuleyou.function.pup.ExchangePopup;
import com.brivofen.tuleyou.function.pup.FamilyPayPopup;
import com.brivofen.tuleyou.function.pup.PayPopup;
import com.brivofen.tuleyou.function.pup.ServicePopup;
import com.brivofen.tuleyou.utils.SpUtil;
import com.brivofen.tuleyou.utils.Tools;

import java.util.List;
import java.util.Objects;

import me.goldze.mvvmhabit.utils.ToastUtils;

import org.json.JSONObject;

public class TopupCenterActivity extends AppBaseActivity<ActivityTopupCenterBinding, TopupCenterViewModel> {

    /**
     * Grid adapter for products; sc_Event fills it from list1 and sd_Event from list3, each time
     * with the title that goes with that list.
     */
    private ProductAdapter adapter;

    /**
     * Membership grid adapter, filled from viewModel.list2 by zq_Event; the click handler indexes
     * the same list2 by position, so the two must stay in step.
     */
    private VipListAdapter vpAdapter;

    /**
     * Labels handed to the product adapter: titles[0] goes with list1 and titles[1] with list3.
     */
    String[] titles = {"时长卡", "会员"};

    /**
     * Popup for time-card products, built anew on each product click and null until the first one.
     */
    FamilyPayPopup payPopup;
    /**
     * Popup for membership plans, built anew on each plan click.
     */
    PayPopup hyPop;
    /**
     * 0 while the time-card popup is placing an order and 1 for the membership popup. It is set
     * before each popup is built and read when an order or payment event arrives, so it follows
     * the popup opened last.
     */
    private int popType = 0;

    private ExchangePopup exchangePopup;

    //会员
    private int vipSelIndex = 0;//选中的索引 默认为0
    /**
     * Product built from the clicked membership plan so PayPopup can show it like a product.
     * vipSelIndex above holds the selected position, or -1 after the adapter reports a
     * deselection.
     */
    private ProductListBean pbVip;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_topup_center;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initData() {
        // The profile is read first so the header shows cached data before the time and plan
        // requests answer.
        initUserInfo();
        //初始化时长卡会员
        initVp(titles);
        viewModel.getUserTime();
        viewModel.getVipList();
        //获取焦点
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalFocusChangeListener(new ViewTreeObserver.OnGlobalFocusChangeListener() {
            @Override
            public void onGlobalFocusChanged(View oldFocus, View newFocus) {
                try {
                    // oldFocus is null when nothing held focus before, so toString can throw; the
                    // catch keeps the listener running and only this log line is lost.
                    Log.d("焦点", oldFocus.toString() + "====" + newFocus.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initVp(String[] titles) {
        // 时长卡
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // The click callback opens a FamilyPayPopup for the product; the popup's own callback
        // places an order through placeOrderZFB with the product id, 1 and the pay amount as text.
        adapter = new ProductAdapter(this, (bean, s) -> {
            popType = 0;
            payPopup = new FamilyPayPopup(this, bean1 ->
                    viewModel.placeOrderZFB(bean1.getId(), 1, String.valueOf(bean1.getPayAmount())),
                    bean, "时长卡");
            payPopup.showAtLocation(binding.getRoot().getRootView(), Gravity.CENTER, 0, 0);
            // Stops the timer, which starts once a QR code arrives, whenever the popup closes,
            // whether that is after payment or by the user.
            payPopup.setOnDismissListener(() -> payPopup.stopTimer());

        });
        binding.recyclerView.setAdapter(adapter);
        //会员
        binding.relVip.setLayoutManager(new GridLayoutManager(this, 4));
        vpAdapter = new VipListAdapter(this, new VipListAdapter.SetItemClickListeren() {
            @Override
            public void itemOnClick(VipListBean bean, int pos) {
                Log.d("pos===", "" + pos);
                // The position picks the popup text: 0 to 2 are the VIP month, quarter and year
                // plans, 3 to 5 the time packages, and 6 and 7 the priority-queue passes. Any
                // other position leaves both strings empty; for example, pos 4 gives the
                // quarter-card text.
                String remark = "", describe = "";
                if (pos == 3) {
                    remark = "月卡";
                    describe = "套餐总计280小时\n全月每天0-9点自由畅\n全月10小时通用时长\n送等额积分";
                }
                if (pos == 4) {
                    remark = "季卡";
                    describe = "套餐总计1300小时\n全季每天0-14点自由畅玩\n每月15h共45h通用时长\n送等额积分";
                }
                if (pos == 5) {
                    remark = "年卡";
                    describe = "套餐总计6800小时\n全年每天0-18点自由畅玩\n每月20h共240h通用时\n送等额积分";
                }

                if (pos == 0) {
                    remark = "VIP月卡";
                    describe = "全月·无限时长";
                }
                if (pos == 1) {
                    remark = "VIP季卡";
                    describe = "全季·无限时长";
                }
                if (pos == 2) {
                    remark = "VIP年卡";
                    describe = "全年·无限时长";
                }

                if (pos == 6) {
                    remark = "优先排队-月卡";
                    describe = "有效期1天\n购买获得优先排队特权";
                }
                if (pos == 7) {
                    remark = "优先排队-年卡";
                    describe = "有效期30天\n购买获得优先排队特权";
                }
                pbVip = new ProductListBean();
                // Name and price come from list2 at the same position, so the adapter's positions
                // must match list2. The id is taken from getKukaDuration, and that id is what
                // placeOrderZFB receives.
                pbVip.setId(viewModel.list2.get(pos).getKukaDuration());
                pbVip.setGoodsName(viewModel.list2.get(pos).getName());
                pbVip.setPayAmount("" + viewModel.list2.get(pos).getMoney());
                pbVip.setGoodsRemark(remark);
                pbVip.setGoodsDescribe(describe);

                // Set before the popup is created so the order event that follows routes its QR
                // code to hyPop.
                popType = 1;//会员
                hyPop = new PayPopup(TopupCenterActivity.this, bean1 ->
                        viewModel.placeOrderZFB(bean1.getId(), 1, String.valueOf(bean1.getPayAmount())),
                        pbVip, "会员");
                hyPop.showAtLocation(binding.getRoot().getRootView(), Gravity.CENTER, 0, 0);
                hyPop.setOnDismissListener(() -> hyPop.stopTimer());

            }
        }, new VipListAdapter.SetItemSelListeren() {
            @Override
            public void itemOnSel(VipListBean bean, int pos, boolean isSel) {
                Log.d("pos1===", "" + pos);
                // A deselection stores -1 instead of keeping the last position.
                if (isSel) {
                    vipSelIndex = pos;
                } else {
                    vipSelIndex = -1;
                }

            }
        });

        binding.relVip.setAdapter(vpAdapter);

        //菜单栏获取焦点事件
        binding.cvUserPhoto.setOnFocusChangeListener(this);
        // The activity itself is the focus listener for these views.
        binding.txtPersionCenter.setOnFocusChangeListener(this);
        binding.llTopupTab1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Each tab shows its highlight frame only while focused; INVISIBLE keeps the
                    // frame's space so the row does not shift.
                    binding.llTopupTab1Rect.setVisibility(View.VISIBLE);
                } else {
                    binding.llTopupTab1Rect.setVisibility(View.INVISIBLE);
                }
            }
        });

        binding.llTopupTab2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.llTopupTab2Rect.setVisibility(View.VISIBLE);
                } else {
                    binding.llTopupTab2Rect.setVisibility(View.INVISIBLE);
                }
            }
        });

        binding.llScItem1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Focusing this item switches the summary card to membership times: vipTime
                    // with a per-day suffix and vipUniversalTime with a per-month suffix, both
                    // stored by getUserTimeEvent.
                    v.setBackgroundResource(R.drawable.sl_sch_bg);
                } else {
                    v.setBackgroundResource(R.drawable.sl_unsch_bg);
                }

                if (hasFocus) {
                    binding.vipSdTime.setText(vipTime + "(当日)");
                    binding.vipTyTime.setText(vipUniversalTime + "(当月)");
                    binding.llJsch.setBackgroundResource(R.mipmap.user_ct_jsch_bg);
                }

            }
        });

        binding.llScItem2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Same as the first item, except it shows the paid time card and the periodic card
                // with the per-day suffix and swaps in the other card background.
                if (hasFocus) {
                    v.setBackgroundResource(R.drawable.sl_sch_bg);
                } else {
                    v.setBackgroundResource(R.drawable.sl_unsch_bg);
                }

                if (hasFocus) {
                    binding.vipSdTime.setText(payTimeCard);
                    binding.vipTyTime.setText(payPeriodicCard + "(当日)");
                    binding.llJsch.setBackgroundResource(R.mipmap.user_ct1_jsch_bg);
                }
            }
        });
        binding.sm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        //点击时长卡
        binding.llTopupTab1.setOnClickListener(v -> {
            // Shows the product grid. If list1 has no cached items it requests the product list;
            // otherwise sc_Event.call() reruns the sc_Event observer, which rebinds list1 without
            // a request.
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.llHy.setVisibility(View.GONE);
            //缓存为空 请求接口
            if (viewModel.list1 == null || viewModel.list1.isEmpty()) {
                viewModel.getProductList("");
            } else {
                viewModel.sc_Event.call();
            }

        });

        //点击会员
        binding.llTopupTab2.setOnClickListener(v -> {
            // Only swaps visibility; the plan grid was filled after getVipList at start.
            binding.recyclerView.setVisibility(View.GONE);
            binding.llHy.setVisibility(View.VISIBLE);
        });

        binding.hySm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tools.showHySmDialog(TopupCenterActivity.this).show();
            }
        });
        binding.hySm.setOnFocusChangeListener(this);

    }

    @Override
    protected void onRestart() {
        // On return from another activity the balances are requested again, and that response also
        // reloads the product list.
        super.onRestart();

        //更新用户时长
        viewModel.getUserTime();
    }

    private String payTimeCard;
    private String payPeriodicCard;
    private String vipTime;
    private String vipUniversalTime;

    @SuppressLint("SetTextI18n")
    @Override
    public void initViewObservable() {
        // getString throws when a key is missing, so one missing field skips every later line,
        // including the product list request, while fields read before it keep their new values.
        // The four stored fields also feed the summary-item focus handlers.
        viewModel.getUserTimeEvent.observe(this, s -> {
            try {
                JSONObject object = new JSONObject(s);
                payTimeCard = object.getString("payTimeCard");
                payPeriodicCard = object.getString("payPeriodicCard");
                vipTime = object.getString("vipTime");
                vipUniversalTime = object.getString("vipUniversalTime");
                String freeTime = object.getString("freeTime");
                String timeTotal = object.getString("timeTotal");
                String payTotal = object.getString("payTotal");
                String vipTotal = object.getString("vipTotal");
                binding.ttTime.setText("总时长：" + timeTotal);
                binding.vipTotaTime.setText(vipTotal);
                binding.payTotalTime.setText(payTotal);
                binding.freeTotalTime.setText(freeTime);

                // Matches what llScItem1 shows on focus, so the summary starts in the membership
                // view.
                binding.vipSdTime.setText(vipTime + "(当日)");
                binding.vipTyTime.setText(vipUniversalTime + "(当月)");

                // Each time response requests the product list, so start, restart and the refresh
                // after payment all reload it.
                viewModel.getProductList("");

            } catch (Exception e) {
                e.printStackTrace();
            }


        });

        // Success handling: close the popup that placed the order, then refresh user info. The
        // refresh ends in initUserInfo and getUserTime through getUserInfoEvent.
        viewModel.ZFBpaySuccessEvent.observe(this, unused -> {
            closeOrderingPopup();
            ToastUtils.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0);
            ToastUtils.showLong("支付成功");
            //更新用户信息
            viewModel.userInfo();

        });

        // Same handling as the first success event; both close the popup chosen by popType.
        viewModel.WXpaySuccessEvent.observe(this, unused -> {
            closeOrderingPopup();
            ToastUtils.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0);
            ToastUtils.showLong("支付成功");
            //更新用户信息
            viewModel.userInfo();


        });

        viewModel.placeOrderZFBEvent.observe(this, placeOrderBean -> {
            //支付宝
            if (placeOrderBean != null && !TextUtils.isEmpty(placeOrderBean.getCodeUrl().getAlipay_trade_precreate_response().getQrCode())) {
                if (popType == 0) {//时长卡
                    payPopup.setQcodeUrlZFB(placeOrderBean.getCodeUrl().getAlipay_trade_precreate_response().getQrCode());
                    payPopup.startMyTimer();
                } else {//会员
                    hyPop.setQcodeUrlZFB(placeOrderBean.getCodeUrl().getAlipay_trade_precreate_response().getQrCode());
                    hyPop.startMyTimer();
                }
            }

        });


        viewModel.placeOrderWXEvent.observe(this, placeOrderBean -> {
            //微信
            if (placeOrderBean != null && !TextUtils.isEmpty(placeOrderBean.getCodeUrl())) {
                if (popType == 0) {//时长卡
                    payPopup.setQcodeUrlWX(placeOrderBean.getCodeUrl());
                    payPopup.startMyTimer();
                } else {//会员
                    hyPop.setQcodeUrlWX(placeOrderBean.getCodeUrl());
                    hyPop.startMyTimer();
                }
            }

        });

        //售后反馈
        viewModel.clickFeedbackEvent.observe(this, unused -> {
            //服务弹窗
            new XPopup.Builder(TopupCenterActivity.this)
                    .hasShadowBg(true)
                    .moveUpToKeyboard(false) //是否移动到软键盘上面
                    .asCustom(new ServicePopup(this))
                    .show();

        });


        // 监听时长卡商品列表
        viewModel.sc_Event.observe(this, new Observer<List<ProductListBean>>() {
            @Override
            public void onChanged(List<ProductListBean> list) {
                // The list argument is ignored and the adapter reads viewModel.list1, which is why
                // sc_Event.call() with no value is enough to rebind.
                adapter.setData(viewModel.list1, titles[0]);
            }
        });

        // 监听会员列表
        viewModel.zq_Event.observe(this, new Observer<List<VipListBean>>() {
            @Override
            public void onChanged(List<VipListBean> list) {
                // Also reads list2 directly, the same list the plan click handler indexes.
                vpAdapter.setData(viewModel.list2);
            }
        });

        // 监听商品列表
        viewModel.sd_Event.observe(this, new Observer<List<ProductListBean>>() {
            @Override
            public void onChanged(List<ProductListBean> list) {
                // Reuses the product grid with list3 and the second title, replacing whatever
                // list1 had put there.
                adapter.setData(viewModel.list3, titles[1]);
            }
        });

        /**
         *  更新用户信息
         */
        viewModel.getUserInfoEvent.observe(this, unused -> {
            initUserInfo();
            viewModel.getUserTime();
        });
    }

    /**
     * Profile last read by initUserInfo; null when nothing is stored.
     */
    private DPageBase userInfo;

    /**
     * Stops the timer of the popup that placed the order (popType, as for the QR codes) and closes it.
     */
    private void closeOrderingPopup() {
        if (popType == 0) {//时长卡
            payPopup.stopTimer();
            payPopup.dismiss();
        } else {//会员
            hyPop.stopTimer();
            hyPop.dismiss();
        }
    }

    private void initUserInfo() {


        try {
            // Reads the profile object stored under "userInfo". An exception anywhere below stops
            // the view updates at that point, and the catch only logs it.
            userInfo = (DPageBase) SpUtil.readObject("userInfo", "");
            if (userInfo != null) {
                String headImage = userInfo.getAvatar();
                String nickName = userInfo.getNickName();
                userInfo.getMobile();
                String nvMember = userInfo.getNvMember();
                String expireTime = userInfo.getExpireTime();
                // The expiry text is converted by Tools.getDate before display.
                expireTime = Tools.getDate(expireTime);
                userInfo.getNvIcon();
                Log.d("expireTime", expireTime);
                if (headImage != null && !headImage.isEmpty()) {//头像
                    Glide.with(this).load(headImage).placeholder(R.mipmap.icon_person_bg).into(binding.cvUserPhoto);
                } else {
                    binding.cvUserPhoto.setImageResource(R.mipmap.icon_person_bg);
                }

                // "0" means no membership and shows the not-yet-opened message; any other value
                // shows the converted expiry date ahead of the expiry text.
                if (nvMember.equals("0")) {
                    binding.tvVipTime.setText("暂未开通会员");
                } else {
                    binding.tvVipTime.setText(expireTime + "会员到期");//会员到期时间
                }
                binding.tvVipName.setVisibility(View.VISIBLE);
                binding.tvVipTime.setVisibility(View.VISIBLE);
                binding.jf.setText("我的积分：" + userInfo.getIntegral());
                // The member label text comes from Tools.getMemberStr, which also receives the
                // TextView itself.
                binding.tvVipName.setText(Tools.getMemberStr(nvMember, userInfo.getIsQue(), binding.tvVipName));

                if (nickName == null || nickName.isEmpty()) {
                    binding.tvUserName.setVisibility(View.GONE);
                } else {
                    binding.tvUserName.setVisibility(View.VISIBLE);
                    binding.tvUserName.setText(nickName);
                }
            } else {
                // With no cached profile only the two membership labels are hidden; avatar, points
                // and name keep their layout values.
                binding.tvVipName.setVisibility(View.GONE);
                binding.tvVipTime.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void updataStatusWX() {
        try {
            // Takes the order number from the last WX order event and starts a status query with
            // it. When no order has been placed, getValue is null, the exception is caught and
            // nothing is queried.
            if (!viewModel.placeOrderWXEvent.getValue().getOrderNo().isEmpty() && viewModel.placeOrderWXEvent.getValue().getOrderNo() != null) {
                //微信轮询状态
                viewModel.queryOrdersWX(viewModel.placeOrderWXEvent.getValue().getOrderNo());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updataStatusZFB() {
        try {
            // Checks the last order event and its number first, so no query runs before an order
            // is placed or when the number is empty.
            if (viewModel.placeOrderZFBEvent.getValue() != null && !TextUtils.isEmpty(viewModel.placeOrderZFBEvent.getValue().getOrderNo())) {
                //支付宝轮询状态
                viewModel.queryOrdersZFB(viewModel.placeOrderZFBEvent.getValue().getOrderNo());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void closeOrderWX() {
        try {
            // requireNonNull turns a missing order event into an exception, which the catch logs,
            // so no close request is sent.
            viewModel.closeOrdersWX(Objects.requireNonNull(viewModel.placeOrderWXEvent.getValue()).getOrderNo());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void closeOrderZFB() {
        try {
            // Same rule as closeOrderWX, applied to the ZFB order.
            viewModel.closeOrdersZFB(Objects.requireNonNull(viewModel.placeOrderZFBEvent.getValue()).getOrderNo());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 释放资源
        if (payPopup != null) {
            // payPopup stays null until the first product click, hence the check.
            payPopup.onDestroy();
        }
    }


    /**
     * 注入Model
     *
     * @return TopupCenterViewModel
     */
    @Override
    public TopupCenterViewModel initViewModel() {
        // The shared factory builds the view model; ViewModelProviders returns the same instance
        // for this activity across configuration changes.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(this);
        return ViewModelProviders.of(this, factory).get(TopupCenterViewModel.class);
    }

}
