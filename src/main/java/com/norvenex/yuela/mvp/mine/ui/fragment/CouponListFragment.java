/*
 * Shows one tab of the coupon screen: unused, used or expired coupons, picked by the "title"
 * argument. The used and expired tabs, and the unused tab when it is not in a SKU flow, page
 * through presenter.loadCouponList with refresh and load-more, and showCouponList adds the
 * results. On the unused tab, a sticky event on "coupon_type" or "cart_coupon_type" instead
 * requests the coupons for the given SKUs. showCouponOrder then lists the available coupons (which
 * can be selected) followed by the unavailable ones. tvSure posts that list on "select_coupon" and
 * closes CouponActivity. The items list is shared by the adapter and both display callbacks.
 */
package com.norvenex.yuela.mvp.mine.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.CartCouponRequest;
import com.norvenex.yuela.bean.CartSkuBean;
import com.norvenex.yuela.bean.CouponEvent;
import com.norvenex.yuela.bean.CouponListBean;
import com.norvenex.yuela.bean.CouponOrderBean;
import com.norvenex.yuela.bean.MyFriendsBaseBean;
import com.norvenex.yuela.bean.SkuGoldBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.mine.contract.CouponListView;
import com.norvenex.yuela.di.component3.CouponListComponent;
import com.norvenex.yuela.di.component3.DaggerCouponListComponent;
import com.norvenex.yuela.mvp.mine.presenter.CouponListPresenter;
import com.norvenex.yuela.mvp.mine.ui.activity.CouponActivity;
import com.norvenex.yuela.mvp.mine.ui.adapter.AllCouponListdapter;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

public class CouponListFragment extends BaseFragment<CouponListPresenter> implements CouponListView {

    private AllCouponListdapter adapter;
    @BindView(R.id.rlv_list)
    RecyclerView rlvList;
    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    /**
     * Tab code sent to loadCouponList: 0 for unused, 1 for used, 2 for expired.
     */
    private int state = 0;
    /**
     * One-based page number. Refresh resets it to 1 and load-more increments it, and
     * showCouponList treats page 1 as a full replacement.
     */
    private int page = 1;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    private String title;
    /**
     * Comma-joined SKU ids, set only by the two subscribers. When it is non-empty, the unused tab
     * is listing coupons for specific SKUs.
     */
    private String skuId;
    private String from = "";
    private List<MyFriendsBaseBean> items;
    /**
     * The coupon the caller has already chosen. showCouponOrder preselects the available coupon
     * whose id matches it.
     */
    private String couponId;
    private String totalAmount;
    /**
     * Only the first unavailable coupon this fragment ever shows gets the tip. The flag is never
     * reset, so later reloads show no tip.
     */
    private boolean firstTip = true;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_all_coupon_list, container,false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        title = getArguments().getString("title");
        from = getArguments().getString("from");
        // Registering as sticky lets the subscriber methods below also receive events that were
        // posted before this fragment existed.
        EventBus.getDefault().registerSticky(this);

        switch (title) {
            case "未使用":
                state = 0;
                Timber.d("-----initData()  sku_id=" + skuId);
                // In the order flow nothing is loaded here and paging is off, so the content comes
                // only from a subscriber event.
                if ("order".equals(from)) {
                    sml.setEnableRefresh(false);
                    sml.setEnableLoadMore(false);
                } else if (TextUtils.isEmpty(skuId)) {
                    loadCoupons();
                    sml.setEnableRefresh(true);
                    sml.setEnableLoadMore(true);
                } else {
                    sml.setEnableRefresh(false);
                    sml.setEnableLoadMore(false);
                }
                break;
            case "已使用":
                state = 1;
                loadCoupons();
                sml.setEnableRefresh(true);
                sml.setEnableLoadMore(true);
                // The confirm button is hidden on the used and expired tabs; only the unused tab
                // can send a choice back.
                tvSure.setVisibility(View.GONE);
                break;
            case "已失效":
                state = 2;
                loadCoupons();
                sml.setEnableRefresh(true);
                sml.setEnableLoadMore(true);
                tvSure.setVisibility(View.GONE);
                break;
        }
        items = new ArrayList<MyFriendsBaseBean>();
        if (adapter == null) {
            adapter = new AllCouponListdapter(getActivity(), R.layout.item_coupon_type, R.layout.item_coupon_type, items, title);
        } else {
            adapter.notifyDataSetChanged();
        }

        // The empty view shows "暂无优惠卷" (no coupons yet) above the coupon_null icon, and its second
        // text line is hidden.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.item_empty, null);
        TextView tvEmptyText = emptyView.findViewById(R.id.my_empty_view_text_view);
        TextView textEmpty2 = emptyView.findViewById(R.id.my_empty_view_text_view2);
        tvEmptyText.setText("暂无优惠卷");
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.coupon_null);
        tvEmptyText.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        tvEmptyText.setTextColor(mContext.getResources().getColor(R.color.list_cate_txt_color));
        textEmpty2.setVisibility(View.GONE);
        tvEmptyText.setVisibility(View.VISIBLE);
        adapter.setEmptyView(emptyView);
        // Single-choice toggle over the available coupons. The clicked one flips and every other
        // available one is cleared, while unavailable entries are skipped. For example, if A is
        // selected and B is clicked, A becomes false and B true; clicking B again leaves none
        // selected.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List<?> data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    MyFriendsBaseBean dataBean = (MyFriendsBaseBean) data.get(i);
                    if (dataBean == null) continue;
                    if (dataBean.getObject() instanceof CouponOrderBean.AvailableBean) {
                        CouponOrderBean.AvailableBean availableBean = (CouponOrderBean.AvailableBean) dataBean.getObject();
                        if (i == position) {
                            if (availableBean.isSelect()) {
                                availableBean.setSelect(false);
                            } else {
                                availableBean.setSelect(true);
                            }
                        } else {
                            availableBean.setSelect(false);
                        }
                    }
                }
                // The whole list is refreshed because two rows can change on a single click.
                CouponListFragment.this.adapter.notifyDataSetChanged();
            }
        });
        rlvList.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getActivity()));
        rlvList.setAdapter(adapter);

        sml.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh starts again from page 1, so showCouponList clears the old entries
                // before adding the new ones.
                page = 1;
                loadCoupons();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page number is raised before the request, and showCouponList appends that
                // page's results to the list.
                page++;
                loadCoupons();
            }
        });

    }

    private void loadCoupons() {
        Timber.d("状态》》》》》》" + state);

        mPresenter.loadCouponList(state, page);
    }

    @Subscriber(tag = "cart_coupon_type")
    public void getCartCouponTypeGoods(CartCouponRequest event) {
        if (event != null) {
            if (TextUtils.equals(title, "未使用")) {
                // Clearing and notifying first keeps coupons from the previous list off the screen
                // while the new request is running.
                items.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                couponId = event.getCoupon_id();
                List<String> ids = new ArrayList<>();

                for (CartSkuBean bean : event.getBuy_sku_list()) {
                    ids.add("" + bean.getSku_id());
                }
                skuId = TextUtils.join(",", ids);
                Timber.d("-----getCartCouponTypeGoods()  sku_id=" + skuId);

                mPresenter.loadCartUnusedCoupons(event);
                if (sml != null) {
                    sml.setEnableRefresh(false);
                    sml.setEnableLoadMore(false);
                }
                if (TextUtils.equals(title, "未使用")) {
                    tvSure.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 未使用优惠卷
     */
    @Subscriber(tag = "coupon_type")
    public void getCouponTypeGoods(SkuGoldBean event) {
        if (!TextUtils.isEmpty(event.getSku_id())) {
            if (TextUtils.equals(title, "未使用")) {
                couponId = event.getCoupon_id();
                skuId = event.getSku_id();
                totalAmount = event.getTotal_amount();
                Timber.d("SkuId>>>>>>" + skuId);

                mPresenter.loadUnusedCoupons(skuId, totalAmount);
                if (sml != null) {
                    sml.setEnableRefresh(false);
                    sml.setEnableLoadMore(false);
                }
                if (TextUtils.equals(title, "未使用")) {
                    tvSure.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void showCouponList(List<CouponListBean> data) {

        // Page 1 replaces the contents. Later pages only notify the inserted range, so with 20
        // items already shown and 20 more arriving, the call is notifyItemRangeInserted(20, 20).
        if (page == 1) {
            items.clear();
        }
        int previousSize = items.size();
        for (CouponListBean bean : data) {
            items.add(new MyFriendsBaseBean(true, bean));
        }
        if (page == 1) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyItemRangeInserted(previousSize, items.size() - previousSize);
        }
        // A page with fewer than 20 coupons is taken as the last one and turns load-more off; a
        // full page leaves it on.
        if (data.size() < 20) {
            sml.setEnableLoadMore(false); //是否开启上拉加载功能
        } else {
            sml.setEnableLoadMore(true); //是否开启上拉加载功能
        }
    }

    @Override
    public void showCouponOrder(CouponOrderBean data, String from) {

        // The list is rebuilt from scratch: available coupons are wrapped with true and listed
        // first, then unavailable ones are wrapped with false.
        items.clear();
        for (CouponOrderBean.AvailableBean bean : data.getAvailable()) {
            if (TextUtils.equals(couponId, bean.getId())) {
                bean.setSelect(true);
            } else {
                bean.setSelect(false);
            }

            items.add(new MyFriendsBaseBean(true, bean));
        }
        for (CouponOrderBean.UnavailableBean bean : data.getUnavailable()) {
            if (firstTip) {
                bean.setShowTip(true);
                firstTip = false;
            }
            items.add(new MyFriendsBaseBean(false, bean));
        }
        if ("cart".equals(from)) {


        }
        // Confirm is shown only when there is something to pick and the list was requested for
        // specific SKUs.
        if (!items.isEmpty() && !TextUtils.isEmpty(skuId)) {
            tvSure.setVisibility(View.VISIBLE);
        } else {
            tvSure.setVisibility(View.GONE);
        }

        adapter.setList(items);
    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void finishRefresh() {
        if (sml != null) {
            sml.finishRefresh();
            sml.finishLoadMore();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Removes the sticky SKU events so that a later coupon tab does not reuse this selection.
        EventBus.getDefault().removeStickyEvent(SkuGoldBean.class, "coupon_type");
        EventBus.getDefault().removeStickyEvent(CartCouponRequest.class, "cart_coupon_type");
        DefaultAdapter.releaseAllHolder(rlvList);
        super.onDestroyView();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects
        // mPresenter, which the loads and subscribers use.
        CouponListComponent.Builder builder = DaggerCouponListComponent.builder(); //如找不到该类,请编译一下项目
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked() {
        // Repeated taps and an empty list send nothing.
        if (MyUtils.isDoubleClick()) return;
        if (items.isEmpty()) return;
        Timber.d("--------->CouponListFragment onViewClicked " + this);
        CouponEvent event = new CouponEvent();
        // Posts the whole list, available and unavailable entries alike, with their select flags;
        // the receiver has to find the selected coupon itself.
        event.setmDatas(items);
        EventBus.getDefault().post(event, "select_coupon");
        // CouponActivity is closed right after posting, so the choice returns to whichever screen
        // opened it.
        AppManager.getAppManager().killActivity(CouponActivity.class);
    }
}
