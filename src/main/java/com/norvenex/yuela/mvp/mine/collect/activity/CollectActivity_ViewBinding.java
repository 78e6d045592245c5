/*
 * Fills CollectActivity's view fields from a source view and routes clicks on checkbox_all,
 * ll_checkbox_all and tv_pay to target.OnClick. The constructor looks up each id with
 * Utils.findRequiredView or findRequiredViewAsType, so the layout must hold every one of these ids
 * with a matching view type. The three clickable views are also kept in fields of this object so
 * that unbind can take their listeners off again. unbind nulls every bound field, clears those
 * listeners and drops target, so binding and unbinding each happen at most once per instance.
 */
package com.norvenex.yuela.mvp.mine.collect.activity;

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

public class CollectActivity_ViewBinding<T extends CollectActivity> implements Unbinder {
  /**
   * Held from construction until unbind; a null value means the bindings are already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View view2131296404;

  private View view2131296716;

  private View view2131297323;

  @UiThread
  public CollectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'relativeLayout'", RelativeLayout.class);
    // One lookup serves both the checkBoxAll field and the click route; castView then checks that
    // the found view is a CheckBox.
    view = Utils.findRequiredView(source, R.id.checkbox_all, "field 'checkBoxAll' and method 'OnClick'");
    target.checkBoxAll = Utils.castView(view, R.id.checkbox_all, "field 'checkBoxAll'", CheckBox.class);
    view2131296404 = view;
    // DebouncingOnClickListener drops a click arriving right after another, and doClick passes the
    // clicked view so OnClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Bound as a plain View, so no type check is needed.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.ll_checkbox_all, "field 'llCheckboxAll' and method 'OnClick'");
    target.llCheckboxAll = Utils.castView(view, R.id.ll_checkbox_all, "field 'llCheckboxAll'", LinearLayout.class);
    view2131296716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'OnClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    view2131297323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    target.ivNoContent = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'ivNoContent'", ImageView.class);
    target.tvNoContent = Utils.findRequiredViewAsType(source, R.id.tv_no_content, "field 'tvNoContent'", TextView.class);
    target.rNoContent = Utils.findRequiredViewAsType(source, R.id.r_no_content, "field 'rNoContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because target was set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;
    target.refreshLayout = null;
    target.topToolbar = null;
    target.relativeLayout = null;
    target.checkBoxAll = null;
    target.line = null;
    target.llCheckboxAll = null;
    target.tvPay = null;
    target.llPay = null;
    target.tvCollect = null;
    target.tvDelete = null;
    target.llDelete = null;
    target.ivNoContent = null;
    target.tvNoContent = null;
    target.rNoContent = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // at the activity.
    view2131296404.setOnClickListener(null);
    view2131296404 = null;
    view2131296716.setOnClickListener(null);
    view2131296716 = null;
    view2131297323.setOnClickListener(null);
    view2131297323 = null;

    this.target = null;
  }
}
