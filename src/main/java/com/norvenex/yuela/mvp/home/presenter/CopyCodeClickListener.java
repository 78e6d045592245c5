/*
 * Copies the prize code to the clipboard, using the bean's text plus a fixed suffix as the notice.
 * It then calls UnicornManager.inToUnicorn with the dialog's context cast to Activity, so that
 * context must be an Activity.
 */
package com.norvenex.yuela.mvp.home.presenter;

import android.app.Activity;
import android.view.View;

import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.qiyi.UnicornManager;
import com.norvenex.yuela.widget.OnMultiClickListener;

class CopyCodeClickListener extends OnMultiClickListener {
    final LotteryDialogView dialogView;

    CopyCodeClickListener(LotteryDialogView dialogView) {
        this.dialogView = dialogView;
    }

    @Override
    public void onMultiClick(View v) {
        MyUtils.copyToClipboard(dialogView.context, dialogView.bean.getPrize_code(), dialogView.bean.getText() + "已复制");
        UnicornManager.inToUnicorn((Activity) dialogView.context, "兑奖", "兑奖", "兑奖");
    }
}
