/*
 * Writes Gson and the Application into a NoteDetailModel's package-private fields. The factory
 * calls these static setters right after construction, while injectMembers leaves the instance
 * untouched.
 */
package com.norvenex.yuela.mvp.note.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class NoteDetailModelMembersInjector implements MembersInjector<NoteDetailModel> {
  @Override
  public void injectMembers(NoteDetailModel instance) {
  }

  public static void injectGson(NoteDetailModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(NoteDetailModel instance, Application application) {
    instance.application = application;
  }
}
