/*
 * Declares injection for NoteTagSearchActivity; its builder takes the AppComponent and a
 * NoteTagSearchView, and build() returns the component that offers inject.
 */
package com.norvenex.yuela.note.di;

import com.norvenex.yuela.mvp.note.contract.NoteTagSearchView;
import com.norvenex.yuela.mvp.note.ui.activity.NoteTagSearchActivity;
import com.jess.arms.di.component.AppComponent;

public interface NoteTagSearchComponent {
    void inject(NoteTagSearchActivity activity);

    /**
     * Each setter returns the builder, letting the calls chain before build().
     */
    interface NoteTagSearchComponentBuilder {
        NoteTagSearchComponentBuilder appComponent(AppComponent appComponent);
        NoteTagSearchComponentBuilder module(NoteTagSearchView module);
        NoteTagSearchComponent build();
    }
}
