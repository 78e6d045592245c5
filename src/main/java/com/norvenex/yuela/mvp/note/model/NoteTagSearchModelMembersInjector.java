/*
 * Writes Gson and the Application into a NoteTagSearchModel's package-private fields. The factory
 * calls these static setters right after construction, while injectMembers leaves the instance
 * untouched.
 */
package com.norvenex.yuela.mvp.note.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class NoteTagSearchModelMembersInjector implements MembersInjector<NoteTagSearchModel> {
  @Override
  public void injectMembers(NoteTagSearchModel instance) {
  }

  public static void injectGson(NoteTagSearchModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(NoteTagSearchModel instance, Application application) {
    instance.application = application;
  }
}
