/*
 * Fills the view fields of RedemptionDetailActivity from an inflated layout root and routes taps
 * on the copy and delivery text views to the activity's onViewClicked. The constructor looks up
 * each view by id and checks its type, and it must run after the layout exists. unbind then nulls
 * every field and detaches both click listeners, and it may be called only once. The two raw click
 * views are kept in their own fields so that unbind can still reach them after the activity's
 * fields are cleared.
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

public class RedemptionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. Null means the bindings are already cleared, and a second
   * unbind then throws.
   */
  private RedemptionDetailActivity target;

  /**
   * Raw copy view kept only so unbind can remove its click listener after target.tvCopy has been
   * nulled.
   */
  private View tvCopyView;

  /**
   * Raw delivery view, kept for the same reason as tvCopyView.
   */
  private View tvDeliveryView;

  /**
   * Each required lookup throws if the id is missing from source or the view has the wrong class.
   * The quoted description names the field in that error message.
   */
  @UiThread
  public RedemptionDetailActivity_ViewBinding(RedemptionDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for the two views that get both a field and a click handler.
    View view;
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvRedeemNo = Utils.findRequiredViewAsType(source, R.id.tv_redeem_no, "field 'tvRedeemNo'", TextView.class);
    // Finding and casting in two steps keeps the untyped View for the listener and for tvCopyView.
    // The description names both the field and the method, so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    // The debouncing listener keeps a quick repeated tap from calling onViewClicked twice in a
    // row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both clickable views share this handler, and v is passed so the activity can tell which
        // one was tapped.
        target.onViewClicked(v);
      }
    });
    target.tvServiceRemark = Utils.findRequiredViewAsType(source, R.id.tv_service_remark, "field 'tvServiceRemark'", TextView.class);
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
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
    target.llProvince = Utils.findRequiredViewAsType(source, R.id.ll_province, "field 'llProvince'", LinearLayout.class);
    target.tvUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_address, "field 'tvUserAddress'", TextView.class);
    target.etUserAddress = Utils.findRequiredViewAsType(source, R.id.et_user_address, "field 'etUserAddress'", ClearEditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.ivLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Second clickable view, wired the same way as tvCopy and sharing onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_delivery, "field 'tvDelivery' and method 'onViewClicked'");
    target.tvDelivery = Utils.castView(view, R.id.tv_delivery, "field 'tvDelivery'", TextView.class);
    tvDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'llBottomLayout'", RelativeLayout.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.llRedeemNo = Utils.findRequiredViewAsType(source, R.id.ll_redeem_no, "field 'llRedeemNo'", LinearLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
  }

  /**
   * Releases every view reference held by the activity and this binding, so they do not outlive
   * the layout.
   */
  @Override
  @CallSuper
  public void unbind() {
    RedemptionDetailActivity target = this.target;
    // Guards against a double unbind. The check runs before anything is cleared, so the state is
    // unchanged when it fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated call hits the guard above even if the rest of this method is
    // skipped.
    this.target = null;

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

    // Uses the saved raw views, because target.tvCopy and target.tvDelivery are already null at
    // this point.
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    tvDeliveryView.setOnClickListener(null);
    tvDeliveryView = null;
  }
}
