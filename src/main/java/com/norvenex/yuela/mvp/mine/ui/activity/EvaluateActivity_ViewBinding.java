/*
 * Fills EvaluateActivity's seven view fields from the views found by id under the given root and
 * sends taps on the submit view to the no-argument onViewClicked. unbind releases all of this and
 * throws if called twice.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class EvaluateActivity_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind; a null value means the bindings are already released.
   */
  private EvaluateActivity target;

  /**
   * Kept so that unbind can still remove the submit listener after the fields are cleared.
   */
  private View viewSubmitEvaluate;

  @UiThread
  public EvaluateActivity_ViewBinding(final EvaluateActivity target, View source) {
    this.target = target;

    View view;
    target.ivLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
    // Looked up uncast first because the same view also gets the click listener.
    view = Utils.findRequiredView(source, R.id.tv_submit_evaluate, "field 'tvSubmitEvaluate' and method 'onViewClicked'");
    target.tvSubmitEvaluate = Utils.castView(view, R.id.tv_submit_evaluate, "field 'tvSubmitEvaluate'", TextView.class);
    viewSubmitEvaluate = view;
    // The clicked view is not passed on, since the activity handles only this one button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateActivity target = this.target;
    // Guards against a second unbind, which would otherwise touch fields that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftBack = null;
    target.toolbarBack = null;
    target.tvToolbarTitle = null;
    target.tvToolbarRight = null;
    target.toolbar = null;
    target.rlvList = null;
    target.tvSubmitEvaluate = null;

    // Removing the listener drops the last reference from the submit view to the activity.
    viewSubmitEvaluate.setOnClickListener(null);
    viewSubmitEvaluate = null;
  }
}
