/*
 * Connects LevelUpInfoAdapter's tvTitle field to the tv_title view in a given row, and clears it
 * again when unbind is called.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class LevelUpInfoAdapter_ViewBinding implements Unbinder {
  private LevelUpInfoAdapter target;

  @UiThread
  public LevelUpInfoAdapter_ViewBinding(LevelUpInfoAdapter target, View source) {
    this.target = target;

    // Throws if the source view has no tv_title child of type TextView. The quoted field name is
    // used in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LevelUpInfoAdapter target = this.target;
    // unbind may run only once. A second call throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
