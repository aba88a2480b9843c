/*
 * Shows the exchange-record screen. It has three parts: a user header built from the user object
 * cached by SpUtil, a time summary taken from the view model's user-time response, and a record
 * list fed through ConvertListAdapter. initData fills the header right away, starts the user-time
 * and record requests, and sets up focus and click handlers. initViewObservable applies the
 * results. The user-time observer writes the four package time strings, and the two package-item
 * focus handlers read them back. If an item gets focus before the response arrives, its labels
 * show only the suffixes or blanks.
 */
package com.brivofen.tuleyou.function.setting.view;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.brivofen.mylibrary.bean.ConvertListBean;
import com.brivofen.mylibrary.bean.DPageBase;
import com.brivofen.tuleyou.BR;
import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.app.base.AppBaseActivity;
import com.brivofen.tuleyou.app.base.AppViewModelFactory;
import com.brivofen.tuleyou.databinding.ActivityConvertListBinding;
import com.brivofen.tuleyou.function.setting.adapter.ConvertListAdapter;
import com.brivofen.tuleyou.function.setting.model.ConvertListViewModel;
import com.brivofen.tuleyou.utils.SpUtil;
import com.brivofen.tuleyou.utils.Tools;

import java.util.List;

import org.json.JSONObject;

/**
 * 兑换记录页面
 */

public class ConvertListActivity extends AppBaseActivity<ActivityConvertListBinding, ConvertListViewModel> {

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
    public ConvertListViewModel initViewModel() {
        return ViewModelProviders.of(this,AppViewModelFactory.getInstance(this)).get(ConvertListViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_convert_list;
    }

    @Override
    public void initData() {
        //初始化用户信息
        initUserInfo();

        viewModel.getUserTime();
        // The third argument is null here. In OrderListActivity the refresh callbacks pass their
        // RefreshLayout in this same place.
        viewModel.getConvertList(viewModel.current,viewModel.size,null);

        viewModel.adapter=new ConvertListAdapter(this);
        binding.recyclerView.setAdapter(viewModel.adapter);
        viewModel.adapter.setOnItemClickListener(new ConvertListAdapter.SetItemClickListeren() {
            @Override
            public void itemOnClick(String id) {

            }
        });


        binding.cvUserPhoto.setOnFocusChangeListener(this);
        binding.tvUserName.setOnFocusChangeListener(this);
        binding.txtPersionCenter.setOnFocusChangeListener(this);
        binding.hySm.setOnFocusChangeListener(this);

        /*活动套餐，当前时长和到期时间信息*/
        binding.llScItem1.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            // When item 1 gains focus it shows vipTime with the day suffix and vipUniversalTime
            // with the month suffix, the same format the user-time observer uses at first. For
            // example, vipTime "3h" shows as "3h(当日)".
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus){
                    view .setBackgroundResource(R.drawable.sl_sch_bg);
                }else {
                    view .setBackgroundResource(R.drawable.sl_unsch_bg);
                }
                // Losing focus only changes the background, so the time labels keep whatever the
                // last focused item wrote.
                if (hasFocus){
                    binding.vipSdTime.setText(vipTime+"(当日)");
                    binding.vipTyTime.setText(vipUniversalTime+"(当月)");
                    binding.llJsch.setBackgroundResource(R.mipmap.user_ct_jsch_bg);
                }

            }
        });

        binding.llScItem2.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            // Item 2 shows payTimeCard with no suffix and payPeriodicCard with the day suffix, and
            // switches the panel to the second background image.
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus){
                    view .setBackgroundResource(R.drawable.sl_sch_bg);
                }else {
                    view .setBackgroundResource(R.drawable.sl_unsch_bg);
                }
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
                Tools.showHySmDialog(ConvertListActivity.this).show();
            }
        });

    }


    //解析userInfo
    private void initUserInfo() {
        try {
            // Reads the cached object stored under "userInfo". A failed cast or any other
            // exception is caught and printed, and the header keeps its layout defaults. A null
            // result hides the member name and time views.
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

                // A null or empty avatar uses the local default image. Otherwise Glide loads the
                // URL and shows that same image while the load runs.
                if (avatar==null||avatar.isEmpty()){
                    binding.cvUserPhoto.setImageResource(R.mipmap.icon_person_bg);
                }else {
                    Glide.with(this).load(avatar).placeholder(R.mipmap.icon_person_bg).into(binding.cvUserPhoto);
                }
                binding.tvVipName.setVisibility(View.VISIBLE);
                binding.tvVipTime.setVisibility(View.VISIBLE);
                //积分信息
                binding.jf.setText("我的积分："+userInfo.getIntegral());

                // A member type of "0" shows the not-a-member text. Any other value shows the
                // formatted expiry time followed by the expiry suffix.
                if (nvMember.equals("0")){
                    binding.tvVipTime.setText("暂未开通会员");
                }else {
                    binding.tvVipTime.setText(expireTime+"会员到期");
                }

                //会员图标
                String memberStr = Tools.getMemberStr(nvMember,userInfo.getIsQue(), binding.tvVipName);
                binding.tvVipName.setText(memberStr);

                // A null or empty nickname hides the name view instead of showing a blank label.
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

        // The response is parsed as a JSON object, and getString throws if a key is missing, which
        // ends the block in the catch. Fields assigned before the failing key keep their new
        // values. For example, if "freeTime" is missing, the four card strings are updated but
        // none of the summary labels are set.
        viewModel.getUserTimeEvent.observe(this, data ->{
            try {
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

                // These two lines put the labels back to item 1's format, whichever item currently
                // has focus.
                binding.vipSdTime.setText(vipTime+"(当日)");//会员时间

                binding.vipTyTime.setText(vipUniversalTime+"(当月)");//通用到期

            }catch (Exception e){
                e.printStackTrace();
            }

        });

        viewModel.emptyEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // Only shows the placeholder. The list observer below hides it again when a later
                // list arrives.
                binding.llNoData.setVisibility(View.VISIBLE);
            }
        });

        viewModel.getDetailsEvent.observe(this, new Observer<List<ConvertListBean.ListDTO>>() {
            @Override
            public void onChanged(List<ConvertListBean.ListDTO> list) {
                // Each delivered list hides the no-data view and is handed straight to the
                // adapter's setData.
                binding.llNoData.setVisibility(View.GONE);
                viewModel.adapter.setData(list);
            }
        });


    }

}
