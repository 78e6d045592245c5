/*
 * Holds one HomeFragment11 and its clickable views from construction until unbind. The constructor
 * looks up each view by id in the source view, casts it to the field's type and stores it on the
 * fragment; five of them also get a DebouncingOnClickListener that forwards the click to
 * onViewClicked. unbind clears the fragment's fields, removes those listeners and may run only
 * once per binding.
 */
package com.norvenex.yuela.mvp.home.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
 * Binds the views of one HomeFragment11 (its @BindView fields) and routes the clicks of its @OnClick
 * views, in the shape ButterKnife generates (hand-written: no annotation processor runs here).
 */
public class HomeFragment11_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null is what makes a second unbind
   * throw.
   */
  private HomeFragment11 target;
  /**
   * The five views given click listeners, kept so unbind can remove their listeners.
   */
  private View viewiv_user_head;
  private View viewtv_message;
  private View viewet_search;
  private View viewtv_top;
  private View viewll_float11_back;

  @UiThread
  public HomeFragment11_ViewBinding(final HomeFragment11 target, View source) {
    this.target = target;
    View view;
    // If the id is missing, findRequiredView fails, and this text, naming the field and the
    // method, goes into its error.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    // castView checks that the view is a ClearEditText before it is stored on the fragment.
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    viewet_search = view;
    // All five clickable views call the same onViewClicked; the fragment tells them apart by the
    // view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click are found and cast in a single call.
    target.lSearch = Utils.findRequiredViewAsType(source, R.id.l_search, "field 'lSearch'", LinearLayout.class);
    target.rlvHome = Utils.findRequiredViewAsType(source, R.id.rlv_home, "field 'rlvHome'", RecyclerView.class);
    target.rlvEntrance = Utils.findRequiredViewAsType(source, R.id.rlv_entrance, "field 'rlvEntrance'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'ivUserHead' and method 'onViewClicked'");
    target.ivUserHead = Utils.castView(view, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    viewiv_user_head = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage' and method 'onViewClicked'");
    target.tvMessage = Utils.castView(view, R.id.tv_message, "field 'tvMessage'", TextView.class);
    viewtv_message = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top, "field 'tvTop' and method 'onViewClicked'");
    target.tvTop = Utils.castView(view, R.id.tv_top, "field 'tvTop'", TextView.class);
    viewtv_top = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homeBannerBg = Utils.findRequiredViewAsType(source, R.id.home_banner_bg, "field 'homeBannerBg'", ImageView.class);
    target.ivBtn = Utils.findRequiredViewAsType(source, R.id.iv_btn, "field 'ivBtn'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.timeTab = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'timeTab'", TabLayout.class);
    // This lookup and a few later ones pass the id as a number instead of an R.id name; they are
    // found and cast in the same way.
    target.llShare = Utils.findRequiredViewAsType(source, 2131231468, "field 'llShare'", LinearLayout.class);
    target.rlFloat11 = Utils.findRequiredViewAsType(source, R.id.rlFloat11, "field 'rlFloat11'", RelativeLayout.class);
    target.rlvFloat11 = Utils.findRequiredViewAsType(source, 2131231909, "field 'rlvFloat11'", RecyclerView.class);
    target.llFloat11 = Utils.findRequiredViewAsType(source, R.id.ll_float11, "field 'llFloat11'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_float11_back, "field 'llFloat11Back' and method 'onViewClicked'");
    target.llFloat11Back = Utils.castView(view, R.id.ll_float11_back, "field 'llFloat11Back'", LinearLayout.class);
    viewll_float11_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFloatGoTop = Utils.findRequiredViewAsType(source, R.id.iv_float_go_top, "field 'ivFloatGoTop'", ImageView.class);
    target.ivFloatPutAway = Utils.findRequiredViewAsType(source, 2131231215, "field 'ivFloatPutAway'", ImageView.class);
    target.ivFloatShare = Utils.findRequiredViewAsType(source, 2131231216, "field 'ivFloatShare'", ImageView.class);
    target.ivFloatTop = Utils.findRequiredViewAsType(source, 2131231217, "field 'ivFloatTop'", ImageView.class);
    target.llFloatIn = Utils.findRequiredViewAsType(source, 2131231411, "field 'llFloatIn'", LinearLayout.class);
    target.llFloatOut = Utils.findRequiredViewAsType(source, 2131231412, "field 'llFloatOut'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment11 target = this.target;
    // A second unbind throws rather than touching an already cleared fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so even if a later step throws, the binding counts as unbound.
    this.target = null;

    // After unbind the fragment holds no views, so any later use of these fields finds null.
    target.etSearch = null;
    target.lSearch = null;
    target.rlvHome = null;
    target.rlvEntrance = null;
    target.srlRefresh = null;
    target.ivShare = null;
    target.ivUserHead = null;
    target.tvMessage = null;
    target.tvTop = null;
    target.homeBannerBg = null;
    target.ivBtn = null;
    target.scrollView = null;
    target.timeTab = null;
    target.llShare = null;
    target.rlFloat11 = null;
    target.rlvFloat11 = null;
    target.llFloat11 = null;
    target.llFloat11Back = null;
    target.ivFloatGoTop = null;
    target.ivFloatPutAway = null;
    target.ivFloatShare = null;
    target.ivFloatTop = null;
    target.llFloatIn = null;
    target.llFloatOut = null;

    // Removing the listeners drops the references to the fragment that the anonymous listeners
    // still hold.
    viewiv_user_head.setOnClickListener(null);
    viewiv_user_head = null;
    viewtv_message.setOnClickListener(null);
    viewtv_message = null;
    viewet_search.setOnClickListener(null);
    viewet_search = null;
    viewtv_top.setOnClickListener(null);
    viewtv_top = null;
    viewll_float11_back.setOnClickListener(null);
    viewll_float11_back = null;
  }
}
