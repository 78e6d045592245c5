/*
 * Writes Gson and Application straight into the model's fields, so those fields must stay
 * reachable from this package; each call replaces any earlier value.
 */
package com.norvenex.yuela.mvp.note.model;

import android.app.Application;

import com.google.gson.Gson;

public final class NoteSearchRecordingModelMembersInjector {
    public static void injectGson(NoteSearchRecordingModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(NoteSearchRecordingModel
                                                 instance, Application application) {
        instance.application = application;
    }
}
