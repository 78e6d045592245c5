/*
 * Drives the search screen. Most search methods read the stored authorization token, call one
 * model endpoint, pass the result through the scheduler and base-result transformers, and give the
 * data to a matching SearchView method. Most also reset the search input on failure. Two download
 * paths ask for external storage permission first. downloadResources fetches files with
 * DownLoadImages and opens a share intent for a fixed external activity. downloadAndCopy hands off
 * to DownloadPermissionCallback and DownloadListener2. The injected Application, AppManager and
 * error handler must be set before any request runs, and onDestroy drops them.
 */
package com.norvenex.yuela.mvp.home.presenter;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.norvenex.yuela.mvp.home.contract.SearchContract;
import com.norvenex.yuela.mvp.home.contract.SearchView;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.BrandSearchBean;
import com.norvenex.yuela.bean.FindBean;
import com.norvenex.yuela.bean.FriendListBean;
import com.norvenex.yuela.bean.HomeBigPickBean;
import com.norvenex.yuela.bean.SearchPruchasingBean;
import com.norvenex.yuela.common.DownLoadImages;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SearchPresenter extends BasePresenter<SearchContract, SearchView> {


    /**
     * These four fields are set after construction by SearchPresenterFactory, through
     * SearchPresenterMembersInjector, so they are still null while the constructor runs.
     */
    ImageLoader mImageLoader;
    AppManager mAppManager;
    Application mApplication;
    RxErrorHandler mErrorHandler;

    /**
     * Each pass of the loop in downloadResources overwrites this field, so afterwards it holds the
     * downloader for the last resource.
     */
    private DownLoadImages mDownLoadImages;

    public SearchPresenter(SearchContract model, SearchView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        // Base cleanup runs first; then the handler, app manager and Application references are
        // dropped, so later calls would get null for them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }


    /**
     * Asks for one page of 10 goods matching the keyword; pageNumber goes to the model unchanged.
     */
    public void searchGoods(int pageNumber
            , String keyword) {
        // Every request in this class applies applySchedulers with the view and then
        // handleBaseResult with the Application, in that order.
        mModel.requestSearchGoods(DataHelper.getStringSF(mApplication, "authorization"),
                10, pageNumber, keyword)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<List<HomeBigPickBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<HomeBigPickBean> homeBigPickBeanList) {
                        mRootView.showGoods(homeBigPickBeanList);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The default handler still reports the error first; the view reset runs
                        // after it.
                        super.onError(t);
                        mRootView.resetSearchInput();
                    }
                });
    }

    /**
     * Uses the same page size of 10 as searchGoods, but searches users by nickname.
     */
    public void searchFriends(int pageNumber, String nickName) {
        mModel.requestSearchFriedList(DataHelper.getStringSF(mApplication, "authorization"),
                10, pageNumber, nickName)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<List<FriendListBean.ListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<FriendListBean.ListBean> listBeans) {
                        mRootView.showFriends(listBeans);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.resetSearchInput();
                    }
                });
    }

    /**
     * Hot search sends no authorization token, and on failure it only uses the default handler, so
     * the view gets no resetSearchInput call.
     */
    public void loadHotSearch() {
        mModel.requestHotSearch()
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<List<String>>(mErrorHandler) {
                    @Override
                    public void onNext(List<String> strings) {
                        mRootView.showHotWords(strings);
                    }
                });
    }

    /**
     * Unlike the other searches, the caller chooses the page size and the sort fields. All six
     * values follow the token in the order given.
     */
    public void searchBrand(int pageNumber, int pageSize, int sortType, int id, int sort, String keyword) {
        mModel.requestSearchBrand(DataHelper.getStringSF(mApplication, "authorization"), pageNumber, pageSize, sortType, id, sort, keyword)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<List<BrandSearchBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<BrandSearchBean> brandSearchBeans) {
                        mRootView.showBrandSearchResult(brandSearchBeans);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.resetSearchInput();
                    }
                });
    }


    /**
     * Inserts the image file into the MediaStore image collection under the file's name, with an
     * empty description, and returns the URI string it gets back. If the file cannot be opened,
     * the trace is printed and the initial empty value is returned.
     */
    private String insertImageToGallery(Context context, File file) {
        String saveImageUri;
        saveImageUri = "";
        try {
            saveImageUri = MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getPath(), file.getName(), "");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return saveImageUri;
    }


    /**
     * Sends no token and an empty third argument. The page number comes before the size of 10
     * here, which is the reverse of searchGoods.
     */
    public void searchFind(int pageNumber, String keyword) {
        mModel.requestFindList(pageNumber, 10, "", keyword)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<List<FindBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<FindBean> findBeans) {
                        mRootView.showFindResult(findBeans);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.resetSearchInput();
                    }
                });
    }


    /**
     * Needs a top activity that is a FragmentActivity, because RxPermissions is built from it with
     * a cast. After permission is granted, one DownLoadImages starts per resource, each given its
     * index and the total count. The success listener then receives the finished files and the
     * video flag.
     */
    public void downloadResources(List<FindBean.ResourcesUrlBean> resources, boolean isVideo) {
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // An empty list returns before the loading indicator is shown, so the view stays
                // as it was.
                if (resources.isEmpty()) return;
                mRootView.showLoading("素材下载中…");
                for (int i = 0; i < resources.size(); i++) {
                    // Example: three resources create downloaders with indices 0, 1 and 2, each
                    // told the total is 3.
                    mDownLoadImages = new DownLoadImages(isVideo, AppManager.getAppManager().getTopActivity(), resources.get(i).getUrl(), i, resources.size());
                    mDownLoadImages.download();
                }
                mDownLoadImages.onPostExecuteSuccess(new DownLoadImages.OnPostExecuteSuccess() {
                    @Override
                    public void success(List<File> result, boolean _isVideo) {
                        // hideLoading is reached only when the result list has at least one file.
                        if (!result.isEmpty()) {
                            if (_isVideo) {//视频
                                Intent intent = new Intent(Intent.ACTION_SEND);
                                // From API 24, file URIs cannot be handed to another app, so the
                                // file goes through the app's FileProvider authority. Older
                                // versions share the plain file URI.
                                if (android.os.Build.VERSION.SDK_INT >= 24) {
                                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(mApplication,
                                            "com.norvenex.yuela.fileProvider",
                                            result.get(0)));
                                } else {
                                    intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(result.get(0)));
                                }
                                intent.setType("video/*");
                                // The read grant lets the receiving activity open the content URI;
                                // only the first file is shared for a video.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                intent.setPackage("com.norvenex.yuela");
                                intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"));
                                ArmsUtils.startActivity(Intent.createChooser(intent, "分享视频"));
                            } else {
                                ArrayList<Uri> shareFile = new ArrayList<>();
                                for (File file : result) {
                                    // From Android 10, each image is shared through a FileProvider
                                    // URI that getShareUri has granted read access to. Older
                                    // versions first insert each image into the gallery and share
                                    // the returned MediaStore URI.
                                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                                        Uri shareUri = getShareUri(mApplication, file);
                                        Timber.d("图片Uri》》" + shareUri.toString());
                                        shareFile.add(shareUri);
                                    } else {
                                        String saveImageUri = insertImageToGallery(mApplication, file);
                                        shareFile.add(Uri.parse(saveImageUri));
                                    }
                                }
                                // All image URIs go into one multiple-send intent as the stream
                                // list, in the same order as the result.
                                Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                                shareIntent.setComponent(new ComponentName("com.tencent.mm",
                                        "com.tencent.mm.ui.tools.ShareImgUI"));
                                shareIntent.setType("image/*");
                                shareIntent.putExtra(Intent.EXTRA_STREAM, shareFile);
                                ArmsUtils.startActivity(shareIntent);
                            }
                            mRootView.hideLoading();
                        }
                    }
                });


            }


            // A refusal leaves the view untouched, since no loading state has been shown yet at
            // this point.
            @Override
            public void onRequestPermissionFailure(List<String> permissions) {

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

            }
        }, new RxPermissions((FragmentActivity) mAppManager.getTopActivity()), mErrorHandler);

    }

    /**
     * Returns a content URI for an existing file through the FileProvider authority and grants the
     * fixed external package read access to it. A null or missing file gives null.
     */
    public Uri getShareUri(Context context, File outPutImage) {
        Uri shareUri;
        if (outPutImage != null && outPutImage.exists()) {
            shareUri = FileProvider.getUriForFile(context, "com.norvenex.yuela.fileProvider",
                    outPutImage);
            context.grantUriPermission("com.tencent.mm", shareUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            shareUri = null;
        }
        return shareUri;
    }

    /**
     * Uses the same permission step as downloadResources, but DownloadPermissionCallback does the
     * work afterwards. Nothing is shared to another app on this path; the content only goes to the
     * clipboard.
     */
    public void downloadAndCopy(String content, List<FindBean.ResourcesUrlBean> resources, boolean isVideo) {
        PermissionUtil.externalStorage(new DownloadPermissionCallback(this, resources, isVideo, content), new RxPermissions((FragmentActivity) mAppManager.getTopActivity()), mErrorHandler);
    }

    // lets the download callbacks of this package reach the view
    SearchView getRootView() {
        return mRootView;
    }

    /**
     * The query string is passed to the view together with the result. On failure only the default
     * handler runs.
     */
    public void searchPurchasing(String searchStr) {
        mModel.requestSearch(DataHelper.getStringSF(mApplication, "authorization"), searchStr)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<SearchPruchasingBean>(mErrorHandler) {
                    @Override
                    public void onNext(SearchPruchasingBean bean) {
                        mRootView.showPurchasingResult(bean, searchStr);
                    }
                });
    }




}
