/*
 * Handles a tap on the ad image. The bean's type picks the action: type 2 opens the goods detail
 * page for ad_id, and type 4 passes mp_link to MyUtils.PathPullUpWxMiniprogrem. Any other type,
 * including 1, only closes the dialog.
 */
package com.norvenex.yuela.mvp.main.ui.activity;

import android.app.Dialog;
import android.view.View;

import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.home.ui.activity.GoodsDetailActivity;
import com.norvenex.yuela.widget.OnMultiClickListener;

class AdImageClickListener extends OnMultiClickListener {
    final AdDialogView adDialogView;
    final Dialog dialog;

    AdImageClickListener(AdDialogView adDialogView, Dialog dialog) {
        this.adDialogView = adDialogView;
        this.dialog = dialog;
    }

    @Override
    public void onMultiClick(View v) {
        switch (adDialogView.bean.getType()) {
            case 1:
                break;
            case 2:
                GoodsDetailActivity.start(adDialogView.activity, adDialogView.bean.getAd_id());
                break;
            case 4:
                MyUtils.PathPullUpWxMiniprogrem(adDialogView.bean.getMp_link());
                break;
        }
        // The dismissal runs after every branch, so the dialog closes whether or not a page was
        // opened.
        dialog.dismiss();
    }
}
