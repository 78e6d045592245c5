/*
 * Binds the image, title and time views of a DialogLivingRoomHolder by id, and clears them again
 * in unbind(). Lookups happen once, in the constructor. unbind() may run only once.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.RoundImageView;

public class DialogLivingRoomHolder_ViewBinding implements Unbinder {
  private DialogLivingRoomHolder target;

  @UiThread
  public DialogLivingRoomHolder_ViewBinding(DialogLivingRoomHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws, and the message names the quoted field.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", RoundImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogLivingRoomHolder target = this.target;
    // The second of two unbind() calls fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvTitle = null;
    target.tvTime = null;
  }
}
