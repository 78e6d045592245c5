/*
 * Writes Gson and the Application into a NotePurviewModel's package-private fields. The factory
 * calls these static setters right after construction, while injectMembers leaves the instance
 * untouched.
 */
package com.norvenex.yuela.mvp.note.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class NotePurviewModelMembersInjector implements MembersInjector<NotePurviewModel> {
  @Override
  public void injectMembers(NotePurviewModel instance) {
  }

  public static void injectGson(NotePurviewModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(NotePurviewModel instance, Application application) {
    instance.application = application;
  }
}
