package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;
import com.google.gson.Gson;

/**
 * Writes straight to package-visible fields, so those fields must not become private.
 */
public final class RedEnvelopeModelInjector implements dagger.MembersInjector<RedEnvelopeModel> {
  public static void injectGson(RedEnvelopeModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(RedEnvelopeModel instance, Application application) {
    instance.application = application;
  }

    /** The fields are set by the factory through the static methods above. */
    @Override
    public void injectMembers(RedEnvelopeModel instance) {
    }
}
