/*
 * Looks up the single OptingViewNoPading of UserAssetHolder1 by id when constructed, and fails if
 * that view is absent or of another type. Unbind nulls that field, and a second unbind throws
 * IllegalStateException.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.OptingViewNoPading;

public class UserAssetHolder1_ViewBinding implements Unbinder {
  private UserAssetHolder1 holder;

  @UiThread
  public UserAssetHolder1_ViewBinding(UserAssetHolder1 holder, View view) {
    this.holder = holder;

    holder.ovActivity = Utils.findRequiredViewAsType(view, R.id.ov_activity, "field 'ovActivity'", OptingViewNoPading.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAssetHolder1 holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.ovActivity = null;
  }
}
