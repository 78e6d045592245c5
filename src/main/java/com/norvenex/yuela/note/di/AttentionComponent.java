/*
 * Declares injection for AttentionActivity through a builder that takes the AppComponent and an
 * AttentionView, then build() produces the component.
 */
package com.norvenex.yuela.note.di;

import com.norvenex.yuela.mvp.note.contract.AttentionView;
import com.norvenex.yuela.mvp.note.ui.activity.AttentionActivity;
import com.jess.arms.di.component.AppComponent;

public interface AttentionComponent {
    void inject(AttentionActivity activity);

    /**
     * Implemented by DaggerAttentionComponent, whose build() requires both setters to have been
     * called.
     */
    interface AttentionComponentBuilder {
        AttentionComponentBuilder appComponent(AppComponent appComponent);
        AttentionComponentBuilder module(AttentionView module);
        AttentionComponent build();
    }
}
