package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;
import com.google.gson.Gson;

/**
 * Writes straight to package-visible fields, so those fields must not become private.
 */
public final class MessagePromotionModelInjector implements dagger.MembersInjector<MessagePromotionModel> {
  public static void injectGson(MessagePromotionModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MessagePromotionModel instance, Application application) {
    instance.application = application;
  }

    /** The fields are set by the factory through the static methods above. */
    @Override
    public void injectMembers(MessagePromotionModel instance) {
    }
}
