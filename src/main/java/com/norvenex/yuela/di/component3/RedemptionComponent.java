/*
 * Declares injection for three activities, RedemptionActivity, RedemptionDetailActivity and
 * RedemptionListActivity, plus a chained builder that takes the AppComponent and a RedemptionView
 * through view(); one built component accepts all three activity types.
 */
package com.norvenex.yuela.di.component3;

import com.norvenex.yuela.mvp.mine.contract.RedemptionView;
import com.norvenex.yuela.mvp.mine.ui.activity.RedemptionActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.RedemptionDetailActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.RedemptionListActivity;
import com.jess.arms.di.component.AppComponent;

public interface RedemptionComponent {
    void inject(RedemptionActivity activity);

    void inject(RedemptionDetailActivity activity);

    void inject(RedemptionListActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(RedemptionView module);

        RedemptionComponent build();
    }
}
