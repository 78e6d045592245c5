/*
 * Wires UserAssetHolder2's views to their ids in a row view and clears them again. The constructor
 * looks each view up in source and assigns it straight into the holder's fields, and unbind
 * releases them. It must run before setData, since setData dereferences every field it sets.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class UserAssetHolder2_ViewBinding implements Unbinder {
  private UserAssetHolder2 holder;

  @UiThread
  public UserAssetHolder2_ViewBinding(UserAssetHolder2 holder, View source) {
    this.holder = holder;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from source
    // or the view is not of the given class.
    holder.tvType = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'tvType'", TextView.class);
    holder.tvTotalRed = Utils.findRequiredViewAsType(source, R.id.tv_asset, "field 'tvTotalRed'", TextView.class);
    holder.tvUseRed = Utils.findRequiredViewAsType(source, R.id.tv_use_red, "field 'tvUseRed'", TextView.class);
    holder.tvRedRecommend = Utils.findRequiredViewAsType(source, R.id.tv_red_recommend, "field 'tvRedRecommend'", TextView.class);
    holder.checkboxDiscounts = Utils.findRequiredViewAsType(source, R.id.checkbox_discounts, "field 'checkboxDiscounts'", CheckBox.class);
    holder.rlRedEnvelope = Utils.findRequiredViewAsType(source, R.id.rl_red_envelope, "field 'rlRedEnvelope'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAssetHolder2 holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping the holder reference first makes a second unbind throw instead of running again.
    this.holder = null;

    holder.tvType = null;
    holder.tvTotalRed = null;
    holder.tvUseRed = null;
    holder.tvRedRecommend = null;
    holder.checkboxDiscounts = null;
    holder.rlRedEnvelope = null;
  }
}
