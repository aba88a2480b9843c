/*
 * Waits for openComputerEvent from the ViewModel and passes type 2 to a CurrentComputerTypeHelper.
 * That helper is either given to the constructor or, with the no-argument constructor, forwards
 * the call to the parent fragment. It inflates fragment_home_a5000, which is bound to the
 * viewModel variable, and initData does no work.
 */
package com.brivofen.tuleyou.function.maintable.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.brivofen.tuleyou.BR;
import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.app.base.AppBaseFragment;
import com.brivofen.tuleyou.app.base.AppViewModelFactory;
import com.brivofen.tuleyou.databinding.FragmentHomeA5000Binding;
import com.brivofen.tuleyou.function.maintable.CurrentComputerTypeHelper;
import com.brivofen.tuleyou.function.maintable.model.HomeTVViewModel;

public class HomeFragment_A5000 extends AppBaseFragment<FragmentHomeA5000Binding, HomeTVViewModel> {

    private final String TAG = "HomeFragment_A5000";
    private final CurrentComputerTypeHelper currentComputerTypeHelper;

    /**
     * For the system, which rebuilds the page inside its HomeActivity: that page starts the machine.
     */
    public HomeFragment_A5000() {
        // getParentFragment is called only when the event fires, not at construction, so the
        // parent is attached by then; the parent must implement CurrentComputerTypeHelper, or the
        // cast throws ClassCastException.
        this.currentComputerTypeHelper = type -> ((CurrentComputerTypeHelper) getParentFragment()).setVariable(type);
    }

    public HomeFragment_A5000(CurrentComputerTypeHelper currentComputerTypeHelper) {
        this.currentComputerTypeHelper = currentComputerTypeHelper;
    }

    @Override
    public HomeTVViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getContext())).get(HomeTVViewModel.class);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewObservable() {
        // Every emission sends type 2 again; the value carried by the event is ignored.
        viewModel.openComputerEvent.observe(this, (v)->{
            currentComputerTypeHelper.setVariable(2);//传递type类型，当前为a5000
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home_a5000;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
