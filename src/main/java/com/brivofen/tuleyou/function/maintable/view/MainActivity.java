/*
 * Hosts the main screen: it asks the view model for user info, then puts fragments into
 * flContainer by adding, hiding and showing them instead of replacing them, so each fragment
 * instance stays alive between switches. initData builds a tab listener and passes it into the
 * home fragment. It then shows that fragment at once. replace keeps the visible fragment in
 * baseFragment and uses it to decide what to hide.
 */
package com.brivofen.tuleyou.function.maintable.view;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.brivofen.tuleyou.BR;
import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.app.base.AppBaseActivity;
import com.brivofen.tuleyou.app.base.AppBaseFragment;
import com.brivofen.tuleyou.app.base.AppViewModelFactory;
import com.brivofen.tuleyou.databinding.ActivityMainBinding;
import com.brivofen.tuleyou.function.maintable.MainTabListener;
import com.brivofen.tuleyou.function.maintable.model.MainViewModel;

public class MainActivity extends AppBaseActivity<ActivityMainBinding, MainViewModel> {

    /**
     * Tab callback handed to the home fragment; only index 1 does anything, and any other index is
     * ignored.
     */
    private MainTabListener mainTabListener;
    /**
     * Fragment currently shown in flContainer; null until the first replace call, and read there
     * to decide whether anything must be hidden.
     */
    private AppBaseFragment baseFragment;

    private HomeActivity mHomePageFragment;

    private MineActivity mMinePageFragment;

    @Override
    public MainViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this)).get(MainViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        viewModel.userInfo();
        // The lambda reads the mainTabListener field when it runs, by which time the field is
        // assigned, so a lazily created fragment also gets a non-null listener.
        mainTabListener = index -> {
            if (index == 1) {
                if (mHomePageFragment == null) {
                    mHomePageFragment = new HomeActivity(mainTabListener);
                }
                replace(mHomePageFragment);
            }
        };
        // Built after mainTabListener is assigned; constructing it earlier would hand the fragment
        // a null listener.
        mHomePageFragment = new HomeActivity(mainTabListener);
        replace(mHomePageFragment);
    }

    private void replace(AppBaseFragment baseFragment){
        // Compared by reference, so asking for the fragment already on screen commits no
        // transaction.
        if(baseFragment == this.baseFragment){
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if(!baseFragment.isAdded()){ // 如果未添加
            // First fragment ever shown: there is nothing to hide yet.
            if(this.baseFragment == null){
                transaction.add(R.id.flContainer,baseFragment)
                        .show(baseFragment);
            }else if(this.baseFragment != baseFragment){
                transaction.add(R.id.flContainer,baseFragment)
                        .hide(this.baseFragment)
                        .show(baseFragment);
            }
        }else{
            // A fragment already added must not be added again (FragmentManager throws
            // IllegalStateException), so only visibility is switched.
            transaction.hide(this.baseFragment)
                    .show(baseFragment);
        }
        this.baseFragment = baseFragment;
        transaction.commit();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }
}
