/*
 * Wires the note topic screen: the Builder takes the AppComponent and, through module(), the view;
 * build() follows both, and inject() must run before the activity uses anything injected.
 */
package com.norvenex.yuela.note.di;

import com.jess.arms.di.component.AppComponent;
import com.norvenex.yuela.mvp.note.contract.NoteTopicView;
import com.norvenex.yuela.mvp.note.ui.activity.NoteTopicActivity;

/**
 * The component that DaggerNoteTopicComponent implements: injects NoteTopicActivity; the builder needs the
 * AppComponent and the view.
 */
public interface NoteTopicComponent {
    void inject(NoteTopicActivity target);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(NoteTopicView view);

        NoteTopicComponent build();
    }
}
