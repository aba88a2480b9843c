/*
 * Supplies two ViewPager2 pages hosted by the given activity: HyFragment at position 0 and
 * HyQyFragment at position 1.
 */
package com.brivofen.tuleyou.function.details.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.brivofen.tuleyou.function.details.view.HyFragment;
import com.brivofen.tuleyou.function.details.view.HyQyFragment;

public class VipBaseAdapter extends FragmentStateAdapter{


    public  VipBaseAdapter(FragmentActivity fragmentActivity){
        super(fragmentActivity);
    }
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position){
            case 0:
                return new HyFragment();
            case 1:
                return new HyQyFragment();
            default:
                return null;
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at two, so ViewPager2 only asks createFragment for positions 0 and 1.
        return 2;
    }
}
