/*
 * Serves a prebuilt list of HomeFragment_Free pages to a FragmentPagerAdapter and takes each
 * page's title from the category at the same index via getFurnishName. The page count comes from
 * the fragment list, so the category list needs at least that many entries, or getPageTitle throws
 * IndexOutOfBoundsException.
 */
package com.brivofen.tuleyou.function.maintable.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brivofen.mylibrary.bean.HomeCategoryInfo;
import com.brivofen.tuleyou.function.maintable.view.HomeFragment_Free;

import java.util.List;

public class MainTVAdapter extends FragmentPagerAdapter {

    private final List<HomeCategoryInfo> categoryList;
    private final List<HomeFragment_Free> fragmentList;

    /**
     * Both lists are held by reference. The raw fragments list is assigned without a check, so its
     * elements are only checked as they are read.
     */
    public MainTVAdapter(FragmentManager mannager, List fragments, List<HomeCategoryInfo> data) {
        super(mannager);
        this.categoryList = data;
        this.fragmentList = fragments;
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categoryList.get(position).getFurnishName();
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    /**
     * This returns the same instance as getItem, which lets callers reach a page's fragment by
     * index.
     */
    public Fragment getCurrentFragment(int position) {
        return fragmentList.get(position);
    }

}
