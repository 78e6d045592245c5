/*
 * Feeds fragments to a ViewPager by index. Each page title is the name of the category at the same
 * index in the titles list.
 */
package com.norvenex.yuela.mvp.classify.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.norvenex.yuela.mvp.model.classify.ClassifyFirstInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌碎片适配器
 */
public class ClassifyViewPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private List<ClassifyFirstInfo> mTitles = new ArrayList<>();

    public ClassifyViewPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, List<ClassifyFirstInfo> titles) {
        super(fm);
        this.mFragments = fragments;
        this.mTitles = titles;
    }

    @Override
    public int getCount() {
        // The page count comes only from the fragments list. The titles list must hold at least as
        // many entries, or getPageTitle throws for the extra pages.
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position).getName();
    }


    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }
}
