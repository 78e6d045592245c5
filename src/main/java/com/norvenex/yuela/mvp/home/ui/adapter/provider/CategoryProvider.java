/*
 * Registers row type 11 on HomeSectionProvider and returns null as its title; everything else is
 * drawn by the base class.
 */
package com.norvenex.yuela.mvp.home.ui.adapter.provider;

import com.norvenex.yuela.bean.ProviderMultiEntity;

/**
 * Draws a category row (type 11) of the older home list and the custom page: no text of its own.
 */
public class CategoryProvider extends HomeSectionProvider<Object> {
    public CategoryProvider() {
        super(11);
    }

    @Override
    String title(ProviderMultiEntity<Object> row) {
        return null;
    }
}
