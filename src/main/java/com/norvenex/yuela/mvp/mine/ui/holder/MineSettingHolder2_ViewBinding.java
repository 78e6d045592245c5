/*
 * Connects MineSettingHolder2's five fields by id under source and nulls them in unbind. All
 * lookups are optional, so an id missing from the inflated layout gives a null field rather than
 * an exception. A wrong view type still fails the cast. A binding can be unbound only once.
 */
package com.norvenex.yuela.mvp.mine.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class MineSettingHolder2_ViewBinding implements Unbinder {
  private MineSettingHolder2 target;

  @UiThread
  public MineSettingHolder2_ViewBinding(MineSettingHolder2 target, View source) {
    this.target = target;

    // These ids and types mirror the holder's @BindView and @Nullable declarations.
    target.ivFunction = Utils.findOptionalViewAsType(source, R.id.iv_function, "field 'ivFunction'", ImageView.class);
    target.tvTag = Utils.findOptionalViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvOrderType = Utils.findOptionalViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.flImg = Utils.findOptionalViewAsType(source, R.id.fl_img, "field 'flImg'", FrameLayout.class);
    target.llRoot = Utils.findOptionalViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineSettingHolder2 target = this.target;
    // The guard makes a repeated unbind throw, since target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFunction = null;
    target.tvTag = null;
    target.tvOrderType = null;
    target.flImg = null;
    target.llRoot = null;
  }
}
