/*
 * Passes type 6 to a CurrentComputerTypeHelper when the ViewModel fires openComputerEvent, and
 * animates ten focusable tiles, rlFocus1 to rlFocus10. The fragment registers itself as the focus
 * listener of each tile. A tile that gains focus grows to 1.08, becomes fully opaque and moves up
 * 20 px. A tile that loses focus goes back to scale 1, alpha 0.8 and no offset. The helper is
 * either given to the constructor or forwards the call to the parent fragment.
 */
package com.brivofen.tuleyou.function.maintable.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.brivofen.tuleyou.BR;
import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.app.base.AppBaseFragment;
import com.brivofen.tuleyou.app.base.AppViewModelFactory;
import com.brivofen.tuleyou.databinding.FragmentHome4060Binding;
import com.brivofen.tuleyou.function.maintable.CurrentComputerTypeHelper;
import com.brivofen.tuleyou.function.maintable.model.HomeTVViewModel;

public class HomeFragment_GTX4060 extends AppBaseFragment<FragmentHome4060Binding, HomeTVViewModel> implements View.OnFocusChangeListener {

    private final String TAG = "HomeFragment_GTX4060";
    private final CurrentComputerTypeHelper currentComputerTypeHelper;

    /**
     * For the system, which rebuilds the page inside its HomeActivity: that page starts the machine.
     */
    public HomeFragment_GTX4060() {
        // getParentFragment is called only when the event fires; the parent must implement
        // CurrentComputerTypeHelper, or the cast throws ClassCastException.
        this.currentComputerTypeHelper = type -> ((CurrentComputerTypeHelper) getParentFragment()).setVariable(type);
    }

    public HomeFragment_GTX4060(CurrentComputerTypeHelper currentComputerTypeHelper) {
        this.currentComputerTypeHelper = currentComputerTypeHelper;
    }

    @Override
    public HomeTVViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getContext())).get(HomeTVViewModel.class);
    }

    @Override
    public void initData() {
        // Every tile shares this fragment as its listener, so onFocusChange receives the tile as
        // v.
        binding.rlFocus1.setOnFocusChangeListener(this);
        binding.rlFocus2.setOnFocusChangeListener(this);
        binding.rlFocus3.setOnFocusChangeListener(this);
        binding.rlFocus4.setOnFocusChangeListener(this);
        binding.rlFocus5.setOnFocusChangeListener(this);
        binding.rlFocus6.setOnFocusChangeListener(this);
        binding.rlFocus7.setOnFocusChangeListener(this);
        binding.rlFocus8.setOnFocusChangeListener(this);
        binding.rlFocus9.setOnFocusChangeListener(this);
        binding.rlFocus10.setOnFocusChangeListener(this);
    }

    @Override
    public void initViewObservable() {
        viewModel.openComputerEvent.observe(this, (v)->{
            // Every emission sends type 6; the value carried by the event is ignored.
            currentComputerTypeHelper.setVariable(6);//传递type类型，当前为4060
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home_4060;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(hasFocus){
            animateView(true, v);
        } else {
            animateView(false, v);
        }
    }

    /**
     * All four properties animate together over 200 ms, starting from each property's current
     * value, so a quick change of focus turns the tile from wherever it has reached.
     */
    private void animateView(boolean gainFocus, View view) {
        final float endXY = gainFocus ? 1.08f : 1.0f;
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, "scaleX", endXY);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(view, "scaleY", endXY);
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(view, "alpha", gainFocus? 1f : 0.8f);
        // translationY is measured in pixels, so the 20 px rise is not scaled by screen density.
        ObjectAnimator animator4 = ObjectAnimator.ofFloat(view, "translationY", gainFocus ? -20f : 0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animator1, animator2, animator3, animator4);
        animatorSet.setDuration(200);
        animatorSet.start();
    }
}
