package com.norvenex.yuela.mvp.mine.ui.activity;

import dagger.MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;

public final class RedemptionListActivity_MembersInjector implements MembersInjector<RedemptionListActivity> {
  /**
   * Sets the error handler field on the activity directly.
   */
  public static void injectErrorHandler(RedemptionListActivity instance, ImageLoader errorHandler) {
    instance.errorHandler = errorHandler;
  }

    /** The fields are set by the factory through the static methods above. */
    @Override
    public void injectMembers(RedemptionListActivity instance) {
    }
}
