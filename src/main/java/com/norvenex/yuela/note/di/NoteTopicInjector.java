/*
 * Declares an injector for NoteTopicActivity. Its nested builder takes the view and the
 * AppComponent through chained setters, then build returns the injector.
 */
package com.norvenex.yuela.note.di;

import com.norvenex.yuela.mvp.note.contract.NoteTopicView;
import com.norvenex.yuela.mvp.note.ui.activity.NoteTopicActivity;

public interface NoteTopicInjector {

    void inject(NoteTopicActivity activity);

    interface NoteTopicInjectorBuilder {

        NoteTopicInjectorBuilder setModule(NoteTopicView module);

        NoteTopicInjectorBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        NoteTopicInjector build();
    }

}
