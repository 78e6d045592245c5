/*
 * Dagger Factory for ConfirmInviterActivityPresenter; with a no-argument @Inject constructor there
 * is nothing to inject, so get, provideInstance and newConfirmInviterActivityPresenter each
 * construct a new presenter.
 */
package com.norvenex.yuela.mvp.user.presenter;

import dagger.internal.Factory;

public final class ConfirmInviterActivityPresenter_Factory
        implements Factory<ConfirmInviterActivityPresenter> {
    /**
     * A single stateless factory, handed out by create; sharing it does not share presenters.
     */
    private static final ConfirmInviterActivityPresenter_Factory INSTANCE =
            new ConfirmInviterActivityPresenter_Factory();

    @Override
    public ConfirmInviterActivityPresenter get() {
        return provideInstance();
    }

    public static ConfirmInviterActivityPresenter provideInstance() {
        return new ConfirmInviterActivityPresenter();
    }

    public static ConfirmInviterActivityPresenter_Factory create() {
        return INSTANCE;
    }

    public static ConfirmInviterActivityPresenter newConfirmInviterActivityPresenter() {
        return new ConfirmInviterActivityPresenter();
    }
}
