/*
 * Drives a note user screen. It fetches a user's notes by list type, the user's profile and a
 * share payload, toggles a like on a note and a follow on the user, and saves a bitmap to the
 * gallery once storage permission is granted. Each request reads the stored "authorization" string
 * from shared preferences, gets an observable from the model, and passes it through scheduler,
 * base-result and lifecycle transformers. An ErrorHandleSubscriber then pushes the result to
 * NoteUserView. The four fields are never assigned here except to clear them in onDestroy, so they
 * must be set from outside before any request method runs.
 */
package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;
import android.graphics.Bitmap;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.norvenex.yuela.app.utils.RequestParamUtils;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.NoteFindChildBean;
import com.norvenex.yuela.bean.NoteLoveBean;
import com.norvenex.yuela.bean.NoteUserInfoBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.note.contract.NoteUserContractModel;
import com.norvenex.yuela.mvp.note.contract.NoteUserView;
import com.norvenex.yuela.mvp.note.ui.adapter.NoteFindChildAdapter;
import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class NoteUserPresenter extends BasePresenter<NoteUserContractModel, NoteUserView> {
    /**
     * Handed to every ErrorHandleSubscriber and to the permission request, so request and
     * permission errors are reported through it.
     */
    RxErrorHandler errorHandler;
    /**
     * Supplies the stored authorization value, the request parameters, the base-result handling
     * and the drawables used in likeNote.
     */
    Application application;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    /**
     * Used only in saveBitmap, to reach the top activity for the permission prompt.
     */
    com.jess.arms.integration.AppManager appManager;

    public NoteUserPresenter(NoteUserContractModel model, NoteUserView view) {
        super(model, view);
    }

    /**
     * After the base teardown, drops the error handler, app manager and application so the
     * destroyed presenter stops holding them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * Loads one page of ten notes for userID. Type 1 asks for the user's posts, 2 for collected
     * notes and 3 for liked notes; any other type sends no request. The page is sent as text, so
     * loadNoteList(2, id, 3) calls requestNoteUserCollect with page "3" and size "10". Each
     * emitted list goes to showNotes.
     */
    public void loadNoteList(int type, String userID, int page) {
        switch (type) {
            case 1:
                // The three branches differ only in the model call, and their transformer chain
                // and subscriber are identical, so a change to one pipeline belongs in all three.
                mModel.requestNoteUserPost(
                        com.jess.arms.utils.DataHelper.getStringSF(application, "authorization"),
                        userID, page + "", "10")
                        .compose(RxUtils.applySchedulers(mRootView))
                        .compose(RxUtils.handleBaseResult(application))
                        .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                        .subscribe(new ErrorHandleSubscriber<List<NoteFindChildBean>>(errorHandler) {
                            @Override
                            public void onNext(List<NoteFindChildBean> pageBaseBean) {
                                NoteUserPresenter.this.mRootView.showNotes(pageBaseBean);
                            }
                        });
                break;
            case 2:
                mModel.requestNoteUserCollect(
                        com.jess.arms.utils.DataHelper.getStringSF(application, "authorization"),
                        userID, page + "", "10")
                        .compose(RxUtils.applySchedulers(mRootView))
                        .compose(RxUtils.handleBaseResult(application))
                        .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                        .subscribe(new ErrorHandleSubscriber<List<NoteFindChildBean>>(errorHandler) {
                            @Override
                            public void onNext(List<NoteFindChildBean> pageBaseBean) {
                                NoteUserPresenter.this.mRootView.showNotes(pageBaseBean);
                            }
                        });
                break;
            case 3:
                mModel.requestNoteUserLike(
                        com.jess.arms.utils.DataHelper.getStringSF(application, "authorization"),
                        userID, page + "", "10")
                        .compose(RxUtils.applySchedulers(mRootView))
                        .compose(RxUtils.handleBaseResult(application))
                        .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                        .subscribe(new ErrorHandleSubscriber<List<NoteFindChildBean>>(errorHandler) {
                            @Override
                            public void onNext(List<NoteFindChildBean> pageBaseBean) {
                                NoteUserPresenter.this.mRootView.showNotes(pageBaseBean);
                            }
                        });
                break;
        }
    }

    /**
     * Fetches the profile for userID with the same authorization value and transformer chain, and
     * passes the result to showUserInfo.
     */
    public void loadUserInfo(String userID) {
        mModel.requestNoteUserInfo(
                com.jess.arms.utils.DataHelper.getStringSF(application, "authorization"),
                userID)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NoteUserInfoBean>(errorHandler) {
                    @Override
                    public void onNext(NoteUserInfoBean pageBaseBean) {
                        NoteUserPresenter.this.mRootView.showUserInfo(pageBaseBean);
                    }
                });
    }

    /**
     * Sends a like toggle for item, with index passed through to the request builder. On success
     * it updates the tapped TextView, the item and the adapter row at position from the server's
     * reply rather than flipping local state.
     */
    public void likeNote(TextView textView, NoteFindChildBean item, int index, NoteFindChildAdapter adapter, int position) {
        this.mModel.requestNoteLike(
                com.jess.arms.utils.DataHelper.getStringSF(application, "authorization"),
                RequestParamUtils.buildNoteLike(application, item.getPost_id(), index)).compose(RxUtils.applySchedulers(this.mRootView))
                .compose(RxUtils.handleBaseResult(application)).compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<NoteLoveBean>(this.errorHandler) {
                    @Override
                    public void onNext(NoteLoveBean loveData) {
                        int like_num = loveData.getLike_num();
                        // A count of zero or less shows empty text, so a reply with like_num 0
                        // clears the label while 12 shows "12".
                        if (like_num > 0) {
                            textView.setText("" + loveData.getLike_num());
                        } else {
                            textView.setText("");
                        }


                        // Both values are copied into item before adapter.setData, so the row
                        // rebuilt at position matches the label just set.
                        int is_like = loveData.getIs_like();
                        item.setIs_like(is_like);
                        item.setLike_num(like_num);
                        // Only is_like equal to 1 counts as liked; any other value gets the
                        // unliked message and icon.
                        if (is_like == 1) {
                            NoteUserPresenter.this.mRootView.showMessage("已点赞");
                            // liked icon
                            textView.setCompoundDrawablesWithIntrinsicBounds(application.getResources().getDrawable(2131165689), null, null, null);

                        } else {
                            NoteUserPresenter.this.mRootView.showMessage("已取消点赞");
                            // not-liked icon
                            textView.setCompoundDrawablesWithIntrinsicBounds(application.getResources().getDrawable(2131165690), null, null, null);

                        }
                        // Posts true under the "refresh_note_list" tag so any subscriber to it can
                        // reload.
                        adapter.setData(position, item);
                        //刷新列表
                        EventBus.getDefault().post(true, "refresh_note_list");

                    }
                });
    }

    /**
     * Sends follow for userID through buildNoteAttention. On success it gives the reply to
     * updateFollowButton, then posts true under both "refresh_note_list" and
     * "select_note_followed".
     */
    public void followUser(int follow, String userID) {
        this.mModel.requestNoteFollow(
                com.jess.arms.utils.DataHelper.getStringSF(application, "authorization"),
                RequestParamUtils.buildNoteAttention(application, userID, follow, 1)).compose(RxUtils.applySchedulers(this.mRootView))
                .compose(RxUtils.handleBaseResult(application)).compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<NoteLoveBean>(this.errorHandler) {
                    @Override
                    public void onNext(NoteLoveBean loveData) {

                        NoteUserPresenter.this.mRootView.updateFollowButton(loveData);
                        EventBus.getDefault().post(true, "refresh_note_list");
                        EventBus.getDefault().post(true, "select_note_followed");

                    }
                });
    }

    /**
     * Loading is shown before the request, and both onNext and onError hide it. onError calls the
     * base handler first, so the error is still reported.
     */
    public void shareUser(String userID) {
        mRootView.showLoading();
        this.mModel.requestNoteUserInfoShare(
                com.jess.arms.utils.DataHelper.getStringSF(application, "authorization"),
                RequestParamUtils.buildShareNoteUser(application, userID)).compose(RxUtils.applySchedulers(this.mRootView))
                .compose(RxUtils.handleBaseResult(application)).compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<NoteUserInfoBean>(this.errorHandler) {
                    @Override
                    public void onNext(NoteUserInfoBean loveData) {
                        NoteUserPresenter.this.mRootView.showNoteShare(loveData);
                        NoteUserPresenter.this.mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        NoteUserPresenter.this.mRootView.hideLoading();
                    }
                });
    }

    /**
     * Saves bp to the gallery through MyUtils.saveBmp2Gallery with code, only after external
     * storage permission is granted; a denial, with or without never-ask-again, does nothing.
     */
    public void saveBitmap(Bitmap bp, String code) {
        // The RxPermissions instance is built from appManager's top activity cast to
        // FragmentActivity, so that activity must be a FragmentActivity or the cast throws before
        // any permission is requested.
        com.jess.arms.utils.PermissionUtil.externalStorage(new com.jess.arms.utils.PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                MyUtils.saveBmp2Gallery(application, bp, code);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
            }
        }, new RxPermissions((FragmentActivity) appManager.getTopActivity()), errorHandler);
    }
}
