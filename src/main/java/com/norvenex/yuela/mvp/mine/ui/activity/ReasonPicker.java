/*
 * Builds the bottom-sheet wheel used to choose a refund reason for RefundGoldActivity. initView
 * wires three pieces: ReasonSelectListener writes the scrolled-to entry into selectedReason,
 * ReasonConfirmListener copies that value into the activity and closes the dialog, and the cancel
 * text only closes it. When the dialog is dismissed, onDismiss drops the activity's dialog handle
 * if one is set.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

class ReasonPicker implements AppDialog.InitDialogView {
    final RefundGoldActivity activity;

    /**
     * Stays empty until ReasonSelectListener reports a wheel selection, so confirming before any
     * selection copies an empty reason into the activity.
     */
    String selectedReason;

    ReasonPicker(RefundGoldActivity activity) {
        this.activity = activity;
        selectedReason = "";
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pay_type;
    }

    @Override
    public void initView(Dialog dialog, View view) {

        WheelView wheelView = view.findViewById(R.id.wheelview);
        TextView tvSelect = view.findViewById(R.id.tv_select);

        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                dialog.dismiss();
            }
        });

        // Non-cyclic, so scrolling stops at the first and last entries instead of wrapping around.
        wheelView.setCyclic(false);
        wheelView.setLineSpacingMultiplier(2);

        // The adapter and ReasonSelectListener both read this list, so a wheel index names the
        // same string for both; only index 2 is non-empty, and submitRefund rejects an empty
        // reason.
        final List<String> list = new ArrayList<>();
        list.clear();
        list.add("");
        list.add("");
        list.add("\u5546\u54c1\u4e0e\u63cf\u8ff0\u4e0d\u7b26");
        list.add("");
        list.add("");

        WheelAdapter adapter = new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return list.size();
            }

            @Override
            public Object getItem(int index) {
                return list.get(index);
            }
        };
        wheelView.setAdapter(adapter);

        wheelView.setOnItemSelectedListener(new ReasonSelectListener(this, list));

        tvSelect.setOnClickListener(new ReasonConfirmListener(this, dialog));
    }

    @Override
    public void onDismiss() {
        if (activity.bottomDialog != null) {
            timber.log.Timber.d("");
            activity.bottomDialog = null;
        }
    }
}
