/*
 * Connects HotBrandGroupHolder11's view fields to the views inside its row. The constructor looks
 * up each view by id in the source view and stores it on the target, and unbind clears all of them
 * again. The binding keeps its reference to the target only between those two calls.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.CountDownView;

public class HotBrandGroupHolder11_ViewBinding implements Unbinder {
  private HotBrandGroupHolder11 target;

  @UiThread
  public HotBrandGroupHolder11_ViewBinding(HotBrandGroupHolder11 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or if the view is not of
    // the stated class. The quoted field name is used in that error message.
    target.rlvProduct = Utils.findRequiredViewAsType(source, R.id.rlvProduct, "field 'rlvProduct'", RecyclerView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tvEnd, "field 'tvEnd'", TextView.class);
    target.tvCountTime = Utils.findRequiredViewAsType(source, R.id.tvCountTime, "field 'tvCountTime'", CountDownView.class);
    target.tvCountTime2 = Utils.findRequiredViewAsType(source, R.id.tvCountTime2, "field 'tvCountTime2'", CountdownView.class);
    target.ivTimeType = Utils.findRequiredViewAsType(source, R.id.ivTimeType, "field 'ivTimeType'", ImageView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tvShare, "field 'tvShare'", TextView.class);
    target.clEnd = Utils.findRequiredViewAsType(source, R.id.clEnd, "field 'clEnd'", ConstraintLayout.class);
    target.clBrand = Utils.findRequiredViewAsType(source, R.id.clBrand, "field 'clBrand'", ConstraintLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotBrandGroupHolder11 target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the row's views be released even while the holder object is still
    // referenced elsewhere.
    target.rlvProduct = null;
    target.tvEnd = null;
    target.tvCountTime = null;
    target.tvCountTime2 = null;
    target.ivTimeType = null;
    target.tvShare = null;
    target.clEnd = null;
    target.clBrand = null;
    target.llRoot = null;
  }
}
