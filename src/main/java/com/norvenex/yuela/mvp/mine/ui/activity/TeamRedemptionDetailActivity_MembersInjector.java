package com.norvenex.yuela.mvp.mine.ui.activity;

import dagger.MembersInjector;
import com.jess.arms.b.e.c_2;

public final class TeamRedemptionDetailActivity_MembersInjector implements MembersInjector<TeamRedemptionDetailActivity> {
  /**
   * The injected value is stored in the imageLoader field.
   */
  public static void injectErrorHandler(TeamRedemptionDetailActivity instance,
      c_2 errorHandler) {
    instance.imageLoader = errorHandler;
  }
}
