/*
 * Connects RefundGoldActivity's @BindView fields and its onViewClicked handler to the inflated
 * layout. The constructor looks up each view by id under source, casts it to the field's type and
 * assigns it. For the four clickable ids it also keeps the view and attaches a
 * DebouncingOnClickListener that forwards the click to onViewClicked. unbind reverses this: it
 * nulls the activity's fields, detaches and forgets the four listeners, and clears target so a
 * second call throws.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.OptingView;

public class RefundGoldActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind checks it to tell whether the bindings were already cleared.
     */
    private RefundGoldActivity target;

    /**
     * The four clickable views are kept only so unbind can remove their listeners.
     */
    private View goodsTotalView;

    private View applyReasonView, toolbarBackView;

    private View submitView;

    @UiThread
    public RefundGoldActivity_ViewBinding(final RefundGoldActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type,
        // naming the field from the description string, so a layout that drops one of these ids
        // fails at bind time.
        target.ivLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
        // For clickable ids, the lookup and the cast are split, so the untyped view can be kept
        // for unbind and receive its listener.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
        target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
        toolbarBackView = view;
        // Passes the clicked view itself to onViewClicked, whose switch on getId picks the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
        target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
        target.tvFormat = Utils.findRequiredViewAsType(source, R.id.tv_format, "field 'tvFormat'", TextView.class);
        target.tvMarketPriceFee = Utils.findRequiredViewAsType(source, R.id.tv_market_price_fee, "field 'tvMarketPriceFee'", TextView.class);
        target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "", RelativeLayout.class);
        target.rlvGoods = Utils.findRequiredViewAsType(source, R.id.rlv_goods, "field 'rlvGoods'", RecyclerView.class);
        // Same pattern for the total label, which onViewClicked routes to showGoodsDialog.
        view = Utils.findRequiredView(source, R.id.tv_goods_total, "field 'tvGoodsTotal' and method 'onViewClicked'");
        target.tvGoodsTotal = Utils.castView(view, R.id.tv_goods_total, "field 'tvGoodsTotal'", TextView.class);
        goodsTotalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", RelativeLayout.class);
        // A tap on the reason row reaches showReasonDialog through onViewClicked.
        view = Utils.findRequiredView(source, R.id.ov_apply_reason, "field 'ovApplyReason' and method 'onViewClicked'");
        target.ovApplyReason = Utils.castView(view, R.id.ov_apply_reason, "field 'ovApplyReason'", OptingView.class);
        applyReasonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        // A tap on submit reaches submitRefund through onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RefundGoldActivity target = this.target;
        // A second unbind finds target already null and fails instead of touching cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulls the views held by the activity, so it no longer references the layout after
        // unbinding.
        target.ivLeftBack = null;
        target.toolbarBack = null;
        target.tvToolbarTitle = null;
        target.tvToolbarRight = null;
        target.toolbar = null;
        target.ivImg = null;
        target.tvGoodsTitle = null;
        target.tvGoodsNum = null;
        target.tvFormat = null;
        target.tvMarketPriceFee = null;
        target.rlBg = null;
        target.rlvGoods = null;
        target.tvGoodsTotal = null;
        target.llGoods = null;
        target.ovApplyReason = null;
        target.etInput = null;
        target.tvNum = null;
        target.tvSubmit = null;
        // Detaches each listener before dropping the view, so a late click can no longer reach the
        // activity.
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
        goodsTotalView.setOnClickListener(null);
        goodsTotalView = null;
        applyReasonView.setOnClickListener(null);
        applyReasonView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
