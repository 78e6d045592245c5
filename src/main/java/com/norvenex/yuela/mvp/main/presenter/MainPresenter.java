/*
 * Loads two pieces of startup data for the main screen, each authenticated with the token that the
 * login and register presenters save under "authorization". loadAd hands the ad result to the
 * view, which decides whether to show it, and ignores failures. loadNoteConfig stores whether note
 * publishing is allowed and the video size limit in preferences. It then broadcasts that flag on
 * the event bus under "show_note_btn", so listeners learn the new state without polling
 * preferences.
 */
package com.norvenex.yuela.mvp.main.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.main.contract.MainModel2;
import com.norvenex.yuela.mvp.main.contract.MainView;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.AdBean;
import com.norvenex.yuela.bean.NoteLoveBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

@ActivityScope
public class MainPresenter extends BasePresenter<MainModel2, MainView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public MainPresenter(MainModel2 model, MainView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }

    public void loadAd() {
        // The token is read when the method is called, not when the presenter is built, so a login
        // that completes before this call is used.
        String token = DataHelper.getStringSF(application, "authorization");
        mModel.requestAd(token)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<AdBean>(errorHandler) {
                    @Override
                    public void onNext(AdBean baseResult) {

                        mRootView.showAdIfNeeded(baseResult);
                    }

                    // Because this override does not call super, ad failures never reach
                    // errorHandler. A failed ad load reports nothing, and the view simply gets no
                    // showAdIfNeeded call.
                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }

    public void loadNoteConfig(){
        String token = DataHelper.getStringSF(application, "authorization");

        mModel.requestNoteConfig(token)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread()) // 指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NoteLoveBean>(errorHandler) {
                    @Override
                    public void onNext(NoteLoveBean note) {
                        int can_publish_note = note.getCan_publish_note();
                        // Both values are written before the event is posted, so a listener
                        // reacting to "show_note_btn" can already read them back from preferences.
                        DataHelper.setIntergerSF(application, "show_note_btn", can_publish_note);
                        DataHelper.setIntergerSF(application, "video_size", note.getMax_size_video());
                        // Only the value 1 posts true; 0 or any other code posts false.
                        if (can_publish_note==1){
                            EventBus.getDefault().post(true,"show_note_btn");
                        }
                        else {
                            EventBus.getDefault().post(false,"show_note_btn");

                        }

                    }
                });

    }
}
