/*
 * Shows the signed-in user's cached profile, time totals and a usage list on one screen. initData
 * draws the header from the profile stored under "userInfo", asks the view model for time totals
 * and the usage list, and attaches the list adapter. Replies come back through three events
 * observed in initViewObservable. The time-totals event also fills four string fields. Focus
 * handlers on the two summary items later read those fields to swap the two shared time labels.
 */
package com.brivofen.tuleyou.function.setting.view;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.brivofen.mylibrary.bean.DPageBase;
import com.brivofen.mylibrary.bean.UsageBean;
import com.brivofen.tuleyou.BR;
import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.app.base.AppBaseActivity;
import com.brivofen.tuleyou.app.base.AppViewModelFactory;
import com.brivofen.tuleyou.databinding.ActivityUsageRecordBinding;
import com.brivofen.tuleyou.function.setting.adapter.UsageRecordAdapter;
import com.brivofen.tuleyou.function.setting.model.UsageRecordViewModel;
import com.brivofen.tuleyou.utils.OptionsPickerViewUtil;
import com.brivofen.tuleyou.utils.SpUtil;
import com.brivofen.tuleyou.utils.Tools;

import java.util.List;

import org.json.JSONObject;

/**
 * 使用记录
 */
public class UsageRecordActivity extends AppBaseActivity<ActivityUsageRecordBinding, UsageRecordViewModel> {

    private final String TAG = "UsageRecordActivity";
    private String startTime, endTime;
    private OptionsPickerViewUtil optionsPickerViewUtil;
    /**
     * These start empty so the focus handlers can concatenate them without null checks. Each
     * getUserTimeEvent reply that parses overwrites them.
     */
    private String payTimeCard = "", payPeriodicCard = "", vipUniversalTime = "", vipTime = "";
    /**
     * Profile read from SpUtil. When nothing is stored it stays null and the VIP labels are
     * hidden.
     */
    private DPageBase userInfo;



    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_usage_record;
    }

    @Override
    public UsageRecordViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this)).get(UsageRecordViewModel.class);
    }

    @Override
    public void initData() {
        initUserInfo();
        viewModel.getUserTime();
        // The list requested here is shown through getDetailsEvent, whose observer calls
        // viewModel.adapter.setData. That adapter is the one created on the next line.
        viewModel.usageRecord("", "");
        viewModel.adapter = new UsageRecordAdapter(this);
        binding.recyclerView.setAdapter(viewModel.adapter);
        // For these four views the activity itself is the focus listener, so they use the
        // activity's focus handling rather than the per-item handlers below.
        binding.cvUserPhoto.setOnFocusChangeListener(this);
        binding.tvUserName.setOnFocusChangeListener(this);
        binding.txtPersionCenter.setOnFocusChangeListener(this);
        binding.hySm.setOnFocusChangeListener(this);
        // Item 1 shows the VIP per-day and per-month times. The fields are filled by
        // getUserTimeEvent, so before that arrives only the suffixes show.
        binding.llScItem1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    v.setBackgroundResource(R.drawable.sl_sch_bg);
                } else {
                    v.setBackgroundResource(R.drawable.sl_unsch_bg);
                }
                // Losing focus only resets the background; the time labels keep whatever the last
                // focused item wrote.
                if (hasFocus) {
                    binding.vipSdTime.setText(vipTime+"(当日)");
                    binding.vipTyTime.setText(vipUniversalTime+"(当月)");
                    binding.llJsch.setBackgroundResource(R.mipmap.user_ct_jsch_bg);
                }
            }
        });
        binding.llScItem2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    v.setBackgroundResource(R.drawable.sl_sch_bg);
                } else {
                    v.setBackgroundResource(R.drawable.sl_unsch_bg);
                }
                // Item 2 puts payTimeCard without a suffix in the first label and payPeriodicCard
                // with "(当日)" in the second. It also uses a different panel background than item
                // 1.
                if (hasFocus) {
                    binding.vipSdTime.setText(payTimeCard);
                    binding.vipTyTime.setText(payPeriodicCard+"(当日)");
                    binding.llJsch.setBackgroundResource(R.mipmap.user_ct1_jsch_bg);
                }
            }
        });

        binding.hySm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built fresh on every click and shown at once.
                Tools.showHySmDialog(UsageRecordActivity.this).show();
            }
        });
    }

    private void initUserInfo() {
        try {
            // Any exception from this read, the cast or the lines below goes to the catch at the
            // end. That leaves the rest of the header as the layout defined it.
            userInfo = (DPageBase) SpUtil.readObject("userInfo", "");
            if (userInfo != null) {
                String avatar = userInfo.getAvatar();
                String nickName = userInfo.getNickName();
                String mobile = userInfo.getMobile();
                String nvMember = userInfo.getNvMember();
                // The formatted date appears only when nvMember is not "0".
                String expireTime = Tools.getDate(userInfo.getExpireTime());
                String nvIcon = userInfo.getNvIcon();
                Log.d("expireTime", expireTime);
                // A null or empty avatar falls back to the default person image; otherwise Glide
                // shows that image while the URL loads.
                if (avatar != null && !avatar.isEmpty()) {
                    Glide.with(this).load(avatar)
                            .placeholder(R.mipmap.icon_person_bg)
                            .into(binding.cvUserPhoto);
                } else {
                    binding.cvUserPhoto.setImageResource(R.mipmap.icon_person_bg);
                }
                binding.tvVipName.setVisibility(View.VISIBLE);
                binding.tvVipTime.setVisibility(View.VISIBLE);
                binding.jf.setText("我的积分："+userInfo.getIntegral());
                // A null nvMember throws here, and the catch skips the rest of the header,
                // including the VIP name and nickname.
                if (nvMember.equals("0")) {
                    binding.tvVipTime.setText("暂未开通会员");
                } else {
                    binding.tvVipTime.setText(expireTime + "会员到期");
                }
                binding.tvVipName.setText(Tools.getMemberStr(nvMember, userInfo.getIsQue(),binding.tvVipName));
                if (nickName!=null&&!nickName.isEmpty()){
                    binding.tvUserName.setVisibility(View.VISIBLE);
                    binding.tvUserName.setText(nickName);
                }else {
                    binding.tvUserName.setVisibility(View.GONE);
                }
            } else {
                binding.tvVipName.setVisibility(View.GONE);
                binding.tvVipTime.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void initViewObservable() {
        viewModel.getUserTimeEvent.observe(this, s -> {
            try {
                // getString throws if any key is absent, so all eight keys must be present. Fields
                // assigned before the missing key keep their new values. For example, if only
                // "vipTime" is missing, payTimeCard and payPeriodicCard change but no label is
                // updated.
                JSONObject jsonObject = new JSONObject(s);
                payTimeCard = jsonObject.getString("payTimeCard");
                payPeriodicCard = jsonObject.getString("payPeriodicCard");
                vipTime = jsonObject.getString("vipTime");
                vipUniversalTime = jsonObject.getString("vipUniversalTime");
                String freeTime = jsonObject.getString("freeTime");
                String timeTotal = jsonObject.getString("timeTotal");
                String payTotal = jsonObject.getString("payTotal");
                String vipTotal = jsonObject.getString("vipTotal");
                binding.ttTime.setText("总时长："+timeTotal);
                binding.vipTotaTime.setText(vipTotal);
                binding.payTotalTime.setText(payTotal);
                binding.freeTotalTime.setText(freeTime);
                // These two lines write the same text as item 1's focus handler, so the panel
                // starts in item 1's state.
                binding.vipSdTime.setText(vipTime+"(当日)");
                binding.vipTyTime.setText(vipUniversalTime+"(当月)");

            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        viewModel.emptyEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // Only the empty view is shown here; rows already in the adapter are not cleared.
                binding.llNoData.setVisibility(View.VISIBLE);
            }
        });

        viewModel.getDetailsEvent.observe(this, new Observer<List<UsageBean>>() {
            @Override
            public void onChanged(List<UsageBean> data) {
                // Each delivery hides the empty view and replaces the adapter's data with the new
                // list.
                binding.llNoData.setVisibility(View.GONE);
                viewModel.adapter.setData(data);
            }
        });

    }


}
