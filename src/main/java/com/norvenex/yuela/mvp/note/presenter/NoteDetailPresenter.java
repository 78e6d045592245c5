/*
 * Drives the note detail screen: loads a note, its recommended notes and a page of replies, and
 * sends reply, like, follow, top, collect, delete and share requests through mModel. Each chain
 * unwraps the response with RxUtils.handleBaseResult and hands the success result to a
 * NoteDetailView callback, or, for following, to a TextView the caller passes in. Some outcomes
 * also post boolean EventBus events under tags such as "refresh_note_list" so other screens can
 * reload. Sharing takes two steps: shareNote fetches the share data, then showShareDialog builds a
 * bottom dialog whose buttons share the image or save it through saveImageToGallery. onDestroy
 * clears injected fields, so nothing should run after it.
 */
package com.norvenex.yuela.mvp.note.presenter;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.note.contract.NoteDetailApi;
import com.norvenex.yuela.mvp.note.contract.NoteDetailView;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.app.utils.RequestParamUtils;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.NoteDetailBean;
import com.norvenex.yuela.bean.NoteDetailReplyBean;
import com.norvenex.yuela.bean.NoteFindChildBean;
import com.norvenex.yuela.bean.NoteLoveBean;
import com.norvenex.yuela.bean.NoteUserInfoBean;
import com.norvenex.yuela.common.Constant;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.common.ShareUtils;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import timber.log.Timber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 * Presenter for the note detail screen. Every request sends the stored "authorization" value and
 * is bound to the view's lifecycle through RxLifecycleUtils.bindToLifecycle(mRootView), so
 * results arriving after the view is gone are not delivered.
 */
public class NoteDetailPresenter extends BasePresenter<NoteDetailApi, NoteDetailView> {
    /**
     * Passed to every ErrorHandleSubscriber here, so failed requests are reported through it; it
     * is set to null in onDestroy.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;

    /**
     * Last path segment of the share image address, set by the dialog's save button and passed on
     * to saveImageToGallery. It is null until first set, and it keeps its previous value when an
     * address has no separator.
     */
    private String fileName;

    @Inject
    public NoteDetailPresenter(NoteDetailApi model, NoteDetailView rootView) {
        super(model, rootView);
    }

    //加载一篇日记详情数据
    public void loadNoteDetail(String postId) {
        // On success the whole note goes to onDetailLoaded. On failure the screen closes itself
        // and "refresh_note_list" is posted, so a list that opened this note can reload.
        mModel.requestNoteDetail(DataHelper.getStringSF(application, "authorization"), postId)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NoteDetailBean>(errorHandler) {
                    @Override
                    public void onNext(NoteDetailBean noteDetailBean) {
                        mRootView.onDetailLoaded(noteDetailBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Runs first so RxErrorHandler reports the error before the screen is
                        // closed.
                        super.onError(t);
                        mRootView.killMyself();
                        EventBus.getDefault().post(true, "refresh_note_list");
                    }
                });
    }

    //加载文章推荐
    public void loadRecommendNotes(String postId, int page) {
        // Fetches one page of recommendations, Constant.LIMIT items per page. The subscribeOn
        // nearest the source, Schedulers.io(), is the one that takes effect, so the request runs
        // on an io thread and results are observed on the main thread.
        mModel.requestNoteRecommend(DataHelper.getStringSF(application, "authorization"), postId, page, Constant.LIMIT)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<NoteFindChildBean>>(errorHandler) {
                    @Override
                    public void onNext(List<NoteFindChildBean> noteDetailBeans) {
                        mRootView.onRecommendListLoaded(noteDetailBeans);
                    }
                });
    }

    //提交回复内容
    public void createReply(String postId, String replyId, String content, String parentType) {
        // The reply body is built from the post id, the replied-to id, the text and parentType. On
        // success the view is only told the comment was sent, because the response list is not
        // read.
        mModel.requestNoteCreateReply(DataHelper.getStringSF(application, "authorization"),
                RequestParamUtils.buildSubmitReply(application, postId, replyId, content, parentType))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<String>>(errorHandler) {
                    @Override
                    public void onNext(List<String> strings) {
                        mRootView.onCommentSent();
                    }
                });
    }

    //加载文章顶置
    public void setNoteTop(String postId, int topStatus) {
        // Sends the opposite of the current state. A topStatus of 1 sends 0; any other value, such
        // as 0 or 2, sends 1. The server's NoteLoveBean goes to onTopResult.
        int top = 0;
        if (topStatus == 1) {
            top = 0;
        } else {
            top = 1;
        }
        mModel.requestNoteTop(DataHelper.getStringSF(application, "authorization"),
                RequestParamUtils.buildNoteTop(application, postId, top))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NoteLoveBean>(errorHandler) {
                    @Override
                    public void onNext(NoteLoveBean noteLoveBean) {
                        mRootView.onTopResult(noteLoveBean);
                    }
                });
    }

    //加载所有评论内容
    public void loadReplyList(int page, String postId) {
        // The page size here is fixed at 3 rather than Constant.LIMIT, so each page holds at most
        // three replies.
        mModel.requestNoteReplyList(DataHelper.getStringSF(application, "authorization"), postId, page, 3)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<NoteDetailReplyBean>>(errorHandler) {
                    @Override
                    public void onNext(List<NoteDetailReplyBean> noteDetailReplyBeans) {
                        mRootView.onCommentsLoaded(noteDetailReplyBeans);
                    }
                });
    }

    //关注作者
    public void followAuthor(TextView textView, String authorId, final int followStatus) {
        // followStatus is sent as given, not inverted as in setNoteTop or collectNote. The button
        // text comes from the response, and the button stays visible only when the returned
        // follow_status is 0, otherwise it is hidden. The success message and the
        // "select_note_followed" event are sent for any returned status.
        mModel.requestNoteFollow(DataHelper.getStringSF(application, "authorization"),
                RequestParamUtils.buildNoteAttention(application, authorId, followStatus, 0))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NoteLoveBean>(errorHandler) {
                    @Override
                    public void onNext(NoteLoveBean noteLoveBean) {
                        int follow_status = noteLoveBean.getFollow_status();
                        textView.setText(noteLoveBean.getButton_text());
                        if (follow_status == 0) {
                            textView.setVisibility(View.VISIBLE);
                        } else {
                            textView.setVisibility(View.GONE);
                        }
                        mRootView.showMessage("关注成功");
                        EventBus.getDefault().post(true, "select_note_followed");
                    }
                });
    }

    /**
     * likeType is sent as given. isHeadLike, positon and note are not used by the request and only
     * travel to onLikeResult, so the view can tell which like control and which list item to
     * update. Each success also posts "refresh_note_love".
     */
    public void likeNote(final boolean isHeadLike, int likeType, String postId, final int positon, final NoteFindChildBean note) {
        mModel.requestNoteLike(DataHelper.getStringSF(application, "authorization"),
                RequestParamUtils.buildNoteLike(application, postId, likeType))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NoteLoveBean>(errorHandler) {
                    @Override
                    public void onNext(NoteLoveBean noteLoveBean) {
                        mRootView.onLikeResult(isHeadLike, noteLoveBean, positon, note);
                        EventBus.getDefault().post(true, "refresh_note_love");
                    }
                });
    }

    //删除文章
    public void deleteNote(String noteId) {
        // On success the screen shows a message, closes itself and posts
        // "refresh_note_list_delete" so list screens can drop or reload the note.
        mModel.requestNoteDelete(DataHelper.getStringSF(application, "authorization"),
                RequestParamUtils.buildNoteDelete(application, noteId))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<String>>(errorHandler) {
                    @Override
                    public void onNext(List<String> list) {
                        mRootView.showMessage("删除成功");
                        mRootView.killMyself();
                        EventBus.getDefault().post(true, "refresh_note_list_delete");
                    }
                });

    }

    //文章收藏
    public void collectNote(String noteId, int collectStatus) {
        int post_status;
        // Inverts the current collect state the same way as setNoteTop: 1 sends 0, and any other
        // value sends 1.
        if (collectStatus == 1) {
            post_status = 0;
        } else {
            post_status = 1;
        }
        mModel.requestNoteCollect(DataHelper.getStringSF(application, "authorization"),
                RequestParamUtils.buildNoteCollect(application, noteId, post_status))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NoteLoveBean>(errorHandler) {
                    @Override
                    public void onNext(NoteLoveBean noteLoveBean) {
                        mRootView.onCollectResult(noteLoveBean);
                    }
                });
    }

    //文章分享
    public void shareNote(String postId, final com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        // The request body is built with RequestParamUtils.buildNoteDelete from the post id.
        // applySchedulers is given mRootView, unlike the manual scheduler chains above. The share
        // data arrives as a NoteUserInfoBean and opens the dialog.
        mModel.requestNoteShare(DataHelper.getStringSF(application, "authorization"),
                RequestParamUtils.buildNoteDelete(application, postId))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NoteUserInfoBean>(errorHandler) {
                    @Override
                    public void onNext(NoteUserInfoBean data) {
                        showShareDialog(data, imageLoader);
                    }
                });
    }

    //分享的对话框
    private void showShareDialog(final NoteUserInfoBean userInfoBean, final com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        // The dialog is attached to whatever activity AppManager reports as current when the share
        // data arrives, not to mRootView.
        Activity currentActivity = AppManager.getAppManager().getCurrentActivity();
        AppDialog.showBottomDialog(currentActivity, true, new AppDialog.InitDialogView() {
            @Override
            public int getLayoutId() {
                return R.layout.dialog_share_note;
            }

            @Override
            public void initView(Dialog dialog, View view) {
                final ImageView shareImg = view.findViewById(R.id.img_share);
                TextView cancel = view.findViewById(R.id.tv_cancel);
                ViewGroup.LayoutParams layoutParams = shareImg.getLayoutParams();
                // Makes the preview 16:9 from the screen height; for example, 1080 gives
                // 1080 / 16 * 9 = 607 with integer division.
                layoutParams.height = ArmsUtils.getScreenHeidth(application) / 16 * 9;
                shareImg.setLayoutParams(layoutParams);

                // Tapping the title area closes the dialog. Taps on the bottom area and on the
                // image only write a log line.
                view.findViewById(R.id.ll_top_title).setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        dialog.dismiss();
                    }
                });

                view.findViewById(R.id.ll_bottom).setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        Timber.i("点击按钮布局");
                    }
                });

                shareImg.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        Timber.i("点击图片");
                    }
                });
                //图片加载
                imageLoader.loadImage(application, CustomImageConfig.builder().url(userInfoBean.getImages()).imageView(shareImg).imageRadius(ArmsUtils.dip2px(application, 6f)).build());
                // The WeChat button first turns the thumbnail data into a Bitmap through
                // MyUtils.returnBitMap, which delivers it as msg.obj to a Handler on the main
                // looper. The mini-program share and the dismiss happen only when that message
                // arrives, so the dialog stays open while the bitmap is fetched.
                view.findViewById(R.id.img_wchat).setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        //图片转Bitmap对象
                        MyUtils.returnBitMap(userInfoBean.getThumbData(), new Handler(Looper.getMainLooper()) {
                            @Override
                            public void handleMessage(Message msg) {
                                super.handleMessage(msg);
                                Bitmap bitmap = (Bitmap) msg.obj;
                                Timber.i(">>>>>>>>>" + bitmap.getHeight());
                                ShareUtils.shareWXMiniProgram(userInfoBean.getImages(), userInfoBean.getTitle(), userInfoBean.getSelling_point(),
                                        userInfoBean.getPath(), bitmap);
                                dialog.dismiss();
                            }
                        });

                    }
                });
                // Shares a bitmap made from the drawable the preview is showing at tap time, not a
                // freshly downloaded image.
                view.findViewById(R.id.img_friends).setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        ShareUtils.ShareImg(application, MyUtils.drawableToBitmap(shareImg.getDrawable()), 1);
                        dialog.dismiss();
                    }
                });
                view.findViewById(R.id.img_save).setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        // A null or empty image address saves nothing, and the dialog stays open.
                        if (TextUtils.isEmpty(userInfoBean.getImages())) {
                            return;
                        }
                        // Backslashes become "/" before splitting. For example, "img\a/c.jpg"
                        // becomes "img/a/c.jpg", splits into ["img", "a", "c.jpg"], and fileName
                        // becomes "c.jpg". A bare "c.jpg" gives one piece, so fileName is left
                        // unchanged.
                        String[] split = userInfoBean.getImages().replaceAll("\\\\", "/").split("/");
                        if (split.length > 1) {
                            fileName = split[split.length - 1];
                        }
                        Timber.i("图片名称》》》" + fileName);
                        // Saves the displayed preview drawable under the derived name, then closes
                        // the dialog. The permission prompt and the write happen later, inside
                        // saveImageToGallery.
                        saveImageToGallery(MyUtils.drawableToBitmap(shareImg.getDrawable()), fileName);
                        dialog.dismiss();
                    }
                });
                cancel.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * Saves to the gallery only after the storage permission is granted; a denial does nothing.
     * The RxPermissions instance is built from appManager.getTopActivity(), which must be a FragmentActivity or
     * the cast throws.
     */
    public void saveImageToGallery(final Bitmap bitmap, final String fileName) {
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                MyUtils.saveBmp2Gallery(application, bitmap, fileName);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

            }
        }, new RxPermissions((FragmentActivity) appManager.getTopActivity()), errorHandler);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After these are nulled, every request method would read a null application or
        // errorHandler, so the view must not call the presenter once it is destroyed.
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    //文章回复删除
    public void deleteReply(String replyType, String replyId) {
        // RequestParamUtils.buildNoteReplyDel takes replyId before replyType, the reverse of this
        // method's parameter order. On success the view is only told that a reply was deleted, so
        // reloading the list is up to the view.
        mModel.requestPostReplyDel(DataHelper.getStringSF(application, "authorization"),
                RequestParamUtils.buildNoteReplyDel(application, replyId, replyType))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<String>>(errorHandler) {
                    @Override
                    public void onNext(List<String> reply) {
                        mRootView.onReplyDeleted();
                    }
                });
    }
}
