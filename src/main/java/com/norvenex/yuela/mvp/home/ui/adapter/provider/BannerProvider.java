/*
 * Registers row type 1 on HomeSectionProvider with no title; the rest of the drawing comes from
 * that base class.
 */
package com.norvenex.yuela.mvp.home.ui.adapter.provider;

import com.norvenex.yuela.bean.ProviderMultiEntity;

/**
 * Draws a banner row (type 1) of the custom page.
 */
public class BannerProvider extends HomeSectionProvider<Object> {
    public BannerProvider() {
        super(1);
    }

    @Override
    String title(ProviderMultiEntity<Object> row) {
        return null;
    }
}
