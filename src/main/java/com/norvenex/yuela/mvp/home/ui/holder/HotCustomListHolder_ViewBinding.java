/*
 * Binds the single image view of HotCustomListHolder by id when constructed and nulls it on
 * unbind. A second unbind throws because the target has already been cleared.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class HotCustomListHolder_ViewBinding implements Unbinder {
  private HotCustomListHolder target;

  @UiThread
  public HotCustomListHolder_ViewBinding(HotCustomListHolder target, View source) {
    this.target = target;

    // Throws if ivThumbUrl is missing from the layout or is not an ImageView.
    target.ivThumbUrl = Utils.findRequiredViewAsType(source, R.id.ivThumbUrl, "field 'ivThumbUrl'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotCustomListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumbUrl = null;
  }
}
