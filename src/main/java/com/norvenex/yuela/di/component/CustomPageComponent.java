/*
 * Plain interface that DaggerCustomPageComponent implements. A screen obtains it through that
 * class's builder, passing itself as CustomPageView together with the MVPArms AppComponent, then
 * calls the inject method for its own class.
 */
package com.norvenex.yuela.di.component;

import com.norvenex.yuela.mvp.home.contract.CustomPageView;
import com.norvenex.yuela.mvp.home.ui.activity.CustomPageActivity;
import com.norvenex.yuela.mvp.home.ui.activity.SupermarketActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Injects the custom page screens (CustomPageActivity, SupermarketActivity) with a CustomPagePresenter.
 */
public interface CustomPageComponent {

    void inject(CustomPageActivity activity);

    void inject(SupermarketActivity activity);

    interface Builder {

        CustomPageComponent.Builder view(CustomPageView view);

        CustomPageComponent.Builder appComponent(AppComponent appComponent);

        CustomPageComponent build();
    }
}
