/*
 * Looks up BankListHolder's single bank-name TextView by id, throwing if it is missing or of
 * another type. Unbind clears the field and throws if it is called a second time.
 */
package com.norvenex.yuela.mvp.mine.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class BankListHolder_ViewBinding implements Unbinder {
  private BankListHolder target;

  @UiThread
  public BankListHolder_ViewBinding(BankListHolder target, View source) {
    this.target = target;

    // The quoted field name appears only in the exception text of a failed lookup.
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bankName, "field 'tvBankName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after target is nulled, so a repeated unbind is
    // caught.
    BankListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBankName = null;
  }
}
