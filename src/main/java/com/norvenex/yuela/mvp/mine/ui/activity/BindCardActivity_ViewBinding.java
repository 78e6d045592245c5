/*
 * Connects BindCardActivity's annotated fields to the views in its layout and routes clicks on the
 * bank row and the next button to onViewClicked. The constructor looks up each id in the given
 * root view, casts the view to the field's type and stores it. unbind later clears those fields
 * and both listeners, and it may run only once per binding.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.OptingView;

public class BindCardActivity_ViewBinding implements Unbinder{

  private BindCardActivity target;

  private View bankClickView;
  private View nextClickView;

  @UiThread
  public BindCardActivity_ViewBinding(BindCardActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field description when the id is missing or the
    // view has the wrong type. A layout mismatch therefore shows up at bind time rather than as a
    // null field later.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title,
        "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'",
          Toolbar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'",
        TextView.class);
    target.etCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'etCardNum'",
        EditText.class);
    // The bank row is both a field and a click target, so it is looked up once and the same view
    // serves the cast and the listener.
    View view = Utils.findRequiredView(source, R.id.ov_user_bank,
          "field 'ovUserBank' and method 'onViewClicked'");
    target.ovUserBank = Utils.castView(view, R.id.ov_user_bank, "field 'ovUserBank'",
          OptingView.class);
    bankClickView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before onViewClicked sees them, in
    // addition to the activity's own double-click check.
    bankClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The view local is reused for the next button. Its click passes the clicked view so
    // onViewClicked can switch on its id.
    view = Utils.findRequiredView(source, R.id.tv_next,
          "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'",
          TextView.class);
    nextClickView = view;
    nextClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindCardActivity activity = target;
    // A null target means unbind has already run, so a second call throws instead of clearing
    // twice.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;
    activity.tvToolbarTitle = null;
    activity.toolbar = null;
    activity.etName = null;
    activity.etCardNum = null;
    activity.ovUserBank = null;
    activity.tvNext = null;
    // The listeners are removed so the two views no longer hold callbacks into the activity.
    bankClickView.setOnClickListener(null);
    bankClickView = null;
    nextClickView.setOnClickListener(null);
    nextClickView = null;
  }
}
