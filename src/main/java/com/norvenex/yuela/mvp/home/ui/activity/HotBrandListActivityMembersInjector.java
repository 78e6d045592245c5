/*
 * Sets HotBrandListActivity's imageLoader field through the static injectImageLoader, while the
 * MembersInjector method injectMembers only throws UnsupportedOperationException.
 */
package com.norvenex.yuela.mvp.home.ui.activity;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;

public final class HotBrandListActivityMembersInjector implements MembersInjector<HotBrandListActivity> {
  @Override
  public void injectMembers(HotBrandListActivity instance) {
    throw new UnsupportedOperationException();
  }

  public static void injectImageLoader(HotBrandListActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
