/*
 * Binds the views of a ShoppingCartFragment layout to the fragment's fields and sends clicks on
 * six of them to the fragment's OnClick method. The constructor looks up each view by id under the
 * source view, casts it to the field's type and stores it on the target. Clickable views are also
 * kept in private fields so that unbind can detach their listeners. unbind clears every field it
 * set on the target, removes the six listeners and drops the target, so it can run only once per
 * binding.
 */
package com.norvenex.yuela.mvp.main.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShoppingCartFragment_ViewBinding<T extends ShoppingCartFragment> implements Unbinder {
  /**
   * Null after unbind; unbind checks this reference to refuse a second call.
   */
  protected T target;

  /**
   * This and the five View fields below hold the clickable views, because unbind needs them to
   * remove their listeners after the target's own fields are cleared.
   */
  private View checkboxAllView;

  private View tvPayView;

  private View tvCollectView;

  private View tvDeleteView;

  private View llCheckboxAllView;

  private View imageViewBackView;

  /**
   * Runs on the UI thread. Each required lookup throws if the id is missing under source or the
   * view has the wrong type, and the quoted text names the field in that error.
   */
  @UiThread
  public ShoppingCartFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.checkbox_all, "field 'checkboxAll' and method 'OnClick'");
    target.checkboxAll = Utils.castView(view, R.id.checkbox_all, "field 'checkboxAll'", CheckBox.class);
    checkboxAllView = view;
    // The debouncing listener drops further clicks until the current one has been handled on the
    // main thread, so a fast double tap on pay reaches OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same OnClick with the clicked view, so the fragment must tell
        // them apart by the view's id.
        target.OnClick(p0);
      }
    });
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'OnClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rlPay = Utils.findRequiredViewAsType(source, R.id.rl_pay, "field 'rlPay'", RelativeLayout.class);
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'OnClick'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    tvCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'OnClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    // Looked up as a plain View with no cast, so any view type with this id is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.ll_checkbox_all, "field 'llCheckboxAll' and method 'OnClick'");
    target.llCheckboxAll = Utils.castView(view, R.id.ll_checkbox_all, "field 'llCheckboxAll'", LinearLayout.class);
    llCheckboxAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'imageViewBack' and method 'OnClick'");
    target.imageViewBack = Utils.castView(view, R.id.iv_back, "field 'imageViewBack'", ImageView.class);
    imageViewBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException, because the first call nulls target at the end.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.checkboxAll = null;
    target.tvTotalPrice = null;
    target.tvPay = null;
    target.rlPay = null;
    target.llPay = null;
    target.tvCollect = null;
    target.tvDelete = null;
    target.llDelete = null;
    target.line = null;
    target.llCheckboxAll = null;
    target.imageViewBack = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the target, after the fragment's fields are gone.
    checkboxAllView.setOnClickListener(null);
    checkboxAllView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    tvCollectView.setOnClickListener(null);
    tvCollectView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    llCheckboxAllView.setOnClickListener(null);
    llCheckboxAllView = null;
    imageViewBackView.setOnClickListener(null);
    imageViewBackView = null;

    // Cleared last, so the check at the top fails on any later call.
    this.target = null;
  }
}
