/*
 * Shows a brand page as a list of mixed rows, where each BrandMultipleEntity's type picks a
 * header, goods or none row. The constructor stores the brand info, the product list and the type
 * and sort lists, then registers one provider for each row kind. Those fields must therefore be
 * assigned before registerItemProvider runs, because each provider receives its values when it is
 * created.
 */
package com.norvenex.yuela.mvp.classify.adapter;

import android.content.Context;
import androidx.annotation.Nullable;

import com.norvenex.yuela.mvp.classify.provider.BrandGoodsItemProvider;
import com.norvenex.yuela.mvp.classify.provider.BrandHeadItemProvider;
import com.norvenex.yuela.mvp.classify.provider.BrandNoneItemProvider;
import com.norvenex.yuela.mvp.model.classify.BrandInfo;
import com.norvenex.yuela.mvp.model.classify.BrandMultipleEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.ArrayList;
import java.util.List;

public class BrandMultipleItemRvAdapter extends BaseProviderMultiAdapter<BrandMultipleEntity> {
    /**
     * These three values must match the item types that the three providers report, since the
     * library picks a provider by the number getItemType returns.
     */
    public static final int TYPE_HEARD = 0;
    public static final int TYPE_GOODS = 1;
    public static final int TYPE_NONE = -1;
    private Context context;
    private BrandInfo brandInfo;
    private List<BrandInfo.Product> productList = new ArrayList<>();
    private List<Integer> listType;
    private List<String> listSort;


    public BrandMultipleItemRvAdapter(@Nullable List<BrandMultipleEntity> data, Context context, BrandInfo brandInfo, List<BrandInfo.Product> productList, List<Integer> listType, List<String> listSort) {
        super(data);
        this.context = context;
        this.brandInfo = brandInfo;
        this.productList = productList;
        this.listType = listType;
        this.listSort = listSort;
        registerItemProvider();
    }


    @Override
    protected int getItemType(List<? extends BrandMultipleEntity> data, int position) {
        return getViewType(data.get(position));
    }

    protected int getViewType(BrandMultipleEntity entity) {
        if (entity.type == TYPE_HEARD) {
            return TYPE_HEARD;
        } else if (entity.type == TYPE_GOODS) {
            return TYPE_GOODS;
        } else if (entity.type == TYPE_NONE) {
            return TYPE_NONE;
        }
        // Any type other than 0, 1 or -1 falls back to the header row, so an entity with type 7 is
        // drawn as a header.
        return TYPE_HEARD;
    }

    public void registerItemProvider() {
        addItemProvider(new BrandHeadItemProvider(context, brandInfo));
        addItemProvider(new BrandGoodsItemProvider(context, productList, listType, listSort));
        addItemProvider(new BrandNoneItemProvider(context));
    }
}
