/*
 * Binds the name-editing screen's eight views into an EditNameActivity's fields, including the
 * ClearEditText input and the Wx tip and save button, and clears them on unbind.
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
import com.norvenex.yuela.widget.ClearEditText;

public class EditNameActivity_ViewBinding implements Unbinder {
  private EditNameActivity target;

  /**
   * The Wx tip and save button are bound in both modes, so their ids must exist even in nickname
   * mode, which never makes them visible. A missing id or mismatched type throws here.
   */
  @UiThread
  public EditNameActivity_ViewBinding(EditNameActivity target, View source) {
    this.target = target;

    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
    target.cetName = Utils.findRequiredViewAsType(source, R.id.cet_name, "field 'cetName'", ClearEditText.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvSaveWx = Utils.findRequiredViewAsType(source, R.id.tv_save_wx, "field 'tvSaveWx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditNameActivity target = this.target;
    // Clearing the target first makes a second unbind fail fast. The fields are then nulled so the
    // activity no longer holds these views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.ivLeftBack = null;
    target.toolbarBack = null;
    target.tvToolbarRight = null;
    target.cetName = null;
    target.tvTip = null;
    target.tvSaveWx = null;
  }
}
