/*
 * Declares injection for CouponListFragment, a fragment where the neighbouring contracts inject
 * activities. The Builder collects the AppComponent and the CouponListView, and build() yields the
 * component whose inject fills the fragment.
 */
package com.norvenex.yuela.di.component3;

import com.jess.arms.di.component.AppComponent;
import com.norvenex.yuela.mvp.mine.contract.CouponListView;
import com.norvenex.yuela.mvp.mine.ui.fragment.CouponListFragment;

/**
 * Component of one coupon tab.
 */
public interface CouponListComponent {
    void inject(CouponListFragment target);

    /** Every setter must be called before build(). */
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(CouponListView view);

        CouponListComponent build();
    }
}
