/*
 * Binds the views of a PaySuccessActivity layout to its fields and sends clicks on four of them to
 * the activity's single onViewClicked handler. The constructor looks up each view by id in the
 * given root and casts it to the field's declared type. It also keeps a private reference to each
 * clickable view so that unbind can later detach its listener. unbind works once after
 * construction: it clears the target first, so a second call throws instead of touching cleared
 * state.
 */
package com.norvenex.yuela.mvp.home.ui.activity;

import android.view.View;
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

public class PaySuccessActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind and is null afterwards, which is how unbind detects a repeated
   * call.
   */
  private PaySuccessActivity target;

  /**
   * Kept only so unbind can remove the click listener; the other three View fields serve the same
   * purpose for their views.
   */
  private View tvLookOrderView;

  private View tvGoHomeView;

  private View tvShareMoreView;

  private View tvOaFollowView;

  /**
   * Must run on the UI thread. Every lookup is required, so a view missing from source makes Utils
   * throw rather than leave the field null, and the quoted description appears only in that
   * exception's message.
   */
  @UiThread
  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    target.ivLeftBack = Utils.findRequiredViewAsType(source, 2131231236, "field 'ivLeftBack'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, 2131232144, "field 'toolbarBack'", LinearLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, 2131232577, "field 'tvToolbarTitle'", TextView.class);
    target.tvToolbarRight = Utils.findRequiredViewAsType(source, 2131232576, "field 'tvToolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, 2131232142, "field 'toolbar'", Toolbar.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, 2131232438, "field 'tvPayType'", TextView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, 2131231424, "field 'llLayout'", LinearLayout.class);
    target.tvGold = Utils.findRequiredViewAsType(source, 2131232315, "field 'tvGold'", TextView.class);
    // A clickable view is found as a plain View, cast into its typed field, stored raw for unbind,
    // and then given a debouncing listener.
    view = Utils.findRequiredView(source, 2131232375, "field 'tvLookOrder' and method 'onViewClicked'");
    target.tvLookOrder = Utils.castView(view, 2131232375, "field 'tvLookOrder'", TextView.class);
    tvLookOrderView = view;
    // DebouncingOnClickListener ignores repeat clicks until the main thread has run its posted
    // re-enable, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the same method with the clicked view, so the activity must tell
        // them apart by view id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131232312, "field 'tvGoHome' and method 'onViewClicked'");
    target.tvGoHome = Utils.castView(view, 2131232312, "field 'tvGoHome'", TextView.class);
    tvGoHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llLayout2 = Utils.findRequiredViewAsType(source, 2131231425, "field 'llLayout2'", LinearLayout.class);
    target.rlvShareProduct = Utils.findRequiredViewAsType(source, 2131231943, "field 'rlvShareProduct'", RecyclerView.class);
    view = Utils.findRequiredView(source, 2131232526, "field 'tvShareMore' and method 'onViewClicked'");
    target.tvShareMore = Utils.castView(view, 2131232526, "field 'tvShareMore'", TextView.class);
    tvShareMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llShare = Utils.findRequiredViewAsType(source, 2131231468, "field 'llShare'", LinearLayout.class);
    target.ivOaLogo = Utils.findRequiredViewAsType(source, 2131231257, "field 'ivOaLogo'", ImageView.class);
    target.tvOaName = Utils.findRequiredViewAsType(source, 2131232419, "field 'tvOaName'", TextView.class);
    target.tvOaDescription = Utils.findRequiredViewAsType(source, 2131232417, "field 'tvOaDescription'", TextView.class);
    target.tvOaTag = Utils.findRequiredViewAsType(source, 2131232420, "field 'tvOaTag'", TextView.class);
    view = Utils.findRequiredView(source, 2131232418, "field 'tvOaFollow' and method 'onViewClicked'");
    target.tvOaFollow = Utils.castView(view, 2131232418, "field 'tvOaFollow'", TextView.class);
    tvOaFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlOa = Utils.findRequiredViewAsType(source, 2131231868, "field 'rlOa'", RelativeLayout.class);
    target.rlvList = Utils.findRequiredViewAsType(source, 2131231919, "field 'rlvList'", RecyclerView.class);
    target.llLive = Utils.findRequiredViewAsType(source, 2131231428, "field 'llLive'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local before clearing the field, so the nulling below still has an
    // object to work on.
    PaySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views so the old view tree is not kept alive
    // through these fields.
    target.ivLeftBack = null;
    target.toolbarBack = null;
    target.tvToolbarTitle = null;
    target.tvToolbarRight = null;
    target.toolbar = null;
    target.tvPayType = null;
    target.llLayout = null;
    target.tvGold = null;
    target.tvLookOrder = null;
    target.tvGoHome = null;
    target.llLayout2 = null;
    target.rlvShareProduct = null;
    target.tvShareMore = null;
    target.llShare = null;
    target.ivOaLogo = null;
    target.tvOaName = null;
    target.tvOaDescription = null;
    target.tvOaTag = null;
    target.tvOaFollow = null;
    target.rlOa = null;
    target.rlvList = null;
    target.llLive = null;

    // Each listener captured the final target parameter, so detaching the listeners also breaks
    // the views' link back to the activity.
    tvLookOrderView.setOnClickListener(null);
    tvLookOrderView = null;
    tvGoHomeView.setOnClickListener(null);
    tvGoHomeView = null;
    tvShareMoreView.setOnClickListener(null);
    tvShareMoreView = null;
    tvOaFollowView.setOnClickListener(null);
    tvOaFollowView = null;
  }
}
