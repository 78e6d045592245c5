/*
 * Drives the note search screen. `searchNotes` fetches a page of matching notes and users for the
 * view. `likeNote` and `followUser` send a toggle and then write the server's reply back into the
 * row bean, its TextView and the adapter. Every request carries the stored "authorization" token,
 * runs on `RxUtils` schedulers, unwraps the base result and is bound to the view's lifecycle.
 */
package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.utils.RequestParamUtils;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.NoteLoveBean;
import com.norvenex.yuela.bean.NoteSearchBean;
import com.norvenex.yuela.mvp.note.contract.NoteSearchModel;
import com.norvenex.yuela.mvp.note.contract.NoteSearchView;
import com.norvenex.yuela.mvp.note.ui.adapter.NoteSearchAdapter;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 * <pre>
 *     desc   : 笔记模块
 * </pre>
 */
public class NoteSearchPresenter
    extends BasePresenter<NoteSearchModel, NoteSearchView> {

  RxErrorHandler errorHandler;

  Application application;

  com.jess.arms.http.imageloader.ImageLoader imageLoader;

  com.jess.arms.integration.AppManager appManager;

  public NoteSearchPresenter(NoteSearchModel model,
                             NoteSearchView rootView) {
    super(model, rootView);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.errorHandler = null;
    this.application = null;
  }

  /**
   * status and content are forwarded unchanged, and the page size is fixed at 10.
   */
  public void searchNotes(int status, int currentPage, String content) {

    mModel.requestNoteSearch(
        com.jess.arms.utils.DataHelper.getStringSF(application, "authorization"),
        currentPage, 10, content, status)
        .compose(RxUtils.applySchedulers(mRootView))
        .compose(RxUtils.handleBaseResult(application))
        .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<NoteSearchBean>(errorHandler) {
          @Override
          public void onNext(NoteSearchBean bean) {
            mRootView.showSearchResult(
                bean);

          }
        });
  }

  /**
   * 笔记点赞
   */
  public void likeNote(TextView textLike, NoteSearchBean.PostListBean bean, int status,
                       NoteSearchAdapter adapter, int position) {

    // status is sent as given, so the caller decides whether this is a like or an unlike.
    mModel.requestNoteLike(
      com.jess.arms.utils.DataHelper.getStringSF(application, "authorization"),
      RequestParamUtils.buildNoteLike(application,
          bean.getPost_id(), status)).compose(
        RxUtils.applySchedulers(mRootView))
        .compose(RxUtils.handleBaseResult(application))
        .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber < NoteLoveBean >(
            errorHandler) {
          @Override
          public void onNext(NoteLoveBean bean1) {
            // A zero count blanks the label instead of showing "0".
            int likeNum = bean1.getLike_num();
            if (likeNum > 0) {
              textLike.setText(likeNum + "");
            } else {
              textLike.setText("");
            }
            // The server's is_like and count are stored back into the bean so a rebind keeps the
            // state. 1 selects the liked icon and "已点赞"; any other value selects the unliked icon.
            int isLike = bean1.getIs_like();
            bean.setIs_like(isLike);
            bean.setLike_num(likeNum);

            if (isLike == 1) {
              textLike.setCompoundDrawablesWithIntrinsicBounds(
                application.getResources().getDrawable(R.mipmap.ic_note_like), null, null, null);

              mRootView.showMessage("已点赞");
            } else {
              mRootView.showMessage("已取消点赞");
              textLike.setCompoundDrawablesWithIntrinsicBounds(
                application.getResources().getDrawable(R.mipmap.ic_note_unlike), null, null, null);
            }
            // The whole list is refreshed even though position identifies the changed row.
            adapter.notifyDataSetChanged();
          }
        });
  }

  public void followUser(TextView textAttention, NoteSearchBean.UserListBean bean,
                         int position, NoteSearchAdapter adapter) {

    // Toggle: a current follow_status of 0 sends 1; any other value sends 0.
    int status = 0;
    if (bean.getFollow_status() == 0) {
      status = 1;
    }

    mModel.requestNoteFollow(
        com.jess.arms.utils.DataHelper.getStringSF(application, "authorization"),
        RequestParamUtils.buildNoteAttention(application,
            bean.getUser_id(), status, 0)).compose(
        RxUtils.applySchedulers(mRootView))
        .compose(RxUtils.handleBaseResult(application))
        .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber < NoteLoveBean >(
            errorHandler) {
          @Override
          public void onNext(NoteLoveBean bean1) {
            // The reply, not the requested status, decides the stored state, the label text and
            // the visibility.
            int followStatus = bean1.getFollow_status();
            bean.setFollow_status(
                bean1.getFollow_status());//关注表示
            textAttention.setText(
                bean1.getButton_text());//关注文本

            // The button stays visible only while the user is not followed.
            if (followStatus == 0) {
              textAttention.setVisibility(View.VISIBLE);
            } else {
              textAttention.setVisibility(View.GONE);
            }

            // The row is replaced with the updated bean, and "select_note_followed" is posted for
            // listeners elsewhere.
            adapter.setData(position, bean);

            mRootView.showMessage("关注成功");

            EventBus.getDefault()
                .post(true,
                    "select_note_followed");
          }
        });
  }
}
