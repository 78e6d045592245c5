/*
 * Row type 9 with no title and the base's empty lines, so HomeSectionProvider.convert hides both
 * the title and the list.
 */
package com.norvenex.yuela.mvp.home.ui.adapter.provider;

import com.norvenex.yuela.bean.ProviderMultiEntity;

/**
 * Draws a record row (type 9) of the older home list.
 */
public class RecordProvider extends HomeSectionProvider<Object> {
    public RecordProvider() {
        super(9);
    }

    @Override
    String title(ProviderMultiEntity<Object> row) {
        return null;
    }
}
