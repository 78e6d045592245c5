/*
 * Declares how NoteFindFragment is injected: a Builder takes an AppComponent and a NoteFindView,
 * build() yields the component, and inject() fills the fragment.
 */
package com.norvenex.yuela.note.di;

import com.norvenex.yuela.mvp.note.contract.NoteFindView;
import com.norvenex.yuela.mvp.note.ui.fragment.NoteFindFragment;
import com.jess.arms.di.component.AppComponent;

public interface NoteFindComponent {
    void inject(NoteFindFragment fragment);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder module(NoteFindView module);
        NoteFindComponent build();
    }
}
