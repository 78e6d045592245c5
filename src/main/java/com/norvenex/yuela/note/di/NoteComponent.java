/*
 * Lays out how the note fragment is wired: the Builder takes the view and the AppComponent,
 * build() makes the component, and inject(NoteFragment) then fills the fragment's dependencies.
 */
package com.norvenex.yuela.note.di;

import com.norvenex.yuela.mvp.note.contract.NoteView;
import com.norvenex.yuela.mvp.note.ui.fragment.NoteFragment;
import com.jess.arms.di.component.AppComponent;

public interface NoteComponent {
    void inject(NoteFragment fragment);

    /**
     * Both the view and the AppComponent must be set before build(); the view is bound as given.
     */
    interface Builder {

        Builder view(NoteView noteView);

        Builder appComponent(AppComponent appComponent);

        NoteComponent build();
    }
}
