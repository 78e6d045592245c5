/*
 * Presenter for the comment list: it fetches a post's replies page by page, submits a new reply
 * and deletes one, passing results to the AllCommentModule view. Each request reads the stored
 * "authorization" string with DataHelper.getStringSF, then runs through RxUtils.applySchedulers,
 * RxUtils.handleBaseResult and RxLifecycleUtils.bindToLifecycle before an ErrorHandleSubscriber
 * that sends failures to errorHandler. All three requests need application and errorHandler, which
 * onDestroy clears, so they must be called before the presenter is destroyed.
 */
package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;

import com.norvenex.yuela.app.utils.RequestParamUtils;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.NoteDetailReplyBean;
import com.norvenex.yuela.mvp.note.contract.AllCommentContract;
import com.norvenex.yuela.mvp.note.contract.AllCommentModule;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * @Description: 全部评论界面
 */
public class AllCommentPresenter extends BasePresenter<AllCommentContract, AllCommentModule> {
    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    com.jess.arms.integration.AppManager appManager;

    public AllCommentPresenter(AllCommentContract model, AllCommentModule rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once these are null, any later request here would pass a null Application to
        // DataHelper.getStringSF and a null handler to the subscriber.
        this.errorHandler = null;
        this.application = null;
    }

    /**
     * 加载评论列表
     */
    public void loadReplies(String postId, int pageIndex) {
        // The page size is fixed at 10; pageIndex is passed through unchanged, so tracking which
        // page comes next is up to the caller.
        mModel.requestNoteReplyList(com.jess.arms.utils.DataHelper.getStringSF(application, "authorization"), postId, pageIndex, 10)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<NoteDetailReplyBean>>(errorHandler) {
                    @Override
                    public void onNext(List<NoteDetailReplyBean> list) {
                        mRootView.showReplyList(list);
                    }
                });
    }

    /**
     * 提交评论
     */
    public void submitReply(String postId, String parentId, String content, String toRid) {
        // On success the returned list is ignored and the view is only told that the reply was
        // submitted.
        mModel.requestNoteCreateReply(
                com.jess.arms.utils.DataHelper.getStringSF(application, "authorization"),
                RequestParamUtils.buildSubmitReply(
                        application, postId, parentId, content, toRid))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<String>>(errorHandler) {
                    @Override
                    public void onNext(List<String> list) {
                        mRootView.onReplySubmitted();
                    }
                });
    }

    public void deleteReply(String rid, String id) {
        // Note the order: RequestParamUtils.buildNoteReplyDel receives id before rid, the reverse
        // of this method's parameters.
        mModel.requestPostReplyDel(
                com.jess.arms.utils.DataHelper.getStringSF(application, "authorization"),
                RequestParamUtils.buildNoteReplyDel(
                        application, id, rid))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<String>>(errorHandler) {
                    @Override
                    public void onNext(List<String> list) {
                        mRootView.onReplyDeleted();
                    }
                });
    }

}
