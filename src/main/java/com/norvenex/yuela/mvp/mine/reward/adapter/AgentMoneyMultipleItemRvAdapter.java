/*
 * Feeds a RecyclerView with mixed entries, each drawn by one of two registered providers chosen
 * from the entry's item type. Entries mapped to the date type also act as sticky headers. The
 * providers are built in the constructor from the context and reward details passed in.
 */
package com.norvenex.yuela.mvp.mine.reward.adapter;

import android.content.Context;
import androidx.annotation.Nullable;
import android.view.View;

import com.norvenex.yuela.mvp.mine.reward.provider.DateItemProvider;
import com.norvenex.yuela.mvp.mine.reward.provider.UserItemProvider;
import com.norvenex.yuela.mvp.model.mine.RewardDetail;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jay.widget.StickyHeaders;

import java.util.List;

public class AgentMoneyMultipleItemRvAdapter extends BaseProviderMultiAdapter<MultiItemEntity>
        implements StickyHeaders, StickyHeaders.ViewSetup {

    public static final int TYPE_DATE = 0;
    public static final int TYPE_USER = 1;
    public static final int TYPE_GOODS = 2;
    private Context context;
    /**
     * Passed on to UserItemProvider when the providers are registered.
     */
    List<RewardDetail> rewardDetails;

    public AgentMoneyMultipleItemRvAdapter(@Nullable List<MultiItemEntity> data, Context context, List<RewardDetail> rewardDetails) {
        super(data);
        this.context = context;
        this.rewardDetails = rewardDetails;
        // registerItemProvider builds the providers, and they read
        // context and rewardDetails, so it has to follow these assignments.
        registerItemProvider();
    }

    @Override
    protected int getItemType(List<? extends MultiItemEntity> data, int position) {
        // The view type comes from the entry at that position alone.
        return getViewType(data.get(position));
    }
    protected int getViewType(MultiItemEntity item) {
        // Item type 0 maps to TYPE_DATE and 1 to TYPE_USER. Any other value, such as 2, falls
        // through to TYPE_DATE and is drawn by the date provider.
        if (item.getItemType() == 0) {
            return TYPE_DATE;
        }

        if (item.getItemType() == 1) {
            return TYPE_USER;
        }

        return TYPE_DATE;
    }

    public void registerItemProvider() {
        addItemProvider((BaseItemProvider) new DateItemProvider(context));
        addItemProvider((BaseItemProvider) new UserItemProvider(context,rewardDetails));
    }

    @Override
    public boolean isStickyHeader(int position) {
        // Every position drawn as a date entry pins as a header, including entries that reached
        // TYPE_DATE through the fallback.
        return getItemViewType(position) == TYPE_DATE;
    }

    /**
     * The pinned header view is used as it is, with no extra setup or teardown.
     */
    @Override
    public void setupStickyHeaderView(View stickyHeader) {

    }

    @Override
    public void teardownStickyHeaderView(View stickyHeader) {

    }
}
