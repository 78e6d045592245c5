/*
 * Supplies a pager with fragments and tab titles from two collections the caller passes in, both
 * indexed by the same page position.
 */
package com.norvenex.yuela.mvp.mine.coupon.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class CouponPagerAdapter extends FragmentPagerAdapter {
    private String[] mTitles;
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * Keeps the caller's list and array by reference, replacing the field's initial empty list.
     * mTitles needs at least getCount() entries, or getPageTitle fails for the later pages.
     */
    public CouponPagerAdapter(FragmentManager fm, ArrayList<Fragment> mFragments, String[] mTitles) {
        super(fm);
        this.mFragments = mFragments;
        this.mTitles = mTitles;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

}
