package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;
import com.google.gson.Gson;

/**
 * Writes straight to package-visible fields, so those fields must not become private.
 */
public final class AccountBindModelInjector implements dagger.MembersInjector<AccountBindModel> {
  public static void injectGson(AccountBindModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(AccountBindModel instance, Application application) {
    instance.application = application;
  }

    /** The fields are set by the factory through the static methods above. */
    @Override
    public void injectMembers(AccountBindModel instance) {
    }
}
