package com.norvenex.yuela.mvp.mine.ui.activity;

import dagger.MembersInjector;
import com.jess.arms.b.e.c_2;

public final class RedemptionListActivity_MembersInjector implements MembersInjector<RedemptionListActivity> {
  /**
   * Sets the error handler field on the activity directly.
   */
  public static void injectErrorHandler(RedemptionListActivity instance, c_2 errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
