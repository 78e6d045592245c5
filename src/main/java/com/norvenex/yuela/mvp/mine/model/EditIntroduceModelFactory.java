/*
 * Assembles EditIntroduceModel instances: the repository manager goes into the constructor, after
 * which EditIntroduceModelInjector's static methods assign the Gson and Application taken from the
 * remaining providers.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EditIntroduceModelFactory implements Factory<EditIntroduceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EditIntroduceModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Every call reads all three providers and returns a separate model; no caching happens in this
   * class.
   */
  @Override
  public EditIntroduceModel get() {
    EditIntroduceModel instance = new EditIntroduceModel(repositoryManagerProvider.get());
    // Runs only after construction, since it writes onto the model created on the previous line.
    EditIntroduceModelInjector.injectGson(instance, gsonProvider.get());
    EditIntroduceModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor.
   */
  public static EditIntroduceModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new EditIntroduceModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
