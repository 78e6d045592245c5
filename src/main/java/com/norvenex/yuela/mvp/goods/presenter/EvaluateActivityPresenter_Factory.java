/*
 * Dagger factory for EvaluateActivityPresenter. A single shared factory instance is used, and get
 * and the static helpers each build a new presenter with the no-argument constructor.
 */
package com.norvenex.yuela.mvp.goods.presenter;

import dagger.internal.Factory;

public final class EvaluateActivityPresenter_Factory implements Factory<EvaluateActivityPresenter> {
  /**
   * The factory holds no state, so one instance serves every caller of create.
   */
  private static final EvaluateActivityPresenter_Factory INSTANCE = new EvaluateActivityPresenter_Factory();

  @Override
  public EvaluateActivityPresenter get() {
    return provideInstance();
  }

  public static EvaluateActivityPresenter provideInstance() {
    return new EvaluateActivityPresenter();
  }

  public static EvaluateActivityPresenter_Factory create() {
    return INSTANCE;
  }

  public static EvaluateActivityPresenter newEvaluateActivityPresenter() {
    return new EvaluateActivityPresenter();
  }
}
