/*
 * Chains the dependency set-up hooks so that a subclass overrides whichever one it declares, and
 * gives MVPArms' abstract set-up methods default bodies that subclasses may leave alone.
 */
package com.norvenex.yuela.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

/**
 * The app's screen base on top of MVPArms' BaseActivity: MVPArms sets up the component, inflates the
 * layout from {@link #initView(Bundle)} and then runs {@link #initData(Bundle)}. The app's screens
 * give their layout through {@link #getLayoutId(Bundle)} and build their component in
 * {@link #setupActivityComponent(AppComponent)} (or {@link #setupComponent(AppComponent)} or
 * {@link #inject(AppComponent)}).
 */
public abstract class BaseActivity<P extends IPresenter> extends com.jess.arms.base.BaseActivity<P> {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The order is setupActivityComponent, then setupComponent, then inject; overriding one of
        // them without calling super stops the ones after it.
        setupComponent(appComponent);
    }

    /** The component set-up of the screens that name it so; called from setupActivityComponent. */
    public void setupComponent(@NonNull AppComponent appComponent) {
        inject(appComponent);
    }

    /** The component set-up of the screens that name it inject; called from setupComponent. */
    public void inject(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // MVPArms sets the returned id as the content view only when it is not 0.
        return getLayoutId(savedInstanceState);
    }

    /** The layout of the screen; 0 = the screen sets its content view itself. */
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    /**
     * Empty default, so screens with nothing to load need not override it.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    /**
     * IView's message for the screens that implement a view contract and do not show messages
     * their own way: a toast.
     */
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.ArmsUtils.makeText(this, message);
    }
}
