/*
 * Contract for wiring the three team redemption screens: a single builder takes the AppComponent
 * and one TeamRedemptionView, and build() returns one component type for all three.
 */
package com.norvenex.yuela.di.component3;

import com.jess.arms.di.component.AppComponent;
import com.norvenex.yuela.mvp.mine.ui.activity.TeamRedemptionActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.TeamRedemptionDetailActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.TeamRedemptionListActivity;
import com.norvenex.yuela.mvp.mine.contract.TeamRedemptionView;

/**
 * Injection contract for TeamRedemptionActivity: the builder takes the app component and the screen as its
 * view (DaggerComponentFactory is the hand-written implementation).
 */
public interface RedemptionComponent2 {
    /**
     * These three overloads share the name inject; Java picks one at compile time from the
     * argument's declared type, so each activity gets its own method.
     */
    void inject(TeamRedemptionActivity target);

    void inject(TeamRedemptionDetailActivity target);

    void inject(TeamRedemptionListActivity target);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(TeamRedemptionView view);

        RedemptionComponent2 build();
    }
}
