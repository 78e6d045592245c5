/*
 * Writes Gson and the Application into a NoteModel's package-private fields. The factory calls
 * these static setters right after construction, while injectMembers does nothing.
 */
package com.norvenex.yuela.mvp.note.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class NoteModelMembersInjector implements MembersInjector<NoteModel> {
  @Override
  public void injectMembers(NoteModel instance) {
  }

  public static void injectGson(NoteModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(NoteModel instance, Application application) {
    instance.application = application;
  }
}
