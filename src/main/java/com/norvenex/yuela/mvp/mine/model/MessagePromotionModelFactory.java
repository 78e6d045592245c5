/*
 * Supplies MessagePromotionModel objects: the repository manager provider feeds the constructor,
 * and the Gson and Application providers supply values that MessagePromotionModelInjector's static
 * setters put into the new model's fields.
 */
package com.norvenex.yuela.mvp.mine.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MessagePromotionModelFactory implements Factory<MessagePromotionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MessagePromotionModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a fresh, fully assigned model on each call; no instance survives between calls here.
   */
  @Override
  public MessagePromotionModel get() {
    MessagePromotionModel instance = new MessagePromotionModel(repositoryManagerProvider.get());
    // Must follow construction, because it writes onto the instance just created.
    MessagePromotionModelInjector.injectGson(instance, gsonProvider.get());
    MessagePromotionModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static shortcut that only stores the providers.
   */
  public static MessagePromotionModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MessagePromotionModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
