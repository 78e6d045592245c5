/*
 * Supplies SetInitPdActivityPresenter instances to Dagger through one shared, stateless factory
 * returned by create(). get() and both static methods each build a new presenter with the
 * no-argument constructor.
 */
package com.norvenex.yuela.mvp.user.presenter;

import dagger.internal.Factory;

public final class SetInitPdActivityPresenter_Factory implements Factory<SetInitPdActivityPresenter> {
    private static final SetInitPdActivityPresenter_Factory INSTANCE = new SetInitPdActivityPresenter_Factory();

    @Override
    public SetInitPdActivityPresenter get() {
        return provideInstance();
    }

    public static SetInitPdActivityPresenter provideInstance() {
        return new SetInitPdActivityPresenter();
    }

    public static SetInitPdActivityPresenter_Factory create() {
        return INSTANCE;
    }

    public static SetInitPdActivityPresenter newSetInitPdActivityPresenter() {
        return new SetInitPdActivityPresenter();
    }
}
