/*
 * Finds each view the hot brand detail screen needs inside a given root view, casts it to the
 * expected widget type and stores it in a field of the activity. The constructor does all the
 * lookups in a single pass. Fifteen of the views also get a click listener, and every one of those
 * listeners forwards to the activity's single onViewClicked method. unbind reverses this: it
 * clears the activity's view fields and removes the listeners, and it can run only once per
 * binding. The constructor must finish before unbind is called.
 */
package com.norvenex.yuela.mvp.home.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.ClearEditText;
import com.norvenex.yuela.widget.CountDownView;
import com.norvenex.yuela.widget.PriceUpDownView;
import com.norvenex.yuela.widget.YLCircleImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the activity and the fifteen clickable views so that unbind can later undo exactly what
 * the constructor set up.
 */
public class HotBrandDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and set back to null by unbind. A null value means the bindings are
     * already cleared, and unbind checks it to reject a second call.
     */
    private HotBrandDetailActivity target;

    /**
     * These raw View references are kept separate from the activity's typed fields. unbind nulls
     * those fields first, so it still needs its own handle on each clickable view to remove the
     * listener afterwards.
     */
    private View rlAvatarView;
    private View tvNameView;
    private View ivRawView;
    private View ivTapeView;
    private View llShareView;
    private View tvDescriptionView;
    private View llNoticeView;
    private View ivBackView;
    private View etSearchView;
    private View tvAllView;
    private View tvPriceView;
    private View tvDiscountView;
    private View tvSalesView;
    private View rlCartView;
    private View bottomShareView;

    /**
     * source is the root that every id is searched under, so the activity's layout must already be
     * in place. Each required lookup fails with an exception if the id is missing or the view has
     * the wrong type. The description string, such as "field 'ivBg'", names the offending field in
     * that error.
     */
    @UiThread
    public HotBrandDetailActivity_ViewBinding(final HotBrandDetailActivity target, View source) {
        this.target = target;

        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", YLCircleImageView.class);
        target.ivBgMask = Utils.findRequiredViewAsType(source, R.id.iv_bg_mask, "field 'ivBgMask'", ImageView.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        target.ivIconLive = Utils.findRequiredViewAsType(source, R.id.iv_icon_live, "field 'ivIconLive'", ImageView.class);
        // A single local is reused for every clickable view. Each one is first fetched as a plain
        // View, then cast for the field, then kept in its own field and given a listener.
        View view;
        // The lookup and the cast are separate steps here, unlike the plain fields above. The
        // uncast View is what gets stored in rlAvatarView for listener removal.
        view = Utils.findRequiredView(source, R.id.rl_avatar, "field 'rlAvatar' and method 'onViewClicked'");
        target.rlAvatar = Utils.castView(view, R.id.rl_avatar, "field 'rlAvatar'", RelativeLayout.class);
        rlAvatarView = view;
        // The debouncing listener ignores rapid repeat clicks before calling doClick. The
        // anonymous class captures target, which is why unbind must detach it. onViewClicked
        // receives the clicked view itself, so the activity has to tell all fifteen sources apart
        // from that argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
        target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
        tvNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ivRaw and ivTape follow the same pattern as the avatar. Each is an ImageView whose click
        // goes to the shared handler.
        view = Utils.findRequiredView(source, R.id.iv_raw, "field 'ivRaw' and method 'onViewClicked'");
        target.ivRaw = Utils.castView(view, R.id.iv_raw, "field 'ivRaw'", ImageView.class);
        ivRawView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_tape, "field 'ivTape' and method 'onViewClicked'");
        target.ivTape = Utils.castView(view, R.id.iv_tape, "field 'ivTape'", ImageView.class);
        ivTapeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
        // The share control is looked up and cast as a TextView, so the field in the activity must
        // be declared with a compatible type.
        target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", TextView.class);
        llShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The description text is clickable as well as displayed, and it uses the same shared
        // handler.
        view = Utils.findRequiredView(source, R.id.tv_description, "field 'tvDescription' and method 'onViewClicked'");
        target.tvDescription = Utils.castView(view, R.id.tv_description, "field 'tvDescription'", TextView.class);
        tvDescriptionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rlTag and rlvCoupons are both RecyclerViews and are only stored, with no listener
        // attached here.
        target.rlTag = Utils.findRequiredViewAsType(source, R.id.rl_tag, "field 'rlTag'", RecyclerView.class);
        target.rlvCoupons = Utils.findRequiredViewAsType(source, R.id.rlv_coupons, "field 'rlvCoupons'", RecyclerView.class);
        target.ivNoticeIcon = Utils.findRequiredViewAsType(source, R.id.iv_notice_icon, "field 'ivNoticeIcon'", ImageView.class);
        // The notice text is bound as a plain TextView, while its surrounding row llNotice, below,
        // carries the click.
        target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_notice, "field 'llNotice' and method 'onViewClicked'");
        target.llNotice = Utils.castView(view, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
        llNoticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
        // tvCountTime is bound as a CountDownView. Any countdown behaviour lives in that widget
        // and the activity, not in this binding.
        target.tvCountTime = Utils.findRequiredViewAsType(source, R.id.tv_count_time, "field 'tvCountTime'", CountDownView.class);
        target.ivTimeType = Utils.findRequiredViewAsType(source, R.id.iv_time_type, "field 'ivTimeType'", ImageView.class);
        target.clEnd = Utils.findRequiredViewAsType(source, R.id.cl_end, "field 'clEnd'", LinearLayout.class);
        target.clBrand = Utils.findRequiredViewAsType(source, R.id.cl_brand, "field 'clBrand'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The search box is a ClearEditText that also gets a click listener. Taps on it therefore
        // reach onViewClicked in addition to whatever the edit text does itself.
        view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
        target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", ClearEditText.class);
        etSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", LinearLayout.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        // tvAll and the three PriceUpDownView controls after it form the sort row. All four report
        // clicks to the same handler.
        view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
        target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
        tvAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvPrice, tvDiscount and tvSales are cast to PriceUpDownView, so the layout must use that
        // widget for these ids or the cast fails.
        view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onViewClicked'");
        target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", PriceUpDownView.class);
        tvPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_discount, "field 'tvDiscount' and method 'onViewClicked'");
        target.tvDiscount = Utils.castView(view, R.id.tv_discount, "field 'tvDiscount'", PriceUpDownView.class);
        tvDiscountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sales, "field 'tvSales' and method 'onViewClicked'");
        target.tvSales = Utils.castView(view, R.id.tv_sales, "field 'tvSales'", PriceUpDownView.class);
        tvSalesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llSort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'llSort'", LinearLayout.class);
        target.rlvProduct = Utils.findRequiredViewAsType(source, R.id.rlv_product, "field 'rlvProduct'", RecyclerView.class);
        target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", CoordinatorLayout.class);
        target.ivCart = Utils.findRequiredViewAsType(source, R.id.iv_cart, "field 'ivCart'", ImageView.class);
        target.tvCartNum = Utils.findRequiredViewAsType(source, R.id.tv_cart_num, "field 'tvCartNum'", TextView.class);
        // The cart container is the clickable part of the cart. ivCart and tvCartNum inside it are
        // only stored.
        view = Utils.findRequiredView(source, R.id.rl_cart, "field 'rlCart' and method 'onViewClicked'");
        target.rlCart = Utils.castView(view, R.id.rl_cart, "field 'rlCart'", RelativeLayout.class);
        rlCartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.bottomIvShare = Utils.findRequiredViewAsType(source, R.id.bottom_iv_share, "field 'bottomIvShare'", ImageView.class);
        target.bottomTvShare = Utils.findRequiredViewAsType(source, R.id.bottom_tv_share, "field 'bottomTvShare'", TextView.class);
        // bottomShare is the last clickable view, sitting alongside the icon and label stored just
        // above it.
        view = Utils.findRequiredView(source, R.id.bottom_share, "field 'bottomShare' and method 'onViewClicked'");
        target.bottomShare = Utils.castView(view, R.id.bottom_share, "field 'bottomShare'", LinearLayout.class);
        bottomShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These last three views are stored without listeners. srlRefresh is a SmartRefreshLayout,
        // so any pull-to-refresh setup happens in the activity.
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
        target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
        target.llProduct = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'llProduct'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is copied to a local before the field is cleared, so the rest of the method can
        // still reach the activity. A second call finds the field null and throws instead of
        // clearing twice.
        HotBrandDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every activity field set in the constructor is nulled here. After unbind, any code in
        // the activity that touches these fields sees null rather than a detached view.
        target.ivBg = null;
        target.ivBgMask = null;
        target.ivLogo = null;
        target.ivIconLive = null;
        target.rlAvatar = null;
        target.tvName = null;
        target.ivRaw = null;
        target.ivTape = null;
        target.llShare = null;
        target.tvDescription = null;
        target.rlTag = null;
        target.rlvCoupons = null;
        target.ivNoticeIcon = null;
        target.marqueeView = null;
        target.llNotice = null;
        target.tvEnd = null;
        target.tvCountTime = null;
        target.ivTimeType = null;
        target.clEnd = null;
        target.clBrand = null;
        target.ivBack = null;
        target.etSearch = null;
        target.tvSearch = null;
        target.rlBack = null;
        target.appBar = null;
        target.tvAll = null;
        target.tvPrice = null;
        target.tvDiscount = null;
        target.tvSales = null;
        target.llSort = null;
        target.rlvProduct = null;
        target.clRoot = null;
        target.ivCart = null;
        target.tvCartNum = null;
        target.rlCart = null;
        target.bottomIvShare = null;
        target.bottomTvShare = null;
        target.bottomShare = null;
        target.rlRoot = null;
        target.srlRefresh = null;
        target.llProduct = null;

        // Removing each listener drops the anonymous class, and with it the captured activity,
        // from the view. Each kept reference is nulled right after its listener is removed, so
        // these lines require that the constructor completed and set all fifteen.
        rlAvatarView.setOnClickListener(null);
        rlAvatarView = null;
        tvNameView.setOnClickListener(null);
        tvNameView = null;
        ivRawView.setOnClickListener(null);
        ivRawView = null;
        ivTapeView.setOnClickListener(null);
        ivTapeView = null;
        llShareView.setOnClickListener(null);
        llShareView = null;
        tvDescriptionView.setOnClickListener(null);
        tvDescriptionView = null;
        llNoticeView.setOnClickListener(null);
        llNoticeView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        etSearchView.setOnClickListener(null);
        etSearchView = null;
        tvAllView.setOnClickListener(null);
        tvAllView = null;
        tvPriceView.setOnClickListener(null);
        tvPriceView = null;
        tvDiscountView.setOnClickListener(null);
        tvDiscountView = null;
        tvSalesView.setOnClickListener(null);
        tvSalesView = null;
        rlCartView.setOnClickListener(null);
        rlCartView = null;
        bottomShareView.setOnClickListener(null);
        // This is the final view to be released. At this point neither the activity nor this
        // binding holds any of the bound views.
        bottomShareView = null;
    }
}
