package com.norvenex.yuela.mvp.note.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Builds a NoteTagListModel by constructor injection of the app manager, followed by field
 * injection of Gson and Application.
 */
public final class NoteTagListModelFactory implements b.c.b_2<NoteTagListModel> {
    private final c.a.a_2<com.jess.arms.integration.j> appManagerProvider;

    private final c.a.a_2<Gson> gsonProvider;

    private final c.a.a_2<Application> applicationProvider;

    public NoteTagListModelFactory(c.a.a_2<com.jess.arms.integration.j> appManagerProvider,
                                   c.a.a_2<Gson> gsonProvider,
                                   c.a.a_2<Application> applicationProvider) {
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public NoteTagListModel get() {
        // Each get() call makes a new model and asks every provider again, so any reuse of
        // instances depends on the providers.
        NoteTagListModel instance = new NoteTagListModel(appManagerProvider.get());
        NoteTagListModelMembersInjector.injectGson(instance, gsonProvider.get());
        NoteTagListModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static creator; the providers are stored and not called here.
     */
    public static NoteTagListModelFactory create(c.a.a_2<com.jess.arms.integration.j> appManagerProvider,
                                                 c.a.a_2<Gson> gsonProvider,
                                                 c.a.a_2<Application> applicationProvider) {
        return new NoteTagListModelFactory(appManagerProvider, gsonProvider, applicationProvider);
    }
}
