/*
 * Declares injection for FeedBackListActivity. The builder collects the AppComponent and, via
 * view(), the FeedBackListView, and build() yields a component whose single inject() method
 * supplies the activity.
 */
package com.norvenex.yuela.di.component3;

import com.jess.arms.di.component.AppComponent;
import com.norvenex.yuela.mvp.mine.ui.activity.FeedBackListActivity;
import com.norvenex.yuela.mvp.mine.contract.FeedBackListView;

/**
 * Injection contract for FeedBackListActivity: the builder takes the app component and the screen as its
 * view (DaggerFeedBackListComponent is the hand-written implementation).
 */
public interface FeedBackListComponent {
    void inject(FeedBackListActivity target);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(FeedBackListView view);

        FeedBackListComponent build();
    }
}
