/*
 * Binds the profile screen of UserInfoActivity. It finds 19 views by id and writes them into the
 * activity's fields. Nine of them, the three avatar views, the name, real-name, phone and WeChat
 * rows, the introduction row and the background row, are wired to the activity's onViewClicked,
 * which tells them apart by view id. This clickable set matches the ids listed in the activity's
 * @OnClick annotation. unbind clears the activity fields and all nine listeners in one pass and
 * refuses to run twice.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.OptingView;
import com.norvenex.yuela.widget.YLCircleImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind; a later unbind then throws instead of clearing the fields
   * again.
   */
  private UserInfoActivity target;

  /**
   * Each of the nine View fields below holds a clickable view, so unbind can detach its listener
   * after the matching activity field has been nulled.
   */
  private View tvHeadView;

  private View ivHeadView;

  private View clHeadView;

  private View ovUserNameView;

  private View ovUserRealNameView;

  private View ovUserPhoneView;

  private View ovUserWxView;

  private View rlIntroductionView;

  private View rlBgView;

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // Plain lookups throw, naming the quoted field, if the id is missing or the view has another
    // type. A layout change therefore fails at bind time instead of leaving a null to surface
    // later.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Clickable views take two steps, a find and then a cast, because the raw view is also kept
    // for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_head, "field 'tvHead' and method 'onViewClicked'");
    target.tvHead = Utils.castView(view, R.id.tv_head, "field 'tvHead'", TextView.class);
    tvHeadView = view;
    // tvHead, ivHead and clHead all lead to the same avatar case in onViewClicked. The debouncing
    // listener drops a second tap that comes before the first has been handled, so one quick burst
    // of taps opens one sheet.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_head, "field 'clHead' and method 'onViewClicked'");
    target.clHead = Utils.castView(view, R.id.cl_head, "field 'clHead'", ConstraintLayout.class);
    clHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ov_user_name, "field 'ovUserName' and method 'onViewClicked'");
    target.ovUserName = Utils.castView(view, R.id.ov_user_name, "field 'ovUserName'", OptingView.class);
    ovUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ov_user_real_name, "field 'ovUserRealName' and method 'onViewClicked'");
    target.ovUserRealName = Utils.castView(view, R.id.ov_user_real_name, "field 'ovUserRealName'", OptingView.class);
    ovUserRealNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The phone row gets a listener like the others, but onViewClicked has no case for its id, so
    // tapping it does nothing.
    view = Utils.findRequiredView(source, R.id.ov_user_phone, "field 'ovUserPhone' and method 'onViewClicked'");
    target.ovUserPhone = Utils.castView(view, R.id.ov_user_phone, "field 'ovUserPhone'", OptingView.class);
    ovUserPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ov_user_wx, "field 'ovUserWx' and method 'onViewClicked'");
    target.ovUserWx = Utils.castView(view, R.id.ov_user_wx, "field 'ovUserWx'", OptingView.class);
    ovUserWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
    target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
    target.tvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tvIntroduction'", TextView.class);
    target.ivRow1 = Utils.findRequiredViewAsType(source, R.id.iv_row_1, "field 'ivRow1'", ImageView.class);
    target.ivRow = Utils.findRequiredViewAsType(source, R.id.iv_row, "field 'ivRow'", ImageView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", YLCircleImageView.class);
    // The introduction and background rows are bound after the plain lookups, but the order
    // doesn't matter, since every view comes from the same source.
    view = Utils.findRequiredView(source, R.id.rl_introduction, "field 'rlIntroduction' and method 'onViewClicked'");
    target.rlIntroduction = Utils.castView(view, R.id.rl_introduction, "field 'rlIntroduction'", RelativeLayout.class);
    rlIntroductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bg, "field 'rlBg' and method 'onViewClicked'");
    target.rlBg = Utils.castView(view, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    rlBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // Fails on a second call because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 19 activity fields set in the constructor are nulled here, so the activity no longer
    // holds views from its layout.
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.tvHead = null;
    target.ivHead = null;
    target.clHead = null;
    target.ovUserName = null;
    target.ovUserRealName = null;
    target.ovUserPhone = null;
    target.ovUserWx = null;
    target.ivLeftBack = null;
    target.toolbarBack = null;
    target.tvToolbarRight = null;
    target.tvBrief = null;
    target.tvIntroduction = null;
    target.ivRow1 = null;
    target.ivRow = null;
    target.ivBg = null;
    target.rlIntroduction = null;
    target.rlBg = null;

    // Each anonymous listener holds the captured activity, so clearing them releases that
    // reference from all nine views.
    tvHeadView.setOnClickListener(null);
    tvHeadView = null;
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    clHeadView.setOnClickListener(null);
    clHeadView = null;
    ovUserNameView.setOnClickListener(null);
    ovUserNameView = null;
    ovUserRealNameView.setOnClickListener(null);
    ovUserRealNameView = null;
    ovUserPhoneView.setOnClickListener(null);
    ovUserPhoneView = null;
    ovUserWxView.setOnClickListener(null);
    ovUserWxView = null;
    rlIntroductionView.setOnClickListener(null);
    rlIntroductionView = null;
    rlBgView.setOnClickListener(null);
    rlBgView = null;
  }
}
