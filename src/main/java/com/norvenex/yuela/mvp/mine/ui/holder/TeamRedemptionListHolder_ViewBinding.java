/*
 * Connects TeamRedemptionListHolder's six annotated views to a row layout and clears them on
 * unbind. The constructor resolves each id beneath the source view with a type check. unbind
 * releases every reference so the holder no longer holds the row's views.
 */
package com.norvenex.yuela.mvp.mine.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.RoundImageView;

public class TeamRedemptionListHolder_ViewBinding implements Unbinder {
    private TeamRedemptionListHolder holder;

    @UiThread
    public TeamRedemptionListHolder_ViewBinding(TeamRedemptionListHolder target, View source) {
        this.holder = target;

        // The goods image must be a RoundImageView. A plain image view under this id fails the
        // type check and throws with the field name.
        target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", RoundImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'tvActivityName'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvDelivery = Utils.findRequiredViewAsType(source, R.id.tv_delivery, "field 'tvDelivery'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeamRedemptionListHolder target = holder;
        // unbind may be called only once; because the first call nulls holder, a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        holder = null;

        // Nulling all six fields drops the holder's hold on the recycled row's views.
        target.ivGoods = null;
        target.tvGoodsName = null;
        target.tvActivityName = null;
        target.tvStatus = null;
        target.tvTime = null;
        target.tvDelivery = null;
    }
}
