/*
 * Contract for injecting FriendsDetailActivity: its Builder takes a FriendsDetailModule through
 * view() plus the AppComponent, and build() returns a component whose inject fills that activity.
 */
package com.norvenex.yuela.di.component3;

import com.norvenex.yuela.mvp.mine.contract.FriendsDetailModule;
import com.norvenex.yuela.mvp.mine.ui.activity.FriendsDetailActivity;
import com.jess.arms.di.component.AppComponent;

public interface FriendsDetailComponent {

    void inject(FriendsDetailActivity activity);

    interface Builder {
        Builder view(FriendsDetailModule module);

        Builder appComponent(AppComponent component);

        FriendsDetailComponent build();
    }
}
