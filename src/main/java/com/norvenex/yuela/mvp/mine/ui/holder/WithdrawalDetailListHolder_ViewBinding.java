/*
 * Connects WithdrawalDetailListHolder's five annotated text views to a row layout and clears them
 * on unbind. All five lookups require TextView instances and throw with the quoted field name when
 * an id is missing or the view is of another class.
 */
package com.norvenex.yuela.mvp.mine.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class WithdrawalDetailListHolder_ViewBinding implements Unbinder {
    /**
     * The bound holder. The first unbind nulls it, so a repeated call is detected.
     */
    private WithdrawalDetailListHolder holder;

    @UiThread
    public WithdrawalDetailListHolder_ViewBinding(WithdrawalDetailListHolder target, View source) {
        this.holder = target;

        target.tvBankType = Utils.findRequiredViewAsType(source, R.id.tv_bank_type, "field 'tvBankType'", TextView.class);
        target.tvBankNum = Utils.findRequiredViewAsType(source, R.id.tv_bank_num, "field 'tvBankNum'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawalDetailListHolder target = holder;
        // Throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        holder = null;

        // Releases the holder's references to the row's views.
        target.tvBankType = null;
        target.tvBankNum = null;
        target.tvState = null;
        target.tvTime = null;
        target.tvMoney = null;
    }
}
