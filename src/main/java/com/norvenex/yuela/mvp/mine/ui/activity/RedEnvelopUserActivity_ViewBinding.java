/*
 * Binds the recipient-search screen's layout to the fields of RedEnvelopUserActivity. The
 * constructor looks up each view by id in the given root and stores it in the activity, and unbind
 * clears those fields again. Construction runs on the UI thread once the layout is in place, and
 * unbind may run only once.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class RedEnvelopUserActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only from construction until unbind; it is null after that, which is how
   * unbind spots a second call.
   */
  private RedEnvelopUserActivity target;

  @UiThread
  public RedEnvelopUserActivity_ViewBinding(RedEnvelopUserActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view is not the requested class. Dropping or retyping one of these views in the layout
    // therefore fails at bind time.
    target.ivLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etInputPhone = Utils.findRequiredViewAsType(source, R.id.et_input_phone, "field 'etInputPhone'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.ivShImg = Utils.findRequiredViewAsType(source, R.id.iv_sh_img, "field 'ivShImg'", ImageView.class);
    target.tvShUser = Utils.findRequiredViewAsType(source, R.id.tv_sh_user, "field 'tvShUser'", TextView.class);
    target.tvShPhone = Utils.findRequiredViewAsType(source, R.id.tv_sh_phone, "field 'tvShPhone'", TextView.class);
    target.ivTypeImg = Utils.findRequiredViewAsType(source, R.id.iv_type_img, "field 'ivTypeImg'", ImageView.class);
    target.rlUser = Utils.findRequiredViewAsType(source, R.id.rl_user, "field 'rlUser'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedEnvelopUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields, so a repeat call hits the check above and
    // throws instead of running twice.
    this.target = null;

    // Dropping every view reference keeps the activity from holding on to its old view tree.
    target.ivLeftBack = null;
    target.toolbarBack = null;
    target.tvToolbarTitle = null;
    target.tvToolbarRight = null;
    target.toolbar = null;
    target.etInputPhone = null;
    target.tvSearch = null;
    target.ivShImg = null;
    target.tvShUser = null;
    target.tvShPhone = null;
    target.ivTypeImg = null;
    target.rlUser = null;
  }
}
