/*
 * Declares injection into EditNameActivity and a chained builder that needs the AppComponent and
 * an EditNameView, given through editNameView, before build().
 */
package com.norvenex.yuela.di.component3;

import com.norvenex.yuela.mvp.mine.contract.EditNameView;
import com.norvenex.yuela.mvp.mine.ui.activity.EditNameActivity;
import com.jess.arms.di.component.AppComponent;

public interface EditNameComponent {
    void inject(EditNameActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder editNameView(EditNameView module);

        EditNameComponent build();
    }
}
