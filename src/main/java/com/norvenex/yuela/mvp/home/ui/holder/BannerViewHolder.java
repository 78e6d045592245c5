/*
 * Banner holder for any item type; its constructor passes null upward as the view.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import com.zhpan.bannerview.BaseViewHolder;

public class BannerViewHolder<T> extends BaseViewHolder<T> {
    protected BannerViewHolder() {
        super(null);
    }
}
