/*
 * Declares injection for BindCardActivity. The Builder takes the AppComponent and a BindCardView,
 * and build() returns the component that is then handed the activity through inject; the builder
 * below throws IllegalStateException if a setter was skipped.
 */
package com.norvenex.yuela.di.component3;

import com.jess.arms.di.component.AppComponent;
import com.norvenex.yuela.mvp.mine.ui.activity.BindCardActivity;
import com.norvenex.yuela.mvp.mine.contract.BindCardView;

/**
 * Injection contract for BindCardActivity: the builder takes the app component and the screen as its
 * view (DaggerBindCardComponent is the hand-written implementation).
 */
public interface BindCardComponent {
    void inject(BindCardActivity target);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder bindCardView(BindCardView view);

        BindCardComponent build();
    }
}
