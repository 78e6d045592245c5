/*
 * Binds the presell row from a DoubleElevenPresellBean into three lists, each given a new linear
 * layout manager by the list helper: the return coupon, the steps and the goods. A section that is
 * absent or whose is_show is not 1 gets an empty list instead of being skipped, so every list
 * always has an adapter. Coupon button taps go to the HomePresenter passed in the constructor, and
 * goods taps go to GoodsDetailActivity.
 */
package com.norvenex.yuela.mvp.home.ui.adapter.provider;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.DoubleElevenPresellBean;
import com.norvenex.yuela.bean.ProviderMultiEntity;
import com.norvenex.yuela.mvp.home.presenter.HomePresenter;
import com.norvenex.yuela.mvp.home.ui.activity.GoodsDetailActivity;
import com.norvenex.yuela.mvp.home.ui.adapter.PreheatListAdapter;
import com.norvenex.yuela.mvp.home.ui.adapter.PreheatPresellStepAdapter;
import com.norvenex.yuela.mvp.home.ui.adapter.PreheatReturnCouponAdapter;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the Double 11 presell row (type 23): its return coupon (PreheatReturnCouponAdapter: its
 * time left; the button receives the coupon, HomePresenter.receivePresellCoupon shows the server's
 * message), its steps (PreheatPresellStepAdapter, the steps reached drawn bold) and its goods
 * (PreheatListAdapter; a tapped goods opens its detail).
 */
public class PreHeat11ItemProvider extends BaseItemProvider<ProviderMultiEntity> {
    /**
     * Presenter supplied by whoever creates the provider; the coupon's receive button calls it.
     */
    private final HomePresenter presenter;

    public PreHeat11ItemProvider(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getItemViewType() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_preheat11;
    }

    @Override
    public void convert(BaseViewHolder helper, ProviderMultiEntity data) {
        DoubleElevenPresellBean bean = (DoubleElevenPresellBean) data.getData();
        List<DoubleElevenPresellBean.ReturnCouponBean.DetailBean> coupons = new ArrayList<>();
        DoubleElevenPresellBean.ReturnCouponBean rc = bean.getReturn_coupon();
        // The coupon list holds at most one entry: the detail, and only when return_coupon exists
        // and is_show is 1.
        if (rc != null && rc.getIs_show() == 1) {
            coupons.add(rc.getDetail());
        }
        PreheatReturnCouponAdapter couponAdapter = new PreheatReturnCouponAdapter(R.layout.item_preheat_return_coupon, coupons);
        // Only the tv_receive view inside a coupon item triggers the child click below.
        couponAdapter.addChildClickViewIds(R.id.tv_receive);
        couponAdapter.setOnItemChildClickListener((adapter, view, position) ->
                presenter.receivePresellCoupon(coupons.get(position).getReturn_coupon_id() + "", getContext()));
        list(helper, R.id.rlv_coupon, RecyclerView.VERTICAL).setAdapter(couponAdapter);

        DoubleElevenPresellBean.PresellStepBean step = bean.getPresell_step();
        List<DoubleElevenPresellBean.PresellStepBean.ListBean> steps = new ArrayList<>();
        // The steps are filled only when is_show is 1; the percent below is still read from a
        // present step even when its list stays empty.
        if (step != null && step.getIs_show() == 1) {
            steps.addAll(step.getList());
        }
        list(helper, R.id.rlv_step, RecyclerView.HORIZONTAL).setAdapter(new PreheatPresellStepAdapter(getContext(),
                R.layout.item_preheat_step, steps, step == null ? 0 : step.getPercent()));

        // A null product list becomes an empty list, so the adapter and the click lambda always
        // share a real list.
        List<DoubleElevenPresellBean.ProductBean> goods = bean.getProduct() == null ? new ArrayList<>() : bean.getProduct();
        PreheatListAdapter goodsAdapter = new PreheatListAdapter(getContext(), R.layout.item_preheat_list, goods);
        // position indexes goods, the same list the adapter was built on.
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> GoodsDetailActivity.startWithOrderSource(getContext(),
                goods.get(position).getSpu_id(), goods.get(position).getOrder_source()));
        list(helper, R.id.rlv_list, RecyclerView.HORIZONTAL).setAdapter(goodsAdapter);
    }

    /**
     * Finds the view with this id, gives it a new RecyclerViewNoBugLinearLayoutManager in the
     * given orientation and returns it, so convert can chain setAdapter.
     */
    private RecyclerView list(BaseViewHolder helper, int id, int orientation) {
        RecyclerView list = helper.getView(id);
        RecyclerViewNoBugLinearLayoutManager layout = new RecyclerViewNoBugLinearLayoutManager(getContext());
        layout.setOrientation(orientation);
        list.setLayoutManager(layout);
        return list;
    }
}
