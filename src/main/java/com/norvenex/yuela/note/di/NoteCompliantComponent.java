/*
 * Declares how NoteCompliantActivity is injected: a Builder takes an AppComponent and a
 * NoteCompliantView, build() yields the component, and inject() fills the activity.
 */
package com.norvenex.yuela.note.di;

import com.norvenex.yuela.mvp.note.contract.NoteCompliantView;
import com.norvenex.yuela.mvp.note.ui.activity.NoteCompliantActivity;
import com.jess.arms.di.component.AppComponent;

public interface NoteCompliantComponent {
    void inject(NoteCompliantActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder module(NoteCompliantView module);
        NoteCompliantComponent build();
    }
}
