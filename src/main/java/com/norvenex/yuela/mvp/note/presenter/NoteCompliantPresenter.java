/*
 * Presenter for submitting a complaint about a post, optionally with pictures.
 * submitComplaintWithPics is the public entry point: without pictures it goes straight to
 * submitComplaint, otherwise it first uploads the files and then submits the returned picture URLs
 * in place of the local paths. submitComplaint serializes a CompliantBean to JSON and posts it; on
 * success it shows the first returned message, if any, and closes the view. Both requests use the
 * stored "authorization" string and errorHandler, which onDestroy clears.
 */
package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import com.norvenex.yuela.app.utils.RequestParamUtils;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.CompliantBean;
import com.norvenex.yuela.bean.PicListBean;
import com.norvenex.yuela.common.FileUtils;
import com.norvenex.yuela.mvp.note.contract.NoteCompliantModel2;
import com.norvenex.yuela.mvp.note.contract.NoteCompliantView;
import com.google.gson.Gson;
import com.jess.arms.mvp.BasePresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

// 注释: 举报
public class NoteCompliantPresenter extends BasePresenter<NoteCompliantModel2, NoteCompliantView> {
    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    com.jess.arms.integration.AppManager appManager;

    public NoteCompliantPresenter(NoteCompliantModel2 model, NoteCompliantView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }

    private void submitComplaint(String typeId, String content,
                                 List<String> path, String postId) {
        final CompliantBean compliantBean = new CompliantBean();
        compliantBean.setType_id(typeId);
        compliantBean.setContent(content);
        compliantBean.setImg_urls(path);
        compliantBean.setPost_id(postId);
        // The bean's fields, as Gson names them, become the keys of the JSON request body.
        String text = new Gson().toJson(compliantBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), text);
        mModel.requestCreateComplaint(com.jess.arms.utils.DataHelper.getStringSF(application, "authorization"), body)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<String>>(errorHandler) {
                    @Override
                    public void onNext(List<String> list) {
                        mRootView.hideLoading();
                        // The view is closed after any successful response, even an empty list;
                        // only the message display depends on there being at least one entry.
                        if (!list.isEmpty()) {
                            mRootView.showMessage(list.get(0));
                        }
                        mRootView.killMyself();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError passes the error to errorHandler; hideLoading must follow
                        // so the view does not stay in its loading state after a failure.
                        super.onError(e);
                        mRootView.hideLoading();
                    }
                });
    }

    public void submitComplaintWithPics(String typeId, String content,
                                        List<String> path, String postId) {
        // An empty list skips the upload and submits with no image URLs; path must not be null.
        if (path.isEmpty()) {
            submitComplaint(typeId, content, path, postId);
            return;
        }
        List<File> files = new ArrayList<>();
        files.clear();
        for (String contentDatum : path) {
            // Each entry is parsed as a URI and resolved to a file path; if FileUtils.getPath
            // returns null or an empty string, the raw entry itself is used as the file path.
            String realPathFromURI = FileUtils.getPath(application, Uri.parse(contentDatum));
            if (TextUtils.isEmpty(realPathFromURI)) {
                realPathFromURI = contentDatum;
            }
            File file = new File(realPathFromURI);
            files.add(file);
        }
        mRootView.showMessage("图片上传中…");
        // The upload uses type "9" and is bound to the view's lifecycle, so its callback does not
        // run after the view is gone.
        mModel.requestSubmitPic(
                com.jess.arms.utils.DataHelper.getStringSF(application, "authorization"),
                RequestParamUtils.buildFormRequestBody(files, "9"))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PicListBean>(errorHandler) {
                    @Override
                    public void onNext(PicListBean picListBean) {
                        final List<String> picUrls = picListBean.getPic_urls();
                        // The caller's list is modified in place: its local paths are replaced by
                        // the uploaded URLs, so path must be a mutable list.
                        path.clear();
                        path.addAll(picUrls);
                        submitComplaint(typeId, content, path, postId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.hideLoading();
                    }
                });
    }
}
