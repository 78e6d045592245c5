/*
 * Connects the cart fragment to its inflated layout. The constructor finds each required view by
 * id in the source view, assigns it to the matching fragment field, and gives seven clickable
 * views a debouncing listener that forwards to the fragment's OnClick. unbind reverses this: it
 * clears the fragment fields, detaches the listeners and drops its references. A second unbind
 * throws, because the cleared target doubles as the "already unbound" marker.
 */
package com.norvenex.yuela.mvp.cart.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CartShoppingFragment11_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind also uses it to detect a repeated call.
     */
    private CartShoppingFragment11 target;

    /**
     * The clickable views are kept here so that unbind can detach their listeners after the
     * fragment fields are cleared.
     */
    private View viewToolbarBack;
    private View viewToolbarRight;
    private View viewCheckboxAll;
    private View viewLlCheckboxAll;
    private View viewPay;
    private View viewCollect;
    private View viewDelete;

    @UiThread
    public CartShoppingFragment11_ViewBinding(final CartShoppingFragment11 target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException, with the quoted description, when
        // the id is missing from the layout or the view has a different type.
        target.rlvTopTip = Utils.findRequiredViewAsType(source, R.id.rlv_top_tip, "field 'rlvTopTip'", RecyclerView.class);
        target.ivLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
        // The view is looked up and cast in two steps because the uncast view is also kept in
        // viewToolbarBack for unbind.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'OnClick'");
        target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
        viewToolbarBack = view;
        // DebouncingOnClickListener drops clicks that follow too closely on a handled one, so a
        // fast double tap reaches OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_toolbar_right, "field 'tvToolbarRight' and method 'OnClick'");
        target.tvToolbarRight = Utils.castView(view, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
        viewToolbarRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // For the CheckBox, the click toggles its checked state before this listener forwards the
        // click, which OnClick relies on when it reads isChecked.
        view = Utils.findRequiredView(source, R.id.checkbox_all, "field 'checkboxAll' and method 'OnClick'");
        target.checkboxAll = Utils.castView(view, R.id.checkbox_all, "field 'checkboxAll'", CheckBox.class);
        viewCheckboxAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_checkbox_all, "field 'llCheckboxAll' and method 'OnClick'");
        target.llCheckboxAll = Utils.castView(view, R.id.ll_checkbox_all, "field 'llCheckboxAll'", LinearLayout.class);
        viewLlCheckboxAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.tvTotalFeePrefix = Utils.findRequiredViewAsType(source, R.id.tv_total_fee_prefix, "field 'tvTotalFeePrefix'", TextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
        // The pay button is the one that starts checkout through OnClick.
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'OnClick'");
        target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
        viewPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'OnClick'");
        target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
        viewCollect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'OnClick'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        viewDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
        target.rlPay = Utils.findRequiredViewAsType(source, R.id.rl_pay, "field 'rlPay'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CartShoppingFragment11 target = this.target;
        // Calling unbind a second time fails here, because the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so the guard above trips on any later call.
        this.target = null;

        // Clears every bound fragment field, so that after unbind the fragment holds no views from
        // the destroyed layout.
        target.rlvTopTip = null;
        target.ivLeftBack = null;
        target.toolbarBack = null;
        target.tvToolbarTitle = null;
        target.tvToolbarRight = null;
        target.toolbar = null;
        target.recyclerview = null;
        target.refreshLayout = null;
        target.checkboxAll = null;
        target.llCheckboxAll = null;
        target.tvTotalFeePrefix = null;
        target.tvTotalPrice = null;
        target.tvFreight = null;
        target.tvPay = null;
        target.llPay = null;
        target.tvCollect = null;
        target.tvDelete = null;
        target.llDelete = null;
        target.rlPay = null;

        // Detaching each listener removes the views' references back to the fragment through the
        // forwarding click handlers.
        viewToolbarBack.setOnClickListener(null);
        viewToolbarBack = null;
        viewToolbarRight.setOnClickListener(null);
        viewToolbarRight = null;
        viewCheckboxAll.setOnClickListener(null);
        viewCheckboxAll = null;
        viewLlCheckboxAll.setOnClickListener(null);
        viewLlCheckboxAll = null;
        viewPay.setOnClickListener(null);
        viewPay = null;
        viewCollect.setOnClickListener(null);
        viewCollect = null;
        viewDelete.setOnClickListener(null);
        viewDelete = null;
    }
}
