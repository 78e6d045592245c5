/*
 * Looks up tv_content in the given source view and stores it in Step11ViewHolder1.tvContent, then
 * clears it on unbind, which succeeds only once per binding.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class Step11ViewHolder1_ViewBinding implements Unbinder {
  private Step11ViewHolder1 target;

  @UiThread
  public Step11ViewHolder1_ViewBinding(Step11ViewHolder1 target, View source) {
    this.target = target;

    // A missing id, or a view at tv_content that is not a TextView, throws IllegalStateException.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Step11ViewHolder1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
