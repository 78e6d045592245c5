/*
 * Multi-type adapter for the search screen. Each SearchMultipleEntity's type chooses one of four
 * providers: history, hot, goods or brand. The constructor registers these providers with the
 * context and the three lists it was given. The providers get the same list references, so the
 * lists must be filled before the rows that use them bind.
 */
package com.norvenex.yuela.mvp.main.search.adapter;

import android.content.Context;
import androidx.annotation.Nullable;

import com.norvenex.yuela.mvp.main.search.provider.BrandItemProvider;
import com.norvenex.yuela.mvp.main.search.provider.GoodsItemProvider;
import com.norvenex.yuela.mvp.main.search.provider.HistoryItemProvider;
import com.norvenex.yuela.mvp.main.search.provider.HotItemProvider;
import com.norvenex.yuela.mvp.model.main.SearchInfo;
import com.norvenex.yuela.mvp.model.main.SearchMultipleEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public class SearchMultipleItemRvAdapter extends BaseProviderMultiAdapter<SearchMultipleEntity> {
    public static final int TYPE_HISTORY = 0;//历史
    public static final int TYPE_HOT = 1;//热搜
    public static final int TYPE_GOODS = 2;//商品
    public static final int TYPE_BRAND = 3;//品牌

    private Context context;
    private List<String> stringList;
    private List<SearchInfo.Product> productList;
    private List<SearchInfo.Brand> brandList;

    public SearchMultipleItemRvAdapter(@Nullable List<SearchMultipleEntity> data, Context context, List<String> stringList, List<SearchInfo.Product> productList, List<SearchInfo.Brand> brandList) {
        super(data);
        this.context = context;
        this.stringList = stringList;
        this.productList = productList;
        this.brandList = brandList;
        // Registering here puts the providers in place before the list binds its first row.
        registerItemProvider();
    }

    @Override
    protected int getItemType(List<? extends SearchMultipleEntity> data, int position) {
        return getViewType(data.get(position));
    }

    /**
     * Passes the four known types through unchanged. Any other value falls back to TYPE_HISTORY,
     * so an entity with type 7 is drawn by the history provider.
     */
    protected int getViewType(SearchMultipleEntity entity) {
        if (entity.type == TYPE_HISTORY) {
            return TYPE_HISTORY;
        } else if (entity.type == TYPE_HOT) {
            return TYPE_HOT;
        } else if (entity.type == TYPE_GOODS) {
            return TYPE_GOODS;
        } else if (entity.type == TYPE_BRAND) {
            return TYPE_BRAND;
        }
        return TYPE_HISTORY;


    }

    /**
     * Each provider must report one of the four type constants as its item view type, or rows of
     * that type have no provider to draw them.
     */
    public void registerItemProvider() {

        addItemProvider(new HistoryItemProvider(context, stringList));
        addItemProvider(new HotItemProvider(context));
        addItemProvider(new GoodsItemProvider(context, productList));
        addItemProvider(new BrandItemProvider(context, brandList));
    }
}
