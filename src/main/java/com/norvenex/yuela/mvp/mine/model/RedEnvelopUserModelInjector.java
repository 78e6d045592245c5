package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;
import com.google.gson.Gson;

/**
 * Writes straight to package-visible fields, so those fields must not become private.
 */
public final class RedEnvelopUserModelInjector implements dagger.MembersInjector<RedEnvelopUserModel> {
  public static void injectGson(RedEnvelopUserModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(RedEnvelopUserModel instance, Application application) {
    instance.application = application;
  }

    /** The fields are set by the factory through the static methods above. */
    @Override
    public void injectMembers(RedEnvelopUserModel instance) {
    }
}
