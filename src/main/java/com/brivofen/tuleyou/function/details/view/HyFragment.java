/*
 * Shows the VIP levels as a horizontal card list and, when one is tapped, turns it into a
 * ProductListBean ready for payment. The payment side listens for order events from the view
 * model: QR codes go to the pay popup and start its timer, and a success event shows a toast and
 * refreshes the user profile. The public update and close methods read the order number left in
 * the view model's order events, so they only act after an order has been placed.
 */
package com.brivofen.tuleyou.function.details.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.mylibrary.bean.ProductListBean;
import com.brivofen.mylibrary.bean.VipListBean;
import com.brivofen.tuleyou.BR;
import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.app.base.AppBaseFragment;
import com.brivofen.tuleyou.app.base.AppViewModelFactory;
import com.brivofen.tuleyou.databinding.LayoutHyFragmentBinding;
import com.brivofen.tuleyou.function.details.adapter.VipListAdapter;
import com.brivofen.tuleyou.function.details.model.HyFragmentViewModel;
import com.brivofen.tuleyou.function.pup.PayPopup;

import java.util.List;
import java.util.Objects;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class HyFragment extends AppBaseFragment<LayoutHyFragmentBinding, HyFragmentViewModel> {


    /**
     * Receives the WeChat and Alipay QR strings from the order observers, which also start its
     * timer.
     */
    PayPopup hyPop;//支付弹窗

    /**
     * Rebuilt on every card tap from the tapped entry in viewModel.list2.
     */
    private ProductListBean pbVip;

    @Override
    public HyFragmentViewModel initViewModel() {
        // Scoped to this fragment rather than the activity, so its list2 is separate from the one
        // HyQyFragment loads.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getContext())).get(HyFragmentViewModel.class);

    }

    private VipListAdapter vpAdapter;
    @Override
    public void initData() {

        // The request is sent before the adapter exists; the zq_Event observer fills the adapter
        // once list2 arrives.
        viewModel.getVipList();
        binding.relVip.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        vpAdapter = new VipListAdapter(getActivity(), new VipListAdapter.SetItemClickListeren() {
            @Override
            public void itemOnClick(VipListBean vipListBean, int pos) {
                Log.d("pos===", pos + "");
                String vipTxt1 = "";
                String vipTxt2 = "";
                // Positions 0 to 3 map to fixed labels and texts; any other position leaves both
                // strings empty.
                if (pos == 0) {
                    vipTxt1 = "月卡";
                    vipTxt2 = "套餐总时长280小时\n" +
                            "小时单价低至￥0.07";
                }
                if (pos == 1) {
                    vipTxt1 = "季卡";
                    vipTxt2 = "套餐总时长1305小时\n" +
                            "小时单价低至￥0.08";
                }
                if (pos == 2) {
                    vipTxt1 = "年卡";
                    vipTxt2 = "套餐总时长6750小时\n" +
                            "小时单价低至￥0.04";
                }
                if (pos == 3) {
                    vipTxt1 = "通玩年卡";
                    vipTxt2 = "套餐总时长1460小时\n" +
                            "小时单价低至￥0.68";
                }
                pbVip = new ProductListBean();
                // The id field is filled from kukaDuration, not from a level id, and the amount
                // becomes a string through concatenation with "".
                pbVip.setId(viewModel.list2.get(pos).getKukaDuration());
                pbVip.setGoodsName(viewModel.list2.get(pos).getName());
                pbVip.setPayAmount(viewModel.list2.get(pos).getMoney() + "");
                pbVip.setGoodsRemark(vipTxt1);
                pbVip.setGoodsDescribe(vipTxt2);
            }
        }, new VipListAdapter.SetItemSelListeren() {
            @Override
            public void itemOnSel(VipListBean vipListBean, int pos, boolean isSel) {
                Log.d("pos1===", pos + "");

            }
        });
        binding.relVip.setAdapter(vpAdapter);
    }



    public void updataStatusWX() {
        try {
            // If no WeChat order has been placed, getValue() is null and the resulting exception
            // is caught below, so no query is sent.
            if (!viewModel.placeOrderWXEvent.getValue().getOrderNo().isEmpty() && viewModel.placeOrderWXEvent.getValue().getOrderNo() != null)
                viewModel.queryOrdersWX(viewModel.placeOrderWXEvent.getValue().getOrderNo());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void updataStatusZFB() {
        try {
            // Checks for a missing event value and an empty order number before querying; anything
            // thrown is printed and ignored.
            if (viewModel.placeOrderZFBEvent.getValue() != null && !TextUtils.isEmpty(viewModel.placeOrderZFBEvent.getValue().getOrderNo())) {
                viewModel.queryOrdersZFB(viewModel.placeOrderZFBEvent.getValue().getOrderNo());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void closeOrderWX() {
        try {
            // requireNonNull throws when no WeChat order exists, and the catch turns that into a
            // skipped close.
            viewModel.closeOrdersWX(Objects.requireNonNull(viewModel.placeOrderWXEvent.getValue()).getOrderNo());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void closeOrderZFB() {
        try {
            // Same pattern as closeOrderWX for the Alipay order.
            viewModel.closeOrdersZFB(Objects.requireNonNull(viewModel.placeOrderZFBEvent.getValue()).getOrderNo());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.layout_hy_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {

        //支付宝付款回调
        viewModel.ZFBpaySuccessEvent.observe(this, unused -> {
            ToastUtils.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0);
            ToastUtils.showLong("支付成功");
            viewModel.userInfo();
        });

        //微信支付回调
        viewModel.WXpaySuccessEvent.observe(this, unused -> {
            ToastUtils.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0);
            ToastUtils.showLong("支付成功");
            viewModel.userInfo();
        });

        //下单支付宝
        viewModel.placeOrderZFBEvent.observe(this, aliPayResultBean -> {
            // The QR string sits three calls deep in the Alipay response; the timer starts only
            // when that string is non-empty.
            if (aliPayResultBean != null && !TextUtils.isEmpty(aliPayResultBean.getCodeUrl().getAlipay_trade_precreate_response().getQrCode())) {
                hyPop.setQcodeUrlZFB(aliPayResultBean.getCodeUrl().getAlipay_trade_precreate_response().getQrCode());

                hyPop.startMyTimer();//启动定时器
            }

        });

        //下单微信
        viewModel.placeOrderWXEvent.observe(this, qCodeResultBean -> {
            // placeOrderZFB chains a WeChat order, so a single purchase can reach startMyTimer
            // from both this observer and the Alipay one.
            if (qCodeResultBean != null && !TextUtils.isEmpty(qCodeResultBean.getCodeUrl())) {
                hyPop.setQcodeUrlWX(qCodeResultBean.getCodeUrl());
                hyPop.startMyTimer();//启动定时器
            }
        });
        viewModel.zq_Event.observe(this, new Observer<List<VipListBean>>() {
            @Override
            public void onChanged(List<VipListBean> vipListBeans) {
                // The argument is null because zq_Event is fired with call(), so the list is read
                // from the view model.
                vpAdapter.setData(viewModel.list2);
            }
        });
    }


}
