/*
 * Downloads each image url through Glide's cache, turns the files into content URIs through a
 * FileProvider, and sends the ones obtained in one ACTION_SEND_MULTIPLE intent addressed to the
 * WeChat package. The downloads run one after another and block the calling thread.
 */
package com.norvenex.yuela.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Hands pictures (by url) to WeChat through the system share sheet. Runs the downloads on the
 * calling thread: call it off the main thread.
 */
public final class ShareImagesToWxUtil {
    private ShareImagesToWxUtil() {
    }

    public static void Share(Context context, List<String> imagesUrl) {
        if (!AppUtils.isHaveApp(context, "com.tencent.mm")) {
            ToastUitl.showShort("请先安装微信");
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        for (String url : imagesUrl) {
            try {
                // get() blocks until the file is cached; SIZE_ORIGINAL keeps the image at full
                // size.
                File file = Glide.with(context).downloadOnly().load(url)
                        .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                uris.add(FileProvider.getUriForFile(context, "com.norvenex.yuela.fileProvider", file));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (uris.isEmpty()) {
            ToastUitl.showShort("图片下载失败");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setPackage("com.tencent.mm");
        intent.setType("image/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        // NEW_TASK lets a non-Activity context start the share, and the grant lets WeChat read the
        // content URIs.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
