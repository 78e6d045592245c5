/*
 * Declares a component with an inject entry for NoteDetailActivity, and a builder that takes an
 * AppComponent and a NoteDetailView before build.
 */
package com.norvenex.yuela.note.di;

import com.norvenex.yuela.mvp.note.contract.NoteDetailView;
import com.norvenex.yuela.mvp.note.ui.activity.NoteDetailActivity;
import com.jess.arms.di.component.AppComponent;

public interface NoteDetailComponent {
    void inject(NoteDetailActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder view(NoteDetailView view);
        NoteDetailComponent build();
    }
}
