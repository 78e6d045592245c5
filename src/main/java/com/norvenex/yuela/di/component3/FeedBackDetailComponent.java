/*
 * Sets the injection shape for FeedBackDetailActivity: one inject() method and a builder whose
 * build() needs an AppComponent and a FeedBackDetailView via module(); the implementation below
 * throws IllegalStateException if either is absent.
 */
package com.norvenex.yuela.di.component3;

import com.jess.arms.di.component.AppComponent;
import com.norvenex.yuela.mvp.mine.ui.activity.FeedBackDetailActivity;
import com.norvenex.yuela.mvp.mine.contract.FeedBackDetailView;

/**
 * Injection contract for FeedBackDetailActivity: the builder takes the app component and the screen as its
 * view (FeedBackDetailComponentFactory is the hand-written implementation).
 */
public interface FeedBackDetailComponent {
    void inject(FeedBackDetailActivity target);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(FeedBackDetailView view);

        FeedBackDetailComponent build();
    }
}
