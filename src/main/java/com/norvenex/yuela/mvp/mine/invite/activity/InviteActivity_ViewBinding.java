/*
 * Connects InviteActivity's fields to its layout views and sends clicks on four of them to the
 * activity's OnClick. The constructor looks each view up by id in source and fails if it is
 * missing or has the wrong type. For each clickable view it also keeps its own reference, so
 * unbind can detach the listener after the activity's fields are gone. unbind clears the fields,
 * removes the four listeners and drops target; a second call throws IllegalStateException.
 */
package com.norvenex.yuela.mvp.mine.invite.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;

public class InviteActivity_ViewBinding<T extends InviteActivity> implements Unbinder {
  protected T target;

  /**
   * These four references outlive the target's fields, which unbind nulls before it removes the
   * listeners.
   */
  private View viewInviteFans;

  private View viewInvitePlus;

  private View viewLlFans;

  private View viewLlPlus;

  @UiThread
  public InviteActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.topToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'topToolbar'", BlackStyleBackTitleBar.class);
    // The untyped View is kept for the listener, and castView gives the typed field. The
    // description string names both uses in the failure message.
    view = Utils.findRequiredView(source, R.id.invite_fans, "field 'inviteFans' and method 'OnClick'");
    target.inviteFans = Utils.castView(view, R.id.invite_fans, "field 'inviteFans'", TextView.class);
    viewInviteFans = view;
    // The debouncing listener filters out repeated clicks arriving in quick succession, so a fast
    // double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view; OnClick switches on its id to choose the action.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_plus, "field 'invitePlus' and method 'OnClick'");
    target.invitePlus = Utils.castView(view, R.id.invite_plus, "field 'invitePlus'", TextView.class);
    viewInvitePlus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views without a click handler are found and cast in one step and need no extra reference.
    target.tvFansNumber = Utils.findRequiredViewAsType(source, R.id.tv_fans_number, "field 'tvFansNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fans, "field 'llFans' and method 'OnClick'");
    target.llFans = Utils.castView(view, R.id.ll_fans, "field 'llFans'", LinearLayout.class);
    viewLlFans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvPlusNumber = Utils.findRequiredViewAsType(source, R.id.tv_plus_number, "field 'tvPlusNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_plus, "field 'llPlus' and method 'OnClick'");
    target.llPlus = Utils.castView(view, R.id.ll_plus, "field 'llPlus'", LinearLayout.class);
    viewLlPlus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvInviteTrain = Utils.findRequiredViewAsType(source, R.id.tv_invite_train, "field 'tvInviteTrain'", TextView.class);
    target.tvPlus = Utils.findRequiredViewAsType(source, R.id.tv_plus, "field 'tvPlus'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, because target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topToolbar = null;
    target.inviteFans = null;
    target.invitePlus = null;
    target.tvFansNumber = null;
    target.llFans = null;
    target.tvPlusNumber = null;
    target.llPlus = null;
    target.tvMoney = null;
    target.tvInviteTrain = null;
    target.tvPlus = null;
    target.tvFans = null;

    // Removing each listener breaks the link from the view back to the activity held by the
    // anonymous listener.
    viewInviteFans.setOnClickListener(null);
    viewInviteFans = null;
    viewInvitePlus.setOnClickListener(null);
    viewInvitePlus = null;
    viewLlFans.setOnClickListener(null);
    viewLlFans = null;
    viewLlPlus.setOnClickListener(null);
    viewLlPlus = null;

    // Cleared last so that any later unbind trips the guard above.
    this.target = null;
  }
}
