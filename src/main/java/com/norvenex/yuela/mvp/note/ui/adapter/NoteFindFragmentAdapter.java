/*
 * Supplies one fragment page per NoteFindTagBean channel. Each page is created by reflection from
 * the class at the same index in fragmentClasses and gets the channel name and id as arguments.
 * The two lists are used as parallel lists, and the page count comes from tags, so fragmentClasses
 * must hold at least as many entries.
 */
package com.norvenex.yuela.mvp.note.ui.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.norvenex.yuela.bean.NoteFindTagBean;

import java.util.List;

public class NoteFindFragmentAdapter extends FragmentStatePagerAdapter {
    private final List<NoteFindTagBean> tags;
    /**
     * Must hold a class with a public no-argument constructor at each index, because newInstance
     * is used.
     */
    private final List<Class> fragmentClasses;

    public NoteFindFragmentAdapter(@NonNull FragmentManager fm, int behavior,
                                   List<NoteFindTagBean> tags,
                                   List<Class> fragmentClasses) {
        super(fm, behavior);
        this.tags = tags;
        this.fragmentClasses = fragmentClasses;
    }

    @Override
    public int getCount() {
        return tags.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        try {
            // Creates a new fragment each time the pager asks for a page. Arguments "title" and
            // "title_id" carry the channel name and channel id at this index.
            fragment = (Fragment) fragmentClasses.get(position).newInstance();
            Bundle bundle = new Bundle();
            bundle.putString("title", tags.get(position).getChannel_name());
            bundle.putString("title_id", tags.get(position).getChannel_id());
            fragment.setArguments(bundle);
            return fragment;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return fragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return tags.get(position).getChannel_name();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Always returning POSITION_NONE makes notifyDataSetChanged destroy and re-create every
        // page, so changes to the tag list show up.
        return POSITION_NONE;
    }

}
