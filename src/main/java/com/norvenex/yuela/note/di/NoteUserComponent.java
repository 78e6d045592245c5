/*
 * Wires the note user screen: the Builder collects the AppComponent and the view passed to
 * module(), build() follows, and inject() fills the activity before its injected fields are used.
 */
package com.norvenex.yuela.note.di;

import com.jess.arms.di.component.AppComponent;
import com.norvenex.yuela.mvp.note.contract.NoteUserView;
import com.norvenex.yuela.mvp.note.ui.activity.NoteUserActivity;

/**
 * The component that DaggerNoteUserComponent implements: injects NoteUserActivity; the builder needs the
 * AppComponent and the view.
 */
public interface NoteUserComponent {
    void inject(NoteUserActivity target);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(NoteUserView view);

        NoteUserComponent build();
    }
}
