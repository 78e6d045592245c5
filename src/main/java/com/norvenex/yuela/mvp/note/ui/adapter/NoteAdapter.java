/*
 * Pages a list of fragment classes under matching titles. It creates each page's fragment by
 * reflection and puts its title in the fragment's arguments under "title". The titles set the page
 * count, the item ids and the tab labels, so the two lists must line up index by index.
 */
package com.norvenex.yuela.mvp.note.ui.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class NoteAdapter extends FragmentPagerAdapter{

    private List<String> titles;
    private List<Class> fragmentClasses;

    public NoteAdapter(@NonNull FragmentManager fm, int behavior, List<String> titles, List<Class> fragmentClasses) {
        super(fm, behavior);
        this.titles = titles;
        this.fragmentClasses = fragmentClasses;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        try {
            // The class needs an accessible no-argument constructor. If creation fails, the
            // exception is printed and the method returns null.
            Fragment fragment = (Fragment) fragmentClasses.get(position).newInstance();

            Bundle bundle = new Bundle();
            bundle.putString("title",titles.get(position));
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
        // Ids come from the title's hash, so the base adapter finds its stored fragment by title.
        // Two equal titles get one id.
        return titles.get(position).hashCode();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as gone makes the pager rebuild all pages on each
        // notifyDataSetChanged.
        return POSITION_NONE;
    }

}
