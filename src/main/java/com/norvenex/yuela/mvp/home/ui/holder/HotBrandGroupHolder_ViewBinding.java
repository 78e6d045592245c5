/*
 * Ties eighteen view fields of HotBrandGroupHolder to the views of its row layout. Among them are
 * a background with its mask, a logo, a name, a tag list, a product list, two countdown views, a
 * share button and an avatar area. The constructor resolves each id against the source view and
 * writes the result into the target's field. unbind nulls the same eighteen fields and forgets the
 * target, so a binding serves one target and cannot be used again after unbind.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.norvenex.yuela.widget.YLCircleImageView;

public class HotBrandGroupHolder_ViewBinding implements Unbinder {
  private HotBrandGroupHolder target;

  @UiThread
  public HotBrandGroupHolder_ViewBinding(HotBrandGroupHolder target, View source) {
    this.target = target;

    // ivBg is typed as the app's YLCircleImageView, so the layout must declare that widget at this
    // id and not a plain ImageView.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", YLCircleImageView.class);
    target.ivBgMask = Utils.findRequiredViewAsType(source, R.id.ivBgMask, "field 'ivBgMask'", ImageView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    target.ivIconLive = Utils.findRequiredViewAsType(source, R.id.ivIconLive, "field 'ivIconLive'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.ivTape = Utils.findRequiredViewAsType(source, R.id.ivTape, "field 'ivTape'", ImageView.class);
    target.tvInto = Utils.findRequiredViewAsType(source, R.id.tvInto, "field 'tvInto'", TextView.class);
    target.rlTag = Utils.findRequiredViewAsType(source, R.id.rlTag, "field 'rlTag'", RecyclerView.class);
    target.rlvProduct = Utils.findRequiredViewAsType(source, R.id.rlvProduct, "field 'rlvProduct'", RecyclerView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tvEnd, "field 'tvEnd'", TextView.class);
    // Two countdown widgets are bound here: tvCountTime uses the app's CountDownView, and
    // tvCountTime2 uses the cn.iwgang CountdownView. Each cast must match its layout element.
    target.tvCountTime = Utils.findRequiredViewAsType(source, R.id.tvCountTime, "field 'tvCountTime'", CountDownView.class);
    target.tvCountTime2 = Utils.findRequiredViewAsType(source, R.id.tvCountTime2, "field 'tvCountTime2'", CountdownView.class);
    target.ivTimeType = Utils.findRequiredViewAsType(source, R.id.ivTimeType, "field 'ivTimeType'", ImageView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tvShare, "field 'tvShare'", TextView.class);
    target.clEnd = Utils.findRequiredViewAsType(source, R.id.clEnd, "field 'clEnd'", ConstraintLayout.class);
    target.clBrand = Utils.findRequiredViewAsType(source, R.id.clBrand, "field 'clBrand'", ConstraintLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    target.rlAvatar = Utils.findRequiredViewAsType(source, R.id.rlAvatar, "field 'rlAvatar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotBrandGroupHolder target = this.target;
    // Guards against a double unbind: the first call clears target, so a second call finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so a binding added above needs a matching
    // line below.
    target.ivBg = null;
    target.ivBgMask = null;
    target.ivLogo = null;
    target.ivIconLive = null;
    target.tvName = null;
    target.ivTape = null;
    target.tvInto = null;
    target.rlTag = null;
    target.rlvProduct = null;
    target.tvEnd = null;
    target.tvCountTime = null;
    target.tvCountTime2 = null;
    target.ivTimeType = null;
    target.tvShare = null;
    target.clEnd = null;
    target.clBrand = null;
    target.llRoot = null;
    target.rlAvatar = null;
  }
}
