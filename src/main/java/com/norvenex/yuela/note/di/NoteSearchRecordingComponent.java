/*
 * Declares injection for NoteSearchRecordingActivity; the builder accepts the AppComponent and a
 * NoteSearchRecordingModule, and build() returns the component whose inject receives the activity.
 */
package com.norvenex.yuela.note.di;

import com.norvenex.yuela.mvp.note.contract.NoteSearchRecordingModule;
import com.norvenex.yuela.mvp.note.ui.activity.NoteSearchRecordingActivity;
import com.jess.arms.di.component.AppComponent;

public interface NoteSearchRecordingComponent {
    void inject(NoteSearchRecordingActivity activity);

    /**
     * Both setters return the builder, so the calls can chain ahead of build().
     */
    interface NoteSearchRecordingComponentBuilder {
        NoteSearchRecordingComponentBuilder appComponent(AppComponent appComponent);
        NoteSearchRecordingComponentBuilder module(NoteSearchRecordingModule module);
        NoteSearchRecordingComponent build();
    }
}
