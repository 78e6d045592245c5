/*
 * Gates the note-publishing screen behind external-storage permission. `checkPermissionAndIssue`
 * asks through `PermissionUtil` for the current top activity. When permission is granted it opens
 * `NoteIssueActivity` and closes this view.
 */
package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.norvenex.yuela.mvp.note.contract.NotePurviewModel;
import com.norvenex.yuela.mvp.note.contract.NotePurviewView;
import com.norvenex.yuela.mvp.note.ui.activity.NoteIssueActivity;
import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <pre>
 *     desc   : 笔记模块
 * </pre>
 */
public class NotePurviewPresenter extends BasePresenter<NotePurviewModel, NotePurviewView> {

  com.jess.arms.integration.AppManager appManager;

  RxErrorHandler errorHandler;

  Application application;

  com.jess.arms.http.imageloader.ImageLoader imageLoader;

  public NotePurviewPresenter( NotePurviewModel model, NotePurviewView rootView ) {
    super(model, rootView);
  }

  /**
   * The top activity is cast to FragmentActivity for RxPermissions, so it must be one. A denial,
   * with or without never-ask-again, leaves the view open and does nothing.
   */
  public void checkPermissionAndIssue() {
    com.jess.arms.utils.PermissionUtil.externalStorage(new com.jess.arms.utils.PermissionUtil.RequestPermission() {
      @Override
      public void onRequestPermissionSuccess() {
        //跳转发布笔记页面
        com.jess.arms.utils.ArmsUtils.startActivity(NoteIssueActivity.class);
        mRootView.killMyself();
      }
      @Override
      public void onRequestPermissionFailure( List< String > permissions ) {

      }
      @Override
      public void onRequestPermissionFailureWithAskNeverAgain( List< String > permissions ) {

      }
    }, new RxPermissions((FragmentActivity) appManager.getTopActivity()), errorHandler);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // appManager is nulled here, so checkPermissionAndIssue cannot run after destruction.
    this.errorHandler = null;
    this.appManager = null;
  }
}
