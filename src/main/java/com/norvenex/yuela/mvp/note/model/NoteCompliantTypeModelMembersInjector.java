/*
 * Writes Gson and the Application into a NoteCompliantTypeModel's package-private fields. The
 * matching factory calls these static setters right after construction, while injectMembers leaves
 * the instance untouched.
 */
package com.norvenex.yuela.mvp.note.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class NoteCompliantTypeModelMembersInjector implements MembersInjector<NoteCompliantTypeModel> {
  @Override
  public void injectMembers(NoteCompliantTypeModel instance) {
  }

  public static void injectGson(NoteCompliantTypeModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(NoteCompliantTypeModel instance, Application application) {
    instance.application = application;
  }
}
