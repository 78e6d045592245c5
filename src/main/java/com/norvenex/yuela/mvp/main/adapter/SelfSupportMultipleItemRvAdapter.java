/*
 * Shows a list of BrandMultipleEntity items in two row kinds, chosen by each entity's type field:
 * 0 maps to TYPE_HEARD and 1 to TYPE_GOODS. The rows are drawn by two item providers registered in
 * the constructor, a head provider built with backgroundList and a goods provider built with
 * moreList. The library picks the provider whose item type matches the value getItemType returns.
 */
package com.norvenex.yuela.mvp.main.adapter;

import android.content.Context;
import androidx.annotation.Nullable;

import com.norvenex.yuela.mvp.main.provider.MoreGoodsItemProvider;
import com.norvenex.yuela.mvp.main.provider.SelfSupportHeadItemProvider;
import com.norvenex.yuela.mvp.model.classify.BrandMultipleEntity;
import com.norvenex.yuela.mvp.model.main.GuestLikeInfo;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public class SelfSupportMultipleItemRvAdapter extends BaseProviderMultiAdapter<BrandMultipleEntity> {

    private Context context;

    public SelfSupportMultipleItemRvAdapter(@Nullable List<BrandMultipleEntity> data, Context context,
                                            List<GuestLikeInfo> moreList, List<String> backgroundList) {
        // moreList and backgroundList are assigned before registerItemProvider, because that call
        // registers the providers that take these lists.
        super(data);
        this.context = context;
        this.moreList = moreList;
        this.backgroundList = backgroundList;
        registerItemProvider();
    }

    /**
     * These are the values getItemType returns, and TYPE_HEARD is also the fallback for unknown
     * types.
     */
    public final static int TYPE_HEARD = 0;
    public final static int TYPE_GOODS = 1;

    private List<GuestLikeInfo> moreList;

    private List<String> backgroundList;

    @Override
    protected int getItemType(List<? extends BrandMultipleEntity> data, int position) {
        return getViewType(data.get(position));
    }

    /**
     * Any type other than 0 or 1 falls back to 0, so an entity with type 5 is drawn as a header
     * row.
     */
    protected int getViewType(BrandMultipleEntity entity) {
        if (entity.type == 0) {
            return TYPE_HEARD;
        } else if (entity.type == 1) {
            return TYPE_GOODS;
        }
        return 0;
    }

    public void registerItemProvider() {
        addItemProvider(new SelfSupportHeadItemProvider(context, backgroundList));
        addItemProvider(new MoreGoodsItemProvider(context, moreList));
    }
}
