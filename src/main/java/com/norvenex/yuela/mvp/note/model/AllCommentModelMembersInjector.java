/*
 * Writes Gson and the Application into an AllCommentModel's package-private fields. The factory
 * calls these static setters right after construction, while injectMembers leaves the instance
 * untouched.
 */
package com.norvenex.yuela.mvp.note.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class AllCommentModelMembersInjector implements MembersInjector<AllCommentModel> {
  @Override
  public void injectMembers(AllCommentModel instance) {
  }

  public static void injectGson(AllCommentModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(AllCommentModel instance, Application application) {
    instance.application = application;
  }
}
