/*
 * Every request goes through load, which records the page it asks for. HotBrandListPresenter
 * answers through showHotBrandDetail, which redraws the header, coupons and cart on page 1 and
 * appends goods on every page. Pull-to-refresh, a received coupon and any sort change all restart
 * at page 1, while load-more asks for the page after the last one drawn. Sort clicks change
 * sortType and sortOrder, which every later request carries, so refreshes and next pages keep the
 * chosen order.
 */
package com.norvenex.yuela.mvp.home.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.bean.HotBrandDetailBean;
import com.norvenex.yuela.di.component.BrandComponent;
import com.norvenex.yuela.di.component.DaggerHotBrandListComponent;
import com.norvenex.yuela.mvp.home.contract.BrandInfoView;
import com.norvenex.yuela.mvp.home.presenter.HotBrandListPresenter;
import com.norvenex.yuela.mvp.home.ui.adapter.HotBrandDetailCouponsAdapter;
import com.norvenex.yuela.mvp.home.ui.adapter.HotBrandDetailProductsAdapter;
import com.norvenex.yuela.mvp.main.ui.activity.MainActivity;
import com.norvenex.yuela.widget.ClearEditText;
import com.norvenex.yuela.widget.CountDownView;
import com.norvenex.yuela.widget.PriceUpDownView;
import com.norvenex.yuela.widget.YLCircleImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A hot brand's page (app_path_type 32, the brand list, the home brand row): the brand's header
 * (background, logo, name, description, tags, notice, the time left), its coupons to receive and
 * its goods, sorted by price, discount or sales, ten a page. Views are bound by
 * HotBrandDetailActivity_ViewBinding; the data comes from HotBrandListPresenter
 * (v1/home/hotBrandDetail, v1/coupon/receive, v1/share/hotBrand, whose share dialog the
 * presenter shows).
 */
public class HotBrandDetailActivity extends BaseActivity<HotBrandListPresenter> implements BrandInfoView {
    /**
     * Intent extra key for the brand id; start writes it and initData reads it back, falling back
     * to 0 when it is absent.
     */
    private static final String EXTRA_ID = "id";
    /**
     * Goods asked for per request; a response with fewer goods than this switches load-more off.
     */
    private static final int PAGE_SIZE = 10;
    /** sort_type of the goods: all, price, discount, sales. */
    private static final int SORT_ALL = 0;
    private static final int SORT_PRICE = 1;
    private static final int SORT_DISCOUNT = 2;
    private static final int SORT_SALES = 3;

    YLCircleImageView ivBg;
    ImageView ivBgMask;
    ImageView ivLogo;
    ImageView ivIconLive;
    RelativeLayout rlAvatar;
    TextView tvName;
    ImageView ivRaw;
    ImageView ivTape;
    TextView llShare;
    TextView tvDescription;
    RecyclerView rlTag;
    RecyclerView rlvCoupons;
    ImageView ivNoticeIcon;
    TextView marqueeView;
    LinearLayout llNotice;
    TextView tvEnd;
    CountDownView tvCountTime;
    ImageView ivTimeType;
    LinearLayout clEnd;
    ConstraintLayout clBrand;
    ImageView ivBack;
    ClearEditText etSearch;
    TextView tvSearch;
    LinearLayout rlBack;
    AppBarLayout appBar;
    TextView tvAll;
    PriceUpDownView tvPrice;
    PriceUpDownView tvDiscount;
    PriceUpDownView tvSales;
    LinearLayout llSort;
    RecyclerView rlvProduct;
    CoordinatorLayout clRoot;
    ImageView ivCart;
    TextView tvCartNum;
    RelativeLayout rlCart;
    ImageView bottomIvShare;
    TextView bottomTvShare;
    LinearLayout bottomShare;
    RelativeLayout rlRoot;
    SmartRefreshLayout srlRefresh;
    LinearLayout llProduct;

    /**
     * Brand id from the intent, sent with every detail, coupon, share and search call.
     */
    private int brandId;
    /**
     * Last page whose response has been drawn; load-more asks for page + 1.
     */
    private int page = 1;
    /**
     * Page of the latest request, copied into page when a response arrives, so page moves only
     * once data comes back.
     */
    private int loadingPage = 1;
    /**
     * Sort type and order sent with every request; only sortBy changes them.
     */
    private int sortType = SORT_ALL;
    private int sortOrder = PriceUpDownView.ORDER_NONE;
    private ImageLoader imageLoader;
    /**
     * Both lists are filled in place and each change is followed by notifyDataSetChanged on its
     * adapter; the click listeners read items from them by position.
     */
    private final List<HotBrandDetailBean.HotBrandProductsBean> products = new ArrayList<>();
    private final List<HotBrandDetailBean.CouponsBean> coupons = new ArrayList<>();
    private HotBrandDetailProductsAdapter productsAdapter;
    private HotBrandDetailCouponsAdapter couponsAdapter;

    public static void start(Context context, int id) {
        Intent intent = new Intent(context, HotBrandDetailActivity.class);
        intent.putExtra(EXTRA_ID, id);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        BrandComponent.Builder builder = DaggerHotBrandListComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setModule(this);
        builder.build().inject(this);
        // initData hands imageLoader to both adapters, so it must be set before initData runs.
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_hot_brand_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing extra gives brand id 0, which is still sent as is.
        brandId = getIntent().getIntExtra(EXTRA_ID, 0);

        productsAdapter = new HotBrandDetailProductsAdapter(this, imageLoader, R.layout.item_hot_brand_detail_product, products);
        rlvProduct.setLayoutManager(new GridLayoutManager(this, 2));
        rlvProduct.setAdapter(productsAdapter);
        productsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped item is read from products by position, so the list must match what the
            // adapter shows.
            HotBrandDetailBean.HotBrandProductsBean item = products.get(position);
            GoodsDetailActivity.startWithOrderSource(this, String.valueOf(item.getP_id()), item.getOrder_source());
        });

        couponsAdapter = new HotBrandDetailCouponsAdapter(this, imageLoader, R.layout.item_hot_brand_detail_coupon, coupons);
        LinearLayoutManager couponsLayout = new LinearLayoutManager(this);
        couponsLayout.setOrientation(RecyclerView.HORIZONTAL);
        rlvCoupons.setLayoutManager(couponsLayout);
        rlvCoupons.setAdapter(couponsAdapter);
        couponsAdapter.setOnItemClickListener((adapter, view, position) ->
                mPresenter.receiveCoupon(brandId, coupons.get(position).getCoupon_id()));

        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1.
                load(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the page after the last one drawn, for example 3 once page 2 has been
                // shown.
                load(page + 1);
            }
        });
        load(1);
    }

    /**
     * The parameter shadows the page field: it is the page to request and is stored in
     * loadingPage, while the field keeps the last drawn page until showHotBrandDetail copies
     * loadingPage over.
     */
    private void load(int page) {
        loadingPage = page;
        mPresenter.requestHotBrandDetail2(brandId, page, PAGE_SIZE, sortType, sortOrder);
    }

    @Override
    public void showHotBrandDetail(HotBrandDetailBean bean) {
        // Both spinners are stopped, since either a refresh or a load-more may have started this
        // request.
        srlRefresh.finishRefresh();
        srlRefresh.finishLoadMore();
        // From here page is the page this response answered, and it decides below whether the
        // header is redrawn and the goods list restarted.
        page = loadingPage;
        if (bean == null) {
            return;
        }
        // Page 1 redraws the header, notice, countdown, coupons and cart, and empties products so
        // the new first page replaces the old goods instead of being appended.
        if (page == 1) {
            tvName.setText(bean.getHot_brand_name());
            tvDescription.setText(bean.getHot_brand_description());
            imageLoader.loadImage(this, CustomImageConfig.builder().url(bean.getHot_brand_logo_url()).imageView(ivLogo).build());
            imageLoader.loadImage(this, CustomImageConfig.builder().url(bean.getHot_brand_bg_url()).imageView(ivBg).build());
            HotBrandDetailBean.HotBrandNoticeBean notice = bean.getHot_brand_notice();
            // The notice bar shows only when there is a notice with non-empty text.
            if (notice != null && !TextUtils.isEmpty(notice.getMsg())) {
                llNotice.setVisibility(View.VISIBLE);
                marqueeView.setText(notice.getMsg());
            } else {
                llNotice.setVisibility(View.GONE);
            }
            // For example an end 90.5 s away gives 90 seconds; a past or unreadable time gives 0,
            // which hides the countdown block.
            long left = secondsUntil(bean.getHot_brand_end_at());
            if (left > 0) {
                clEnd.setVisibility(View.VISIBLE);
                mPresenter.startBrandCountDown(this, tvCountTime, left);
            } else {
                clEnd.setVisibility(View.GONE);
            }
            coupons.clear();
            if (bean.getCoupons() != null) {
                coupons.addAll(bean.getCoupons());
            }
            // The coupon row is hidden when the response brings no coupons.
            rlvCoupons.setVisibility(coupons.isEmpty() ? View.GONE : View.VISIBLE);
            couponsAdapter.notifyDataSetChanged();
            HotBrandDetailBean.CartBean cart = bean.getCart();
            // The cart badge shows only for a positive item count.
            if (cart != null && cart.getCart_item_num() > 0) {
                tvCartNum.setVisibility(View.VISIBLE);
                tvCartNum.setText(String.valueOf(cart.getCart_item_num()));
            } else {
                tvCartNum.setVisibility(View.GONE);
            }
            products.clear();
        }
        List<HotBrandDetailBean.HotBrandProductsBean> got = bean.getHot_brand_products();
        if (got != null) {
            products.addAll(got);
        }
        // Load-more stays on only when a full page came back: 10 goods enable it, while 7 or none
        // end the list.
        srlRefresh.setEnableLoadMore(got != null && got.size() >= PAGE_SIZE);
        productsAdapter.notifyDataSetChanged();
    }

    /** Seconds from now to "yyyy-MM-dd HH:mm:ss", 0 when past or unreadable. */
    private static long secondsUntil(String endAt) {
        if (TextUtils.isEmpty(endAt)) {
            return 0;
        }
        try {
            // Parses the server format as local time; integer division drops the part-second, and
            // Math.max turns an end already past into 0.
            long end = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(endAt).getTime();
            return Math.max(0, (end - System.currentTimeMillis()) / 1000);
        } catch (ParseException e) {
            return 0;
        }
    }

    @Override
    public void onCouponReceived(int brandId) {
        // Page 1 is reloaded so the coupon row, header and cart are redrawn, and the goods restart
        // from the first page.
        showMessage("领取成功");
        load(1);
    }


    /** Picks a sort header: the same header again flips its order. */
    private void sortBy(int type, PriceUpDownView header) {
        // Every header but the tapped one is reset to no order, so at most one header shows a
        // direction.
        for (PriceUpDownView v : new PriceUpDownView[]{tvPrice, tvDiscount, tvSales}) {
            if (v != header) {
                v.setOrder(PriceUpDownView.ORDER_NONE);
            }
        }
        sortType = type;
        // The all choice (null header) sends no order; otherwise the header's toggle result
        // becomes the order sent.
        sortOrder = header == null ? PriceUpDownView.ORDER_NONE : header.toggle();
        // The all label is selected only while no header sort is active.
        tvAll.setSelected(header == null);
        // A new sort restarts at page 1, which also makes showHotBrandDetail clear the old goods.
        load(1);
    }

    void onViewClicked(View view) {
        // Routes taps by view id: the name, logo and description area open the brand info page,
        // both share buttons ask the presenter for the share, and the sort headers go through
        // sortBy.
        int id = view.getId();
        if (id == R.id.iv_back) {
            killMyself();
        } else if (id == R.id.rl_avatar || id == R.id.tv_name || id == R.id.tv_description
                || id == R.id.iv_raw || id == R.id.iv_tape) {
            BrandInfoActivity.start(this, brandId);
        } else if (id == R.id.ll_share || id == R.id.bottom_share) {
            mPresenter.requestHotBrandShare2(String.valueOf(brandId), "1", imageLoader);
        } else if (id == R.id.ll_notice) {
            // Selecting the notice text lets it scroll when its layout gives it marquee
            // ellipsizing.
            marqueeView.setSelected(true);
        } else if (id == R.id.et_search) {
            SearchActivity.start(this, "品牌", brandId);
        } else if (id == R.id.tv_all) {
            sortBy(SORT_ALL, null);
        } else if (id == R.id.tv_price) {
            sortBy(SORT_PRICE, tvPrice);
        } else if (id == R.id.tv_discount) {
            sortBy(SORT_DISCOUNT, tvDiscount);
        } else if (id == R.id.tv_sales) {
            sortBy(SORT_SALES, tvSales);
        } else if (id == R.id.rl_cart) {
            MainActivity.startMainActivity(this, 3);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
