/*
 * Declares the single injection entry for EditIntroduceActivity and a builder that needs both an
 * AppComponent and an EditIntroduceModule, passed through editIntroduceModule(), before build()
 * can return a component.
 */
package com.norvenex.yuela.di.component3;

import com.jess.arms.di.component.AppComponent;
import com.norvenex.yuela.mvp.mine.ui.activity.EditIntroduceActivity;
import com.norvenex.yuela.mvp.mine.contract.EditIntroduceModule;

/**
 * Injection contract for EditIntroduceActivity: the builder takes the app component and the screen as its
 * view (DaggerEditIntroduceComponent is the hand-written implementation).
 */
public interface EditIntroduceComponent {
    void inject(EditIntroduceActivity target);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder editIntroduceModule(EditIntroduceModule view);

        EditIntroduceComponent build();
    }
}
