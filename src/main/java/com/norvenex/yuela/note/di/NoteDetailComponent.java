package com.norvenex.yuela.note.di;

import android.app.Application;

import com.norvenex.yuela.app.di.contract.NoteDetailView;
import com.norvenex.yuela.mvp.note.model.NoteDetailModel;
import com.norvenex.yuela.mvp.note.model.NoteDetailModelFactory;
import com.norvenex.yuela.mvp.note.presenter.NoteDetailPresenter;
import com.norvenex.yuela.mvp.note.presenter.NoteDetailPresenterFactory;
import com.norvenex.yuela.mvp.note.ui.activity.NoteDetailActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the note detail screen: one model and one presenter per component instance, given to the
 * activity on inject.
 */
public final class NoteDetailComponent implements NoteDetailInjector {

  private c.a.a_2<com.jess.arms.integration.j> appManagerProvider;
  private c.a.a_2<com.google.gson.e_2> gsonProvider;
  private c.a.a_2<Application> applicationProvider;
  private c.a.a_2<NoteDetailModel> noteDetailModelProvider;
  private c.a.a_2<NoteDetailView> module;
  private c.a.a_2<RxErrorHandler> rxErrorHandlerProvider;
  private c.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider;
  private c.a.a_2<com.jess.arms.integration.f> repositoryManagerProvider;
  private c.a.a_2<NoteDetailPresenter> noteDetailPresenterProvider;

  private NoteDetailComponent(com.jess.arms.a.a.a_2 appComponentParam, NoteDetailView moduleParam) {

    initialize(appComponentParam, moduleParam);
  }

  public static NoteDetailInjector.Builder builder() {
    return new NoteDetailComponentBuilder();
  }

  /**
   * Each provider is created before the factory that captures it; moving a later line up would
   * hand a null provider to a factory.
   */
  private void initialize(final com.jess.arms.a.a.a_2 appComponentParam, final NoteDetailView moduleParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // b.c.a_2.b builds the model on first get() and keeps that instance for this component's
    // lifetime.
    this.noteDetailModelProvider =  b.c.a_2.b(NoteDetailModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    // The supplied view is wrapped so it can be passed to the presenter factory as a provider.
    this.module =  b.c.c_2.a(moduleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // Presenter is cached the same way, so every inject through this component receives one shared
    // presenter.
    this.noteDetailPresenterProvider =  b.c.a_2.b(NoteDetailPresenterFactory.create((c.a.a_2) noteDetailModelProvider, module, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, repositoryManagerProvider));
  }

  @Override
  public void inject(NoteDetailActivity noteDetailActivity) {
    injectNoteDetailActivity(noteDetailActivity);
  }

  /**
   * Uses the activity helper in com.jess.arms.base.b_2 to set the presenter on the activity.
   */
  private NoteDetailActivity injectNoteDetailActivity(NoteDetailActivity instance) {
    com.jess.arms.base.b_2.a(instance, this.noteDetailPresenterProvider.get());
    return instance;
  }

  /**
   * Setter order does not matter; build() checks that both values were set and fails otherwise.
   */
  private static final class NoteDetailComponentBuilder implements NoteDetailInjector.Builder {
    private NoteDetailView module;

    private com.jess.arms.a.a.a_2 appComponent;

    @Override
    public NoteDetailComponentBuilder module(NoteDetailView moduleParam) {
      this.module = b.c.d_2.a(moduleParam);
      return this;
    }

    @Override
    public NoteDetailComponentBuilder appComponent(com.jess.arms.a.a.a_2 appComponentParam) {
      // A null app component fails here instead of later at build() time.
      this.appComponent = b.c.d_2.a(appComponentParam);
      return this;
    }

    @Override
    public NoteDetailInjector build() {
      // Fails with NoteDetailView named when no view was supplied.
      b.c.d_2.a(module, NoteDetailView.class);
      b.c.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new NoteDetailComponent(appComponent, module);
    }
  }

  /**
   * Each nested provider reads from the app component on every get() and fails if that component
   * returns null, instead of letting null reach the model or presenter.
   */
  private static class AppManagerProvider implements c.a.a_2<com.jess.arms.integration.j> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.j get() {
      return b.c.d_2.a(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements c.a.a_2<com.google.gson.e_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e_2 get() {
      return b.c.d_2.a(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements c.a.a_2<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return b.c.d_2.a(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements c.a.a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return b.c.d_2.a(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements c.a.a_2<com.jess.arms.b.e.c_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.e.c_2 get() {
      return b.c.d_2.a(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements c.a.a_2<com.jess.arms.integration.f> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RepositoryManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.f get() {
      return b.c.d_2.a(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
