/*
 * Binds the views of a layout to the fields of a SelectGoodsSkuDialog and later releases them. The
 * constructor looks up each required view under source by its id, checks its type and writes it
 * into the matching field of target, keeping target for later. unbind then sets every one of those
 * fields to null and forgets target, so it can succeed only once per binding. Both steps run on
 * the UI thread, and binding must come before the dialog uses its fields.
 */
package com.norvenex.yuela.widget.sku;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class SelectGoodsSkuDialog_ViewBinding implements Unbinder {
    /**
     * The dialog being bound; it becomes null after unbind, which is how a repeated unbind is
     * detected.
     */
    private SelectGoodsSkuDialog target;

    @UiThread
    public SelectGoodsSkuDialog_ViewBinding(SelectGoodsSkuDialog target, View source) {
        this.target = target;

        // Required lookups throw when the id is absent under source, naming the field in the
        // message; vCancel is kept as a plain View with no type check.
        target.vCancel = Utils.findRequiredView(source, R.id.v_cancel, "field 'vCancel'");
        // Typed lookups also cast, so a view of the wrong class fails here at bind time instead of
        // at its first use.
        target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
        target.goodsNumberTv = Utils.findRequiredViewAsType(source, R.id.f_shop_cart_goods_num, "field 'goodsNumberTv'", TextView.class);
        target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
        target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
        target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
        target.guigeContainer = Utils.findRequiredViewAsType(source, R.id.guigeContainer, "field 'guigeContainer'", LinearLayout.class);
        target.jian = Utils.findRequiredViewAsType(source, R.id.jian, "field 'jian'", TextView.class);
        target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
        target.jia = Utils.findRequiredViewAsType(source, R.id.jia, "field 'jia'", TextView.class);
        target.txtKc = Utils.findRequiredViewAsType(source, R.id.txt_kc, "field 'txtKc'", TextView.class);
        target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", TextView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
        target.tvNumTip = Utils.findRequiredViewAsType(source, R.id.tv_num_tip, "field 'tvNumTip'", TextView.class);
        target.llNum = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'llNum'", LinearLayout.class);
        target.tvBuySub = Utils.findRequiredViewAsType(source, R.id.tv_buy_sub, "field 'tvBuySub'", TextView.class);
        target.llBuy = Utils.findRequiredViewAsType(source, R.id.ll_buy, "field 'llBuy'", LinearLayout.class);
        target.rlvPresaleTag = Utils.findRequiredViewAsType(source, R.id.rlv_presale_tag, "field 'rlvPresaleTag'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectGoodsSkuDialog target = this.target;
        // A second unbind fails here rather than silently repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field means later code in the dialog sees null for these views rather than
        // views from a layout that is no longer bound.
        target.vCancel = null;
        target.pic = null;
        target.goodsNumberTv = null;
        target.txtPrice = null;
        target.unit = null;
        target.close = null;
        target.guigeContainer = null;
        target.jian = null;
        target.input = null;
        target.jia = null;
        target.txtKc = null;
        target.ok = null;
        target.container = null;
        target.tvNumTip = null;
        target.llNum = null;
        target.tvBuySub = null;
        target.llBuy = null;
        target.rlvPresaleTag = null;
    }
}
