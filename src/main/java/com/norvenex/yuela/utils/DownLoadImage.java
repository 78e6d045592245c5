/*
 * Fetches the picture through Glide's download-only path on an AsyncTask, copies the cached file
 * into a "Yuela" folder under the app's external pictures directory, asks the media scanner to
 * index it, and shows a toast on the main thread. Any exception in the background turns into a
 * null result and the failure message.
 */
package com.norvenex.yuela.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.norvenex.yuela.common.MyUtils;

import java.io.File;

/**
 * Saves one picture (by its url) into the app's pictures folder ("Yuela") and tells the user how
 * it went.
 */
public class DownLoadImage {
    private final Context context;
    private final String url;

    public DownLoadImage(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @SuppressLint("StaticFieldLeak")
    public void download() {
        new AsyncTask<Void, Void, File>() {
            @Override
            protected File doInBackground(Void... params) {
                try {
                    // The blocking get() is allowed because doInBackground runs off the main
                    // thread; it yields Glide's cached file at original size.
                    File imgFile = Glide.with(context).downloadOnly().load(url)
                            .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                    File dir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Yuela");
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    // Names the copy after the text past the last '/', e.g. ".../img/a.jpg" gives
                    // "a.jpg"; a url without '/' is used whole.
                    File file = new File(dir, url.substring(url.lastIndexOf('/') + 1));
                    MyUtils.copyFileTo(imgFile, file);
                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                    return file;
                } catch (Exception e) {
                    return null;
                }
            }

            @Override
            protected void onPostExecute(File file) {
                ToastUitl.showShort(file != null ? "图片已保存到相册" : "图片保存失败");
            }
        }.execute();
    }
}
