/*
 * Shows the order list screen, arranged like the exchange-record screen but with paged loading. A
 * header is built from the user object cached by SpUtil, and a time summary comes from the view
 * model's user-time response. Orders go to OrderListAdapter through getDetailsEvent. Paging state
 * lives in the view model's current, size and mPage. A refresh sets current to mPage before
 * fetching, while load-more fetches with current as it stands. The four package time strings are
 * written by the user-time observer and read back by the two package-item focus handlers, so they
 * stay blank until that response arrives.
 */
package com.brivofen.tuleyou.function.setting.view;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.brivofen.mylibrary.bean.DPageBase;
import com.brivofen.mylibrary.bean.OrderListBean;
import com.brivofen.tuleyou.BR;
import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.app.base.AppBaseActivity;
import com.brivofen.tuleyou.app.base.AppViewModelFactory;
import com.brivofen.tuleyou.databinding.ActivityOrderListBinding;
import com.brivofen.tuleyou.function.setting.adapter.OrderListAdapter;
import com.brivofen.tuleyou.function.setting.model.OrderListViewModel;
import com.brivofen.tuleyou.utils.SpUtil;
import com.brivofen.tuleyou.utils.Tools;

import java.util.List;

import org.json.JSONObject;

/**
 * 订单列表
 */

public class OrderListActivity extends AppBaseActivity<ActivityOrderListBinding, OrderListViewModel> {

    /**
     * These four values stay empty until the user-time response is parsed. The item focus handlers
     * read them.
     */
    private DPageBase userInfo;
    private String payTimeCard = "";
    private String payPeriodicCard = "";
    private String vipTime = "";
    private String vipUniversalTime = "";

    @Override
    public OrderListViewModel initViewModel() {
        return ViewModelProviders.of(this,AppViewModelFactory.getInstance(this)).get(OrderListViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_order_list;
    }

    @Override
    public void initData() {
        //初始化用户信息
        initUserInfo();


        viewModel.getUserTime();
        // The first fetch passes null where the refresh and load-more callbacks pass their
        // RefreshLayout.
        viewModel.getOrderList(viewModel.current,viewModel.size,null);

        viewModel.adapter=new OrderListAdapter(this);
        binding.recyclerView.setAdapter(viewModel.adapter);
        // Refresh restarts from the first page; load more asks for the next one.
        binding.sfRefresh.setRefreshHeader(new ClassicsHeader(this)).setRefreshFooter(new ClassicsFooter(this))
                .setOnRefreshListener(refreshLayout -> {
                    viewModel.current = viewModel.mPage;
                    viewModel.getOrderList(viewModel.current, viewModel.size, refreshLayout);
                })
                .setOnLoadMoreListener(refreshLayout -> viewModel.getOrderList(viewModel.current, viewModel.size, refreshLayout));
        viewModel.adapter.setOnItemClickListener(new OrderListAdapter.SetItemClickListeren() {
            @Override
            public void itemOnClick(OrderListBean.ListDTO bean) {

            }
        });



        binding.cvUserPhoto.setOnFocusChangeListener(this);
        binding.tvUserName.setOnFocusChangeListener(this);
        binding.txtPersionCenter.setOnFocusChangeListener(this);
        binding.hySm.setOnFocusChangeListener(this);

        /*活动套餐，当前时长和到期时间信息*/
        binding.llScItem1.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Gaining focus sets the selected background and losing it sets the unselected
                // one. Only a gain rewrites the time labels.
                if (hasFocus){
                    view .setBackgroundResource(R.drawable.sl_sch_bg);
                }else {
                    view .setBackgroundResource(R.drawable.sl_unsch_bg);
                }
                if (hasFocus){
                    // Item 1 repeats the observer's initial format. For example, a
                    // vipUniversalTime of "30天" shows as "30天(当月)".
                    binding.vipSdTime.setText(vipTime+"(当日)");
                    binding.vipTyTime.setText(vipUniversalTime+"(当月)");
                    binding.llJsch.setBackgroundResource(R.mipmap.user_ct_jsch_bg);
                }

            }
        });

        binding.llScItem2.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus){
                    view .setBackgroundResource(R.drawable.sl_sch_bg);
                }else {
                    view .setBackgroundResource(R.drawable.sl_unsch_bg);
                }
                // Item 2 shows payTimeCard without a suffix and payPeriodicCard with the day
                // suffix, and switches to the second panel background. These labels stay until
                // another item gains focus or a new response arrives.
                if (hasFocus){

                    binding.vipSdTime.setText(payTimeCard);
                    binding.vipTyTime.setText(payPeriodicCard+"(当日)");
                    binding.llJsch.setBackgroundResource(R.mipmap.user_ct1_jsch_bg);
                }

            }
        });

        //点击时长说明
        binding.hySm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tools.showHySmDialog(OrderListActivity.this).show();
            }
        });

    }


    //解析userInfo
    private void initUserInfo() {
        try {
            // The cached object under "userInfo" is cast to DPageBase. Any exception, including a
            // failed cast, is printed and the header keeps its layout defaults. A null result
            // hides the member views.
            userInfo = (DPageBase) SpUtil.readObject("userInfo", "");
            if (userInfo!=null){
                //头像地址
                String avatar = userInfo.getAvatar();
                //昵称
                String nickName = userInfo.getNickName();
                //手机号
                String mobile = userInfo.getMobile();
                //会员类型
                String nvMember = userInfo.getNvMember();
                //会员时间
                String expireTime = Tools.getDate(userInfo.getExpireTime());
                //会员图标
                String nvIcon = userInfo.getNvIcon();

                Log.d("expireTime",expireTime);

                // Uses the local default image when the avatar is null or empty. Otherwise Glide
                // loads the URL and uses that same image as its placeholder.
                if (avatar==null||avatar.isEmpty()){
                    binding.cvUserPhoto.setImageResource(R.mipmap.icon_person_bg);
                }else {
                    Glide.with(this).load(avatar).placeholder(R.mipmap.icon_person_bg).into(binding.cvUserPhoto);
                }
                binding.tvVipName.setVisibility(View.VISIBLE);
                binding.tvVipTime.setVisibility(View.VISIBLE);
                //积分信息
                binding.jf.setText("我的积分："+userInfo.getIntegral());

                // "0" shows the no-membership text. Any other member type shows the formatted
                // expiry date followed by the expiry suffix.
                if (nvMember.equals("0")){
                    binding.tvVipTime.setText("暂未开通会员");
                }else {
                    binding.tvVipTime.setText(expireTime+"会员到期");
                }

                //会员图标
                String memberStr = Tools.getMemberStr(nvMember,userInfo.getIsQue(), binding.tvVipName);
                binding.tvVipName.setText(memberStr);

                // An empty or missing nickname removes the name view from the layout rather than
                // leaving a blank label.
                if (nickName!=null&&!nickName.isEmpty()){
                    binding.tvUserName.setVisibility(View.VISIBLE);
                    binding.tvUserName.setText(nickName);
                }else {
                    binding.tvUserName.setVisibility(View.GONE);
                }

            }else {
                binding.tvVipName.setVisibility(View.GONE);
                binding.tvVipTime.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }





    @Override
    public void initViewObservable() {

        viewModel.getUserTimeEvent.observe(this, data ->{
            try {
                // getString throws on a missing key, which stops the assignments at that point.
                // Earlier fields keep their new values and later ones keep their previous values.
                // For example, if "vipTime" is missing, payTimeCard and payPeriodicCard change but
                // no labels are updated.
                JSONObject jsonObject=new JSONObject(data);
                payTimeCard = jsonObject.getString("payTimeCard");
                payPeriodicCard = jsonObject.getString("payPeriodicCard");
                vipTime = jsonObject.getString("vipTime");
                vipUniversalTime = jsonObject.getString("vipUniversalTime");
                String freeTime = jsonObject.getString("freeTime");//免费
                String timeTotal = jsonObject.getString("timeTotal");//总时间
                String payTotal = jsonObject.getString("payTotal");//付费
                String vipTotal = jsonObject.getString("vipTotal");//vip

                binding.ttTime.setText("总时长："+timeTotal);//总时间
                binding.vipTotaTime.setText(vipTotal);//会员总时间
                binding.payTotalTime.setText(payTotal);//付费时间
                binding.freeTotalTime.setText(freeTime);//免费时间

                // After each response these labels are reset to item 1's format, whichever package
                // item has focus.
                binding.vipSdTime.setText(vipTime+"(当日)");//会员时间

                binding.vipTyTime.setText(vipUniversalTime+"(当月)");//通用到期

            }catch (Exception e){
                e.printStackTrace();
            }

        });

        viewModel.emptyEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // The placeholder only becomes visible here. The next delivered list hides it
                // again.
                binding.llNoData.setVisibility(View.VISIBLE);
            }
        });

        viewModel.getDetailsEvent.observe(this, new Observer<List<OrderListBean.ListDTO>>() {
            @Override
            public void onChanged(List<OrderListBean.ListDTO> list) {
                // Whatever list the event carries is passed straight to setData after the no-data
                // view is hidden.
                binding.llNoData.setVisibility(View.GONE);
                viewModel.adapter.setData(list);
            }
        });


    }

}
