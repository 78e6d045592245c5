/*
 * Declares injection into EditPwdActivity; its chained builder takes the AppComponent and, through
 * the setter named activity, an EditPwdView before build().
 */
package com.norvenex.yuela.di.component3;

import com.norvenex.yuela.mvp.mine.contract.EditPwdView;
import com.norvenex.yuela.mvp.mine.ui.activity.EditPwdActivity;
import com.jess.arms.di.component.AppComponent;

public interface EditPwdComponent {
    void inject(EditPwdActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder activity(EditPwdView module);

        EditPwdComponent build();
    }
}
