/*
 * Declares how ApplyTypeActivity gets its dependencies: a Builder collects the ApplyTypeView and
 * the AppComponent, and the component from build() fills the activity through inject.
 */
package com.norvenex.yuela.di.component3;

import com.jess.arms.di.component.AppComponent;
import com.norvenex.yuela.mvp.mine.contract.ApplyTypeView;
import com.norvenex.yuela.mvp.mine.ui.activity.ApplyTypeActivity;

/**
 * Component of the after-sale application form.
 */
public interface ApplyTypeComponent {
    void inject(ApplyTypeActivity target);

    /** Every setter must be called before build(). */
    interface Builder {
        Builder view(ApplyTypeView view);

        Builder appComponent(AppComponent appComponent);

        ApplyTypeComponent build();
    }
}
