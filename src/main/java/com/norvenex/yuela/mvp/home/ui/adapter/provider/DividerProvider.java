/*
 * Registers row type 10 on HomeSectionProvider with a null title, leaving the drawing to the base
 * class.
 */
package com.norvenex.yuela.mvp.home.ui.adapter.provider;

import com.norvenex.yuela.bean.ProviderMultiEntity;

/**
 * Draws a divider row (type 10): no text.
 */
public class DividerProvider extends HomeSectionProvider<Object> {
    public DividerProvider() {
        super(10);
    }

    @Override
    String title(ProviderMultiEntity<Object> row) {
        return null;
    }
}
