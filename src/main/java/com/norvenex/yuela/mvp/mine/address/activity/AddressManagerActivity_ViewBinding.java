/*
 * Looks up the address screen's views by id in a source view and stores them in the activity's
 * fields. It attaches click listeners to `tv_do` and `tv_add` that both call the activity's
 * `Click`. `unbind` reverses this by clearing the fields, detaching both listeners and dropping
 * the target, so a second `unbind` throws.
 */
package com.norvenex.yuela.mvp.mine.address.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;

public class AddressManagerActivity_ViewBinding<T extends AddressManagerActivity> implements Unbinder {
  protected T target;

  private View tvAddView;

  private View tvDoView;

  @UiThread
  public AddressManagerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // `findRequiredViewAsType` throws if the id is missing or the view has the wrong type, and the
    // quoted field name appears in that error.
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.ivNoContent = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'ivNoContent'", ImageView.class);
    target.tvNoContent = Utils.findRequiredViewAsType(source, R.id.tv_no_content, "field 'tvNoContent'", TextView.class);
    // The raw view is also kept in `tvDoView` so that `unbind` can still detach its listener after
    // `target.tvDo` has been cleared.
    view = Utils.findRequiredView(source, R.id.tv_do, "field 'tvDo' and method 'Click'");
    target.tvDo = Utils.castView(view, R.id.tv_do, "field 'tvDo'", TextView.class);
    tvDoView = view;
    // A debouncing listener ignores clicks that follow another too quickly, so a double tap
    // reaches `Click` only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    target.rNoContent = Utils.findRequiredViewAsType(source, R.id.r_no_content, "field 'rNoContent'", RelativeLayout.class);
    target.lvAddress = Utils.findRequiredViewAsType(source, R.id.lv_address, "field 'lvAddress'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'Click'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // `target` is nulled at the end of this method, so this check turns a repeated `unbind` into
    // an `IllegalStateException`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;
    target.ivNoContent = null;
    target.tvNoContent = null;
    target.tvDo = null;
    target.rNoContent = null;
    target.lvAddress = null;
    target.tvAdd = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listeners, which capture `target`.
    tvDoView.setOnClickListener(null);
    tvDoView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;

    this.target = null;
  }
}
