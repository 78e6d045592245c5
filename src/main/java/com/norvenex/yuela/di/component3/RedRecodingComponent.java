/*
 * Declares injection into RedRecodingActivity and a chained builder, named
 * RedRecodingComponentBuilder rather than Builder, that takes the AppComponent and a
 * RedRecodingView through view().
 */
package com.norvenex.yuela.di.component3;

import com.norvenex.yuela.mvp.mine.contract.RedRecodingView;
import com.norvenex.yuela.mvp.mine.ui.activity.RedRecodingActivity;
import com.jess.arms.di.component.AppComponent;

public interface RedRecodingComponent {
    void inject(RedRecodingActivity activity);

    interface RedRecodingComponentBuilder {
        RedRecodingComponentBuilder appComponent(AppComponent appComponent);

        RedRecodingComponentBuilder view(RedRecodingView module);

        RedRecodingComponent build();
    }
}
