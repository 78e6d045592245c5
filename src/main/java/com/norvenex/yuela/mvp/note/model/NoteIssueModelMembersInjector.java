/*
 * Writes Gson and the Application into a NoteIssueModel's package-private fields. The factory
 * calls these static setters right after construction, while injectMembers does nothing.
 */
package com.norvenex.yuela.mvp.note.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class NoteIssueModelMembersInjector implements MembersInjector<NoteIssueModel> {
  @Override
  public void injectMembers(NoteIssueModel instance) {
  }

  public static void injectGson(NoteIssueModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(NoteIssueModel instance, Application application) {
    instance.application = application;
  }
}
