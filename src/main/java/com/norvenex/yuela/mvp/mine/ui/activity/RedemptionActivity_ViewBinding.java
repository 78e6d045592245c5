/*
 * Binds the views of a RedemptionActivity layout onto that activity. The constructor looks up each
 * required view in source by id, casts it to the field's widget type and stores it on the
 * activity. For six clickable views it also installs a DebouncingOnClickListener that forwards to
 * target.onViewClicked(View). It keeps the activity and those six views so that unbind can null
 * every field and detach every listener. unbind works once after construction; a second call
 * throws.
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

public class RedemptionActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. unbind sets this to null, and that null is what marks the
   * bindings as already cleared.
   */
  private RedemptionActivity target;

  /**
   * This field and the five below hold the clickable views apart from the activity's fields, so
   * unbind can still reach them after those fields are nulled.
   */
  private View viewOvRoom;

  private View viewTvReUsername;

  private View viewTvReUserphone;

  private View viewLlProvince;

  private View viewTvUserAddress;

  private View viewTvSubmit;

  /**
   * Must run on the UI thread. If a view id is missing from source, or its view has another type,
   * ButterKnife throws, and the quoted description names the field in the error message.
   */
  @UiThread
  public RedemptionActivity_ViewBinding(final RedemptionActivity target, View source) {
    this.target = target;

    // Reused holder for each view that is both a field and a click target, so that one instance is
    // cast, remembered and given a listener.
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
    // The description names both the field and the method, so an error for a missing id points at
    // both bindings.
    view = Utils.findRequiredView(source, R.id.ov_room, "field 'ovRoom' and method 'onViewClicked'");
    target.ovRoom = Utils.castView(view, R.id.ov_room, "field 'ovRoom'", OptingView.class);
    viewOvRoom = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has reset it, so a
    // rapid double tap reaches onViewClicked once. All six listeners pass the clicked view, so the
    // activity tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlvQuestionImg = Utils.findRequiredViewAsType(source, R.id.rlv_question_img, "field 'rlvQuestionImg'", RecyclerView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.ivEt = Utils.findRequiredViewAsType(source, R.id.iv_et, "field 'ivEt'", ImageView.class);
    target.etInputContent = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'etInputContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_re_username, "field 'tvReUsername' and method 'onViewClicked'");
    target.tvReUsername = Utils.castView(view, R.id.tv_re_username, "field 'tvReUsername'", TextView.class);
    viewTvReUsername = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etReUsername = Utils.findRequiredViewAsType(source, R.id.et_re_username, "field 'etReUsername'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_re_userphone, "field 'tvReUserphone' and method 'onViewClicked'");
    target.tvReUserphone = Utils.castView(view, R.id.tv_re_userphone, "field 'tvReUserphone'", TextView.class);
    viewTvReUserphone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etReUserphone = Utils.findRequiredViewAsType(source, R.id.et_re_userphone, "field 'etReUserphone'", ClearEditText.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_province, "field 'llProvince' and method 'onViewClicked'");
    target.llProvince = Utils.castView(view, R.id.ll_province, "field 'llProvince'", LinearLayout.class);
    viewLlProvince = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_address, "field 'tvUserAddress' and method 'onViewClicked'");
    target.tvUserAddress = Utils.castView(view, R.id.tv_user_address, "field 'tvUserAddress'", TextView.class);
    viewTvUserAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etUserAddress = Utils.findRequiredViewAsType(source, R.id.et_user_address, "field 'etUserAddress'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", RoundImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rlRoom = Utils.findRequiredViewAsType(source, R.id.rl_room, "field 'rlRoom'", RelativeLayout.class);
  }

  /**
   * Clears the activity reference first, then nulls every view field so the activity stops holding
   * views. Last, it removes the listeners, whose anonymous classes capture target.
   */
  @Override
  @CallSuper
  public void unbind() {
    RedemptionActivity target = this.target;
    // A second call finds target null and throws here. Without this check it would go on to call
    // setOnClickListener on the already nulled view holders and fail with a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Listeners are removed through the saved View references because the matching activity fields
    // were just nulled. Detaching them drops the listener objects that still reference the
    // activity.
    viewOvRoom.setOnClickListener(null);
    viewOvRoom = null;
    viewTvReUsername.setOnClickListener(null);
    viewTvReUsername = null;
    viewTvReUserphone.setOnClickListener(null);
    viewTvReUserphone = null;
    viewLlProvince.setOnClickListener(null);
    viewLlProvince = null;
    viewTvUserAddress.setOnClickListener(null);
    viewTvUserAddress = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
