/*
 * Declares an injector for NoteTypeFragment, a fragment rather than an activity. The nested
 * builder chains setModule and setAppComponent before build returns it.
 */
package com.norvenex.yuela.note.di;

import com.norvenex.yuela.mvp.note.contract.NoteTypeView;
import com.norvenex.yuela.mvp.note.ui.fragment.NoteTypeFragment;

public interface NoteTypeInjector {

    void inject(NoteTypeFragment fragment);

    interface NoteTypeInjectorBuilder {

        NoteTypeInjectorBuilder setModule(NoteTypeView module);

        NoteTypeInjectorBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        NoteTypeInjector build();
    }

}
