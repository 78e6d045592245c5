/*
 * Binds CouponListHolder's thirteen views by id with optional lookups. findOptionalViewAsType
 * leaves a field null when the row lacks that id, instead of throwing as a required lookup does.
 * Unbind nulls every field and throws IllegalStateException if it is called twice, because the
 * first call clears target.
 */
package com.norvenex.yuela.mvp.mine.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.ExpandableTextView;
import com.norvenex.yuela.widget.MoneyTextView;

public class CouponListHolder_ViewBinding implements Unbinder {
  private CouponListHolder target;

  @UiThread
  public CouponListHolder_ViewBinding(CouponListHolder target, View source) {
    this.target = target;

    // A missing id yields null rather than an exception, which matches the holder's @Nullable
    // fields.
    target.tvNot = Utils.findOptionalViewAsType(source, R.id.tv_not, "field 'tvNot'", TextView.class);
    target.mtvCouponPrice = Utils.findOptionalViewAsType(source, R.id.mtv_couponPrice, "field 'mtvCouponPrice'", MoneyTextView.class);
    target.tvTypeTitle = Utils.findOptionalViewAsType(source, R.id.tv_typeTitle, "field 'tvTypeTitle'", TextView.class);
    target.tvThreshold = Utils.findOptionalViewAsType(source, R.id.tv_threshold, "field 'tvThreshold'", TextView.class);
    target.tvDate = Utils.findOptionalViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.cbSelect = Utils.findOptionalViewAsType(source, R.id.cb_select, "field 'cbSelect'", ImageView.class);
    target.tvReceive = Utils.findOptionalViewAsType(source, R.id.tv_receive, "field 'tvReceive'", TextView.class);
    target.ivExpired = Utils.findOptionalViewAsType(source, R.id.iv_expired, "field 'ivExpired'", ImageView.class);
    target.ivBgType = Utils.findOptionalViewAsType(source, R.id.iv_bg_type, "field 'ivBgType'", ImageView.class);
    target.expandTextView = Utils.findOptionalViewAsType(source, R.id.expandTextView, "field 'expandTextView'", ExpandableTextView.class);
    target.llBg = Utils.findOptionalViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    target.llLayout = Utils.findOptionalViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.rl_top = Utils.findOptionalViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Target is copied and nulled before the fields are cleared, so the null check catches a
    // repeated unbind.
    CouponListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the holder's references to the row's views once bindings end.
    target.tvNot = null;
    target.mtvCouponPrice = null;
    target.tvTypeTitle = null;
    target.tvThreshold = null;
    target.tvDate = null;
    target.cbSelect = null;
    target.tvReceive = null;
    target.ivExpired = null;
    target.ivBgType = null;
    target.expandTextView = null;
    target.llBg = null;
    target.llLayout = null;
    target.rl_top = null;
  }
}
