/*
 * Connects GiftDetailActivity's fields to the views of the inflated layout and routes eight
 * clickable views to its OnClick method. The constructor finds each id under source and fails with
 * a message naming the field or method if a required view is missing or has the wrong type. It
 * also keeps its own references to the clicked views. unbind reverses this: it nulls the
 * activity's fields, detaches the click listeners and drops the target. After that, a second
 * unbind throws.
 */
package com.norvenex.yuela.mvp.gift.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.flyco.tablayout.SlidingTabLayout;

public class GiftDetailActivity_ViewBinding<T extends GiftDetailActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses a null value here to detect that it has
   * already run.
   */
  protected T target;

  /**
   * The eight click-target views are kept privately so that unbind can remove their listeners.
   * Four of them (btn_kf, btn_cart, l_see_other, l_buy_share) have no field on the activity, so
   * this is the only reference to them.
   */
  private View ivBackView;

  private View ivShareView;

  private View buyNowView;

  private View ivCartView;

  private View btnKfView;

  private View btnCartView;

  private View lSeeOtherView;

  private View lBuyShareView;

  @UiThread
  public GiftDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws if rv_goods_detail is absent from source or is not a RecyclerView. The quoted string
    // only names the field in that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_goods_detail, "field 'recyclerView'", RecyclerView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.l_top, "field 'layoutTop'", RelativeLayout.class);
    View view;
    // Views that are both a field and a click target are looked up once. The same view is then
    // cast into the field, kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been posted back
    // to the main thread. A quick double tap therefore reaches OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'OnClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.empty_vp, "field 'viewPager'", ViewPager.class);
    target.buttonAdd = Utils.findRequiredViewAsType(source, R.id.btn_add_car, "field 'buttonAdd'", Button.class);
    view = Utils.findRequiredView(source, R.id.btn_buy_now, "field 'buttonBuy' and method 'OnClick'");
    target.buttonBuy = Utils.castView(view, R.id.btn_buy_now, "field 'buttonBuy'", Button.class);
    buyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.buttonUnNormal = Utils.findRequiredViewAsType(source, R.id.btn_un_normal, "field 'buttonUnNormal'", Button.class);
    // layout is declared as a plain View, so it is found without the type check that the other
    // fields get.
    target.layout = Utils.findRequiredView(source, R.id.layout_buy, "field 'layout'");
    view = Utils.findRequiredView(source, R.id.iv_cart, "field 'ivCart' and method 'OnClick'");
    target.ivCart = Utils.castView(view, R.id.iv_cart, "field 'ivCart'", ImageView.class);
    ivCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvShareBuy = Utils.findRequiredViewAsType(source, R.id.tv_share_buy, "field 'tvShareBuy'", TextView.class);
    target.lInvite = Utils.findRequiredViewAsType(source, R.id.l_invite, "field 'lInvite'", LinearLayout.class);
    target.ivDisplay = Utils.findRequiredViewAsType(source, R.id.iv_display, "field 'ivDisplay'", ImageView.class);
    target.tvInviteTips = Utils.findRequiredViewAsType(source, R.id.tv_invite_tips, "field 'tvInviteTips'", TextView.class);
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    // btn_kf is only a click target. The message names the method alone, and no activity field is
    // set.
    view = Utils.findRequiredView(source, R.id.btn_kf, "method 'OnClick'");
    btnKfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cart, "method 'OnClick'");
    btnCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.l_see_other, "method 'OnClick'");
    lSeeOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.l_buy_share, "method 'OnClick'");
    lBuyShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails here because the target was set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields leaves the activity holding null after unbind instead of views from the
    // old layout.
    target.recyclerView = null;
    target.layoutTop = null;
    target.ivBack = null;
    target.ivHome = null;
    target.ivShare = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.buttonAdd = null;
    target.buttonBuy = null;
    target.buttonUnNormal = null;
    target.layout = null;
    target.ivCart = null;
    target.tvShareBuy = null;
    target.lInvite = null;
    target.ivDisplay = null;
    target.tvInviteTips = null;
    target.tvInviteCode = null;

    // The anonymous listeners capture target, so a view that kept its listener would keep the
    // activity reachable. Each one is detached before its reference is dropped.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    buyNowView.setOnClickListener(null);
    buyNowView = null;
    ivCartView.setOnClickListener(null);
    ivCartView = null;
    btnKfView.setOnClickListener(null);
    btnKfView = null;
    btnCartView.setOnClickListener(null);
    btnCartView = null;
    lSeeOtherView.setOnClickListener(null);
    lSeeOtherView = null;
    lBuyShareView.setOnClickListener(null);
    lBuyShareView = null;

    // Cleared last, so that the guard at the top of unbind rejects any later call.
    this.target = null;
  }
}
