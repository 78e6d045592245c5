/*
 * Builds another home feed variant. The constructor registers providers for head, banner,
 * navigation, grid, guide, preheat, spacer, today-sale, recommend, promotion, supermarket, coupon
 * and brand rows, and each entity's type selects the provider that binds its row. Three providers
 * receive the HomePresenter passed in, and the supermarket provider also gets the context.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.bean.ProviderMultiEntity;
import com.norvenex.yuela.mvp.home.presenter.HomePresenter;
import com.norvenex.yuela.mvp.home.ui.adapter.provider.Double11GuideItemProvider;
import com.norvenex.yuela.mvp.home.ui.adapter.provider.PreHeat11ItemProvider;
import com.norvenex.yuela.mvp.home.ui.adapter.provider.TopBannerProvider;
import com.norvenex.yuela.mvp.home.ui.adapter.provider.GridProvider;
import com.norvenex.yuela.mvp.home.ui.adapter.provider.PromotionProvider;
import com.norvenex.yuela.mvp.home.ui.adapter.provider.RecommendProvider;
import com.norvenex.yuela.mvp.home.ui.adapter.provider.NavProvider;
import com.norvenex.yuela.mvp.home.ui.adapter.provider.SpacerProvider;
import com.norvenex.yuela.mvp.home.ui.adapter.provider.HeadProvider;
import com.norvenex.yuela.mvp.home.ui.adapter.provider.CouponProvider;
import com.norvenex.yuela.mvp.home.ui.adapter.provider.BrandProvider;
import com.norvenex.yuela.mvp.home.ui.adapter.provider.SupermarketProvider;
import com.norvenex.yuela.mvp.home.ui.adapter.provider.FlashSaleProvider;
import com.norvenex.yuela.mvp.home.ui.adapter.provider.FlashSaleHeaderProvider;
import com.norvenex.yuela.mvp.home.ui.adapter.provider.TodaySaleProvider;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public class HomeMultiAdapterNew extends BaseProviderMultiAdapter<ProviderMultiEntity> {

    public HomeMultiAdapterNew(Context context, List<ProviderMultiEntity> data, HomePresenter mPresenter) {
        super(data);
        // Only the banner and supermarket providers here take the context.
        addItemProvider(new HeadProvider());

        addItemProvider(new TopBannerProvider(context));

        addItemProvider(new NavProvider());

        addItemProvider(new GridProvider());
//双11
        addItemProvider(new Double11GuideItemProvider());

        // The preheat, today-sale and supermarket providers share the caller's presenter instance.
        addItemProvider(new PreHeat11ItemProvider(mPresenter));

        addItemProvider(new SpacerProvider());

        addItemProvider(new TodaySaleProvider(mPresenter));


        addItemProvider(new RecommendProvider());

        addItemProvider(new PromotionProvider());

        // The supermarket provider takes both the presenter and the context, in that order.
        addItemProvider(new SupermarketProvider(mPresenter,context));

        addItemProvider(new CouponProvider());

        addItemProvider(new BrandProvider());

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
