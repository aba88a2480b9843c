/*
 * Shows VIP benefits in two lists: a vertical list of the first level's explain items and a
 * horizontal list holding one column of benefit descriptions per level. Both are filled when the
 * activity-scoped view model signals that the VIP levels have loaded.
 */
package com.brivofen.tuleyou.function.details.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.mylibrary.bean.VipListBean;
import com.brivofen.mylibrary.bean.VipListitemBean;
import com.brivofen.tuleyou.BR;
import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.app.base.AppBaseFragment;
import com.brivofen.tuleyou.app.base.AppViewModelFactory;
import com.brivofen.tuleyou.databinding.LayoutHyQyFragmentBinding;
import com.brivofen.tuleyou.function.details.adapter.VipQyAdapter;
import com.brivofen.tuleyou.function.details.adapter.VipQyListAdapter;
import com.brivofen.tuleyou.function.details.model.HyQyFragmentViewModel;

import java.util.ArrayList;
import java.util.List;

public class HyQyFragment extends AppBaseFragment<LayoutHyQyFragmentBinding, HyQyFragmentViewModel> {

    private VipQyAdapter vipQyAdapter;
    private VipQyListAdapter vipQyListAdapter;

    @Override
    public HyQyFragmentViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getContext());
        // Scoped to the activity, so fragments of the same activity that ask for
        // HyQyFragmentViewModel share this instance and its list2.
        return ViewModelProviders.of(getActivity(), factory).get(HyQyFragmentViewModel.class);
    }

    @Override
    public void initData() {

        // Both adapters start empty; the zq_Event observer fills them once the levels arrive.
        viewModel.getVipList();
        binding.relQy.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        vipQyAdapter = new VipQyAdapter(getActivity());
        binding.relQy.setAdapter(vipQyAdapter);


        binding.relQyList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        vipQyListAdapter = new VipQyListAdapter(getActivity());
        binding.relQyList.setAdapter(vipQyListAdapter);
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.layout_hy_qy_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.zq_Event.observe(this, new Observer<List<VipListBean>>() {
            @Override
            public void onChanged(List<VipListBean> vipListBeans) {
                // The vertical list takes the first level's explain items, so at least one level
                // must be present when this runs.
                vipQyAdapter.setData(viewModel.list2.get(0).getExplain());
                //权益 列表 二级
                List<List<String>> benefitLists = new ArrayList<>();
                // Collects each level's explain descriptions in order; for example, three levels
                // with four items each give three lists of four strings.
                for (int i = 0; i < viewModel.list2.size(); i++) {
                    List<VipListitemBean> explain = viewModel.list2.get(i).getExplain();
                    List<String> benefits = new ArrayList<>();
                    for (int j = 0; j < explain.size(); j++) {
                        benefits.add(explain.get(j).getDec());
                    }
                    benefitLists.add(benefits);
                }
                vipQyListAdapter.setData(benefitLists);
            }
        });
    }
}
