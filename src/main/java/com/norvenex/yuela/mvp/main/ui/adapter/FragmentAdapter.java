/*
 * Feeds a FragmentPagerAdapter from a list of Fragment classes and builds each page by reflection
 * when the pager first asks for it. setFragmentClasses swaps the list and calls
 * notifyDataSetChanged. The pager then asks getItemPosition about each existing page, while
 * getItemId ties each cached fragment to its class's hash.
 */
package com.norvenex.yuela.mvp.main.ui.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentAdapter extends FragmentPagerAdapter {

    /**
     * Each entry must be a Fragment subclass with an accessible no-argument constructor, because
     * getItem builds pages with newInstance.
     */
    private List<Class> fragmentClasses;

    public FragmentAdapter(FragmentManager fragmentManager, List<Class> fragmentClasses) {
        super(fragmentManager);
        this.fragmentClasses = fragmentClasses;
    }

    public void setFragmentClasses(List<Class> fragmentClasses) {
        this.fragmentClasses = fragmentClasses;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fragmentClasses.size();
    }


    @Override
    public Fragment getItem(int i) {
        Fragment fragment = null;
        try {
            // If construction throws IllegalAccessException or InstantiationException, the trace
            // is printed and null goes back to the pager.
            fragment = (Fragment) fragmentClasses.get(i).newInstance();
            Bundle bundle = new Bundle();
            fragment.setArguments(bundle);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return fragment;
    }

    @Override
    public long getItemId(int position) {
        Class fragment = fragmentClasses.get(position);
        // The pager looks up an already-added fragment by this id, so a class found at a new
        // position maps to the fragment already made for it.
        return fragment.hashCode();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int index = fragmentClasses.indexOf(object);
        if (index == -1) {
            return POSITION_NONE;
        } else {
            return index;
        }
    }

}
