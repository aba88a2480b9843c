/*
 * Runs the activation-code exchange screen: a text field for entering a code, plus a list filled
 * through ActiCodeAdapter from ActivationCodeViewModel. initData creates the adapter, hands it to
 * the view model, then resets paging and makes the first request. The observers in
 * initViewObservable handle the view model's events: the immediate event checks the typed code
 * before asking for an exchange, the empty event swaps in the no-data view, and a successful
 * exchange reloads the list and the user info.
 */
package com.brivofen.tuleyou.function.setting.view;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.brivofen.tuleyou.BR;
import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.app.base.AppBaseActivity;
import com.brivofen.tuleyou.app.base.AppViewModelFactory;
import com.brivofen.tuleyou.databinding.ActivityActiCodeBinding;
import com.brivofen.tuleyou.function.setting.adapter.ActiCodeAdapter;
import com.brivofen.tuleyou.function.setting.model.ActivationCodeViewModel;
import com.brivofen.tuleyou.utils.MyToas;

/**
 * 激活码兑换
 */

public class ActivationCodeActivity  extends AppBaseActivity<ActivityActiCodeBinding, ActivationCodeViewModel> {


    @Override
    public ActivationCodeViewModel initViewModel() {
        return ViewModelProviders.of(this,AppViewModelFactory.getInstance(this)).get(ActivationCodeViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_acti_code;
    }

    @Override
    public void initData() {
        // The adapter is stored on the view model and attached to the list before the first
        // request goes out.
        viewModel.adapter=new ActiCodeAdapter(this);
        binding.recyclerView.setAdapter(viewModel.adapter);
        // The page is reset before the first fetch so loading starts from the view model's initial
        // page.
        viewModel.resetPage();
        viewModel. activationFront(null);


        // These three controls share the activity's own focus listener.
        binding.ivBackActivateCode.setOnFocusChangeListener(this);
        binding.etInputCode.setOnFocusChangeListener(this);
        binding.tvActivate.setOnFocusChangeListener(this);
    }
    @Override
    public void initViewObservable() {

        viewModel.immediatelyEvent.observe(this, unused -> {
            String code = binding.etInputCode.getText().toString();
            // Only a zero-length string is rejected with a toast; a code of spaces, e.g. "  ", is
            // not empty and is passed on to exchangeCode unchanged.
            if (code.isEmpty()){
                MyToas.showShort("请输入激活码");
                return;
            }
            viewModel.exchangeCode(code);
        });

        // Nothing in this screen turns the list back on, so the no-data view stays up until the
        // activity is recreated.
        viewModel.emptyEvent.observe(this, unused -> {
            binding.recyclerView.setVisibility(View.GONE);
            binding.rlNullData.setVisibility(View.VISIBLE);
        });

        viewModel.exchangeCodeSuccessEvent.observe(this, unused -> {
            // Same reset-then-fetch order as initData, so the list reloads from its first page,
            // and the user info is then refreshed as well.
            viewModel.resetPage();
            viewModel. activationFront(null);
            viewModel.userInfo();
        });





    }

}
