/*
 * Connects the views of one TodaySaleFragmentProductListHolder row to its fields and later clears
 * them. The constructor looks up each of the fifteen ids in the given row view and assigns it,
 * typed, to the holder. unbind releases them again and can run only once.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.MoneyTextView;
import com.norvenex.yuela.widget.NumberProgressBar;
import com.norvenex.yuela.widget.YLCircleImageView;

public class TodaySaleFragmentProductListHolder_ViewBinding implements Unbinder {
    /**
     * Held only until unbind, which sets it to null and so marks the bindings as cleared.
     */
    private TodaySaleFragmentProductListHolder target;

    @UiThread
    public TodaySaleFragmentProductListHolder_ViewBinding(TodaySaleFragmentProductListHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is absent from the row or its view has another
        // type. The quoted field name goes into that error message, so a layout change fails here
        // rather than later in setData.
        target.ivGoodsUrl = Utils.findRequiredViewAsType(source, R.id.iv_goods_url, "field 'ivGoodsUrl'", YLCircleImageView.class);
        target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvSellingPoint = Utils.findRequiredViewAsType(source, R.id.tv_selling_point, "field 'tvSellingPoint'", TextView.class);
        target.clGoods = Utils.findRequiredViewAsType(source, R.id.cl_goods, "field 'clGoods'", RelativeLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", NumberProgressBar.class);
        target.tvSoldQuantityText = Utils.findRequiredViewAsType(source, R.id.tv_sold_quantity_text, "field 'tvSoldQuantityText'", TextView.class);
        target.mtvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.mtv_goods_price, "field 'mtvGoodsPrice'", MoneyTextView.class);
        target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
        target.tvBuyBtn = Utils.findRequiredViewAsType(source, R.id.tv_buy_btn, "field 'tvBuyBtn'", TextView.class);
        target.clStatus = Utils.findRequiredViewAsType(source, R.id.cl_status, "field 'clStatus'", ConstraintLayout.class);
        target.rlvListImg = Utils.findRequiredViewAsType(source, R.id.rlv_list_img, "field 'rlvListImg'", RecyclerView.class);
        target.tvShareNum = Utils.findRequiredViewAsType(source, R.id.tv_share_num, "field 'tvShareNum'", TextView.class);
        target.tvShareBtn = Utils.findRequiredViewAsType(source, R.id.tv_share_btn, "field 'tvShareBtn'", TextView.class);
        target.clShare = Utils.findRequiredViewAsType(source, R.id.cl_share, "field 'clShare'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TodaySaleFragmentProductListHolder target = this.target;
        // A second unbind finds the target already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, then every bound field is set to null so the
        // holder no longer references its views.
        this.target = null;

        target.ivGoodsUrl = null;
        target.ivTag = null;
        target.tvGoodsName = null;
        target.tvSellingPoint = null;
        target.clGoods = null;
        target.progressBar = null;
        target.tvSoldQuantityText = null;
        target.mtvGoodsPrice = null;
        target.tvGoodsPrice = null;
        target.tvBuyBtn = null;
        target.clStatus = null;
        target.rlvListImg = null;
        target.tvShareNum = null;
        target.tvShareBtn = null;
        target.clShare = null;
    }
}
