/*
 * Assigns Gson and Application directly to a NoteTagListModel's fields; the factory calls both
 * right after constructing the model.
 */
package com.norvenex.yuela.mvp.note.model;

import android.app.Application;

import com.google.gson.Gson;

public final class NoteTagListModelMembersInjector {
    public static void injectGson(NoteTagListModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(NoteTagListModel instance, Application application) {
        instance.application = application;
    }
}
