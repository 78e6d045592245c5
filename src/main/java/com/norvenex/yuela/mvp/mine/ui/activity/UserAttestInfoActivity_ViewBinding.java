/*
 * Binds the activity's eleven view fields to views looked up by id under a source view, and clears
 * them again. The constructor runs each lookup through Utils.findRequiredViewAsType, which throws
 * when an id is missing from the layout, so the layout must hold every listed id. unbind may run
 * only once: it clears the target reference first and then nulls each field.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.OptingView;

public class UserAttestInfoActivity_ViewBinding implements Unbinder {
  /**
   * A non-null value means the bindings are live, and null means unbind has already run.
   */
  private UserAttestInfoActivity target;

  @UiThread
  public UserAttestInfoActivity_ViewBinding(UserAttestInfoActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the error text if this lookup fails, so it identifies
    // the field to check in the layout.
    target.ivLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ovName = Utils.findRequiredViewAsType(source, R.id.ov_name, "field 'ovName'", OptingView.class);
    target.ovCardType = Utils.findRequiredViewAsType(source, R.id.ov_card_type, "field 'ovCardType'", OptingView.class);
    target.ovCardNum = Utils.findRequiredViewAsType(source, R.id.ov_card_num, "field 'ovCardNum'", OptingView.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
    target.tvChangeCard = Utils.findRequiredViewAsType(source, R.id.tv_change_card, "field 'tvChangeCard'", TextView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAttestInfoActivity target = this.target;
    // A second unbind call finds the reference already null and throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so this binding object no longer
    // holds the activity once unbind returns.
    this.target = null;

    // Nulls exactly the eleven fields set in the constructor, releasing the activity's hold on
    // those views.
    target.ivLeftBack = null;
    target.toolbarBack = null;
    target.tvToolbarTitle = null;
    target.tvToolbarRight = null;
    target.toolbar = null;
    target.ovName = null;
    target.ovCardType = null;
    target.ovCardNum = null;
    target.tvCardName = null;
    target.tvChangeCard = null;
    target.tvCardNum = null;
  }
}
