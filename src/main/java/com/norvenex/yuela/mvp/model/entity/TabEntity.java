/*
 * Adapts a title and two icon values to FlycoTabLayout's CustomTabEntity. The tab layout calls the
 * interface's three methods to draw each tab in its selected and unselected state.
 */
package com.norvenex.yuela.mvp.model.entity;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.io.Serializable;

/**
 * A backend answer of the older version, with the fields its screens read.
 */
public class TabEntity implements CustomTabEntity, Serializable {
    private int selectedIcon;
    private String title;
    private int unSelectedIcon;

    /**
     * Argument order is title, selected icon, unselected icon. Both icons are ints, so swapping
     * them still compiles and only shows up as inverted tab icons.
     */
    public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    /**
     * Leaves title null and both icons 0 until the setters run.
     */
    public TabEntity() {
    }

    public int getSelectedIcon() {
        return selectedIcon;
    }

    public void setSelectedIcon(int selectedIcon) {
        this.selectedIcon = selectedIcon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getUnSelectedIcon() {
        return unSelectedIcon;
    }

    public void setUnSelectedIcon(int unSelectedIcon) {
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
