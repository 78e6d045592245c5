/*
 * Declares injection for NotePurviewActivity; its builder takes the AppComponent and a
 * NotePurviewModule, and build() returns the component that offers inject.
 */
package com.norvenex.yuela.note.di;

import com.norvenex.yuela.mvp.note.contract.NotePurviewModule;
import com.norvenex.yuela.mvp.note.ui.activity.NotePurviewActivity;
import com.jess.arms.di.component.AppComponent;

public interface NotePurviewComponent {
    void inject(NotePurviewActivity activity);

    /**
     * Setters return the builder so the calls chain before build().
     */
    interface NotePurviewComponentBuilder {
        NotePurviewComponentBuilder appComponent(AppComponent appComponent);
        NotePurviewComponentBuilder module(NotePurviewModule module);
        NotePurviewComponent build();
    }
}
