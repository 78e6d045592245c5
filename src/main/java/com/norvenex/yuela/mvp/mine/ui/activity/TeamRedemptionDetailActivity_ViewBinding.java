/*
 * Binds the detail screen's layout views onto the fields of a TeamRedemptionDetailActivity and
 * later releases them, following ButterKnife's Unbinder contract. The constructor finds each view
 * by resource id inside the given source view, casts it to the field's type and stores it on the
 * target. It also hooks the copy and delivery views to the activity's onViewClicked. unbind
 * reverses all of this: it nulls every field, detaches both click listeners and forgets the
 * target, so it may be called only once per binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.ClearEditText;
import com.norvenex.yuela.widget.OptingView;
import com.norvenex.yuela.widget.RoundImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TeamRedemptionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear the activity's fields; it becomes null after unbind, and that
   * null is how a second unbind is detected.
   */
  private TeamRedemptionDetailActivity target;

  /**
   * The copy view is kept here, apart from target.tvCopy, because unbind nulls that field before
   * it removes this view's click listener.
   */
  private View viewTvCopy;

  private View viewTvDelivery;

  /**
   * Must run on the main thread. Every lookup is required, so a layout that lacks any of these
   * ids, or holds a view of another type under one, stops construction with an exception whose
   * message carries the quoted description string.
   */
  @UiThread
  public TeamRedemptionDetailActivity_ViewBinding(final TeamRedemptionDetailActivity target,
      View source) {
    this.target = target;

    // Reused for the two clickable views, which are first found as plain views and then cast,
    // since the same instance also receives a listener.
    View view;
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvRedeemNo = Utils.findRequiredViewAsType(source, R.id.tv_redeem_no, "field 'tvRedeemNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    viewTvCopy = view;
    // The debouncing listener drops further clicks that arrive before the main thread has handled
    // the first, so a quick double tap on copy reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Copy and delivery both call this same method and pass themselves, so the clicked view is
        // the only input that separates the two actions.
        target.onViewClicked(v);
      }
    });
    target.tvServiceRemark = Utils.findRequiredViewAsType(source, R.id.tvServiceRemark, "field 'tvServiceRemark'", TextView.class);
    target.llServiceRemark = Utils.findRequiredViewAsType(source, R.id.ll_service_remark, "field 'llServiceRemark'", LinearLayout.class);
    target.ovRoom = Utils.findRequiredViewAsType(source, R.id.ov_room, "field 'ovRoom'", OptingView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", RoundImageView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rlRoom = Utils.findRequiredViewAsType(source, R.id.rl_room, "field 'rlRoom'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ClearEditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.etInputContent = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'etInputContent'", EditText.class);
    target.tvReUsername = Utils.findRequiredViewAsType(source, R.id.tv_re_username, "field 'tvReUsername'", TextView.class);
    target.etReUsername = Utils.findRequiredViewAsType(source, R.id.et_re_username, "field 'etReUsername'", ClearEditText.class);
    target.tvReUserphone = Utils.findRequiredViewAsType(source, R.id.tv_re_userphone, "field 'tvReUserphone'", TextView.class);
    target.etReUserphone = Utils.findRequiredViewAsType(source, R.id.et_re_userphone, "field 'etReUserphone'", ClearEditText.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tvProvince, "field 'tvProvince'", TextView.class);
    target.llProvince = Utils.findRequiredViewAsType(source, R.id.ll_province, "field 'llProvince'", LinearLayout.class);
    target.tvUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_address, "field 'tvUserAddress'", TextView.class);
    target.etUserAddress = Utils.findRequiredViewAsType(source, R.id.et_user_address, "field 'etUserAddress'", ClearEditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.ivLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tvToolbarRight, "field 'tvToolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_delivery, "field 'tvDelivery' and method 'onViewClicked'");
    target.tvDelivery = Utils.castView(view, R.id.tv_delivery, "field 'tvDelivery'", TextView.class);
    viewTvDelivery = view;
    // Routed the same way as the copy view. ButterKnife shares the debouncing flag across these
    // listeners, so a very quick tap on copy and then delivery can lose the second tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'llBottomLayout'", RelativeLayout.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.llRedeemNo = Utils.findRequiredViewAsType(source, R.id.ll_redeem_no, "field 'llRedeemNo'", LinearLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", RoundImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'tvActivityName'", TextView.class);
    target.rlGoods = Utils.findRequiredViewAsType(source, R.id.rl_goods, "field 'rlGoods'", RelativeLayout.class);
  }

  /**
   * Subclasses that override this must call it, as CallSuper marks.
   */
  @Override
  @CallSuper
  public void unbind() {
    TeamRedemptionDetailActivity target = this.target;
    // A second call finds the target already cleared and throws, instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the activity reachable for the field clearing below after the member
    // has been nulled.
    this.target = null;

    // Nulling the fields stops the activity from holding on to the torn-down view hierarchy;
    // activity code that touches these fields after unbind sees null.
    target.ivBg = null;
    target.ivState = null;
    target.tvState = null;
    target.tvRedeemNo = null;
    target.tvCopy = null;
    target.tvServiceRemark = null;
    target.llServiceRemark = null;
    target.ovRoom = null;
    target.ivImg = null;
    target.tvRoomName = null;
    target.tvTime = null;
    target.rlRoom = null;
    target.tvName = null;
    target.etName = null;
    target.tvPhone = null;
    target.etPhone = null;
    target.rlv = null;
    target.etInputContent = null;
    target.tvReUsername = null;
    target.etReUsername = null;
    target.tvReUserphone = null;
    target.etReUserphone = null;
    target.tvProvince = null;
    target.llProvince = null;
    target.tvUserAddress = null;
    target.etUserAddress = null;
    target.scrollView = null;
    target.ivLeftBack = null;
    target.toolbarBack = null;
    target.tvToolbarTitle = null;
    target.tvToolbarRight = null;
    target.toolbar = null;
    target.tvDelivery = null;
    target.llBottomLayout = null;
    target.srlRefresh = null;
    target.llRedeemNo = null;
    target.tv1 = null;
    target.llRemark = null;
    target.ivGoods = null;
    target.tvGoodsName = null;
    target.tvActivityName = null;
    target.rlGoods = null;

    // The listeners capture the final target parameter, so removing them drops the views'
    // references back to the activity. The saved views are needed here because the matching fields
    // were already nulled above.
    viewTvCopy.setOnClickListener(null);
    viewTvCopy = null;
    viewTvDelivery.setOnClickListener(null);
    viewTvDelivery = null;
  }
}
