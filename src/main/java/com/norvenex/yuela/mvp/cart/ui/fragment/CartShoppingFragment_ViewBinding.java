/*
 * Ties a CartShoppingFragment's view fields to views found inside a source view, and sends clicks
 * on seven of those views to the fragment's OnClick method. The constructor looks up every view at
 * once, so the fragment can read the fields as soon as the binding exists. unbind undoes all of
 * it: it clears the fragment's fields, then removes each stored click listener. It can run only
 * once, because a second call finds target already null and throws IllegalStateException.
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

public class CartShoppingFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private CartShoppingFragment target;

  /**
   * This field and the six like it keep each clickable view, so unbind can still remove its
   * listener after the fragment's own fields have been nulled.
   */
  private View view2131232144;

  private View view2131232576;

  private View view2131230907;

  private View view2131231392;

  private View view2131232436;

  private View view2131232235;

  private View view2131232263;

  @UiThread
  public CartShoppingFragment_ViewBinding(final CartShoppingFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: one lookup result is cast into the fragment field, kept in a
    // view field for unbind, and given the listener.
    View view;
    target.ivLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'OnClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    view2131232144 = view;
    // The listener calls the final constructor parameter, not this.target, so it would reach the
    // fragment even after unbind if it were not removed there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_toolbar_right, "field 'tvToolbarRight' and method 'OnClick'");
    target.tvToolbarRight = Utils.castView(view, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
    view2131232576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // This lookup uses a literal int id rather than an R.id constant, so it must be kept equal to
    // the refresh layout's id in the layout by hand.
    target.refreshLayout = Utils.findRequiredViewAsType(source, 2131231829, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The checkbox and its container row (next lookup) both route to OnClick, so the fragment must
    // tell them apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.checkbox_all, "field 'checkboxAll' and method 'OnClick'");
    target.checkboxAll = Utils.castView(view, R.id.checkbox_all, "field 'checkboxAll'", CheckBox.class);
    view2131230907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_checkbox_all, "field 'llCheckboxAll' and method 'OnClick'");
    target.llCheckboxAll = Utils.castView(view, R.id.ll_checkbox_all, "field 'llCheckboxAll'", LinearLayout.class);
    view2131231392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'OnClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    view2131232436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    // Collect and delete follow the same pattern as pay: each is a required view cast to TextView
    // and wired to OnClick.
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'OnClick'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    view2131232235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'OnClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view2131232263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    target.rlPay = Utils.findRequiredViewAsType(source, R.id.rl_pay, "field 'rlPay'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target and nulls the field before clearing anything, so a later call throws
    // instead of clearing a second time.
    CartShoppingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field keeps the fragment from holding on to these views once they are no
    // longer in use.
    target.ivLeftBack = null;
    target.toolbarBack = null;
    target.tvToolbarTitle = null;
    target.tvToolbarRight = null;
    target.toolbar = null;
    target.refreshLayout = null;
    target.recyclerview = null;
    target.checkboxAll = null;
    target.llCheckboxAll = null;
    target.tvTotalPrice = null;
    target.tvPay = null;
    target.llPay = null;
    target.tvCollect = null;
    target.tvDelete = null;
    target.llDelete = null;
    target.rlPay = null;

    // Listeners are detached through the stored views, since the fragment fields were nulled just
    // above.
    view2131232144.setOnClickListener(null);
    view2131232144 = null;
    view2131232576.setOnClickListener(null);
    view2131232576 = null;
    view2131230907.setOnClickListener(null);
    view2131230907 = null;
    view2131231392.setOnClickListener(null);
    view2131231392 = null;
    view2131232436.setOnClickListener(null);
    view2131232436 = null;
    view2131232235.setOnClickListener(null);
    view2131232235 = null;
    view2131232263.setOnClickListener(null);
    view2131232263 = null;
  }
}
