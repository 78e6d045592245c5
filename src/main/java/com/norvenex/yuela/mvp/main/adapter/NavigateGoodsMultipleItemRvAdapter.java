/*
 * Builds a two-section list from BrandMultipleEntity items. Type 0 entries are rendered by the
 * head provider, which is built from topList, and type 1 entries by the goods provider, which is
 * built from productList and the type value passed in. The constructor stores these inputs and
 * then registers both providers, so the lists must be supplied up front.
 */
package com.norvenex.yuela.mvp.main.adapter;

import android.content.Context;
import androidx.annotation.Nullable;

import com.norvenex.yuela.mvp.main.provider.NavigateGoodsHeadItemProvider;
import com.norvenex.yuela.mvp.main.provider.NavigateGoodsItemProvider;
import com.norvenex.yuela.mvp.model.classify.BrandMultipleEntity;
import com.norvenex.yuela.mvp.model.main.NavigateGoodsInfoNew;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public class NavigateGoodsMultipleItemRvAdapter extends BaseProviderMultiAdapter<BrandMultipleEntity> {
    public static final int TYPE_GOODS = 1;
    public static final int TYPE_HEARD = 0;
    private Context context;
    private List<String> topList;
    private List<NavigateGoodsInfoNew.ListList> productList;
    /**
     * This value is passed unchanged to NavigateGoodsItemProvider and plays no part in choosing
     * view types.
     */
    private int type;

    public NavigateGoodsMultipleItemRvAdapter(@Nullable List<BrandMultipleEntity> data, Context context, List<String> topList, List<NavigateGoodsInfoNew.ListList> productList, int type) {
        super(data);
        this.context = context;
        this.topList = topList;
        this.productList = productList;
        this.type = type;
        registerItemProvider();
    }

    @Override
    protected int getItemType(List<? extends BrandMultipleEntity> data, int position) {
        return getViewType(data.get(position));
    }

    /**
     * Compares against the literals 0 and 1, which equal TYPE_HEARD and TYPE_GOODS. Any other
     * value, such as 5, is treated as a head row (0).
     */
    protected int getViewType(BrandMultipleEntity item) {
        if (item.type == 0) {
            return 0;
        }
        if (item.type == 1) {
            return 1;
        }
        return 0;
    }

    public void registerItemProvider() {
        addItemProvider(new NavigateGoodsHeadItemProvider(context, topList));
        addItemProvider(new NavigateGoodsItemProvider(context, productList, type));

    }
}
