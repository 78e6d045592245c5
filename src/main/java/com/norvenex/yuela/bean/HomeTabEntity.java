/*
 * Supplies a tab title to the tab layout through CustomTabEntity; both icon methods return the
 * constant 0 whatever the icon setters store.
 */
package com.norvenex.yuela.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

public class HomeTabEntity implements CustomTabEntity {

    String tabTitle;
    int tabSelectedIcon;
    int tabUnselectedIcon;

    /**
     * Sets only the title; the icon fields keep their default of 0.
     */
    public HomeTabEntity(String tabTitle) {
        this.tabTitle = tabTitle;
    }

    public String getTabTitle() {
        return this.tabTitle;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }

    public void setTabSelectedIcon(int tabSelectedIcon) {
        this.tabSelectedIcon = tabSelectedIcon;
    }

    public void setTabTitle(String tabTitle) {
        this.tabTitle = tabTitle;
    }

    public void setTabUnselectedIcon(int tabUnselectedIcon) {
        this.tabUnselectedIcon = tabUnselectedIcon;
    }
}
