/*
 * Receives a downloaded Bitmap as msg.obj on the looper it was built with, then passes it to the
 * presenter's permission-checked gallery save under the imageName the presenter holds when the
 * message arrives.
 */
package com.norvenex.yuela.mvp.home.presenter;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import timber.log.Timber;

class BitmapSaveHandler extends Handler {
    final SaveImageClickListener listener;

    BitmapSaveHandler(SaveImageClickListener listener, Looper looper) {
        super(looper);
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        Bitmap bitmap = (Bitmap) msg.obj;
        Timber.d(">>>>>>>>>" + bitmap.getHeight());
        listener.dialogView.presenter.saveBitmapWithPermission(bitmap, listener.dialogView.presenter.imageName);
    }
}
