/*
 * Connects RedemptionListHolder's annotated view fields to the views inside one row layout, and
 * later disconnects them. The constructor looks up each id under the source view and assigns it to
 * the holder. unbind clears those fields and may run only once per binding instance.
 */
package com.norvenex.yuela.mvp.mine.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class RedemptionListHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields were filled. unbind sets it to null, which marks the binding as
     * cleared.
     */
    private RedemptionListHolder holder;

    @UiThread
    public RedemptionListHolder_ViewBinding(RedemptionListHolder target, View source) {
        this.holder = target;

        // Each lookup throws an exception naming the quoted field if the id is absent from the
        // layout or the view is not of the given class, so the row layout must contain all nine
        // ids.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvPhone2 = Utils.findRequiredViewAsType(source, R.id.tv_phone2, "field 'tvPhone2'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDelivery = Utils.findRequiredViewAsType(source, R.id.tv_delivery, "field 'tvDelivery'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RedemptionListHolder target = holder;
        // A second unbind finds holder already null and throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        holder = null;

        // Nulling the fields drops the holder's references to the row's views.
        target.tvName = null;
        target.tvName2 = null;
        target.tvPhone = null;
        target.tvPhone2 = null;
        target.tvRemark = null;
        target.rlv = null;
        target.tvTime = null;
        target.tvTitle = null;
        target.tvDelivery = null;
    }
}
