/*
 * Looks up the views of an appraise list row, assigns them to the holder's fields, and clears them
 * again on unbind. The constructor resolves each id with findRequiredViewAsType, which throws if a
 * view is missing or has another type; the quoted field name goes into that error. unbind nulls
 * every field and then the target reference, so a second call finds target null and throws.
 */
package com.norvenex.yuela.mvp.mine.order.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class OrderAppraiseAdapter$ViewHolder_ViewBinding<T extends OrderAppraiseAdapter.ViewHolder> implements Unbinder {
    /**
     * Holds the bound holder until unbind; it is null only after unbind has run.
     */
    protected T target;

    @UiThread
    public OrderAppraiseAdapter$ViewHolder_ViewBinding(T target, View view) {
        this.target = target;
        // The quoted description is used only in the failure message, not for the lookup itself.
        target.tvDate = Utils.findRequiredViewAsType(view, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.iv01 = Utils.findRequiredViewAsType(view, R.id.iv_01, "field 'iv01'", ImageView.class);
        target.iv02 = Utils.findRequiredViewAsType(view, R.id.iv_02, "field 'iv02'", ImageView.class);
        target.iv03 = Utils.findRequiredViewAsType(view, R.id.iv_03, "field 'iv03'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvSum = Utils.findRequiredViewAsType(view, R.id.tv_sum, "field 'tvSum'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvPayment = Utils.findRequiredViewAsType(view, R.id.tv_payment, "field 'tvPayment'", TextView.class);
        target.tvLogistics = Utils.findRequiredViewAsType(view, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
        target.tvReceive = Utils.findRequiredViewAsType(view, R.id.tv_receive, "field 'tvReceive'", TextView.class);
        target.tvBuy = Utils.findRequiredViewAsType(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
        target.tvAppraise = Utils.findRequiredViewAsType(view, R.id.tv_appraise, "field 'tvAppraise'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Makes unbind one-shot: a repeated call fails loudly instead of clearing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.tvDate = null;
        target.iv01 = null;
        target.iv02 = null;
        target.iv03 = null;
        target.tvTitle = null;
        target.tvPrice = null;
        target.tvSum = null;
        target.tvCancel = null;
        target.tvPayment = null;
        target.tvLogistics = null;
        target.tvReceive = null;
        target.tvBuy = null;
        target.tvAppraise = null;
        // Cleared last, after every field, so the guard above trips only once all views have been
        // released.
        this.target = null;
    }
}
