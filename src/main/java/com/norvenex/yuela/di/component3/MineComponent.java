/*
 * Declares injection for a fragment, MineFragment, rather than an activity. The builder takes a
 * MineView through module() and the AppComponent before build() returns the component.
 */
package com.norvenex.yuela.di.component3;

import com.jess.arms.di.component.AppComponent;
import com.norvenex.yuela.mvp.mine.contract.MineView;
import com.norvenex.yuela.mvp.mine.ui.fragment.MineFragment;

/**
 * Injection contract for MineFragment: the builder takes the app component and the screen as its view
 * (DaggerMineComponent2 is the hand-written implementation).
 */
public interface MineComponent {
    void inject(MineFragment target);

    interface Builder {
        Builder module(MineView module);

        Builder appComponent(AppComponent appComponent);

        MineComponent build();
    }
}
