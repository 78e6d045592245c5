/*
 * Links EditAddressActivity's @BindView fields to the views found under source, and routes clicks
 * on tv_delete, rl_address and btn_add to target.Click. The constructor has to run on a view tree
 * that contains every listed id; the description strings name the field and method for the error
 * raised when a view is missing. unbind undoes all of this: it nulls every bound field and removes
 * the three click listeners.
 */
package com.norvenex.yuela.mvp.mine.address.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;
import com.norvenex.yuela.widget.ClearableEditText;

public class EditAddressActivity_ViewBinding<T extends EditAddressActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the clickable tv_delete view so unbind can remove its listener.
   */
  private View view2131297244;

  /**
   * Keeps the clickable rl_address view for unbind.
   */
  private View view2131296959;

  /**
   * Keeps the clickable btn_add view for unbind.
   */
  private View view2131296344;

  @UiThread
  public EditAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.top_toolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'top_toolbar'", BlackStyleBackTitleBar.class);
    // Looked up as a plain View first so the same reference can be cast for the field, kept for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'Click'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view2131297244 = view;
    // The debouncing listener drops clicks that come in rapid succession before passing the click
    // to Click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Click(clicked);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.etContactName = Utils.findRequiredViewAsType(source, R.id.et_contact_name, "field 'etContactName'", ClearableEditText.class);
    target.etContactPhone = Utils.findRequiredViewAsType(source, R.id.et_contact_phone, "field 'etContactPhone'", ClearableEditText.class);
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'Click'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    view2131296959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Click(clicked);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", ClearableEditText.class);
    target.cbDefault = Utils.findRequiredViewAsType(source, R.id.cb_default, "field 'cbDefault'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'Click'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", TextView.class);
    view2131296344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Click(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind fails here, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.top_toolbar = null;
    target.tvDelete = null;
    target.tvAddress = null;
    target.etContactName = null;
    target.etContactPhone = null;
    target.rlAddress = null;
    target.etAddress = null;
    target.cbDefault = null;
    target.btnAdd = null;

    // Removing the listeners means the views no longer reach the activity through the anonymous
    // classes that capture target.
    view2131297244.setOnClickListener(null);
    view2131297244 = null;
    view2131296959.setOnClickListener(null);
    view2131296959 = null;
    view2131296344.setOnClickListener(null);
    view2131296344 = null;

    this.target = null;
  }
}
