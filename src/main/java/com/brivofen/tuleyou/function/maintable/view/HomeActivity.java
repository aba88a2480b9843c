package com.brivofen.tuleyou.function.maintable.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.app.base.AppBaseFragment;
import com.brivofen.tuleyou.app.base.AppViewModelFactory;
import com.brivofen.tuleyou.databinding.ActivityHomeLandBinding;
import com.brivofen.tuleyou.function.maintable.MainTabListener;
import com.brivofen.tuleyou.function.maintable.model.MainTVViewModel;

/**
 * TODO(skeleton) phone/landscape home page.
 */
public class HomeActivity extends AppBaseFragment<ActivityHomeLandBinding, MainTVViewModel> {
    private MainTabListener mainTabListener;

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
        return 2;
    }

    @Override
    public MainTVViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getContext())).get(MainTVViewModel.class);
    }
}
