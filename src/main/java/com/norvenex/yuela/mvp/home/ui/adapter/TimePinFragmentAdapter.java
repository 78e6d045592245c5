/*
 * Supplies a pager with fragments built by reflection from a list of classes, each titled from a
 * parallel list of strings. Time-pin pages are reported as changed, so a data-set change drops and
 * recreates them, while any other page keeps its existing instance.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.norvenex.yuela.mvp.home.ui.fragment.TimePinFragment;

import java.util.List;

public class TimePinFragmentAdapter  extends FragmentStatePagerAdapter {
    private List<Class> classes;
    private List<String> titles;

    @Override
    public int getCount() {
        return classes.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        try {
            // Each class must be a Fragment with an accessible no-argument constructor. If
            // newInstance throws either checked exception, the stack trace is printed and null is
            // returned for that position.
            fragment = (Fragment) classes.get(position).newInstance();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // Matching by instance type means every TimePinFragment page is rebuilt on
        // notifyDataSetChanged, whatever its position.
        if (object instanceof TimePinFragment){
            return POSITION_NONE;
        }
        return POSITION_UNCHANGED;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * classes and titles are read by the same index, so titles needs an entry for each class.
     */
    public TimePinFragmentAdapter(@NonNull FragmentManager fm, int behavior, List<Class> classes, List<String> titles) {
        super(fm, behavior);
        this.classes = classes;
        this.titles = titles;
    }
}
