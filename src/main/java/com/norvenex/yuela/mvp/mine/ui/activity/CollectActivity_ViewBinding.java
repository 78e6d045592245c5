/*
 * Looks up CollectActivity's seven annotated views in the given root and assigns them to its
 * fields. No click listeners are set here, so the back bar and the right toolbar text get no
 * handler from this class. unbind nulls every field and refuses a second call.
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

public class CollectActivity_ViewBinding implements Unbinder {

  private CollectActivity target;

  @UiThread
  public CollectActivity_ViewBinding(CollectActivity target, View source) {
    this.target = target;

    // Each lookup fails with the field description if the id is missing or the view has another
    // type, so layout mismatches surface at bind time.
    target.tvEmptyType = Utils.findRequiredViewAsType(source, R.id.tv_empty_type,
        "field 'tvEmptyType'", TextView.class);
    target.tvEmptyBtn = Utils.findRequiredViewAsType(source, R.id.tv_empty_btn,
        "field 'tvEmptyBtn'", TextView.class);
    target.ivLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back,
        "field 'ivLeftBack'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back,
        "field 'toolbarBack'", LinearLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title,
        "field 'tvToolbarTitle'", TextView.class);
    target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right,
        "field 'tvToolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'",
          Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectActivity activity = target;
    // A null target means the bindings were already cleared, and the exception stops a second
    // unbind.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before the fields, so any later call sees the cleared state and
    // throws.
    target = null;
    activity.tvEmptyType = null;
    activity.tvEmptyBtn = null;
    activity.ivLeftBack = null;
    activity.toolbarBack = null;
    activity.tvToolbarTitle = null;
    activity.tvToolbarRight = null;
    activity.toolbar = null;
  }
}
