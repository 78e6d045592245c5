/*
 * Coupon screen with three pages (unused, used and expired), each a CouponListFragment inside a
 * ViewPager linked to the tab bar. When the "coupon" extra is empty, initData posts a sticky query
 * event for the fragments. With startCartCoupon it posts the cart request under
 * "cart_coupon_type". Otherwise it posts a SkuGoldBean built from single-item extras under
 * "coupon_type". The "from" extra goes to the pager adapter, and the coupon-list and loading view
 * callbacks are empty here.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.mine.contract.CouponView;
import com.norvenex.yuela.di.component3.CouponComponent;
import com.norvenex.yuela.di.component3.CouponComponent2;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.bean.CartCouponRequest;
import com.norvenex.yuela.bean.FullCouponBean;
import com.norvenex.yuela.bean.FullCouponListBean;
import com.norvenex.yuela.bean.ReturnCouponBean;
import com.norvenex.yuela.bean.SkuGoldBean;
import com.norvenex.yuela.mvp.mine.presenter.CouponPresenter;
import com.norvenex.yuela.mvp.mine.ui.adapter.OrderManagerAdapter;
import com.norvenex.yuela.mvp.mine.ui.fragment.CouponListFragment;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class CouponActivity extends BaseActivity<CouponPresenter> implements CouponView {

  @BindView(R.id.coupon_tab)
  XTabLayout couponTab;
  @BindView(R.id.view_pager)
  ViewPager viewPager;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.toolbar_back)
  LinearLayout toolbarBack;
  @BindView(R.id.tv_toolbar_title)
  TextView tvToolbarTitle;
  @BindView(R.id.tv_toolbar_right)
  TextView tvToolbarRight;

  /**
   * Created on the first initData call and reused after that.
   */
  private OrderManagerAdapter pagerAdapter;
  /**
   * Replaced in initData by the "from" extra, so it is null when the screen was opened by
   * startCoupon.
   */
  String from = "";

  /**
   * A non-empty coupon string makes initData skip posting any query event.
   */
  public static void startCoupon(Context context, String coupon) {
    Intent intent = new Intent(context, CouponActivity.class);
    intent.putExtra("coupon", coupon);
    com.jess.arms.utils.ArmsUtils.startActivity(intent);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  /**
   * 传入的是购物车对象
   */
  public static void startCartCoupon(Context context, CartCouponRequest orderInfo, String from) {
    // The request travels as an extra and is read back with getSerializableExtra in initData.
    Intent intent = new Intent(context, CouponActivity.class);
    intent.putExtra("cartCouponRequest", orderInfo);
    intent.putExtra("from", from);
    com.jess.arms.utils.ArmsUtils.startActivity(intent);
  }

  @Override
  public void showCouponList(List<FullCouponListBean> fullCouponLists) {
  }

  @Override
  public void showFullCoupon(FullCouponBean fullCoupon) {
  }

  @Override
  public void showReturnCoupon(ReturnCouponBean returnCoupon, String id) {
  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showLoading() {

  }

  @Override
  public void killMyself() {
    // IView's default killMyself() does nothing
  }

  @Override
  public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
    // The builder comes from CouponComponent but is typed as CouponComponent2.Builder. The
    // activity is passed in as the view through module before injection.
    CouponComponent2.Builder builder = CouponComponent.builder();
    builder.appComponent(appComponent);
    builder.module(CouponActivity.this);
    builder.build().inject(CouponActivity.this);
  }

  @Override
  public int getLayoutId(@Nullable Bundle savedInstanceState) {
    return 2131427375;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    tvToolbarTitle.setText("优惠券");
    String stateKey = getIntent().getStringExtra("coupon");
    CartCouponRequest cartCouponRequest = (CartCouponRequest) getIntent()
        .getSerializableExtra("cartCouponRequest");
    from = getIntent().getStringExtra("from");
    List<String> fragmentTitles = new ArrayList<>();
    fragmentTitles.clear();
    // The order of these titles fixes the page order: index 0 is unused, 1 is used and 2 is
    // expired.
    fragmentTitles.add("未使用");
    fragmentTitles.add("已使用");
    fragmentTitles.add("已失效");

    // TextUtils.isEmpty treats both a missing extra and "" as empty. startCartCoupon sets no
    // "coupon" extra, so it always takes this branch.
    if (TextUtils.isEmpty(stateKey)) {
      if (cartCouponRequest != null) {
        //购物车获取优惠卷
        timber.log.Timber.d("购物车 优惠卷》》》>>>>>>>>" + cartCouponRequest.toString());
        // Posted as sticky so that fragments registering after this post still receive the
        // request.
        EventBus.getDefault().postSticky(cartCouponRequest, "cart_coupon_type");
      } else {

        //单品获取优惠卷
        String sku_id = getIntent().getStringExtra("skuId");
        String total_amount = getIntent().getStringExtra("money");
        String couponId = getIntent().getStringExtra("coupon_id");
        timber.log.Timber.d("优惠卷》》》" + sku_id + ">>>>>>>>" + total_amount);
        SkuGoldBean skuGoldBean = new SkuGoldBean();
        skuGoldBean.setSku_id(sku_id);
        skuGoldBean.setTotal_amount(total_amount);
        skuGoldBean.setCoupon_id(couponId);
        EventBus.getDefault().postSticky(skuGoldBean, "coupon_type");
      }
    }
    // One fragment class per title gives three pages with the same fragment type.
    List<Class> fragments = new ArrayList<>();
    for (String title : fragmentTitles) {
      fragments.add(CouponListFragment.class);
    }
    // On the first call the adapter is built with the titles, classes and from. If one already
    // exists, it is only told that its data changed.
    if (pagerAdapter == null) {
      pagerAdapter = new OrderManagerAdapter(getSupportFragmentManager(), 0, fragmentTitles,
          fragments, from);
    } else {
      pagerAdapter.notifyDataSetChanged();
    }
    viewPager.setAdapter(pagerAdapter);
    couponTab.setupWithViewPager(viewPager);
    // With three pages, a limit of 2 keeps every page alive, so switching tabs does not recreate a
    // list fragment.
    viewPager.setOffscreenPageLimit(2);
    // The listener only logs the selected tab's title.
    couponTab.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(XTabLayout.Tab tab) {
        timber.log.Timber.d(tab.getText().toString());
      }

      @Override
      public void onTabUnselected(XTabLayout.Tab tab) {

      }

      @Override
      public void onTabReselected(XTabLayout.Tab tab) {

      }
    });
  }

}
