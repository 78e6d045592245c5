/*
 * On click, takes the last path segment of the generated image's path and stores it as the
 * presenter's imageName. It then has MyUtils.returnBitMap produce the bitmap and deliver it to a
 * BitmapSaveHandler on the main looper, which saves it under that name.
 */
package com.norvenex.yuela.mvp.home.presenter;

import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.norvenex.yuela.bean.SystemLotteryExchangeBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.widget.OnMultiClickListener;
import timber.log.Timber;

class SaveImageClickListener extends OnMultiClickListener {
    final LotteryDialogView dialogView;
    final SystemLotteryExchangeBean.GenerateImgBean generateImg;

    SaveImageClickListener(LotteryDialogView dialogView, SystemLotteryExchangeBean.GenerateImgBean generateImg) {
        this.dialogView = dialogView;
        this.generateImg = generateImg;
    }

    @Override
    public void onMultiClick(View v) {
        //截取图片名称
        if (TextUtils.isEmpty(generateImg.getImages()))
            return;
        // Example: "a\\b/c.png" becomes "a/b/c.png", which splits into three parts, so imageName
        // becomes "c.png". An empty path returns earlier, so nothing is downloaded.
        String[] split = generateImg.getImages().replaceAll("\\\\", "/").split("/");
        // A path with no separator splits into one part, so the previous imageName is kept, which
        // may be null.
        if (split.length > 1) {
            dialogView.presenter.imageName = split[split.length - 1];
        }
        Timber.d("图片名称》》》" + dialogView.presenter.imageName);
        //加载网络图片后保存
        MyUtils.returnBitMap(generateImg.getImages(), new BitmapSaveHandler(this, Looper.getMainLooper()));
    }
}
