/*
 * Binds the view fields of ApplyTypeActivity to its layout and routes clicks on six of those views
 * to the activity's onViewClicked(). Plain fields are looked up by id and type-checked in one
 * step. Clickable views are first found as a plain View, then cast to their field type, kept in a
 * private field and given a DebouncingOnClickListener that forwards the clicked view. Because all
 * six share one handler, onViewClicked() must tell them apart by the view it receives. unbind()
 * may run only once: it nulls every activity field, then detaches the six listeners and drops the
 * stored views.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.OptingView;

public class ApplyTypeActivity_ViewBinding implements Unbinder {
  private ApplyTypeActivity activity;

  /**
   * Each of these six fields holds one clickable view only so that unbind() can remove its
   * listener afterwards.
   */
  private View viewJian;

  private View viewJia;

  private View viewApplyReason;

  private View viewEditAddress;

  private View viewSubmit;

  private View viewApplySku;

  @UiThread
  public ApplyTypeActivity_ViewBinding(final ApplyTypeActivity activity, View source) {
    this.activity = activity;

    // Reused for every clickable view: each one is assigned, cast, stored and given its listener
    // before the next lookup overwrites this variable.
    View view;
    activity.ivLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
    activity.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    activity.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    activity.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
    activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    activity.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
    activity.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    activity.tvFormat = Utils.findRequiredViewAsType(source, R.id.tv_format, "field 'tvFormat'", TextView.class);
    activity.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    activity.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    // Found untyped first so the same View can be cast for the field and can also receive the
    // listener; the description names both the field and the method, so a missing id reports what
    // depended on it.
    view = Utils.findRequiredView(source, R.id.jian, "field 'jian' and method 'onViewClicked'");
    activity.jian = Utils.castView(view, R.id.jian, "field 'jian'", TextView.class);
    viewJian = view;
    // DebouncingOnClickListener ignores further clicks until the accepted one has been handled on
    // the main thread, so a quick double tap reaches onViewClicked() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
    view = Utils.findRequiredView(source, R.id.jia, "field 'jia' and method 'onViewClicked'");
    activity.jia = Utils.castView(view, R.id.jia, "field 'jia'", TextView.class);
    viewJia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.etInputGold = Utils.findRequiredViewAsType(source, R.id.et_input_gold, "field 'etInputGold'", EditText.class);
    activity.tvShipping = Utils.findRequiredViewAsType(source, R.id.tv_shipping, "field 'tvShipping'", TextView.class);
    activity.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ov_apply_reason, "field 'ovApplyReason' and method 'onViewClicked'");
    // The cast requires the view at this id to be an OptingView; any other class fails here with
    // the quoted field name.
    activity.ovApplyReason = Utils.castView(view, R.id.ov_apply_reason, "field 'ovApplyReason'", OptingView.class);
    viewApplyReason = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.etInputProblem = Utils.findRequiredViewAsType(source, R.id.et_input_problem, "field 'etInputProblem'", EditText.class);
    activity.tvInputNum = Utils.findRequiredViewAsType(source, R.id.tv_input_num, "field 'tvInputNum'", TextView.class);
    activity.rlvListImg = Utils.findRequiredViewAsType(source, R.id.rlv_list_img, "field 'rlvListImg'", RecyclerView.class);
    activity.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    // tvEditAddress and tvSubmit below go through the same find, cast, store and listen sequence
    // as jian and jia above.
    view = Utils.findRequiredView(source, R.id.tv_edit_address, "field 'tvEditAddress' and method 'onViewClicked'");
    activity.tvEditAddress = Utils.castView(view, R.id.tv_edit_address, "field 'tvEditAddress'", TextView.class);
    viewEditAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.tvNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_name_phone, "field 'tvNamePhone'", TextView.class);
    activity.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    activity.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    activity.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // ovApplySku is bound after tvSubmit, but every lookup reads from the same root view, so the
    // order of these blocks does not affect the result.
    view = Utils.findRequiredView(source, R.id.ov_apply_sku, "field 'ovApplySku' and method 'onViewClicked'");
    activity.ovApplySku = Utils.castView(view, R.id.ov_apply_sku, "field 'ovApplySku'", OptingView.class);
    viewApplySku = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // llBtn is a plain field, like the other single-step lookups, and gets no listener.
    activity.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before the field is cleared so the rest of the method can still reach the
    // activity.
    ApplyTypeActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before anything else, so a repeated unbind() stops at the exception above instead of
    // reaching the stored views, which are already null by then.
    this.activity = null;

    // Nulling every bound field lets the views be released with the layout, even if the activity
    // object is still referenced.
    activity.ivLeftBack = null;
    activity.toolbarBack = null;
    activity.tvToolbarTitle = null;
    activity.tvToolbarRight = null;
    activity.toolbar = null;
    activity.ivImg = null;
    activity.tvGoodsTitle = null;
    activity.tvGoodsNum = null;
    activity.tvFormat = null;
    activity.tvGoodsPrice = null;
    activity.rlBg = null;
    activity.jian = null;
    activity.input = null;
    activity.jia = null;
    activity.etInputGold = null;
    activity.tvShipping = null;
    activity.llGoods = null;
    activity.ovApplyReason = null;
    activity.etInputProblem = null;
    activity.tvInputNum = null;
    activity.rlvListImg = null;
    activity.tvTip = null;
    activity.tvEditAddress = null;
    activity.tvNamePhone = null;
    activity.tvAddress = null;
    activity.llAddress = null;
    activity.tvSubmit = null;
    activity.ovApplySku = null;
    activity.llBtn = null;

    // Each listener captures the activity, so it is removed before the stored view is dropped;
    // after this, neither the views nor this object keep the activity reachable.
    viewJian.setOnClickListener(null);
    viewJian = null;
    viewJia.setOnClickListener(null);
    viewJia = null;
    viewApplyReason.setOnClickListener(null);
    viewApplyReason = null;
    viewEditAddress.setOnClickListener(null);
    viewEditAddress = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewApplySku.setOnClickListener(null);
    viewApplySku = null;
  }
}
