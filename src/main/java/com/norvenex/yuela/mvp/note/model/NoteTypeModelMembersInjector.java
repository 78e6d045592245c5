/*
 * Writes Gson and the Application into a NoteTypeModel's package-private fields. The factory calls
 * these static setters right after construction, while injectMembers does nothing.
 */
package com.norvenex.yuela.mvp.note.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class NoteTypeModelMembersInjector implements MembersInjector<NoteTypeModel> {
  @Override
  public void injectMembers(NoteTypeModel instance) {
  }

  public static void injectGson(NoteTypeModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(NoteTypeModel instance, Application application) {
    instance.application = application;
  }
}
