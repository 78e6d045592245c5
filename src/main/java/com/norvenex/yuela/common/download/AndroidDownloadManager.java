/*
 * Saves whatever one URL returns into a "Yuela" folder under the app's external downloads
 * directory, using a new background thread for each download() call, then broadcasts a media-scan
 * request for the saved file. The listener hears onPrepare synchronously on the calling thread
 * before that thread starts. It hears onSuccess or onFailed later through a Handler on the main
 * looper, so those callbacks can touch the UI directly. Any exception from folder setup through
 * writing ends in onFailed.
 */
package com.norvenex.yuela.common.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one file (a picture or video of a post) into the app's "Yuela" download folder, lets
 * the gallery know about it and tells the listener how it went.
 */
public class AndroidDownloadManager {
    private final Context context;
    private final String url;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AndroidDownloadManagerListener listener;

    public AndroidDownloadManager(Context context, String url) {
        // Holds the application context when there is one, so a running download does not keep an
        // activity alive.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.url = url;
    }

    public AndroidDownloadManager setListener(AndroidDownloadManagerListener listener) {
        this.listener = listener;
        return this;
    }

    public void download() {
        if (listener != null) {
            listener.onPrepare();
        }
        new Thread(() -> {
            try {
                File dir = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Yuela");
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // The name is the text after the last slash with any query cut off, e.g.
                // .../img/p1.jpg?w=200 gives p1.jpg; FileOutputStream overwrites an existing file
                // of that name.
                String name = url.substring(url.lastIndexOf('/') + 1);
                int query = name.indexOf('?');
                File file = new File(dir, query >= 0 ? name.substring(0, query) : name);
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // HttpURLConnection.getInputStream throws for HTTP error statuses, so those also
                // end in onFailed.
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                } finally {
                    connection.disconnect();
                }
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                // The listener field is read when the posted task runs, so a listener set after
                // download() is the one that gets told.
                mainHandler.post(() -> {
                    if (listener != null) {
                        listener.onSuccess(file);
                    }
                });
            } catch (Exception e) {
                mainHandler.post(() -> {
                    if (listener != null) {
                        listener.onFailed(e);
                    }
                });
            }
        }).start();
    }
}
