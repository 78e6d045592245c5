/*
 * Binds the appraisal-submit screen's views into the activity's fields by resource id, and routes
 * taps on the submit view to the activity's OnClick through a debouncing listener. The constructor
 * does every lookup at once. unbind undoes it in reverse: it nulls each bound field, detaches the
 * click listener and drops the target, so any later unbind call throws.
 */
package com.norvenex.yuela.mvp.mine.order.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;
import com.willy.ratingbar.ScaleRatingBar;

public class AppraiseSubmitActivity_ViewBinding<T extends AppraiseSubmitActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener from the same view it was set on, because the target's
   * tvSubmit field is nulled before that step.
   */
  private View tvSubmitView;

  @UiThread
  public AppraiseSubmitActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws when the id is absent from source and names the field in the
    // message, so a layout that loses one of these views fails at bind time instead of later.
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.srbGoods = Utils.findRequiredViewAsType(source, R.id.srb_goods, "field 'srbGoods'", ScaleRatingBar.class);
    target.etAppraise = Utils.findRequiredViewAsType(source, R.id.et_appraise, "field 'etAppraise'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.srbLogistics = Utils.findRequiredViewAsType(source, R.id.srb_logistics, "field 'srbLogistics'", ScaleRatingBar.class);
    target.srbService = Utils.findRequiredViewAsType(source, R.id.srb_service, "field 'srbService'", ScaleRatingBar.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    // The submit view is looked up once as a plain View, then cast for the field, so one reference
    // serves the field, the listener and unbind.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'OnClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // The debouncing listener drops clicks that come too close together, so a quick double tap
    // calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks a binding that has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;
    target.line = null;
    target.iv = null;
    target.tvName = null;
    target.ratingbar = null;
    target.srbGoods = null;
    target.etAppraise = null;
    target.recyclerView = null;
    target.srbLogistics = null;
    target.srbService = null;
    target.scrollview = null;
    target.tvSubmit = null;

    // Clearing the listener breaks the view's hold on the anonymous listener, which captures
    // target.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;

    this.target = null;
  }
}
