/*
 * Adds presenter injection on top of SimpleActivity's set-up: the onViewCreated hook, which
 * SimpleActivity calls after binding and before initEventAndData, injects the presenter and
 * attaches it.
 */
package com.norvenex.yuela.base;


import com.norvenex.yuela.di.component.ActivityComponent;
import com.norvenex.yuela.di.component.AppComponent;
import com.norvenex.yuela.di.component.DaggerActivityComponent;
import com.norvenex.yuela.di.module.ActivityModule;

import javax.inject.Inject;

/**
 * The older version's screen base with a presenter (its files named it base.BaseActivity, which is
 * the newer, MVPArms-based screen base here): {@link #initInject()} has the ActivityComponent set
 * mPresenter, which is attached to the screen before {@link #initEventAndData()} runs and detached
 * when the screen is destroyed.
 */
public abstract class RxBaseActivity<T extends IBasePresenter> extends SimpleActivity {

    @Inject
    protected T mPresenter;

    protected ActivityComponent getActivityComponent() {
        // Builds a new component from the application's AppComponent on every call.
        return DaggerActivityComponent.builder()
                .appComponent(AppComponent.of(getApplication()))
                .activityModule(getActivityModule())
                .build();
    }

    protected ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onViewCreated() {
        // super runs first and is empty in SimpleActivity; injection comes before attach because
        // attachView needs a presenter, so a subclass whose initInject sets nothing keeps
        // mPresenter null and skips attaching.
        super.onViewCreated();
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy, while the views are still bound.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    protected abstract void initInject();
}
