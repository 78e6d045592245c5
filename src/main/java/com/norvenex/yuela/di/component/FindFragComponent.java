/*
 * Plain interface implemented by DaggerFindFragComponent. A fragment passes itself as FindView,
 * plus the MVPArms AppComponent, to the builder, then calls inject to get its presenter.
 */
package com.norvenex.yuela.di.component;

import com.norvenex.yuela.contract.FindView;
import com.norvenex.yuela.mvp.find.ui.fragment.FindFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * Injects FindFragment with a FindPresenter; built by {@link DaggerFindFragComponent}.
 */
public interface FindFragComponent {

    void inject(FindFragment fragment);

    interface Builder {

        FindFragComponent.Builder view(FindView view);

        FindFragComponent.Builder appComponent(AppComponent appComponent);

        FindFragComponent build();
    }
}
