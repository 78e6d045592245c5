/*
 * Renders a list that mixes three row kinds: entries already deleted, a recommendation heading and
 * recommended goods. Each entity's type field is mapped to a view type, and the provider
 * registered for that type draws the row. The constructor stores the context before registering
 * the providers, because each provider is built with it.
 */
package com.norvenex.yuela.mvp.goods.adapter;

import android.content.Context;
import androidx.annotation.Nullable;

import com.norvenex.yuela.mvp.goods.provider.GoodsDeleteItemProvider;
import com.norvenex.yuela.mvp.goods.provider.GoodsRecommendProvider;
import com.norvenex.yuela.mvp.goods.provider.GoodsRecommendTitleProvider;
import com.norvenex.yuela.mvp.model.goods.GoodsDeleteMultipleEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public class DeleteMultipleItemRvAdapter extends BaseProviderMultiAdapter<GoodsDeleteMultipleEntity> {
    /**
     * These values double as the entity type codes and the view types, so a bean with type 2 is
     * drawn by the recommend provider.
     */
    public static final int TYPE_HAD_DELETE = 0;
    public static final int TYPE_RECOMMEND_TITLE = 1;
    public static final int TYPE_RECOMMEND = 2;

    private Context context;

    public DeleteMultipleItemRvAdapter(@Nullable List<GoodsDeleteMultipleEntity> data, Context context) {
        super(data);
        this.context = context;
        // Must run after the context field is set, or every provider would be constructed with a
        // null context.
        registerItemProvider();
    }

    @Override
    protected int getItemType(List<? extends GoodsDeleteMultipleEntity> data, int position) {
        return getViewType(data.get(position));
    }

    /**
     * Any type outside 0..2 falls back to TYPE_HAD_DELETE; for example, a bean with type 5 is
     * drawn as a deleted row.
     */
    protected int getViewType(GoodsDeleteMultipleEntity bean) {
        if (bean.type == TYPE_HAD_DELETE) {
            return TYPE_HAD_DELETE;
        } else if (bean.type == TYPE_RECOMMEND_TITLE) {
            return TYPE_RECOMMEND_TITLE;
        } else if (bean.type == TYPE_RECOMMEND) {
            return TYPE_RECOMMEND;
        }
        return TYPE_HAD_DELETE;
    }

    /**
     * override this method to register more type ItemProviders
     */
    public void registerItemProvider() {
        // One provider is built per row kind, each with the stored context, so a new kind needs
        // both a constant and a provider here.
        addItemProvider(new GoodsDeleteItemProvider(context));
        addItemProvider(new GoodsRecommendTitleProvider(context));
        addItemProvider(new GoodsRecommendProvider(context));
    }
}
