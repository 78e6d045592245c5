/*
 * Connects CertifiedActivity's layout to its fields. The constructor finds each required view in
 * source, checks its type and assigns it to the target. The change-bank text also gets a debounced
 * click listener that forwards to target.Click, and that view is kept in a field so unbind can
 * remove the listener. unbind clears the target reference first, then nulls all nine bound fields
 * and the listener, and a second call throws. A layout without any one of these ids fails in the
 * constructor, before the activity can use its views.
 */
package com.norvenex.yuela.mvp.mine.authentication.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;

public class CertifiedActivity_ViewBinding<T extends CertifiedActivity> implements Unbinder {
  protected T target;

  private View view2131297224;

  @UiThread
  public CertifiedActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdentities = Utils.findRequiredViewAsType(source, R.id.tv_identities, "field 'tvIdentities'", TextView.class);
    target.tvIdCardNo = Utils.findRequiredViewAsType(source, R.id.tv_id_card_no, "field 'tvIdCardNo'", TextView.class);
    // One lookup serves both the tvChangeBank field and the Click handler, so the error text names
    // both.
    View view = Utils.findRequiredView(source, R.id.tv_change_bank, "field 'tvChangeBank' and method 'Click'");
    target.tvChangeBank = Utils.castView(view, R.id.tv_change_bank, "field 'tvChangeBank'", TextView.class);
    view2131297224 = view;
    // The debounced listener drops rapid repeat taps, so a quick double tap does not start two
    // change requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    target.rBank = Utils.findRequiredViewAsType(source, R.id.r_bank, "field 'rBank'", RelativeLayout.class);
    target.tvBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'tvBankNumber'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.rlBank = Utils.findRequiredViewAsType(source, R.id.rl_bank, "field 'rlBank'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and stops here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topToolbar = null;
    target.tvName = null;
    target.tvIdentities = null;
    target.tvIdCardNo = null;
    target.tvChangeBank = null;
    target.rBank = null;
    target.tvBankNumber = null;
    target.tvBankName = null;
    target.rlBank = null;

    // This view was stored in the constructor only so its click listener can be removed here.
    view2131297224.setOnClickListener(null);
    view2131297224 = null;
  }
}
