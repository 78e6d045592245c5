/*
 * Plain interface, not a Dagger @Component. ComponentHolder implements it, and callers obtain an
 * instance through its builder, supplying the screen as AllLiveView together with the MVPArms
 * AppComponent.
 */
package com.norvenex.yuela.di.component;

import com.norvenex.yuela.mvp.home.contract.AllLiveView;
import com.norvenex.yuela.mvp.home.ui.activity.AllLiveActivity;
import com.norvenex.yuela.mvp.home.ui.activity.LiveActivity;
import com.norvenex.yuela.mvp.home.ui.activity.LiveActivity11;
import com.jess.arms.di.component.AppComponent;

/**
 * Injects the live screens (LiveActivity11, LiveActivity, AllLiveActivity) with an AllLivePresenter;
 * built by {@link ComponentHolder}.
 */
public interface AllLiveComponent {

    void inject(LiveActivity11 activity);

    void inject(LiveActivity activity);

    void inject(AllLiveActivity activity);

    /**
     * In ComponentHolder's implementation, both setters must be called before build(), which
     * rejects a missing one.
     */
    interface ComponentBuilder {

        ComponentBuilder view(AllLiveView view);

        ComponentBuilder appComponent(AppComponent appComponent);

        AllLiveComponent build();
    }
}
