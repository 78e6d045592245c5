/*
 * Handles a tap on the ad dialog's close button: it stores 0 under the "show_new_package"
 * preference through the activity's Application context, then dismisses the dialog it was built
 * with.
 */
package com.norvenex.yuela.mvp.main.ui.activity;

import android.app.Dialog;
import android.view.View;

import com.norvenex.yuela.widget.OnMultiClickListener;
import com.jess.arms.utils.DataHelper;

class AdCloseClickListener extends OnMultiClickListener {
    final AdDialogView adDialogView;
    final Dialog dialog;

    AdCloseClickListener(AdDialogView adDialogView, Dialog dialog) {
        this.adDialogView = adDialogView;
        this.dialog = dialog;
    }

    @Override
    public void onMultiClick(View v) {
        // MainActivity.initView sets this flag to 1 on each start, so closing the ad is what sets
        // it back to 0.
        DataHelper.setIntergerSF(adDialogView.activity.getApplication(), "show_new_package", 0);
        dialog.dismiss();
    }
}
