/*
 * Builds a multi-type list for a custom page. The constructor registers providers for banners,
 * products, home types and categories, and getItemType returns each entity's own getType(), so the
 * adapter picks the provider registered for that type.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.bean.ProviderMultiEntity;
import com.norvenex.yuela.mvp.home.presenter.CustomPagePresenter;
import com.norvenex.yuela.mvp.home.ui.adapter.provider.BannerProvider;
import com.norvenex.yuela.mvp.home.ui.adapter.provider.CategoryProvider;
import com.norvenex.yuela.mvp.home.ui.adapter.provider.HomeTypeProvider;
import com.norvenex.yuela.mvp.home.ui.adapter.provider.ProductProvider;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public class CustomPageMultiAdapter extends BaseProviderMultiAdapter<ProviderMultiEntity> {
    public CustomPageMultiAdapter(Context context , List<ProviderMultiEntity> data, CustomPagePresenter presenter) {
        super(data);
        // Providers are registered in the constructor so they exist before any row binds; each
        // entity's type must match one of these providers' types.
        addItemProvider(new BannerProvider());
        addItemProvider(new ProductProvider());
        addItemProvider(new HomeTypeProvider());
        addItemProvider(new CategoryProvider());
    }

    @Override
    protected int getItemType(List<? extends ProviderMultiEntity> list, int position) {
        return list.get(position).getType();
    }
    @Override
    public void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
    }
}
