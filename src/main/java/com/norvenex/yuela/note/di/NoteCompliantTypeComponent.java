/*
 * Declares a component with an inject entry for NoteCompliantTypeActivity, and a nested builder
 * that produces that component.
 */
package com.norvenex.yuela.note.di;

import com.norvenex.yuela.mvp.note.contract.NoteCompliantTypeView;
import com.norvenex.yuela.mvp.note.ui.activity.NoteCompliantTypeActivity;
import com.jess.arms.di.component.AppComponent;

public interface NoteCompliantTypeComponent {
    void inject(NoteCompliantTypeActivity activity);

    interface Builder {
        /**
         * Each setter returns the builder, so the calls can be chained before build.
         */
        Builder appComponent(AppComponent appComponent);
        Builder module(NoteCompliantTypeView module);
        NoteCompliantTypeComponent build();
    }
}
