/*
 * Writes Gson and the Application into a NoteTopicModel's package-private fields. The factory
 * calls these static setters right after construction, while injectMembers does nothing.
 */
package com.norvenex.yuela.mvp.note.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class NoteTopicModelMembersInjector implements MembersInjector<NoteTopicModel> {
  @Override
  public void injectMembers(NoteTopicModel instance) {
  }

  public static void injectGson(NoteTopicModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(NoteTopicModel instance, Application application) {
    instance.application = application;
  }
}
