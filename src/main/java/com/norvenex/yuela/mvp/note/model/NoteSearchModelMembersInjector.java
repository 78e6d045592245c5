/*
 * Writes Gson and the Application into a NoteSearchModel's package-private fields. The factory
 * calls these static setters right after construction, while injectMembers leaves the instance
 * untouched.
 */
package com.norvenex.yuela.mvp.note.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class NoteSearchModelMembersInjector implements MembersInjector<NoteSearchModel> {
  @Override
  public void injectMembers(NoteSearchModel instance) {
  }

  public static void injectGson(NoteSearchModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(NoteSearchModel instance, Application application) {
    instance.application = application;
  }
}
