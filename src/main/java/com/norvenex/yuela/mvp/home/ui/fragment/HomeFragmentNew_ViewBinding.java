/*
 * Wires one HomeFragmentNew to its layout. The constructor looks up sixteen views under source,
 * casts each one to its field type and stores it on the fragment. Four of them (ivUserHead,
 * tvMessage, etSearch, tvTop) also get a debounced listener that forwards to the fragment's single
 * onViewClicked. unbind reverses this: it nulls every field, then detaches the four listeners, and
 * it may run only once per binding. The constructor is annotated to run on the UI thread.
 */
package com.norvenex.yuela.mvp.home.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.tabs.TabLayout;
import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the views of one HomeFragmentNew (its @BindView fields) and routes the clicks of its @OnClick
 * views, in the shape ButterKnife generates (hand-written: no annotation processor runs here).
 */
public class HomeFragmentNew_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; null here means the bindings are already
   * gone.
   */
  private HomeFragmentNew target;
  /**
   * The four clickable views are kept here, apart from the fragment's fields, so unbind can still
   * reach them to remove their listeners after it has nulled the fields.
   */
  private View viewivUserHead;
  private View viewtvMessage;
  private View viewetSearch;
  private View viewtvTop;

  @UiThread
  public HomeFragmentNew_ViewBinding(final HomeFragmentNew target, View source) {
    this.target = target;
    View view;
    // The description names both the field and the method, so a missing ivUserHead id fails with a
    // message naming both. findRequiredView throws instead of returning null, so every field is
    // non-null once the constructor returns.
    view = Utils.findRequiredView(source, R.id.ivUserHead, "field 'ivUserHead' and method 'onViewClicked'");
    target.ivUserHead = Utils.castView(view, R.id.ivUserHead, "field 'ivUserHead'", ImageView.class);
    viewivUserHead = view;
    // Each listener captures target, so the views keep the fragment reachable until unbind clears
    // them. The debouncing base drops a repeat click that arrives before it re-enables itself. All
    // four clicks reach the same onViewClicked, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMessage, "field 'tvMessage' and method 'onViewClicked'");
    target.tvMessage = Utils.castView(view, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    viewtvMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.etSearch, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.etSearch, "field 'etSearch'", ClearEditText.class);
    viewetSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call and are not kept by the
    // binding.
    target.lSearch = Utils.findRequiredViewAsType(source, R.id.l_search, "field 'lSearch'", LinearLayout.class);
    target.rlvHome = Utils.findRequiredViewAsType(source, R.id.rlvHome, "field 'rlvHome'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srlRefresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tvTop, "field 'tvTop' and method 'onViewClicked'");
    target.tvTop = Utils.castView(view, R.id.tvTop, "field 'tvTop'", TextView.class);
    viewtvTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.homeBannerBg = Utils.findRequiredViewAsType(source, R.id.home_banner_bg, "field 'homeBannerBg'", ImageView.class);
    target.rlvTime = Utils.findRequiredViewAsType(source, R.id.rlv_time, "field 'rlvTime'", RecyclerView.class);
    target.timeTab = Utils.findRequiredViewAsType(source, R.id.time_tab, "field 'timeTab'", TabLayout.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.llTime, "field 'llTime'", LinearLayout.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    target.ivBtn = Utils.findRequiredViewAsType(source, R.id.iv_btn, "field 'ivBtn'", ImageView.class);
    target.rlvEntrance = Utils.findRequiredViewAsType(source, R.id.rlv_entrance, "field 'rlvEntrance'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragmentNew target = this.target;
    // A second unbind fails here because the first one nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserHead = null;
    target.tvMessage = null;
    target.etSearch = null;
    target.lSearch = null;
    target.rlvHome = null;
    target.srlRefresh = null;
    target.tvTop = null;
    target.scrollView = null;
    target.homeBannerBg = null;
    target.rlvTime = null;
    target.timeTab = null;
    target.llTime = null;
    target.ivShare = null;
    target.llShare = null;
    target.ivBtn = null;
    target.rlvEntrance = null;

    // Removing the listeners drops their captured reference to the fragment. This runs after the
    // fields are nulled, so it uses the binding's own saved views rather than target's.
    viewivUserHead.setOnClickListener(null);
    viewivUserHead = null;
    viewtvMessage.setOnClickListener(null);
    viewtvMessage = null;
    viewetSearch.setOnClickListener(null);
    viewetSearch = null;
    viewtvTop.setOnClickListener(null);
    viewtvTop = null;
  }
}
