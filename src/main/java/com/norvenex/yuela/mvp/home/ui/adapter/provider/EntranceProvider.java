/*
 * Registers row type 20 on HomeSectionProvider with a null title; the drawing comes from the base
 * class, and the context is kept in a field.
 */
package com.norvenex.yuela.mvp.home.ui.adapter.provider;

import android.content.Context;
import com.norvenex.yuela.bean.ProviderMultiEntity;

/**
 * Draws an entrance row (type 20) of the older home list.
 */
public class EntranceProvider extends HomeSectionProvider<Object> {
    private final Context context;

    public EntranceProvider(Context context) {
        super(20);
        this.context = context;
    }

    @Override
    String title(ProviderMultiEntity<Object> row) {
        return null;
    }
}
