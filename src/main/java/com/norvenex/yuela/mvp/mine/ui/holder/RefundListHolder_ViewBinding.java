/*
 * Connects RefundListHolder's nine annotated view fields to the views in a refund row and later
 * clears them. The constructor resolves each id under the source view and checks its type. unbind
 * nulls every field so the holder stops referencing the row's views.
 */
package com.norvenex.yuela.mvp.mine.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class RefundListHolder_ViewBinding implements Unbinder {
    /**
     * The bound holder. It is null after unbind, which is how a repeated unbind is detected.
     */
    private RefundListHolder holder;

    @UiThread
    public RefundListHolder_ViewBinding(RefundListHolder target, View source) {
        this.holder = target;

        // Each lookup throws an exception naming the quoted field when the layout lacks the id or
        // the view has a different class.
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        // The view is checked as an ImageView, so iv_img in the layout must be an ImageView or a
        // subclass of it.
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
        target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
        target.tvFormat = Utils.findRequiredViewAsType(source, R.id.tv_format, "field 'tvFormat'", TextView.class);
        target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RefundListHolder target = holder;
        // unbind works once; a second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        holder = null;

        // Clearing every field releases the views so they are not held through the holder.
        target.tvType = null;
        target.tvState = null;
        target.ivImg = null;
        target.tvGoodsTitle = null;
        target.tvGoodsNum = null;
        target.tvFormat = null;
        target.tvGoodsPrice = null;
        target.tvContent = null;
        target.tvTime = null;
    }
}
