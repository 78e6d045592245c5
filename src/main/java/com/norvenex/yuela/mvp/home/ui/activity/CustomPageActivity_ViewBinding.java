/*
 * Binds every view field of a CustomPageActivity by id and routes the clicks of the back button
 * and search box to its onViewClicked. unbind reverses all of it. It keeps the target and the two
 * clickable views so that unbind can null the fields and detach the listeners it set.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RoundLinesIndicator;

/**
 * Binds the views of one CustomPageActivity (its @BindView fields) and routes the clicks of its @OnClick
 * views, in the shape ButterKnife generates (hand-written: no annotation processor runs here).
 */
public class CustomPageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, and that is how a second unbind is detected.
   */
  private CustomPageActivity target;
  /**
   * The back-button and search views are kept so unbind can remove their click listeners, which
   * capture the target.
   */
  private View viewiv_left_back;
  private View viewet_search;

  /**
   * Runs on the UI thread, after the layout holding all these ids has been set.
   */
  @UiThread
  public CustomPageActivity_ViewBinding(final CustomPageActivity target, View source) {
    this.target = target;
    View view;
    // Each required lookup fails with an exception if the id is missing or the view has another
    // type. The description string names the field in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.ivToolbarTitle = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_title, "field 'ivToolbarTitle'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_share, "field 'ivShare'", ImageView.class);
    target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", RoundLinesIndicator.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.nestScrollView, "field 'scrollView'", NestedScrollView.class);
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", RelativeLayout.class);
    target.llCustom = Utils.findRequiredViewAsType(source, R.id.ll_custom, "field 'llCustom'", LinearLayout.class);
    // The back button and search box are looked up as plain Views first, so the same reference can
    // take a listener and be kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_left_back, "field 'ivLeftBack' and method 'onViewClicked'");
    target.ivLeftBack = Utils.castView(view, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
    viewiv_left_back = view;
    // The debouncing listener ignores a click that arrives before the previous click has been
    // handled. The clicked view is passed through, so one handler can tell the back button from
    // the search box.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.tool_bar_back, "field 'toolbarBack'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    viewet_search = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.rlvCustom = Utils.findRequiredViewAsType(source, R.id.rlv_custom, "field 'rlvCustom'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomPageActivity target = this.target;
    // A second call throws instead of silently passing, because the target reference was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so even if a later step throws, the binding counts
    // as released.
    this.target = null;

    // Nulling every bound field lets the activity drop its references to views of the destroyed
    // layout.
    target.toolbar = null;
    target.tvToolbarTitle = null;
    target.ivToolbarTitle = null;
    target.ivShare = null;
    target.tvToolbarRight = null;
    target.srlRefresh = null;
    target.rlv = null;
    target.banner = null;
    target.indicator = null;
    target.ivBg = null;
    target.scrollView = null;
    target.flLayout = null;
    target.llCustom = null;
    target.ivLeftBack = null;
    target.toolbarBack = null;
    target.etSearch = null;
    target.llSearch = null;
    target.rlvCustom = null;

    // The listeners are detached and the views forgotten, because each anonymous listener holds
    // the target and would keep it reachable.
    viewiv_left_back.setOnClickListener(null);
    viewiv_left_back = null;
    viewet_search.setOnClickListener(null);
    viewet_search = null;
  }
}
