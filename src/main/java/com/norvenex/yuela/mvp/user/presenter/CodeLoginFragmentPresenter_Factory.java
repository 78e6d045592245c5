/*
 * Dagger Factory for CodeLoginFragmentPresenter; its @Inject constructor takes no arguments, so
 * each path here just constructs the presenter.
 */
package com.norvenex.yuela.mvp.user.presenter;

import dagger.internal.Factory;

public final class CodeLoginFragmentPresenter_Factory implements Factory<CodeLoginFragmentPresenter> {
    /**
     * One stateless factory is shared through create, while get and the static methods each return
     * a new presenter.
     */
    private static final CodeLoginFragmentPresenter_Factory INSTANCE = new CodeLoginFragmentPresenter_Factory();

    @Override
    public CodeLoginFragmentPresenter get() {
        return provideInstance();
    }

    public static CodeLoginFragmentPresenter provideInstance() {
        return new CodeLoginFragmentPresenter();
    }

    public static CodeLoginFragmentPresenter_Factory create() {
        return INSTANCE;
    }

    public static CodeLoginFragmentPresenter newCodeLoginFragmentPresenter() {
        return new CodeLoginFragmentPresenter();
    }
}
