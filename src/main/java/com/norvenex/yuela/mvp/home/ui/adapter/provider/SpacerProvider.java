/*
 * Row type 17 whose only content is its bean's placeholder, shown as the title; a null or empty
 * placeholder hides it and leaves the row blank.
 */
package com.norvenex.yuela.mvp.home.ui.adapter.provider;

import com.norvenex.yuela.bean.HomeBeanNew;
import com.norvenex.yuela.bean.ProviderMultiEntity;

/**
 * Draws the footer row under the goods (type 17): its placeholder text.
 */
public class SpacerProvider extends HomeSectionProvider<HomeBeanNew.SearchBoughtProductBean> {
    public SpacerProvider() {
        super(17);
    }

    @Override
    String title(ProviderMultiEntity<HomeBeanNew.SearchBoughtProductBean> row) {
        return row.getData().getPlaceholder();
    }
}
