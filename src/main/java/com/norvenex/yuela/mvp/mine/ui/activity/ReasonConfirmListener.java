/*
 * Confirm-button handler for the reason wheel dialog: it copies the picker's current selection
 * into the activity's reason field, shows it on the reason row, then closes the dialog.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.app.Dialog;
import android.view.View;

import com.norvenex.yuela.widget.OnMultiClickListener;

class ReasonConfirmListener extends OnMultiClickListener {
    final ReasonPicker picker;

    final Dialog dialog;

    ReasonConfirmListener(ReasonPicker picker, Dialog dialog) {
        this.picker = picker;
        this.dialog = dialog;
    }

    @Override
    public void onMultiClick(View view) {
        picker.activity.reason = picker.selectedReason;
        picker.activity.ovApplyReason.setRightText(picker.activity.reason);
        dialog.dismiss();
    }
}
