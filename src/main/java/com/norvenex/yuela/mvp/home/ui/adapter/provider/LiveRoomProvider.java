/*
 * Row type 2 in the shared section layout with no title and the base's empty lines, so
 * HomeSectionProvider.convert hides both views.
 */
package com.norvenex.yuela.mvp.home.ui.adapter.provider;

import android.content.Context;
import com.norvenex.yuela.bean.ProviderMultiEntity;

/**
 * Draws a live room row (type 2) of the older home list.
 */
public class LiveRoomProvider extends HomeSectionProvider<Object> {
    private final Context context;

    public LiveRoomProvider(Context context) {
        super(2);
        this.context = context;
    }

    @Override
    String title(ProviderMultiEntity<Object> row) {
        return null;
    }
}
