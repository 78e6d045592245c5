/*
 * Declares injection for NoteSearchActivity; its builder takes the AppComponent and a
 * NoteSearchModule, and build() returns the component that offers inject.
 */
package com.norvenex.yuela.note.di;

import com.norvenex.yuela.mvp.note.contract.NoteSearchModule;
import com.norvenex.yuela.mvp.note.ui.activity.NoteSearchActivity;
import com.jess.arms.di.component.AppComponent;

public interface NoteSearchComponent {
    void inject(NoteSearchActivity activity);

    /**
     * Setters return the builder so the calls chain before build().
     */
    interface NoteSearchComponentBuilder {
        NoteSearchComponentBuilder appComponent(AppComponent appComponent);
        NoteSearchComponentBuilder module(NoteSearchModule module);
        NoteSearchComponent build();
    }
}
