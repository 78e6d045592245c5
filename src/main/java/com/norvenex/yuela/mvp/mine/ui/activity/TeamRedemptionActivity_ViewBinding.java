/*
 * Connects the views of TeamRedemptionActivity's layout to that activity's fields and sends clicks
 * on six of them to its onViewClicked method. The constructor does every lookup and listener setup
 * in one pass over the given root view. unbind later reverses this by clearing the activity's
 * fields and detaching the listeners. The six clickable views are also kept in this object's own
 * fields, because unbind still needs them after the activity's references are set to null. After
 * unbind has run, this object cannot be used again.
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
import com.norvenex.yuela.widget.ClearEditText;
import com.norvenex.yuela.widget.OptingView;
import com.norvenex.yuela.widget.RoundImageView;

public class TeamRedemptionActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets this to null, which is how a second
   * unbind call is detected.
   */
  private TeamRedemptionActivity target;

  /**
   * Holds the same view as target.ovRoom, so that unbind can remove its click listener after the
   * activity field is cleared. The next five fields do the same for their views.
   */
  private View ovRoomView;

  private View tvReUsernameView;

  private View tvReUserphoneView;

  private View llProvinceView;

  private View tvUserAddressView;

  private View tvSubmitView;

  /**
   * Must run on the main thread. Every lookup is required: if an id is absent from source, or the
   * view found has a different type than the field, the lookup throws instead of leaving the field
   * null. So the layout and the activity's fields must match.
   */
  @UiThread
  public TeamRedemptionActivity_ViewBinding(final TeamRedemptionActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the raw lookup result until that result is cast
    // into the activity field, copied to a tracking field and given a listener.
    View view;
    target.ivLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ClearEditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    // The description string is used only in the error message when the id is missing. It names
    // both the field and the click method that depend on this view.
    view = Utils.findRequiredView(source, R.id.ov_room, "field 'ovRoom' and method 'onViewClicked'");
    target.ovRoom = Utils.castView(view, R.id.ov_room, "field 'ovRoom'", OptingView.class);
    ovRoomView = view;
    // DebouncingOnClickListener lets one click through and drops further clicks that arrive before
    // it resets, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view itself, so onViewClicked must tell the six click sources apart by
        // id.
        target.onViewClicked(p0);
      }
    });
    // Views bound without a listener, like this one, need no tracking field, because unbind
    // reaches them through the activity alone.
    target.rlvQuestionImg = Utils.findRequiredViewAsType(source, R.id.rlv_question_img, "field 'rlvQuestionImg'", RecyclerView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.ivEt = Utils.findRequiredViewAsType(source, R.id.iv_et, "field 'ivEt'", ImageView.class);
    target.etInputContent = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'etInputContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_re_username, "field 'tvReUsername' and method 'onViewClicked'");
    target.tvReUsername = Utils.castView(view, R.id.tv_re_username, "field 'tvReUsername'", TextView.class);
    tvReUsernameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etReUsername = Utils.findRequiredViewAsType(source, R.id.et_re_username, "field 'etReUsername'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_re_userphone, "field 'tvReUserphone' and method 'onViewClicked'");
    target.tvReUserphone = Utils.castView(view, R.id.tv_re_userphone, "field 'tvReUserphone'", TextView.class);
    tvReUserphoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etReUserphone = Utils.findRequiredViewAsType(source, R.id.et_re_userphone, "field 'etReUserphone'", ClearEditText.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_province, "field 'llProvince' and method 'onViewClicked'");
    target.llProvince = Utils.castView(view, R.id.ll_province, "field 'llProvince'", LinearLayout.class);
    llProvinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_address, "field 'tvUserAddress' and method 'onViewClicked'");
    target.tvUserAddress = Utils.castView(view, R.id.tv_user_address, "field 'tvUserAddress'", TextView.class);
    tvUserAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etUserAddress = Utils.findRequiredViewAsType(source, R.id.et_user_address, "field 'etUserAddress'", ClearEditText.class);
    // Like the other five clickable views, a click here lands in the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", RoundImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rlRoom = Utils.findRequiredViewAsType(source, R.id.rl_room, "field 'rlRoom'", RelativeLayout.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", RoundImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'tvActivityName'", TextView.class);
    target.rlGoods = Utils.findRequiredViewAsType(source, R.id.rl_goods, "field 'rlGoods'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamRedemptionActivity target = this.target;
    // A second call finds target already null and fails here rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first marks this binding as used up. The lines below write through the
    // local copy instead.
    this.target = null;

    // With every bound field set to null, the activity no longer holds references into its view
    // hierarchy. Any later read of these fields returns null.
    target.ivLeftBack = null;
    target.toolbarBack = null;
    target.tvToolbarTitle = null;
    target.tvToolbarRight = null;
    target.toolbar = null;
    target.tvName = null;
    target.etName = null;
    target.tvPhone = null;
    target.etPhone = null;
    target.ovRoom = null;
    target.rlvQuestionImg = null;
    target.tvNum = null;
    target.ivEt = null;
    target.etInputContent = null;
    target.tvReUsername = null;
    target.etReUsername = null;
    target.tvReUserphone = null;
    target.etReUserphone = null;
    target.tvProvince = null;
    target.llProvince = null;
    target.tvUserAddress = null;
    target.etUserAddress = null;
    target.tvSubmit = null;
    target.llBtn = null;
    target.ivImg = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.rlRoom = null;
    target.ivGoods = null;
    target.tvGoodsName = null;
    target.tvActivityName = null;
    target.rlGoods = null;

    // Listeners are detached through this object's own copies, because the activity fields were
    // just cleared. Removing the listeners also releases the activity they capture.
    ovRoomView.setOnClickListener(null);
    ovRoomView = null;
    tvReUsernameView.setOnClickListener(null);
    tvReUsernameView = null;
    tvReUserphoneView.setOnClickListener(null);
    tvReUserphoneView = null;
    llProvinceView.setOnClickListener(null);
    llProvinceView = null;
    tvUserAddressView.setOnClickListener(null);
    tvUserAddressView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
