package com.norvenex.yuela.mvp.mine.ui.activity;

import dagger.MembersInjector;
import com.jess.arms.b.e.c_2;

public final class RedemptionDetailActivity_MembersInjector implements MembersInjector<RedemptionDetailActivity> {
  /**
   * Sets the error handler field on the activity directly.
   */
  public static void injectErrorHandler(RedemptionDetailActivity instance, c_2 errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
