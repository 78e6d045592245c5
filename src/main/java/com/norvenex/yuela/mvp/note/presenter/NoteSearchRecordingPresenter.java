/*
 * Holds fields for the search-history screen's app manager, error handler, application and image
 * loader; it issues no requests itself, and onDestroy only calls the base presenter.
 */
package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.note.contract.NoteSearchRecordingModel;
import com.norvenex.yuela.mvp.note.contract.NoteSearchRecordingView;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <pre>
 *     desc   : 笔记模块
 * </pre>
 */
public class NoteSearchRecordingPresenter
    extends BasePresenter<NoteSearchRecordingModel, NoteSearchRecordingView> {

  com.jess.arms.integration.AppManager mAppManager;

  RxErrorHandler mErrorHandler;

  Application mApplication;

  com.jess.arms.http.imageloader.ImageLoader mImageLoader;

  public NoteSearchRecordingPresenter(
      NoteSearchRecordingModel model, NoteSearchRecordingView rootView) {
    super(model, rootView);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }
}
