/*
 * Drives a RecyclerView list that mixes date header rows and goods rows, each drawn by its own
 * item provider registered in the constructor. The adapter maps each entity's item type to one of
 * the two view-type constants. The sticky-header layout manager asks isStickyHeader for each
 * position, so date rows pin to the top while the goods rows under them scroll past.
 */
package com.norvenex.yuela.mvp.mine.goodsmoney.adapter;

import android.content.Context;
import androidx.annotation.Nullable;
import android.view.View;

import com.norvenex.yuela.mvp.mine.goodsmoney.provider.PaymentDateItemProvider;
import com.norvenex.yuela.mvp.mine.goodsmoney.provider.PaymentGoodItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jay.widget.StickyHeaders;

import java.util.List;

/**
 * Description : 商品消费记录 MultipleItemRvAdapter
 */
public class GoodPaymentMultipleItemRvAdapter extends BaseProviderMultiAdapter<MultiItemEntity> implements StickyHeaders, StickyHeaders.ViewSetup {
    /**
     * View-type ids shared with the providers' getItemViewType and with the entities the presenter
     * builds; a row gets its provider by matching these values.
     */
    public static final int TYPE_DATE = 0;
    public static final int TYPE_GOODS = 1;

    private Context context;

    public GoodPaymentMultipleItemRvAdapter(@Nullable List<MultiItemEntity> data, Context context) {
        super(data);
        this.context = context;
        // Providers are registered only after context is stored, because each provider is
        // constructed with that context.
        registerItemProvider();
    }

    @Override
    protected int getItemType(List<? extends MultiItemEntity> data, int position) {
        return getViewType(data.get(position));
    }
    /**
     * Any item type other than TYPE_GOODS falls back to TYPE_DATE, so an unknown type such as 7
     * renders with the date layout and also counts as a sticky header.
     */
    protected int getViewType(MultiItemEntity entity) {
        if (entity.getItemType() == TYPE_DATE) {
            return TYPE_DATE;
        } else if (entity.getItemType() == TYPE_GOODS) {
            return TYPE_GOODS;
        }
        return TYPE_DATE;
    }

    public void registerItemProvider() {
        addItemProvider((BaseItemProvider) new PaymentDateItemProvider(context));
        addItemProvider((BaseItemProvider) new PaymentGoodItemProvider(context));
    }

    @Override
    public boolean isStickyHeader(int position) {
        return getItemViewType(position) == TYPE_DATE;
    }

    /**
     * Left empty, so no extra setup is applied when a header view becomes pinned or is released.
     */
    @Override
    public void setupStickyHeaderView(View stickyHeader) {
    }

    @Override
    public void teardownStickyHeaderView(View stickyHeader) {

    }


}
