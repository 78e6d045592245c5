/*
 * Writes Gson and the Application into a NoteCompliantModel's package-private fields. The factory
 * calls these static setters right after construction, while injectMembers leaves the instance
 * untouched.
 */
package com.norvenex.yuela.mvp.note.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class NoteCompliantModelMembersInjector implements MembersInjector<NoteCompliantModel> {
  @Override
  public void injectMembers(NoteCompliantModel instance) {
  }

  public static void injectGson(NoteCompliantModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(NoteCompliantModel instance, Application application) {
    instance.application = application;
  }
}
