package com.norvenex.yuela.mvp.home.ui.adapter.provider;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norvenex.yuela.bean.DoubleElevenPresellBean;
import com.norvenex.yuela.bean.ProviderMultiEntity;
import com.norvenex.yuela.mvp.home.presenter.HomePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the Double 11 presell row (type 23): its return coupon and the coupon's button; a tap
 * receives the coupon (HomePresenter.receivePresellCoupon shows the server's message).
 */
public class PreHeat11ItemProvider extends HomeSectionProvider<DoubleElevenPresellBean> {
    private final HomePresenter presenter;

    public PreHeat11ItemProvider(HomePresenter presenter) {
        super(23);
        this.presenter = presenter;
    }

    @Override
    String title(ProviderMultiEntity<DoubleElevenPresellBean> row) {
        return null;
    }

    private static DoubleElevenPresellBean.ReturnCouponBean.DetailBean coupon(ProviderMultiEntity<DoubleElevenPresellBean> row) {
        DoubleElevenPresellBean.ReturnCouponBean rc = row.getData().getReturn_coupon();
        return rc == null || rc.getIs_show() != 1 ? null : rc.getDetail();
    }

    @Override
    List<String> lines(ProviderMultiEntity<DoubleElevenPresellBean> row) {
        List<String> out = new ArrayList<>();
        DoubleElevenPresellBean.ReturnCouponBean.DetailBean c = coupon(row);
        if (c != null) {
            out.add(nz(c.getTitle()));
            out.add(nz(c.getButton_text()));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void convert(@NonNull BaseViewHolder helper, ProviderMultiEntity row) {
        super.convert(helper, row);
        DoubleElevenPresellBean.ReturnCouponBean.DetailBean c = coupon((ProviderMultiEntity<DoubleElevenPresellBean>) row);
        helper.itemView.setOnClickListener(c == null ? null
                : v -> presenter.receivePresellCoupon(c.getReturn_coupon_id() + "", getContext()));
    }
}
