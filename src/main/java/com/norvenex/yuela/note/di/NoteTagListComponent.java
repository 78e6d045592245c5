/*
 * Declares injection for NoteTagListActivity; its builder takes the AppComponent and a
 * NoteTagListModule, and build() returns the component that offers inject.
 */
package com.norvenex.yuela.note.di;

import com.norvenex.yuela.mvp.note.contract.NoteTagListModule;
import com.norvenex.yuela.mvp.note.ui.activity.NoteTagListActivity;
import com.jess.arms.di.component.AppComponent;

public interface NoteTagListComponent {
    void inject(NoteTagListActivity activity);

    /**
     * Setters return the builder so the calls chain before build().
     */
    interface NoteTagListComponentBuilder {
        NoteTagListComponentBuilder appComponent(AppComponent appComponent);
        NoteTagListComponentBuilder module(NoteTagListModule module);
        NoteTagListComponent build();
    }
}
