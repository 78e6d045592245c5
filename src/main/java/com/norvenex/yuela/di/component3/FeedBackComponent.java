/*
 * Declares injection for FeedBackActivity. The builder takes the FeedBackView through module() and
 * the AppComponent, and build() returns a component whose inject() fills the activity with its
 * dependencies.
 */
package com.norvenex.yuela.di.component3;

import com.jess.arms.di.component.AppComponent;
import com.norvenex.yuela.mvp.mine.contract.FeedBackView;
import com.norvenex.yuela.mvp.mine.ui.activity.FeedBackActivity;

/**
 * Injection contract for FeedBackActivity: the builder takes the app component and the screen as its view
 * (DaggerFeedBackComponent is the hand-written implementation).
 */
public interface FeedBackComponent {
    void inject(FeedBackActivity target);

    interface Builder {
        Builder module(FeedBackView module);

        Builder appComponent(AppComponent appComponent);

        FeedBackComponent build();
    }
}
