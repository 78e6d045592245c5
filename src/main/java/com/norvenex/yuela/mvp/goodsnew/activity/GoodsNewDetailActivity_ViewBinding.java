/*
 * Binds GoodsNewDetailActivity's views with ButterKnife. The constructor looks up each view id in
 * source, casts it into the matching activity field and, for the seven ids named in @OnClick,
 * attaches a DebouncingOnClickListener that forwards to target.OnClick. Those seven views are also
 * kept in private fields so unbind() can later detach their listeners. unbind() nulls the activity
 * fields, removes the listeners and drops target, and it may run only once.
 */
package com.norvenex.yuela.mvp.goodsnew.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.flyco.tablayout.SlidingTabLayout;

public class GoodsNewDetailActivity_ViewBinding<T extends GoodsNewDetailActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() treats null as already cleared.
   */
  protected T target;

  /**
   * Keeps each clickable view, regardless of its field name, so unbind() can call
   * setOnClickListener(null) on it.
   */
  private View view2131296574;

  private View view2131296602;

  private View view2131296630;

  private View view2131296345;

  private View view2131296347;

  private View view2131296349;

  private View view2131296355;

  @UiThread
  public GoodsNewDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view, so it is copied into its own field before the next lookup
    // replaces it.
    View view;
    // Throws IllegalStateException naming the quoted field when the id is missing from source or
    // the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_goods_detail, "field 'recyclerView'", RecyclerView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.l_top, "field 'layoutTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296574 = view;
    // The debouncing listener ignores further clicks, on this or any other debounced view, until a
    // re-enable runnable it posts has run, so a fast double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home, "field 'ivHome' and method 'OnClick'");
    target.ivHome = Utils.castView(view, R.id.iv_home, "field 'ivHome'", ImageView.class);
    view2131296602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'OnClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view2131296630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.empty_vp, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_add_car, "field 'buttonAdd' and method 'OnClick'");
    target.buttonAdd = Utils.castView(view, R.id.btn_add_car, "field 'buttonAdd'", Button.class);
    view2131296345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy_now, "field 'buttonBuy' and method 'OnClick'");
    target.buttonBuy = Utils.castView(view, R.id.btn_buy_now, "field 'buttonBuy'", Button.class);
    view2131296347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // buttonUnNormal and layout get no listener because their ids are not in the @OnClick list.
    target.buttonUnNormal = Utils.findRequiredViewAsType(source, R.id.btn_un_normal, "field 'buttonUnNormal'", Button.class);
    // No cast step is needed because the field is a plain View.
    target.layout = Utils.findRequiredView(source, R.id.layout_buy, "field 'layout'");
    view = Utils.findRequiredView(source, R.id.btn_cart, "field 'btnCart' and method 'OnClick'");
    target.btnCart = Utils.castView(view, R.id.btn_cart, "field 'btnCart'", Button.class);
    view2131296349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_kf, "field 'btnKf' and method 'OnClick'");
    target.btnKf = Utils.castView(view, R.id.btn_kf, "field 'btnKf'", Button.class);
    view2131296355 = view;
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
    // A second unbind() hits this check, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, getters such as getRecyclerView() or getBtnCart() return null.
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
    target.btnCart = null;
    target.btnKf = null;

    // Detaching the listeners removes their reference to the activity, since each anonymous
    // listener captured target.
    view2131296574.setOnClickListener(null);
    view2131296574 = null;
    view2131296602.setOnClickListener(null);
    view2131296602 = null;
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
    view2131296345.setOnClickListener(null);
    view2131296345 = null;
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
    view2131296349.setOnClickListener(null);
    view2131296349 = null;
    view2131296355.setOnClickListener(null);
    view2131296355 = null;

    this.target = null;
  }
}
