/*
 * Declares an injector for NoteUserActivity. Each setter on its nested builder returns the
 * builder, so the view and the AppComponent can be chained before build.
 */
package com.norvenex.yuela.note.di;

import com.norvenex.yuela.mvp.note.contract.NoteUserView;
import com.norvenex.yuela.mvp.note.ui.activity.NoteUserActivity;

public interface NoteUserInjector {

    void inject(NoteUserActivity activity);

    interface NoteUserInjectorBuilder {

        NoteUserInjectorBuilder setModule(NoteUserView module);

        NoteUserInjectorBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        NoteUserInjector build();
    }

}
