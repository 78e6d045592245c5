/*
 * Declares how NoteIssueActivity is injected: a Builder takes an AppComponent and a NoteIssueView,
 * build() yields the component, and inject() fills the activity.
 */
package com.norvenex.yuela.note.di;

import com.norvenex.yuela.mvp.note.contract.NoteIssueView;
import com.norvenex.yuela.mvp.note.ui.activity.NoteIssueActivity;
import com.jess.arms.di.component.AppComponent;

public interface NoteIssueComponent {
    void inject(NoteIssueActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder module(NoteIssueView module);
        NoteIssueComponent build();
    }
}
