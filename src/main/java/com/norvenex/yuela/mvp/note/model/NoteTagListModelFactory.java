/*
 * Produces a new NoteTagListModel on each get() call, resolving the repository manager, Gson and
 * Application from their providers only at that point. The constructor and create store the three
 * providers unchanged, so the factory itself holds no model state.
 */
package com.norvenex.yuela.mvp.note.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Builds a NoteTagListModel by constructor injection of the repository manager, followed by field
 * injection of Gson and Application.
 */
public final class NoteTagListModelFactory implements dagger.internal.Factory<NoteTagListModel> {
    private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private final javax.inject.Provider<Gson> gsonProvider;

    private final javax.inject.Provider<Application> applicationProvider;

    public NoteTagListModelFactory(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
                                   javax.inject.Provider<Gson> gsonProvider,
                                   javax.inject.Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public NoteTagListModel get() {
        // Order matters: the constructor sees only the repository manager, and code in it cannot
        // rely on gson or application, which the injector fills in afterwards.
        NoteTagListModel instance = new NoteTagListModel(repositoryManagerProvider.get());
        NoteTagListModelMembersInjector.injectGson(instance, gsonProvider.get());
        NoteTagListModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Same result as the constructor; the providers come in the same order: repository manager,
     * Gson, Application.
     */
    public static NoteTagListModelFactory create(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
                                                 javax.inject.Provider<Gson> gsonProvider,
                                                 javax.inject.Provider<Application> applicationProvider) {
        return new NoteTagListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
