/*
 * Looks up each required child of the given root view by resource id and stores it in the matching
 * field of the LiveActivity. It also wires the back and share views so that their clicks reach the
 * activity's onViewClicked. The constructor does every lookup at once on the UI thread, and unbind
 * later reverses it by nulling those fields and removing the two click listeners. The two
 * clickable views are also held in this class, because unbind must still reach them after it has
 * cleared the activity's fields.
 */
package com.norvenex.yuela.mvp.home.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.norvenex.yuela.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LiveActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It stays non-null from construction until unbind clears it, and that
   * cleared value is how a second unbind call is detected.
   */
  private LiveActivity target;

  /**
   * Kept only so unbind can remove the listener after it has nulled the activity's ivBack field.
   */
  private View viewIvBack;

  private View viewIvShare;

  @UiThread
  public LiveActivity_ViewBinding(final LiveActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is fetched untyped first so the same reference can
    // be cast into the activity field and also kept for listener removal.
    View view;
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    // Throws, with a message naming this field and method, if the layout has no view with this id,
    // instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener ignores further clicks on any debounced view until a reset posted to
    // the main thread runs, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.navigationTypeTab = Utils.findRequiredViewAsType(source, R.id.tab_type_navigation, "field 'navigationTypeTab'", XTabLayout.class);
    target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveActivity target = this.target;
    // A second call ends here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.rlBack = null;
    target.navigationTypeTab = null;
    target.rlvList = null;
    target.smartRefresh = null;
    target.top = null;
    target.ivShare = null;
    target.llContent = null;

    // The listeners capture the activity, so they are detached before the references are dropped;
    // otherwise these views would keep the activity reachable.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
  }
}
