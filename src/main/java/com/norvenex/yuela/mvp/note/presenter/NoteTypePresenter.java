/*
 * Backs a note feed tab: it loads the followed or team feed according to a tab label, the user's
 * follow count and recommended users. It also acts on single feed items by liking, collecting and
 * following, and it follows a batch of users, deletes a note and saves an image. Each network call
 * reads the "authorization" token, calls the model and passes through scheduling and base-result
 * handling, and all but loadFollowCount also bind to the view lifecycle. Item toggles share one
 * order: send the requested flag, read the state the server returns, write it into the bean,
 * update the widget, then call adapter.setData(position, bean) so the row stays consistent.
 */
package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.norvenex.yuela.mvp.note.contract.NoteTypeModel2;
import com.norvenex.yuela.mvp.note.contract.NoteTypeView;
import com.norvenex.yuela.app.utils.RequestParamUtils;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.MineBean;
import com.norvenex.yuela.bean.NoteFindChildBean;
import com.norvenex.yuela.bean.NoteLoveBean;
import com.norvenex.yuela.bean.NoteRecommenBean;
import com.norvenex.yuela.bean.NoteUserInfoBean;
import com.norvenex.yuela.common.Constant;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.note.ui.adapter.NoteTypeAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class NoteTypePresenter extends BasePresenter<NoteTypeModel2, NoteTypeView> {
    /**
     * rxErrorHandler receives every subscription's failures, application supplies the token and
     * request parameters, and appManager supplies the activity for permission requests.
     */
    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public NoteTypePresenter(NoteTypeModel2 model, NoteTypeView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        // Clears appManager as well, which saveBitmap needs, alongside the handler and the
        // Application.
        this.appManager = null;
        this.application = null;
    }

    /**
     * Chooses the request by the tab label: "关注" (following) loads the attention feed and "团队"
     * (team) loads the team feed, both with Constant.LIMIT per page and both ending in
     * showNoteList. Any other label starts no request, and a null type throws NullPointerException
     * when the switch reads it.
     */
    public void loadTypeNotes(String type, int page) {
        switch (type) {
            case "关注":
                mModel.requestNoteAttention(DataHelper.getStringSF(application, "authorization"), page, Constant.LIMIT)
                        .compose(RxUtils.applySchedulers(mRootView))
                        .compose(RxUtils.handleBaseResult(application))
                        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                        .subscribe(new ErrorHandleSubscriber<List<NoteFindChildBean>>(rxErrorHandler) {
                            @Override
                            public void onNext(List<NoteFindChildBean> noteFindChildBeans) {
                                mRootView.showNoteList(noteFindChildBeans);
                            }
                        });
                break;
            case "团队":
                mModel.requestNoteTeam(DataHelper.getStringSF(application, "authorization"), page, Constant.LIMIT)
                        .compose(RxUtils.applySchedulers(mRootView))
                        .compose(RxUtils.handleBaseResult(application))
                        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                        .subscribe(new ErrorHandleSubscriber<List<NoteFindChildBean>>(rxErrorHandler) {
                            @Override
                            public void onNext(List<NoteFindChildBean> noteFindChildBeans) {
                                mRootView.showNoteList(noteFindChildBeans);
                            }
                        });
                break;
        }
    }

    /**
     * Same like flow as on the topic screen but without an EventBus broadcast, and the server's
     * response, not flag, decides what is shown.
     */
    public void toggleLike(
            final TextView likeNum, NoteFindChildBean noteFindChildBean,
            int flag, NoteTypeAdapter adapter, int position) {
        // Only the post id is taken from the bean, and the request body is built by buildNoteLike
        // with flag.
        String postId = noteFindChildBean.getPost_id();
        mModel.requestNoteLike(DataHelper.getStringSF(application, "authorization"), RequestParamUtils.buildNoteLike(application, postId, flag))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NoteLoveBean>(rxErrorHandler) {
                    @Override
                    public void onNext(NoteLoveBean noteLoveBean) {
                        int likeNumber = noteLoveBean.getLike_num();
                        // Zero or a negative count leaves the label empty instead of showing "0".
                        if (likeNumber > 0) {
                            likeNum.setText(noteLoveBean.getLike_num() + "");
                        } else {
                            likeNum.setText("");
                        }
                        int likeFlag = noteLoveBean.getIs_like();
                        noteFindChildBean.setIs_like(likeFlag);
                        noteFindChildBean.setLike_num(likeNumber);
                        // is_like equal to 1 selects the "liked" message and the first drawable;
                        // every other value selects the "like removed" message and the second.
                        if (likeFlag == 1) {
                            mRootView.showMessage("已点赞");
                            Drawable drawable = application.getResources().getDrawable(2131165689);
                            likeNum.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        } else {
                            mRootView.showMessage("已取消点赞");
                            Drawable drawable = application.getResources().getDrawable(2131165690);
                            likeNum.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        }
                        // Rebinds the row with the updated bean only after both the text and the
                        // drawable have been set.
                        adapter.setData(position, noteFindChildBean);
                    }
                });
    }

    /**
     * Reads follow_num from the note section of the user's profile response and passes only that
     * number to showFollowNum.
     */
    public void loadFollowCount() {

        mModel.requestMineInfo(DataHelper.getStringSF(application, "authorization"))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<MineBean>(rxErrorHandler) {
                    @Override
                    public void onNext(MineBean mineBean) {
                        mRootView.showFollowNum(mineBean.getNote().getFollow_num());
                    }
                });
    }

    /**
     * The recommended entries go to showNotAttentionUsers in one request, with no paging involved.
     */
    public void loadRecommend() {
        mModel.requestNoteRecommend(DataHelper.getStringSF(application, "authorization"))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<NoteRecommenBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(List<NoteRecommenBean> bean) {
                        mRootView.showNotAttentionUsers(bean);
                    }

                });
    }

    /**
     * 添加收藏、取消收藏
     *
     * @param noteFindChildBean
     * @param flag
     */
    public void toggleCollect(
            ImageView collectNum, NoteFindChildBean noteFindChildBean,
            int flag, NoteTypeAdapter adapter, int position) {
        // The post id comes from the bean, and flag goes to buildNoteCollect as the requested
        // action.
        String postId = noteFindChildBean.getPost_id();
        mModel.requestNoteCollect(DataHelper.getStringSF(application, "authorization"), RequestParamUtils.buildNoteCollect(application, postId, flag))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NoteLoveBean>(rxErrorHandler) {
                    @Override
                    public void onNext(NoteLoveBean noteLoveBean) {
                        int collectFlag = noteLoveBean.getIs_collect();
                        noteFindChildBean.setIs_collect(collectFlag);
                        // Only is_collect equal to 1 counts as collected and shows the first
                        // image; any other value shows the second, and the bean keeps the server
                        // value either way.
                        if (collectFlag == 1) {
                            mRootView.showMessage("收藏成功");
                            collectNum.setImageResource(2131165864);
                        } else {
                            mRootView.showMessage("已取消收藏");
                            collectNum.setImageResource(2131165866);
                        }
                        adapter.setData(position, noteFindChildBean);
                    }
                });
    }

    /**
     * 关注、取消关注
     *
     * @param followView
     * @param noteFindChildBean
     * @param flag
     */
    public void toggleFollow(
            TextView followView, NoteFindChildBean noteFindChildBean,
            int flag, NoteTypeAdapter adapter, int position) {
        // Follows the note's author by user id, and the request is built by buildNoteAttention
        // with flag and a fixed 0 as its last argument.
        String useId = noteFindChildBean.getUser_id();
        mModel.requestNoteFollow(DataHelper.getStringSF(application, "authorization"), RequestParamUtils.buildNoteAttention(application, useId, flag, 0))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NoteLoveBean>(rxErrorHandler) {
                    @Override
                    public void onNext(NoteLoveBean noteLoveBean) {
                        // The button text comes from the server. A follow_status of 0 keeps the
                        // button visible and any other value hides it; for example, a response
                        // with status 1 sets it to GONE.
                        int collectFlag = noteLoveBean.getFollow_status();
                        noteFindChildBean.setFollow_status(collectFlag);
                        followView.setText(noteLoveBean.getButton_text());
                        if (collectFlag == 0) {
                            followView.setVisibility(View.VISIBLE);
                        } else {
                            followView.setVisibility(View.GONE);
                        }
                        adapter.setData(position, noteFindChildBean);
                        mRootView.showMessage("关注成功");
                    }
                });
    }

    public void followAll(List<String> list) {
        // Joins the user ids with commas, so ["a", "b"] becomes "a,b", then passes the server
        // response to refreshAfterLove.
        mModel.requestAllFollow(DataHelper.getStringSF(application, "authorization"), RequestParamUtils.buildAllFollowed(application, TextUtils.join(",", list)))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NoteLoveBean>(rxErrorHandler) {
                    @Override
                    public void onNext(NoteLoveBean noteLoveBean) {
                        mRootView.refreshAfterLove(noteLoveBean);
                    }

                });
    }

    public void deleteNote(String postId, ImageLoader loader) {
        // Shows the loading state before the request is sent; both onNext and onError hide it, so
        // it ends whether the call succeeds or fails.
        mRootView.showLoading();
        // The delete parameters built by buildNoteDelete are sent through requestNoteShare, and
        // the response goes to showUserInfo.
        mModel.requestNoteShare(DataHelper.getStringSF(application, "authorization"), RequestParamUtils.buildNoteDelete(application, postId))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NoteUserInfoBean>(rxErrorHandler) {
                    @Override
                    public void onNext(NoteUserInfoBean share) {
                        mRootView.showUserInfo(share);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first so rxErrorHandler still reports the failure
                        // before the loading state is cleared.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    public void saveBitmap(final Bitmap bitmap, final String name) {
        // Same permission flow as on the topic screen: the top activity must be a
        // FragmentActivity, the bitmap reaches the gallery only after storage permission is
        // granted, and denial does nothing.
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                MyUtils.saveBmp2Gallery(application, bitmap, name);
            }

            @Override
            public void onRequestPermissionFailure(List<String> list) {

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> list) {

            }
        }, new RxPermissions((FragmentActivity) appManager.getTopActivity()), rxErrorHandler);
    }
}
