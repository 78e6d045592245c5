/*
 * Registers row type 19 on HomeSectionProvider with a null title, the rest drawn by the base
 * class.
 */
package com.norvenex.yuela.mvp.home.ui.adapter.provider;

import com.norvenex.yuela.bean.ProviderMultiEntity;

/**
 * Draws the footer row (type 19) of the older home list.
 */
public class FooterProvider extends HomeSectionProvider<Object> {
    public FooterProvider() {
        super(19);
    }

    @Override
    String title(ProviderMultiEntity<Object> row) {
        return null;
    }
}
