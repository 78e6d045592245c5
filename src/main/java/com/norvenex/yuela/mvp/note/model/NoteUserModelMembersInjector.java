/*
 * Writes Gson and the Application into a NoteUserModel's package-private fields. The factory calls
 * these static setters right after construction, while injectMembers does nothing.
 */
package com.norvenex.yuela.mvp.note.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class NoteUserModelMembersInjector implements MembersInjector<NoteUserModel> {
  @Override
  public void injectMembers(NoteUserModel instance) {
  }

  public static void injectGson(NoteUserModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(NoteUserModel instance, Application application) {
    instance.application = application;
  }
}
