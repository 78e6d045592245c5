/*
 * Creates EditIntroducePresenter instances from six providers captured at construction. A get call
 * asks the model and view providers for constructor arguments. It then passes error handler,
 * application, image loader and app manager values to static setters on
 * EditIntroducePresenterMembersInjector, one field at a time. No presenter is cached, so repeated
 * get calls yield distinct objects, each populated from fresh provider calls.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.EditIntroduceModelContract;
import com.norvenex.yuela.mvp.mine.contract.EditIntroduceModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EditIntroducePresenter_Factory implements dagger.internal.Factory<EditIntroducePresenter> {
    /**
     * These are provider references only; their values are resolved lazily inside get.
     */
    private final javax.inject.Provider<EditIntroduceModelContract> modelProvider;
    private final javax.inject.Provider<EditIntroduceModule> viewProvider;
    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<ImageLoader> imageLoaderProvider;
    private final javax.inject.Provider<AppManager> appManagerProvider;

    /**
     * Accepts any provider, null included; a null one fails with NullPointerException at the first
     * get rather than here.
     */
    public EditIntroducePresenter_Factory(javax.inject.Provider<EditIntroduceModelContract> modelProvider,
                                          javax.inject.Provider<EditIntroduceModule> viewProvider,
                                          javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
                                          javax.inject.Provider<Application> applicationProvider,
                                          javax.inject.Provider<ImageLoader> imageLoaderProvider,
                                          javax.inject.Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static shortcut around the constructor with identical parameters.
     */
    public static EditIntroducePresenter_Factory create(javax.inject.Provider<EditIntroduceModelContract> modelProvider,
                                                        javax.inject.Provider<EditIntroduceModule> viewProvider,
                                                        javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
                                                        javax.inject.Provider<Application> applicationProvider,
                                                        javax.inject.Provider<ImageLoader> imageLoaderProvider,
                                                        javax.inject.Provider<AppManager> appManagerProvider) {
        return new EditIntroducePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider,
          applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public EditIntroducePresenter get() {
        // Left-to-right argument evaluation asks for the model before the view, so if the model
        // provider fails, the view provider is never called.
        EditIntroducePresenter instance = new EditIntroducePresenter(modelProvider.get(), viewProvider.get());
        // The setters run after the constructor has finished, so the constructor body sees none of
        // these four values.
        EditIntroducePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        EditIntroducePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        EditIntroducePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        EditIntroducePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        // Returns the instance with all four injected fields assigned, unless a provider threw
        // earlier.
        return instance;
    }
}
