/*
 * Writes Gson and the Application into a NoteFindChildModel's package-private fields. The factory
 * calls these static setters right after construction, while injectMembers leaves the instance
 * untouched.
 */
package com.norvenex.yuela.mvp.note.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class NoteFindChildModelMembersInjector implements MembersInjector<NoteFindChildModel> {
  @Override
  public void injectMembers(NoteFindChildModel instance) {
  }

  public static void injectGson(NoteFindChildModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(NoteFindChildModel instance, Application application) {
    instance.application = application;
  }
}
