/*
 * Binds LiveActivity11's annotated fields to views from the activity's layout and routes clicks on
 * the back button and share icon to onViewClicked. Each required view is looked up by id and cast
 * to its field type. unbind clears every field and listener and can run only once.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.norvenex.yuela.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LiveActivity11_ViewBinding implements Unbinder {
  private LiveActivity11 activity;

  /**
   * Views that received click listeners, kept so unbind can remove those listeners.
   */
  private View toolbarBackView;
  private View ivShareView;

  /**
   * Every lookup is required. A missing id or a view of the wrong type makes the Utils helpers
   * throw, and the message names the field.
   */
  @UiThread
  public LiveActivity11_ViewBinding(final LiveActivity11 activity, View source) {
    this.activity = activity;

    activity.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    activity.top = Utils.findRequiredViewAsType(source, androidx.legacy.v4.R.id.top, "field 'top'", RelativeLayout.class);
    activity.ivLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
    View view;
    // One lookup serves both the field and the onViewClicked listener, and the message names both.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    activity.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    toolbarBackView = view;
    // The debouncing listener drops clicks that follow too closely before passing the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    activity.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
    activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.navigationTypeTab = Utils.findRequiredViewAsType(source, R.id.navigation_type_tab, "field 'navigationTypeTab'", XTabLayout.class);
    activity.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    activity.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
    activity.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    activity.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    activity.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  /**
   * Clearing this.activity first makes a second call throw IllegalStateException instead of
   * running the cleanup twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    LiveActivity11 activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.ivBg = null;
    activity.top = null;
    activity.ivLeftBack = null;
    activity.toolbarBack = null;
    activity.tvToolbarTitle = null;
    activity.tvToolbarRight = null;
    activity.toolbar = null;
    activity.navigationTypeTab = null;
    activity.appBar = null;
    activity.rlvList = null;
    activity.smartRefresh = null;
    activity.ivShare = null;
    activity.coordinatorLayout = null;
    activity.llContent = null;

    // Removes the listeners, which hold the activity, before the stored views are dropped.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}
