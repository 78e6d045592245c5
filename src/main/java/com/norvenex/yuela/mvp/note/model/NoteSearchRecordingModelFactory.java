/*
 * A dagger.internal.Factory whose get() builds a fresh NoteSearchRecordingModel on every call,
 * drawing each dependency from its Provider at that moment rather than when the factory is
 * created. The constructor and the static create method only store the three providers, so nothing
 * is resolved until get() runs.
 */
package com.norvenex.yuela.mvp.note.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Builds a NoteSearchRecordingModel with the repository manager passed to its constructor, then sets the
 * Gson and Application fields afterwards.
 */
public final class NoteSearchRecordingModelFactory implements dagger.internal.Factory<NoteSearchRecordingModel> {
    private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private final javax.inject.Provider<Gson> gsonProvider;

    private final javax.inject.Provider<Application> applicationProvider;

    public NoteSearchRecordingModelFactory(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager>
                                                   repositoryManagerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public NoteSearchRecordingModel get() {
        // Only the repository manager reaches the constructor, so code inside the constructor
        // cannot rely on gson or application; those stay unset until the two injector calls below
        // run.
        NoteSearchRecordingModel instance = new NoteSearchRecordingModel(repositoryManagerProvider.get());
        NoteSearchRecordingModelMembersInjector.injectGson(instance, gsonProvider.get());
        NoteSearchRecordingModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Equivalent to calling the constructor with the same three providers in the same order.
     */
    public static NoteSearchRecordingModelFactory create(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager>
                                                                 repositoryManagerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        return new NoteSearchRecordingModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
