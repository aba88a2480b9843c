/*
 * Backs a ViewPager with one prebuilt CategoriesFragment per category and takes each tab title
 * from its category's furnish name. The page count follows categoryList, while the pages come from
 * fragmentList. Both lists must therefore keep the same order, and fragmentList must hold at least
 * as many entries as categoryList. Both lists are held by reference, not copied.
 */
package com.brivofen.tuleyou.function.maintable.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brivofen.mylibrary.bean.HomeCategoryInfo;
import com.brivofen.tuleyou.function.maintable.view.CategoriesFragment;

import java.util.List;

public class AllCategoriesAdapter extends FragmentPagerAdapter {
    private final List<CategoriesFragment> fragmentList;
    private final List<HomeCategoryInfo> categoryList;

    public AllCategoriesAdapter(FragmentManager fm, List<CategoriesFragment> fragmentList, List<HomeCategoryInfo> categoryList) {
        super(fm);
        this.categoryList = categoryList;
        this.fragmentList = fragmentList;
    }

    @Override
    public int getCount() {
        // A null category list gives zero pages.
        return categoryList == null ? 0 : categoryList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return categoryList.get(position).getFurnishName();
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    /**
     * Does the same lookup as getItem but returns the concrete type, so callers need no cast.
     */
    public CategoriesFragment getCurrentFragment(int position) {
        return fragmentList.get(position);
    }


}
