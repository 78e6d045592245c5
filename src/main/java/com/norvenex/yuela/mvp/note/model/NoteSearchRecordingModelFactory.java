package com.norvenex.yuela.mvp.note.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Builds a NoteSearchRecordingModel with the app manager passed to its constructor, then sets the
 * Gson and Application fields afterwards.
 */
public final class NoteSearchRecordingModelFactory implements b.c.b_2<NoteSearchRecordingModel> {
    private final c.a.a_2<com.jess.arms.integration.j> appManagerProvider;

    private final c.a.a_2<Gson> gsonProvider;

    private final c.a.a_2<Application> applicationProvider;

    public NoteSearchRecordingModelFactory(c.a.a_2<com.jess.arms.integration.j>
                                                   appManagerProvider, c.a.a_2<Gson> gsonProvider, c.a.a_2<Application> applicationProvider) {
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public NoteSearchRecordingModel get() {
        // The model does not exist until construction finishes, so the field injections below must
        // come after this line.
        NoteSearchRecordingModel instance = new NoteSearchRecordingModel(appManagerProvider.get());
        NoteSearchRecordingModelMembersInjector.injectGson(instance, gsonProvider.get());
        NoteSearchRecordingModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static creator that only wraps the three providers; nothing is resolved until get() is
     * called.
     */
    public static NoteSearchRecordingModelFactory create(c.a.a_2<com.jess.arms.integration.j>
                                                                 appManagerProvider, c.a.a_2<Gson> gsonProvider, c.a.a_2<Application> applicationProvider) {
        return new NoteSearchRecordingModelFactory(appManagerProvider, gsonProvider, applicationProvider);
    }
}
