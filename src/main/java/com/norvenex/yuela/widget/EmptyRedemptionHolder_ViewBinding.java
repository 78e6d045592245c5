/*
 * Assigns EmptyRedemptionHolder's four fields to views in the item view, found by id and checked
 * against the expected type, and sets them back to null on unbind. findRequiredViewAsType throws
 * when a view is absent or has a different type.
 */
package com.norvenex.yuela.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class EmptyRedemptionHolder_ViewBinding implements Unbinder {
  private EmptyRedemptionHolder target;

  @UiThread
  public EmptyRedemptionHolder_ViewBinding(EmptyRedemptionHolder target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvGo = Utils.findRequiredViewAsType(source, R.id.tv_go, "field 'tvGo'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmptyRedemptionHolder target = this.target;
    // unbind can run only once; after that target is null and a further call fails, so the holder
    // must not be unbound twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvText = null;
    target.tvGo = null;
    target.llEmpty = null;
  }
}
