/*
 * Writes Gson and the Application into a NoteFindModel's package-private fields. The factory calls
 * these static setters right after construction, while injectMembers does nothing.
 */
package com.norvenex.yuela.mvp.note.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class NoteFindModelMembersInjector implements MembersInjector<NoteFindModel> {
  @Override
  public void injectMembers(NoteFindModel instance) {
  }

  public static void injectGson(NoteFindModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(NoteFindModel instance, Application application) {
    instance.application = application;
  }
}
