/*
 * Builds an alternative home feed as a multi-type list. The constructor registers a longer set of
 * providers covering head, banner, navigation, grid, spacer, recommend, promotion, coupon, brand,
 * guide, preheat, top, divider, gift, live, today-sale, activity and custom-thumbnail rows. Four
 * of those providers receive the HomePresenter passed in. Each row's entity type selects the
 * provider that binds it. The adapter keeps no state of its own beyond its registered providers.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.bean.ProviderMultiEntity;
import com.norvenex.yuela.mvp.home.presenter.HomePresenter;
import com.norvenex.yuela.mvp.home.ui.adapter.provider.Double11GuideItemProvider;
import com.norvenex.yuela.mvp.home.ui.adapter.provider.Double11TopItemProvider;
import com.norvenex.yuela.mvp.home.ui.adapter.provider.GaveGiftsItem11Provider;
import com.norvenex.yuela.mvp.home.ui.adapter.provider.LiveItemProvider11;
import com.norvenex.yuela.mvp.home.ui.adapter.provider.PreHeat11ItemProvider;
import com.norvenex.yuela.mvp.home.ui.adapter.provider.TodaySaleItem11Provider;
import com.norvenex.yuela.mvp.home.ui.adapter.provider.TopBannerProvider;
import com.norvenex.yuela.mvp.home.ui.adapter.provider.DividerProvider;
import com.norvenex.yuela.mvp.home.ui.adapter.provider.PromotionProvider;
import com.norvenex.yuela.mvp.home.ui.adapter.provider.ActivityProvider;
import com.norvenex.yuela.mvp.home.ui.adapter.provider.RecommendProvider;
import com.norvenex.yuela.mvp.home.ui.adapter.provider.SpacerProvider;
import com.norvenex.yuela.mvp.home.ui.adapter.provider.CouponProvider;
import com.norvenex.yuela.mvp.home.ui.adapter.provider.BrandProvider;
import com.norvenex.yuela.mvp.home.ui.adapter.provider.CustomThumbProvider;
import com.norvenex.yuela.mvp.home.ui.adapter.provider.FlashSaleProvider;
import com.norvenex.yuela.mvp.home.ui.adapter.provider.FlashSaleHeaderProvider;
import com.norvenex.yuela.mvp.home.ui.adapter.provider.HeadProvider;
import com.norvenex.yuela.mvp.home.ui.adapter.provider.NavProvider;
import com.norvenex.yuela.mvp.home.ui.adapter.provider.GridProvider;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public class HomeMultiAdapter11 extends BaseProviderMultiAdapter<ProviderMultiEntity> {

    public HomeMultiAdapter11(Context context, List<ProviderMultiEntity> data, HomePresenter mPresenter) {
        super(data);
        // The providers below take either no arguments, the context, or the presenter; none of
        // them is given the data list.
        addItemProvider(new HeadProvider());

        // The banner provider is the only one here that needs the context.
        addItemProvider(new TopBannerProvider(context));

        addItemProvider(new NavProvider());

        addItemProvider(new GridProvider());

        addItemProvider(new SpacerProvider());

        addItemProvider(new RecommendProvider());

        addItemProvider(new PromotionProvider());

        addItemProvider(new CouponProvider());

        addItemProvider(new BrandProvider());

        addItemProvider(new Double11GuideItemProvider());

        // The preheat, top, gift and today-sale providers share the same presenter instance as the
        // caller.
        addItemProvider(new PreHeat11ItemProvider(mPresenter));
//双11
        addItemProvider(new Double11TopItemProvider(mPresenter));

        addItemProvider(new DividerProvider());

        addItemProvider(new GaveGiftsItem11Provider(mPresenter));

        addItemProvider(new LiveItemProvider11());

        addItemProvider(new TodaySaleItem11Provider(mPresenter));

        addItemProvider(new ActivityProvider());

        addItemProvider(new CustomThumbProvider());

        FlashSaleHeaderProvider flashSaleHeaderProvider = new FlashSaleHeaderProvider(context);
        FlashSaleProvider flashSaleProvider = new FlashSaleProvider(context);
    }

    @Override
    protected int getItemType(List<? extends ProviderMultiEntity> data, int position) {
        // The entity's own type picks the provider; position is used only to fetch the entity.
        return data.get(position).getType();
    }

    @Override
    public void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        // Only delegates to the base class.
        super.registerAdapterDataObserver(observer);
    }
}
