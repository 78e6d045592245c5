/*
 * Declares how NoteFindChildFragment is injected: a Builder takes an AppComponent and a
 * NoteFindChildView, build() yields the component, and inject() fills the fragment.
 */
package com.norvenex.yuela.note.di;

import com.norvenex.yuela.mvp.note.contract.NoteFindChildView;
import com.norvenex.yuela.mvp.note.ui.fragment.NoteFindChildFragment;
import com.jess.arms.di.component.AppComponent;

public interface NoteFindChildComponent {
    void inject(NoteFindChildFragment fragment);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder module(NoteFindChildView module);
        NoteFindChildComponent build();
    }
}
