/*
 * Declares injection for CollectActivity. The setter collectModule takes the CollectModule value
 * that DaggerCollectComponent hands to the presenter as its view; build() there throws
 * IllegalStateException when either setter was not called.
 */
package com.norvenex.yuela.di.component3;

import com.jess.arms.di.component.AppComponent;
import com.norvenex.yuela.mvp.mine.ui.activity.CollectActivity;
import com.norvenex.yuela.mvp.mine.contract.CollectModule;

/**
 * Injection contract for CollectActivity: the builder takes the app component and the screen as its
 * view (DaggerCollectComponent is the hand-written implementation).
 */
public interface CollectComponent {
    void inject(CollectActivity target);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder collectModule(CollectModule view);

        CollectComponent build();
    }
}
