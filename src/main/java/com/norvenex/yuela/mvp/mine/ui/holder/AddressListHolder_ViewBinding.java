/*
 * Fills AddressListHolder's five view fields from the row by id and clears them on unbind. Each
 * lookup throws if the id is missing or the view is not the requested class. Unbind works only
 * once: a second call finds target already null and throws.
 */
package com.norvenex.yuela.mvp.mine.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class AddressListHolder_ViewBinding implements Unbinder {
  private AddressListHolder target;

  @UiThread
  public AddressListHolder_ViewBinding(AddressListHolder target, View source) {
    this.target = target;

    // The quoted field name only appears in the exception message when the lookup fails.
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.tvNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_name_phone, "field 'tvNamePhone'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Target is read into a local and nulled before the fields are cleared, so the null check
    // catches a repeated unbind.
    AddressListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDefault = null;
    target.tvNamePhone = null;
    target.ll = null;
    target.tvAddressDetail = null;
    target.ivEdit = null;
  }
}
