/*
 * Presenter for the find page. It loads tags and then the first page of content through
 * FindService, and after storage permission is granted it downloads resource files and shares them
 * with another app. Two download paths exist. downloadAndShareImages uses DownLoadImages and
 * builds a send intent from the resulting files. downloadAndCopy hands the work to
 * DownloadPermissionCallback, and its DownloadListener2 reports to the view through getRootView.
 * Both paths need appManager's top activity to be a FragmentActivity for the permission request,
 * and they rely on the fields FindPresenter_MembersInjector sets after construction.
 */
package com.norvenex.yuela.mvp.find.presenter;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.FindBean;
import com.norvenex.yuela.common.DownLoadImages;
import com.norvenex.yuela.contract.FindService;
import com.norvenex.yuela.contract.FindView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import ren.yale.android.retrofitcachelibrx2.transformer.CacheTransformer;

public class FindPresenter extends BasePresenter<FindService, FindView> {
    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /**
     * Overwritten for each url in the share loop, so once the loop ends it holds the instance for
     * the last url.
     */
    private DownLoadImages downloadImages;//批量下载图片类

    public FindPresenter(FindService model, FindView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Clears the error handler, app manager and application references; imageLoader and
        // downloadImages are left as they are.
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * Inserts the file into the shared image store and returns the content URI string it gets
     * back; if the insert throws, it logs the error and returns the empty string.
     */
    private String saveImageToGallery(Context context, File file) {
        String uriStr = "";
        try {
            uriStr = MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), file.getName(), "pic");
        } catch (Exception e) {
            e.printStackTrace();
        }
        timber.log.Timber.d("插入图片》" + uriStr);
        return uriStr;
    }

    /**
     * Requests the tag list first. On success it shows the tags and then loads page 1 with an
     * empty tag filter, so the list request always comes after the tags arrive.
     */
    public void loadFindTags() {
        mModel.requestFindTag()
                .compose(CacheTransformer.emptyTransformer())
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<FindBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(List<FindBean> data) {
                        FindPresenter.this.mRootView.showFindTags(data);
                        loadFindList(1, "");
                    }
                });
    }

    /**
     * The page size is fixed at 10 and contentTagId is always empty. On failure, the super call
     * lets the shared error handler deal with the error first, and then the view shows its empty
     * state.
     */
    public void loadFindList(int page, String tag) {
        mModel.requestFindList(page, 10, tag, "")
                .compose(CacheTransformer.emptyTransformer())
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<FindBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(List<FindBean> data) {
                        FindPresenter.this.mRootView.showFindList(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        FindPresenter.this.mRootView.showEmptyState();
                    }
                });
    }

    /**
     * All downloads start in the loop, but the success callback is attached only to the last
     * DownLoadImages instance; an empty list starts nothing.
     */
    public void downloadAndShareImages(final List<FindBean.ResourcesUrlBean> urls, final boolean weChat) {
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // An empty url list returns before the loading warning or any download starts.
                if (urls.isEmpty()) return;
                FindPresenter.this.mRootView.showWarning("素材下载中…");
                for (int i = 0; i < urls.size(); i++) {
                    // Each instance gets its position and the total, so 3 urls give (0,3), (1,3)
                    // and (2,3).
                    downloadImages = new DownLoadImages(weChat, AppManager.getAppManager().getTopActivity(), urls.get(i).getUrl(), i, urls.size());
                    downloadImages.download();
                }

                downloadImages.onPostExecuteSuccess(new DownLoadImages.OnPostExecuteSuccess() {
                    @Override
                    public void success(List<File> files, boolean weChat) {
                        // An empty file list returns early, before hideLoading is called.
                        if (files.isEmpty()) return;
                        // The single-file branch shares only the first file through ACTION_SEND,
                        // sent to the component named here.
                        if (weChat) {//分享单个文件
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("video/*");
                            ComponentName componentName = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                            intent.setComponent(componentName);
                            // From API 24 (N) onward a FileProvider content URI with a read grant
                            // is used; older versions share a plain file URI.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                //启用临时访问许可
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                Uri imageUrl = FileProvider.getUriForFile(application, "com.norvenex.yuela.fileProvider",
                                        files.get(0));
                                intent.putExtra(Intent.EXTRA_STREAM, imageUrl);
                            } else {
                                Uri imageUrl = Uri.fromFile(files.get(0));
                                intent.putExtra(Intent.EXTRA_STREAM, imageUrl);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            }
                            com.jess.arms.utils.ArmsUtils.startActivity(intent);
                        } else {//分享多个文件
                            ArrayList<Uri> imageUris = new ArrayList<>();
                            for (File file : files) {
                                // From API 29 (Q) onward each file is shared through a
                                // FileProvider URI granted to the target package; older versions
                                // first insert the file into the image store and share that URI.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                                    Uri uri=getShareUri(application,file);
                                    timber.log.Timber.d("图片Uri》》"+uri.toString());
                                    imageUris.add(uri);
                                }else {
                                    imageUris.add(Uri.parse(saveImageToGallery(application, file)));
                                }
                            }
                            // The whole URI list goes out in one ACTION_SEND_MULTIPLE intent, sent
                            // to the same component as the single-file case.
                            Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                            ComponentName comp = new ComponentName("com.tencent.mm",
                                    "com.tencent.mm.ui.tools.ShareImgUI");
                            intent.setComponent(comp);
                            intent.setType("image/*");
                            intent.putExtra(Intent.EXTRA_STREAM, imageUris);
                            com.jess.arms.utils.ArmsUtils.startActivity(intent);
                        }

                        FindPresenter.this.mRootView.hideLoading();
                    }
                });
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

            }
        }, new RxPermissions((FragmentActivity) appManager.getTopActivity()), rxErrorHandler);
    }

    /**
     * Returns a FileProvider URI for an existing file and grants the named package read access to
     * it; a null or missing file returns null.
     */
    public Uri getShareUri(Context context, File file){
        if (file != null && file.exists()) {
            Uri imageUrl = FileProvider.getUriForFile(context, "com.norvenex.yuela.fileProvider",
                    file);
            context.grantUriPermission("com.tencent.mm",imageUrl,Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return imageUrl;
        }
        return null;
    }

    public void downloadAndCopy(String copyStr, List<FindBean.ResourcesUrlBean> urls, boolean weChat) {
        // The weChat flag becomes DownloadPermissionCallback's singleMode, and the clipboard text
        // is copied once permission is granted.
        PermissionUtil.externalStorage(new DownloadPermissionCallback(this, urls, weChat, copyStr),
                new RxPermissions((FragmentActivity) appManager.getTopActivity()), rxErrorHandler);
    }



    /** The view, for the download listeners of this package (BasePresenter's field is protected). */
    FindView getRootView() {
        return mRootView;
    }
}
