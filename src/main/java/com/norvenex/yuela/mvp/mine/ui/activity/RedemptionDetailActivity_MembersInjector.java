package com.norvenex.yuela.mvp.mine.ui.activity;

import dagger.MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;

public final class RedemptionDetailActivity_MembersInjector implements MembersInjector<RedemptionDetailActivity> {
  /**
   * Sets the image loader field on the activity directly.
   */
  public static void injectImageLoader(RedemptionDetailActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

    /** The fields are set by the factory through the static methods above. */
    @Override
    public void injectMembers(RedemptionDetailActivity instance) {
    }
}
