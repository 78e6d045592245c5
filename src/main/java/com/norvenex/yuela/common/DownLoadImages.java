/*
 * Downloads one image or video URL through Glide's cache, copies it into a Yuela folder under the
 * app's external Movies or Pictures directory, and asks the media scanner to index it. Callers
 * make one instance per item, with index running from 0 to allIndex - 1. Finished files pile up in
 * a static list shared by every instance, and the instance whose index is allIndex - 1 hands that
 * list to its listener and then clears it. execute() runs on AsyncTask's serial executor, so the
 * items finish in the order they were started.
 */
package com.norvenex.yuela.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import timber.log.Timber;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownLoadImages {
    String url;
    Context context;
    int index;
    boolean isVideo;
    int allIndex;
    private OnPostExecuteSuccess mOnPostExecuteSuccess;
    /**
     * Static, so one list is shared by all instances and all batches; it is emptied only when an
     * item with the last index finishes.
     */
    private static  List<File> files = new ArrayList<>();

    public DownLoadImages(boolean isVideo,Context context, String url, int index, int allIndex) {
        this.url = url;
        this.context = context;
        this.index = index;
        this.allIndex = allIndex;
        this.isVideo = isVideo;
    }

    @SuppressLint("StaticFieldLeak")
    public AsyncTask<Void,Integer,File> download() {
        return new AsyncTask<Void, Integer, File>() {
            @Override
            protected File doInBackground(Void... params) {
                File file = null;
                try {
                    // 加载图片,拿到图片文件的访问地址
                    File imgFile = Glide.with(context).load(url)
                            .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .get();
                    // 在手机中创建图片文件夹
                    String parentPath = context.getExternalFilesDir(isVideo ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES).getPath();
                    File imgFileDir = new File(parentPath, "Yuela"); //文件夹
                    if (!imgFileDir.exists()) {
                        imgFileDir.mkdirs();
                    }

                    Timber.i("下载图片、视频Url》》》" + url);
                    // 创建要存放图片的文件
                    String imgName = url.substring(url.lastIndexOf("/") + 1);
                    file = new File(imgFileDir,imgName);
                    MyUtils.copyFileTo(imgFile, file);

                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

                    Timber.i("下载图片、视频路径》》》" + imgFile.getPath());
                    //返回图片路径
                    return file;
                } catch (Exception ex) {
                }
                // Any exception yields null unless it happened after file was set, in which case
                // that File is still returned.
                return file;
            }

            @Override
            protected void onProgressUpdate(Integer... values) {
                super.onProgressUpdate(values);
            }

            @Override
            protected void onPostExecute(File s) {
                // Failed items are skipped, and the callback fires only in onPostExecute of item
                // index allIndex - 1; if that item fails, the callback does not fire and the
                // collected files are discarded.
                if (s == null) {
                    if (allIndex > 0 && index + 1 == allIndex)
                        files.clear();
                    return;
                }
                files.add(s);
                if (allIndex > 0 && index + 1 == allIndex) {
                    // The listener must be registered on the last item's instance before its task
                    // completes, since it is called here without a check.
                    mOnPostExecuteSuccess.success(files,isVideo);
                    files.clear();
                }
            }
        }.execute();
    }

    public void onPostExecuteSuccess(OnPostExecuteSuccess listener){
        this.mOnPostExecuteSuccess=listener;
    }

    public interface OnPostExecuteSuccess{
        public void success(List<File> file, boolean isVideo);
    }
}
