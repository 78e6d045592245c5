/*
 * ButterKnife binding for PinTuanActivity. The constructor looks up every view by id in the source
 * view, casts it into the matching activity field, and attaches debounced click listeners that
 * forward to target.OnClick. unbind reverses this by nulling the fields, detaching the listeners
 * and dropping the target. A second call to unbind throws.
 */
package com.norvenex.yuela.mvp.pintuan.activity;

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
import com.github.ielse.imagewatcher.ImageWatcher;

public class PinTuanActivity_ViewBinding<T extends PinTuanActivity> implements Unbinder {
  /**
   * Set to null at the end of unbind, which serves as the marker that the bindings are already
   * cleared.
   */
  protected T target;

  /**
   * Each clickable view is kept here so unbind can remove its listener, even for views such as
   * l_buy1 and l_share that have no field in the activity.
   */
  private View lBuyView;

  private View ivBackView;

  private View ivHomeView;

  private View ivShareView;

  private View btnKfView;

  private View ivCartView;

  private View lBuy1View;

  private View lShareView;

  @UiThread
  public PinTuanActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.l_buy, "field 'lBuy' and method 'OnClick'");
    target.lBuy = Utils.castView(view, R.id.l_buy, "field 'lBuy'", LinearLayout.class);
    lBuyView = view;
    // DebouncingOnClickListener drops a second click that comes before the first has been
    // dispatched, so a quick double tap reaches OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These views are bound without listeners because OnClick does not handle their ids.
    target.lShareBuy = Utils.findRequiredViewAsType(source, R.id.l_share_buy, "field 'lShareBuy'", LinearLayout.class);
    target.textViewBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'textViewBuy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home, "field 'ivHome' and method 'OnClick'");
    target.ivHome = Utils.castView(view, R.id.iv_home, "field 'ivHome'", ImageView.class);
    ivHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'OnClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_kf, "field 'btnKf' and method 'OnClick'");
    target.btnKf = Utils.castView(view, R.id.btn_kf, "field 'btnKf'", Button.class);
    btnKfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_goods_detail, "field 'recyclerView'", RecyclerView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.l_top, "field 'layoutTop'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.empty_vp, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_cart, "field 'ivCart' and method 'OnClick'");
    target.ivCart = Utils.castView(view, R.id.iv_cart, "field 'ivCart'", ImageView.class);
    ivCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Bound as a plain View with no cast, matching the field's View type.
    target.layout = Utils.findRequiredView(source, R.id.layout_buy, "field 'layout'");
    target.textViewShareMoney = Utils.findRequiredViewAsType(source, R.id.tv_share_money, "field 'textViewShareMoney'", TextView.class);
    target.textViewBuyMoney = Utils.findRequiredViewAsType(source, R.id.tv_buy_money, "field 'textViewBuyMoney'", TextView.class);
    target.vImageWatcher = Utils.findRequiredViewAsType(source, R.id.v_image_watcher, "field 'vImageWatcher'", ImageWatcher.class);
    // Only the listener is bound here, because the activity has no field for l_buy1. l_share,
    // bound next, is handled the same way.
    view = Utils.findRequiredView(source, R.id.l_buy1, "method 'OnClick'");
    lBuy1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.l_share, "method 'OnClick'");
    lShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the activity's references to the views, and every getter in the
    // activity returns null afterwards.
    target.lBuy = null;
    target.lShareBuy = null;
    target.textViewBuy = null;
    target.ivBack = null;
    target.ivHome = null;
    target.ivShare = null;
    target.btnKf = null;
    target.recyclerView = null;
    target.layoutTop = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.ivCart = null;
    target.layout = null;
    target.textViewShareMoney = null;
    target.textViewBuyMoney = null;
    target.vImageWatcher = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // listeners that capture the activity.
    lBuyView.setOnClickListener(null);
    lBuyView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivHomeView.setOnClickListener(null);
    ivHomeView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    btnKfView.setOnClickListener(null);
    btnKfView = null;
    ivCartView.setOnClickListener(null);
    ivCartView = null;
    lBuy1View.setOnClickListener(null);
    lBuy1View = null;
    lShareView.setOnClickListener(null);
    lShareView = null;

    this.target = null;
  }
}
