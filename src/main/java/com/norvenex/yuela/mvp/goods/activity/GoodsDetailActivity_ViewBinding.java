/*
 * Binds the views of a GoodsDetailActivity layout to fields on the activity and routes clicks from
 * ten of those views to the activity's single OnClick method. The constructor looks up every view
 * by id in the given source view. A missing view or a view of the wrong type makes Butter Knife's
 * required-view helpers throw, so the layout must contain each id. The clickable views are also
 * kept in this binding's own fields so that unbind can detach their listeners after it has nulled
 * the activity's fields. unbind may run only once per binding, because it clears the target it
 * checks for.
 */
package com.norvenex.yuela.mvp.goods.activity;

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

public class GoodsDetailActivity_ViewBinding<T extends GoodsDetailActivity> implements Unbinder {
  /**
   * Stays non-null from construction until unbind finishes; the null check in unbind uses it to
   * detect a second call.
   */
  protected T target;

  /**
   * Views that got a click listener are held here so unbind can remove the listener without
   * relying on the activity's fields, which unbind nulls first.
   */
  private View ivBackView;

  private View ivHomeView;

  private View ivShareView;

  private View btnAddCarView;

  private View btnBuyNowView;

  private View btnCartView;

  private View btnKfView;

  private View ivCartView;

  /**
   * The activity has no field for the l_share and l_buy views, so lShareView and lBuyView are the
   * only references that let unbind remove their listeners.
   */
  private View lShareView;

  private View lBuyView;

  @UiThread
  public GoodsDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Looks the view up by id and casts it in one step; the quoted text is only used in the
    // exception message when the view is missing or has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_goods_detail, "field 'recyclerView'", RecyclerView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.l_top, "field 'layoutTop'", RelativeLayout.class);
    View view;
    // For a view that needs both a field and a listener, the lookup runs once and castView reuses
    // the result. The raw View is kept so the listener can be set on it and later cleared.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Butter Knife's debouncing listener ignores a click that arrives before the previous click's
    // re-enable has been posted. The flag is shared by all these listeners, so two quick taps on
    // different buttons still reach OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same OnClick and passes in the clicked view, so the activity
        // must tell the buttons apart by the view's id.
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
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.empty_vp, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_add_car, "field 'buttonAdd' and method 'OnClick'");
    target.buttonAdd = Utils.castView(view, R.id.btn_add_car, "field 'buttonAdd'", Button.class);
    btnAddCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy_now, "field 'buttonBuy' and method 'OnClick'");
    // The cast is to TextView, so the layout may use a TextView or any subclass of it, such as a
    // Button, under this id.
    target.buttonBuy = Utils.castView(view, R.id.btn_buy_now, "field 'buttonBuy'", TextView.class);
    btnBuyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.buttonUnNormal = Utils.findRequiredViewAsType(source, R.id.btn_un_normal, "field 'buttonUnNormal'", Button.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.layout = Utils.findRequiredView(source, R.id.layout_buy, "field 'layout'");
    view = Utils.findRequiredView(source, R.id.btn_cart, "field 'btnCart' and method 'OnClick'");
    target.btnCart = Utils.castView(view, R.id.btn_cart, "field 'btnCart'", Button.class);
    btnCartView = view;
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
    view = Utils.findRequiredView(source, R.id.iv_cart, "field 'ivCart' and method 'OnClick'");
    target.ivCart = Utils.castView(view, R.id.iv_cart, "field 'ivCart'", ImageView.class);
    ivCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.lShareBuy = Utils.findRequiredViewAsType(source, R.id.l_share_buy, "field 'lShareBuy'", LinearLayout.class);
    target.textViewShareMoney = Utils.findRequiredViewAsType(source, R.id.tv_share_money, "field 'textViewShareMoney'", TextView.class);
    target.textViewBuyMoney = Utils.findRequiredViewAsType(source, R.id.tv_buy_money, "field 'textViewBuyMoney'", TextView.class);
    target.vImageWatcher = Utils.findRequiredViewAsType(source, R.id.v_image_watcher, "field 'vImageWatcher'", ImageWatcher.class);
    // The description names only the method because no field on the activity receives this view.
    view = Utils.findRequiredView(source, R.id.l_share, "method 'OnClick'");
    lShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.l_buy, "method 'OnClick'");
    lBuyView = view;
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
    // A second unbind on the same binding lands here, because the last step of the first call set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields keeps the activity from holding onto its view hierarchy after unbind.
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
    target.ivCart = null;
    target.lShareBuy = null;
    target.textViewShareMoney = null;
    target.textViewBuyMoney = null;
    target.vImageWatcher = null;

    // Each listener is detached before its reference is dropped, so a click arriving later no
    // longer calls OnClick on the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivHomeView.setOnClickListener(null);
    ivHomeView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    btnAddCarView.setOnClickListener(null);
    btnAddCarView = null;
    btnBuyNowView.setOnClickListener(null);
    btnBuyNowView = null;
    btnCartView.setOnClickListener(null);
    btnCartView = null;
    btnKfView.setOnClickListener(null);
    btnKfView = null;
    ivCartView.setOnClickListener(null);
    ivCartView = null;
    lShareView.setOnClickListener(null);
    lShareView = null;
    lBuyView.setOnClickListener(null);
    lBuyView = null;

    // Done last so the already-cleared check at the top of unbind only starts to fail once every
    // field has been released.
    this.target = null;
  }
}
