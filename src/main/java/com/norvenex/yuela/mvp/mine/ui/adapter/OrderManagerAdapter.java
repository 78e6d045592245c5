/*
 * Builds the pages of a fragment ViewPager from parallel lists of titles and fragment classes.
 * getItem creates the fragment for a position by reflection and gives it the page title under
 * "title" and the source string under "from". getCount and getPageTitle read only the titles list,
 * so the two lists must line up index by index.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class OrderManagerAdapter extends FragmentPagerAdapter {

    private final List<String> titles;
    private final List<Class> fragmentClasses;
    private String source;

    public OrderManagerAdapter(@NonNull FragmentManager fm, int behavior, List<String> titles, List<Class> fragmentClasses, String source) {
        super(fm, behavior);
        this.titles = titles;
        this.fragmentClasses = fragmentClasses;
        this.source = source;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        try {
            // Uses each class's no-argument constructor through reflection.
            Fragment fragment = (Fragment) fragmentClasses.get(position).newInstance();
            Bundle bundle = new Bundle();
            bundle.putString("title", titles.get(position));
            bundle.putString("from", source);
            fragment.setArguments(bundle);
            return fragment;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the title's hash code, so the fragment found for a page follows its
        // title rather than its index.
        return titles.get(position).hashCode();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page is reported as changed, so notifyDataSetChanged makes the ViewPager rebuild
        // all pages.
        return POSITION_NONE;
    }
}
