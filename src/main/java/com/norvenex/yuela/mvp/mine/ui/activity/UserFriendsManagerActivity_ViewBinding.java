/*
 * Looks up the views of the UserFriendsManagerActivity layout by id, stores each in the activity's
 * fields, and sends clicks on the back icon, the message text and the user card to the activity's
 * one onViewClicked handler. The constructor does every lookup at once, so the activity's view
 * fields can be used only after it returns and until unbind runs. unbind undoes this work: it
 * drops the target, nulls each field it set and detaches the three click listeners. A second call
 * to unbind throws.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.ClearEditText;
import com.norvenex.yuela.widget.groupedadapter.StickyHeaderLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class UserFriendsManagerActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the binding as already released, so any later
   * unbind throws.
   */
  private UserFriendsManagerActivity target;

  /**
   * Kept apart from target.ivBack so that unbind can still reach the view to remove its listener
   * after the activity fields are nulled; the next two fields follow the same rule.
   */
  private View ivBackView;

  private View tvMessageView;

  private View clUserView;

  @UiThread
  public UserFriendsManagerActivity_ViewBinding(final UserFriendsManagerActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout has no such id, and castView throws when the view
    // has another type. The description string names both the field and the handler, so the error
    // message shows which binding failed.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a second tap that comes in before the first has been handled,
    // so a fast double tap on back runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage' and method 'onViewClicked'");
    target.tvMessage = Utils.castView(view, R.id.tv_message, "field 'tvMessage'", TextView.class);
    tvMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and type-checked in one call, and only the activity
    // field keeps them.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.lSearch = Utils.findRequiredViewAsType(source, R.id.l_search, "field 'lSearch'", LinearLayout.class);
    target.tvNewNum = Utils.findRequiredViewAsType(source, R.id.tv_new_num, "field 'tvNewNum'", TextView.class);
    target.tvFriendNum = Utils.findRequiredViewAsType(source, R.id.tv_friend_num, "field 'tvFriendNum'", TextView.class);
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvReferrer = Utils.findRequiredViewAsType(source, R.id.tv_referrer, "field 'tvReferrer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_user, "field 'clUser' and method 'onViewClicked'");
    target.clUser = Utils.castView(view, R.id.cl_user, "field 'clUser'", ConstraintLayout.class);
    clUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSelectGrouping = Utils.findRequiredViewAsType(source, R.id.tv_select_grouping, "field 'tvSelectGrouping'", TextView.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlvList, "field 'rlvList'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.shl = Utils.findRequiredViewAsType(source, R.id.shl, "field 'shl'", StickyHeaderLayout.class);
    target.rlvState = Utils.findRequiredViewAsType(source, R.id.rlv_state, "field 'rlvState'", RecyclerView.class);
    target.ivTip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'ivTip'", ImageView.class);
    target.rlStateLayout = Utils.findRequiredViewAsType(source, R.id.rl_state_layout, "field 'rlStateLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local before the field is cleared, so the activity's fields can
    // still be nulled while the binding already counts as released.
    UserFriendsManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvMessage = null;
    target.etSearch = null;
    target.lSearch = null;
    target.tvNewNum = null;
    target.tvFriendNum = null;
    target.ivUserHead = null;
    target.tvUserName = null;
    target.tvReferrer = null;
    target.clUser = null;
    target.tvSelectGrouping = null;
    target.llHead = null;
    target.toolbarLayout = null;
    target.appBar = null;
    target.rlvList = null;
    target.smartRefresh = null;
    target.shl = null;
    target.rlvState = null;
    target.ivTip = null;
    target.rlStateLayout = null;

    // Each anonymous listener holds the activity through the captured target, so removing the
    // listeners stops these views from keeping a destroyed activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvMessageView.setOnClickListener(null);
    tvMessageView = null;
    clUserView.setOnClickListener(null);
    clUserView = null;
  }
}
