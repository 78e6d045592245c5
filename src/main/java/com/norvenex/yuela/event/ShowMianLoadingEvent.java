/*
 * Wraps one private boolean flag, set by the constructor and read or changed through the is-getter
 * and setter.
 */
package com.norvenex.yuela.event;

public class ShowMianLoadingEvent {
    private boolean showLoading;

    public boolean isShowLoading() {
        return showLoading;
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    public ShowMianLoadingEvent(boolean showLoading) {
        this.showLoading = showLoading;
    }

}
