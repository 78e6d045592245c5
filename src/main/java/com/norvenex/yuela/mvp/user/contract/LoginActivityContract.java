/*
 * Pairs a View that hands out a tab layout, a NoScrollViewPager and a FragmentManager with a
 * Presenter whose only added method is init.
 */
package com.norvenex.yuela.mvp.user.contract;

import androidx.fragment.app.FragmentManager;

import com.norvenex.yuela.base.IBasePresenter;
import com.norvenex.yuela.base.IBaseView;
import com.norvenex.yuela.widget.NoScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public class LoginActivityContract {
    public interface View extends IBaseView {

        SlidingTabLayout getTabLayout();

        NoScrollViewPager getViewPager();

        FragmentManager getFmManager();
    }

    public interface Presenter extends IBasePresenter<LoginActivityContract.View> {

        void init();
    }
}
