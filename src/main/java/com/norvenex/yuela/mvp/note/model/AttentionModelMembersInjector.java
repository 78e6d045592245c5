/*
 * Writes Gson and the Application into an AttentionModel's package-private fields. The factory
 * calls these static setters right after construction, while injectMembers does nothing.
 */
package com.norvenex.yuela.mvp.note.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class AttentionModelMembersInjector implements MembersInjector<AttentionModel> {
  @Override
  public void injectMembers(AttentionModel instance) {
  }

  public static void injectGson(AttentionModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(AttentionModel instance, Application application) {
    instance.application = application;
  }
}
