/*
 * Connects a ProductListHolder's ten annotated view fields to the views in its item layout and
 * disconnects them again. The constructor looks up each view by id and expected class, including
 * the custom YLCircleImageView and MoneyTextView. unbind sets every field back to null. Each
 * binding object supports exactly one bind followed by one unbind; a second unbind throws.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.MoneyTextView;
import com.norvenex.yuela.widget.YLCircleImageView;

public class ProductListHolder_ViewBinding implements Unbinder {
    private ProductListHolder target;

    @UiThread
    public ProductListHolder_ViewBinding(ProductListHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view found is not
        // of the stated class. A layout that changes a view's type, such as swapping the circular
        // image view for a plain ImageView, fails here. The quoted field name appears in the
        // error.
        target.ivGoodsUrl = Utils.findRequiredViewAsType(source, R.id.iv_goods_url, "field 'ivGoodsUrl'", YLCircleImageView.class);
        target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvSellingPoint = Utils.findRequiredViewAsType(source, R.id.tv_selling_point, "field 'tvSellingPoint'", TextView.class);
        target.clGoods = Utils.findRequiredViewAsType(source, R.id.cl_goods, "field 'clGoods'", FrameLayout.class);
        target.mtvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.mtv_goods_price, "field 'mtvGoodsPrice'", MoneyTextView.class);
        target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
        target.clStatus = Utils.findRequiredViewAsType(source, R.id.cl_status, "field 'clStatus'", ConstraintLayout.class);
        target.tvSaleStatusText = Utils.findRequiredViewAsType(source, R.id.tv_sale_status_text, "field 'tvSaleStatusText'", TextView.class);
        target.tvBuyBtn = Utils.findRequiredViewAsType(source, R.id.tv_buy_btn, "field 'tvBuyBtn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductListHolder target = this.target;
        // target is checked and then cleared before any field is touched, so calling unbind twice
        // throws IllegalStateException rather than repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments every view field on the holder is null, so the holder must not
        // be bound to data again; setData would throw a NullPointerException at its first view
        // access.
        target.ivGoodsUrl = null;
        target.ivTag = null;
        target.tvGoodsName = null;
        target.tvSellingPoint = null;
        target.clGoods = null;
        target.mtvGoodsPrice = null;
        target.tvGoodsPrice = null;
        target.clStatus = null;
        target.tvSaleStatusText = null;
        target.tvBuyBtn = null;
    }
}
