/*
 * Publishes a new note or edits an existing one in two stages. `issueNote` sorts the chosen media
 * into remote URLs and local files. It uploads the local files, which for a local video means its
 * extracted frame plus the video itself. The returned URLs are then merged into `uploadedUrls`.
 * `submitNote` turns those URLs, the adapter's media sizes and, for videos, `videoCover` into a
 * JSON body for the create or edit request. `uploadedUrls` is cleared at the start of each
 * `issueNote`, and `videoCover` is written there and read later by `submitNote`, so `submitNote`
 * only makes sense after `issueNote` has run. On success the view closes, a "refresh_note_list"
 * event is posted and the user's own note page opens.
 */
package com.norvenex.yuela.mvp.note.presenter;

import android.app.Application;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;

import com.norvenex.yuela.app.utils.RequestParamUtils;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.InssueNoteBean;
import com.norvenex.yuela.bean.PicListBean;
import com.norvenex.yuela.common.FileSizeUtil;
import com.norvenex.yuela.common.FileUtils;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.note.contract.NoteIssueModel;
import com.norvenex.yuela.mvp.note.contract.NoteIssueView;
import com.norvenex.yuela.mvp.mine.ui.adapter.ImageAddAdapter;
import com.norvenex.yuela.mvp.note.ui.activity.NoteUserActivity;
import com.google.gson.Gson;
import com.jess.arms.mvp.BasePresenter;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

/**
 * <pre>
 *     desc   : 笔记模块
 * </pre>
 */
public class NoteIssuePresenter
    extends BasePresenter<NoteIssueModel, NoteIssueView> {

  /**
   * Supplies error routing for every subscriber below; cleared in onDestroy, so requests must not
   * start after destruction.
   */
  RxErrorHandler errorHandler;
  /**
   * Used to read the stored "authorization" and "user_id" preferences and to resolve URIs; cleared
   * in onDestroy.
   */
  Application    application;
  com.jess.arms.http.imageloader.ImageLoader imageLoader;
  com.jess.arms.integration.AppManager appManager;

  /**
   * Created afresh for each local video in issueNote; onDestroy only drops the reference.
   */
  private MediaMetadataRetriever metadataRetriever;

  private String videoWidth, videoHeight;
  /**
   * Frame taken from the last local video; submitNote checks it for null to choose between the
   * cover branch and the mime-type branch.
   */
  private Bitmap videoCover;

  /**
   * Final URL list handed to submitNote: remote entries from the selection first, then URLs
   * returned by the upload, in that order.
   */
  private List<String> uploadedUrls = new ArrayList<>();

  public NoteIssuePresenter(NoteIssueModel model, NoteIssueView rootView) {
    super(model, rootView);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.errorHandler = null;
    this.application = null;

    if (metadataRetriever != null) {
      metadataRetriever = null;
    }
  }

  /**
   * isEff selects edit (post_id set, requestEditNote) over create. mItems are finished URLs, while
   * mAdapter's LocalMedia list supplies width and height by index.
   */
  private void  submitNote( boolean isEff, String postId, List < String > mItems, String mTitle,
                            String mText, String mTopicId, String mProductSpuId,
                            ImageAddAdapter mAdapter, int mType) {

    List < LocalMedia > mediaPath = mAdapter.getData();

    InssueNoteBean noteBean = new InssueNoteBean();
    noteBean.setContent(mText);
    // post_id is only sent when editing; for a new note it stays unset in the JSON.
    if (isEff){
      noteBean.setPost_id(postId);
    }
    noteBean.setTitle(mTitle);
    noteBean.setTopic_id(mTopicId);
    noteBean.setProduct_spu_id(mProductSpuId);
    List < InssueNoteBean.FileDataBean > dataBeans = new ArrayList<>();
    dataBeans.clear();
    // With no URLs, file_data is sent as an empty list.
    if (!mItems.isEmpty()) {
      //2：视频
      if (mType == 2) {
        InssueNoteBean.FileDataBean fileDataBean = new InssueNoteBean.FileDataBean();
        // With a cover, the size comes from the bitmap, and each URL is sorted by its last four
        // characters. For example "v/a.mp4" gives ".mp4" and becomes url, while "v/a.jpg" becomes
        // cover_url. If several match, the last one wins.
        if (videoCover != null) {
          //有封面
          fileDataBean.setWidth(videoCover.getWidth());
          fileDataBean.setHeight(videoCover.getHeight());
          timber.log.Timber.d("封面图片》宽高2》》》》》" + videoCover.getWidth() + ">>" + videoCover.getHeight());

          for (int h = 0; h < mItems.size(); h++) {//遍历上传成功的集合
            String path = mItems.get(h);//取出单个文件路径
            String suffix = TextUtils.substring(path, path.length() - 4, path.length());
            timber.log.Timber.d("图片视频后缀>>>" + suffix);
            if (TextUtils.equals(suffix, ".mp4")) {
              fileDataBean.setUrl(path);
            } else {
              //其余的为封面
              fileDataBean.setCover_url(path);
            }
          }
        } else {
          //无封面 取视频的地址
          fileDataBean.setUrl(mItems.get(0));
          // Without a frame, the size falls back to the adapter's first LocalMedia.
          fileDataBean.setHeight(mediaPath.get(0)
              .getHeight());
          fileDataBean.setWidth(mediaPath.get(0)
              .getWidth());
          //此时取这个字段返回的是 视频的媒体类型   video
          fileDataBean.setCover_url(mediaPath.get(0)
              .getMimeType());
          timber.log.Timber.d("图片类型》》" + mediaPath.get(0)
              .getMimeType());
        }
        dataBeans.add(fileDataBean);
      } else {
        // The h-th URL is paired with the h-th adapter item, so the adapter must hold at least as
        // many entries as mItems, or get(h) throws.
        for (int h = 0; h < mItems.size(); h++) {
          //这个地方的顺序一定要和 原始类型界面顺序一致  本地标记的顺序 和 网络返回的顺序
          //保持一致 才能取出宽高

          InssueNoteBean.FileDataBean fileDataBean=new InssueNoteBean.FileDataBean();
          fileDataBean.setUrl(mItems.get(h));
          fileDataBean.setHeight(mediaPath.get(h)
              .getHeight());
          fileDataBean.setWidth(mediaPath.get(h)
              .getWidth());
          dataBeans.add(fileDataBean);
        }
      }
    }

    noteBean.setFile_data(dataBeans);

    Gson gson = new Gson();
    // The bean is serialized with Gson and sent as a JSON request body rather than as a form.
    String noteJson = gson.toJson(noteBean);
    MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
    RequestBody requestBody = RequestBody.create(mediaType, noteJson);

    // Both branches share one pipeline: schedulers, base-result unwrapping and binding to the
    // view's lifecycle. Only the model call differs.
    if (isEff){
      mModel.requestEditNote(
          com.jess.arms.utils.DataHelper.getStringSF(application, "authorization"), requestBody)
          .compose(RxUtils.applySchedulers(mRootView))
          .compose(RxUtils.handleBaseResult(
              application))
          .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
          .subscribe(new ErrorHandleSubscriber < List < String >>
              (errorHandler) {
            @Override
            public void onNext(List < String > consulayListBean) {
              // The first string of the reply is shown as the message, so the reply must contain
              // at least one element.
              String mCode = consulayListBean.get(0);

              mRootView.showMessage(mCode);

              // The view is closed and loading hidden before the refresh event is posted and the
              // user page is started with the stored user_id.
              mRootView.killMyself();

              mRootView.hideLoading();

              //发送通知
              EventBus.getDefault()
                  .post(true, "refresh_note_list");

              NoteUserActivity
                  .start(application, com.jess.arms.utils.DataHelper.getStringSF(
                      application, "user_id"));
            }

            @Override
            public void onError(Throwable t) {
              // super routes the error to errorHandler; loading is hidden so the spinner does not
              // stay up.
              super.onError(t);
              mRootView.hideLoading();
            }
          });
    }else {
      mModel.requestCreateNote(
          com.jess.arms.utils.DataHelper.getStringSF(application, "authorization"), requestBody)
          .compose(RxUtils.applySchedulers(mRootView))
          .compose(RxUtils.handleBaseResult(
              application))
          .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
          .subscribe(new ErrorHandleSubscriber < List < String >>
              (errorHandler) {
            @Override
            public void onNext(List < String > consulayListBean) {
              // Same handling as the edit branch, for a newly created note.
              String mCode = consulayListBean.get(0);

              mRootView.showMessage(mCode);

              mRootView.killMyself();

              mRootView.hideLoading();

              //发送通知
              EventBus.getDefault()
                  .post(true, "refresh_note_list");

              NoteUserActivity
                  .start(application, com.jess.arms.utils.DataHelper.getStringSF(
                      application, "user_id"));
            }

            @Override
            public void onError(Throwable t) {
              super.onError(t);
              mRootView.hideLoading();
            }
          });
    }
  }

  /**
   * mType 2 means video, and then only mItems.get(0) is inspected; any other value is treated as
   * images.
   */
  public void issueNote(boolean isEff, String postId, List< String > mItems, String mTitle,
    String mText, String mTopicId, String mProductSpuId,
    ImageAddAdapter mAdapter, int mType) {

    //清空
    uploadedUrls.clear();

    List< File > list = new ArrayList<>();
    list.clear();

    //视频
    if (mType == 2) {
      String path = mItems.get(0);
      // Only a local video is probed: its metadata is read, its size is checked against the
      // "video_size" preference, and its first frame is captured.
      if (!path.startsWith("http")){
        //得到视频的宽高
        metadataRetriever = new MediaMetadataRetriever();
        //获取视频地址  uri路径 获取本地视频的宽高
        metadataRetriever.setDataSource(application, Uri.parse(path));
        File videoFile = null;

        videoWidth = metadataRetriever.extractMetadata(
            MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);//视频宽
        videoHeight = metadataRetriever.extractMetadata(
            MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);//视频高
        metadataRetriever.extractMetadata(
            MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);//视频旋转角度

        //保留2位小数
        DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        // The URI is resolved to a file path; when that comes back empty, the raw string is used
        // as the path.
        String mpath = FileUtils.getPath(application, Uri.parse(path));
        File file = new File(path);
        if (!TextUtils.isEmpty(mpath)){
          file = new File(mpath);
        }
    /* 长度单位转换 */
        double length = FileSizeUtil.getFilesSize(file);
        // Bytes are converted to megabytes rounded to two decimals. For example 5,242,880 /
        // 1,048,576 gives "5.00" and then 5.0. Locale.US keeps the '.' separator so Double.valueOf
        // can parse the result.
        double MSize = Double.valueOf(df.format(length / (1024 * 1024)));

        timber.log.Timber.d( "视频大小>>>>>>" + MSize);
        //大小限制
        String videoSize = com.jess.arms.utils.DataHelper.getStringSF(
            application, "video_size");
        timber.log.Timber.d( "视频大小后台返回>>>>>>" + videoSize);
        // An empty preference means no limit. Exceeding the limit returns before any upload, and
        // before the loading dialog is shown.
        if (!TextUtils.isEmpty(videoSize)) {
          if (MSize > Double.valueOf(videoSize)) {
            mRootView.showMessage("请发布" + videoSize + "M内的视频");
            return;
          }
        }
        Bitmap firstFrame =
            metadataRetriever.getFrameAtTime();
        videoCover = firstFrame;
        //获取文件名字
        String fileName = path.substring(path.lastIndexOf("/") + 1);
        // The frame is queued for upload ahead of the video file, which is added by the loop
        // below.
        if (firstFrame != null) {
          videoFile = MyUtils.getFile(firstFrame, fileName);
          //加入集合
          list.add(videoFile);
        }

        timber.log.Timber.d(
            "封面图片》宽高》》》》》" + videoWidth + ">>" + videoHeight);
      }else{
        //记录已成功的网络图片地址
        uploadedUrls.add(path);
      }

      // Loading is shown only after the size check passes.
      mRootView.showLoading("视频上传中…");
    } else {//图片

      mRootView.showLoading("图片上传中…");
    }

    // Every item, including the video handled above, is sorted here: remote URLs are kept as they
    // are and local ones become upload files.
    for (String mUrl : mItems) {
      if (mUrl.startsWith("http")) {//已经是网络地址，则添加集合 一灿上传成功的地址一起回调
        uploadedUrls.add(mUrl);
      } else {
        //本地文件
        String mpath = FileUtils.getPath(application, Uri.parse(mUrl));
        File file = new File(mUrl);
        if (!TextUtils.isEmpty(mpath)){
          file = new File(mpath);
        }

        list.add(file);
        timber.log.Timber.d( "创建视频文件》》》》》" + file.getName());
      }
    }

    //上传图片 且过滤这些网络地址
    if (!list.isEmpty()) {
      mModel.requestSubmitPic(com.jess.arms.utils.DataHelper.getStringSF(
          application, "authorization"),
          RequestParamUtils.buildFormRequestBody(list, "5"))
          .compose(RxUtils.applySchedulers(mRootView))
          .compose(RxUtils.handleBaseResult(
              application))
          .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
          .subscribe(new ErrorHandleSubscriber < PicListBean >(
              errorHandler) {
            @Override
            public void onNext(PicListBean bean) {
              List < String > mCode = bean.getPic_urls();
              uploadedUrls.addAll(mCode);
              submitNote( isEff, postId, uploadedUrls, mTitle, mText, mTopicId, mProductSpuId,
                  mAdapter, mType);
            }

            @Override
            public void onError(Throwable t) {
              super.onError(t);
              // On upload failure submitNote is never reached; only the loading dialog is hidden.
              mRootView.hideLoading();
            }
          });
    } else {
      // When nothing is local, the note is submitted straight away with the remote URLs.
      submitNote( isEff, postId, uploadedUrls, mTitle, mText, mTopicId, mProductSpuId,
          mAdapter, mType);
    }
  }
}
