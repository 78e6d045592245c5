/*
 * Contract shared by three help screens: one Builder takes a HelpView and the AppComponent, and
 * the built component offers an inject overload for HelpActivity, HelpNewActivity and
 * HelpDetailActivity.
 */
package com.norvenex.yuela.di.component3;

import com.norvenex.yuela.mvp.mine.contract.HelpView;
import com.norvenex.yuela.mvp.mine.ui.activity.HelpActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.HelpDetailActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.HelpNewActivity;
import com.jess.arms.di.component.AppComponent;

public interface HelpComponent {

    void inject(HelpActivity activity);

    void inject(HelpNewActivity activity);

    void inject(HelpDetailActivity activity);

    interface Builder {
        Builder module(HelpView module);

        Builder appComponent(AppComponent component);

        HelpComponent build();
    }
}
