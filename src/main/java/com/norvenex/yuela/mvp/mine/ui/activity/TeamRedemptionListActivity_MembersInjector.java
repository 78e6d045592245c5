package com.norvenex.yuela.mvp.mine.ui.activity;

import dagger.MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;

public final class TeamRedemptionListActivity_MembersInjector implements MembersInjector<TeamRedemptionListActivity> {
  /**
   * The injected value is stored in the imageLoader field.
   */
  public static void injectImageLoader(TeamRedemptionListActivity instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

    /** The fields are set by the factory through the static methods above. */
    @Override
    public void injectMembers(TeamRedemptionListActivity instance) {
    }
}
