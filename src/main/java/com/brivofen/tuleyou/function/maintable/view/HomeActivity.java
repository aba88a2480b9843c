/*
 * Home page fragment that puts two machine fragments into its layout and passes itself to them as
 * the helper they call to start a machine. setVariable records the requested type and asks the
 * view model for the queue count. The count event drives the wait popup. A positive count opens it
 * once and then updates its number. A count of zero or less closes it and turns on the machine of
 * the recorded type. The popup's own close callback clears the field, so a later positive count
 * builds a fresh popup.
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
import com.brivofen.tuleyou.databinding.ActivityHomeLandBinding;
import com.brivofen.tuleyou.function.maintable.CurrentComputerTypeHelper;
import com.brivofen.tuleyou.function.maintable.MainTabListener;
import com.brivofen.tuleyou.function.maintable.model.MainTVViewModel;
import com.brivofen.tuleyou.function.pup.HomeWaitPopup;
import com.lxj.xpopup.XPopup;

/**
 * Phone/landscape home page: the A5000 and GTX4060 machine pages side by side. A page's start asks
 * the queue count for its type; while people are ahead the queue popup shows the count and polls,
 * and once nobody is ahead the machine is turned on.
 */
public class HomeActivity extends AppBaseFragment<ActivityHomeLandBinding, MainTVViewModel> implements CurrentComputerTypeHelper {
    /**
     * Set only by the one-argument constructor, and stays null when the framework recreates the
     * fragment with the empty constructor.
     */
    private MainTabListener mainTabListener;
    /**
     * The type of the latest start request, read later by the popup and the turn-on call, so a
     * second request changes both.
     */
    private int type;
    private HomeWaitPopup waitPopup;

    public HomeActivity() {
    }

    public HomeActivity(MainTabListener mainTabListener) {
        this.mainTabListener = mainTabListener;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.activity_home_land;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MainTVViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getContext())).get(MainTVViewModel.class);
    }

    @Override
    public void initData() {
        // Both machine fragments get this fragment as their CurrentComputerTypeHelper, which
        // routes their start requests to setVariable.
        getChildFragmentManager().beginTransaction()
                .add(R.id.fl_a5000, new HomeFragment_A5000(this))
                .add(R.id.fl_gtx4060, new HomeFragment_GTX4060(this))
                .commit();
    }

    @Override
    public void initViewObservable() {
        viewModel.refreshWaitPeopleNumEvent.observe(this, num -> {
            if (num > 0) {
                // Only the first positive count builds and shows a popup, and later counts reuse
                // it. For example, counts 3, then 1, then 0 show the popup with 3, change it to 1,
                // then close it and turn the machine on.
                if (waitPopup == null) {
                    // Only its close button leaves the popup: it also leaves the queue.
                    waitPopup = new HomeWaitPopup(getActivity(), num, viewModel, type, () -> waitPopup = null);
                    new XPopup.Builder(getContext())
                            .hasShadowBg(true)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .asCustom(waitPopup).show();
                } else {
                    waitPopup.updateWaitUnm(num);
                }
            } else {
                // When the very first count is already 0, no popup exists and the machine is
                // turned on straight away.
                if (waitPopup != null) {
                    waitPopup.dismiss();
                    waitPopup = null;
                }
                viewModel.turnOnByTV(type);
            }
        });
    }

    @Override
    public void setVariable(int type) {
        this.type = type;
        // The type is stored before the request so that the count event, whenever it arrives, acts
        // on this type.
        viewModel.getQueueNum(type);
    }
}
