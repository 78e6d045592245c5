/*
 * Holds the views of one OrderPaymentAdapter row: the constructor looks up each of the row's
 * thirteen views by id and stores it in the matching ViewHolder field, and unbind clears them
 * again. OrderPaymentAdapter.ViewHolder calls ButterKnife.bind in its constructor, which uses this
 * class, so the lookups happen once per created holder.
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

public class OrderPaymentAdapter$ViewHolder_ViewBinding<T extends OrderPaymentAdapter.ViewHolder> implements Unbinder {
    /**
     * The bound holder; it becomes null after unbind, which is how a repeated unbind is detected.
     */
    protected T target;

    @UiThread
    public OrderPaymentAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the row layout or the view is
        // not of the requested class; the quoted field name goes into that error message.
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.iv01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv01'", ImageView.class);
        target.iv02 = Utils.findRequiredViewAsType(source, R.id.iv_02, "field 'iv02'", ImageView.class);
        target.iv03 = Utils.findRequiredViewAsType(source, R.id.iv_03, "field 'iv03'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tvPayment'", TextView.class);
        target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
        target.tvReceive = Utils.findRequiredViewAsType(source, R.id.tv_receive, "field 'tvReceive'", TextView.class);
        target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
        target.tvAppraise = Utils.findRequiredViewAsType(source, R.id.tv_appraise, "field 'tvAppraise'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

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

        this.target = null;
    }
}
