/*
 * Wires the note type fragment the same way: the AppComponent and the view go into the Builder,
 * build() comes after both, and inject() must run before the fragment reads its injected fields.
 */
package com.norvenex.yuela.note.di;

import com.jess.arms.di.component.AppComponent;
import com.norvenex.yuela.mvp.note.contract.NoteTypeView;
import com.norvenex.yuela.mvp.note.ui.fragment.NoteTypeFragment;

/**
 * The component that DaggerNoteTypeComponent implements: injects NoteTypeFragment; the builder needs the
 * AppComponent and the view.
 */
public interface NoteTypeComponent {
    void inject(NoteTypeFragment target);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(NoteTypeView view);

        NoteTypeComponent build();
    }
}
