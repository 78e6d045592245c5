/*
 * Looks up every view the user page needs inside the given root view, stores each one in a field
 * of the target activity, and routes clicks on seven of them to the activity's single
 * onViewClicked handler. The constructor must run after the activity's layout is in place, because
 * each lookup is a required one that throws when the id is missing or the view has the wrong type.
 * unbind reverses the work. It nulls the activity's fields, detaches the seven click listeners and
 * drops the binding's own view references, and it may run only once per binding.
 */
package com.norvenex.yuela.mvp.note.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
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
import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NoteUserActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; a null value marks a binding that has already been cleared.
   */
  private NoteUserActivity target;

  /**
   * Clickable views are also kept here, apart from the activity's fields, so unbind can still
   * remove their listeners after it has nulled those fields.
   */
  private View attentionNumView;
  private View followedView;
  private View editUserView;
  private View backView;
  private View shareView;
  private View payView;
  private View addNoteView;

  /**
   * Binding order follows the layout ids below; if a layout drops any of them, the screen fails at
   * bind time instead of later with a null field.
   */
  @UiThread
  public NoteUserActivity_ViewBinding(final NoteUserActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is first found untyped so the listener can be set
    // on it, then cast for the activity's field.
    View view;
    target.ivBgUrl = Utils.findRequiredViewAsType(source, R.id.iv_bg_url, "field 'ivBgUrl'", ImageView.class);
    target.ivUserUrl2 = Utils.findRequiredViewAsType(source, R.id.iv_user_url2, "field 'ivUserUrl2'", ImageView.class);
    target.tvUserName2 = Utils.findRequiredViewAsType(source, R.id.tv_user_name2, "field 'tvUserName2'", TextView.class);
    // The description strings appear only in the exception message when the lookup or cast fails.
    view = Utils.findRequiredView(source, R.id.tv_attention_num, "field 'tvAttentionNum' and method 'onViewClicked'");
    target.tvAttentionNum = Utils.castView(view, R.id.tv_attention_num, "field 'tvAttentionNum'", TextView.class);
    attentionNumView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked once. The handler gets the clicked view and must tell the seven views
    // apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_followed, "field 'tvFollowed' and method 'onViewClicked'");
    target.tvFollowed = Utils.castView(view, R.id.tv_followed, "field 'tvFollowed'", TextView.class);
    followedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_user, "field 'tvEditUser' and method 'onViewClicked'");
    target.tvEditUser = Utils.castView(view, R.id.tv_edit_user, "field 'tvEditUser'", TextView.class);
    editUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlHeardUser = Utils.findRequiredViewAsType(source, R.id.rl_heard_user, "field 'rlHeardUser'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivUserUrl = Utils.findRequiredViewAsType(source, R.id.iv_user_url, "field 'ivUserUrl'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.typeTab = Utils.findRequiredViewAsType(source, R.id.type_tab, "field 'typeTab'", XTabLayout.class);
    target.rlvNote = Utils.findRequiredViewAsType(source, R.id.rlv_note, "field 'rlvNote'", RecyclerView.class);
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    target.rlHeard = Utils.findRequiredViewAsType(source, R.id.rl_heard, "field 'rlHeard'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tvIntroduction'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOtherNote = Utils.findRequiredViewAsType(source, R.id.tv_other_note, "field 'tvOtherNote'", TextView.class);
    target.flHead = Utils.findRequiredViewAsType(source, R.id.fl_head, "field 'flHead'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_note, "field 'tvAddNote' and method 'onViewClicked'");
    target.tvAddNote = Utils.castView(view, R.id.tv_add_note, "field 'tvAddNote'", TextView.class);
    addNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  /**
   * Subclasses that override this must call it. A second call throws IllegalStateException,
   * because the first call cleared target.
   */
  @Override
  @CallSuper
  public void unbind() {
    NoteUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before touching anything else makes any repeated call fail at the check
    // above.
    this.target = null;

    // Nulling the activity's fields lets the views be collected even if the activity instance
    // outlives its layout.
    target.ivBgUrl = null;
    target.ivUserUrl2 = null;
    target.tvUserName2 = null;
    target.tvAttentionNum = null;
    target.tvFollowed = null;
    target.tvEditUser = null;
    target.rlHeardUser = null;
    target.ivBack = null;
    target.ivUserUrl = null;
    target.tvUserName = null;
    target.ivShare = null;
    target.appbar = null;
    target.typeTab = null;
    target.rlvNote = null;
    target.rlInfo = null;
    target.rlHeard = null;
    target.toolbar = null;
    target.tvIntroduction = null;
    target.tvPay = null;
    target.tvOtherNote = null;
    target.flHead = null;
    target.tvAddNote = null;
    target.llBtn = null;
    target.smartRefresh = null;

    // Listeners are removed through the saved views because the activity's fields were just
    // nulled. Removing them also drops each anonymous listener's hold on the activity.
    attentionNumView.setOnClickListener(null);
    attentionNumView = null;
    followedView.setOnClickListener(null);
    followedView = null;
    editUserView.setOnClickListener(null);
    editUserView = null;
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    payView.setOnClickListener(null);
    payView = null;
    addNoteView.setOnClickListener(null);
    addNoteView = null;
  }
}
