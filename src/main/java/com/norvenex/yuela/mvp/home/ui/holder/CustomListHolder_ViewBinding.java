/*
 * Finds ivThumbUrl by id under the row view and assigns it to the CustomListHolder, failing if the
 * view is absent or not an ImageView. unbind clears it once and throws on a second call.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class CustomListHolder_ViewBinding implements Unbinder {
  private CustomListHolder target;

  @UiThread
  public CustomListHolder_ViewBinding(CustomListHolder target, View source) {
    this.target = target;

    target.ivThumbUrl = Utils.findRequiredViewAsType(source, R.id.ivThumbUrl, "field 'ivThumbUrl'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumbUrl = null;
  }
}
