/*
 * Dagger factory for BindWeChatActivityPresenter: create returns one shared factory, and get,
 * provideInstance and newBindWeChatActivityPresenter each build a separate presenter with the
 * no-argument constructor, passing nothing in.
 */
package com.norvenex.yuela.mvp.user.presenter;

import dagger.internal.Factory;

public final class BindWeChatActivityPresenter_Factory implements Factory<BindWeChatActivityPresenter> {
  private static final BindWeChatActivityPresenter_Factory INSTANCE = new BindWeChatActivityPresenter_Factory();

  @Override
  public BindWeChatActivityPresenter get() {
    return provideInstance();
  }

  public static BindWeChatActivityPresenter provideInstance() {
    return new BindWeChatActivityPresenter();
  }

  public static BindWeChatActivityPresenter_Factory create() {
    return INSTANCE;
  }

  public static BindWeChatActivityPresenter newBindWeChatActivityPresenter() {
    return new BindWeChatActivityPresenter();
  }
}
