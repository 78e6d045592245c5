/*
 * Renders a product row, item type 2, in a multi-type list. convert shows or hides the divider
 * according to the entity's showLine flag. It then loads the placeholder drawable into the image
 * view, centre-cropped and with rounded corners.
 */
package com.norvenex.yuela.mvp.mine.reward.provider;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.model.mine.AgentMoneyMultipleEntity;
import com.norvenex.yuela.utils.GlideRoundTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class GoodItemProvider extends BaseItemProvider<AgentMoneyMultipleEntity> {
    private Context context;

    public GoodItemProvider(Context context) {
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_agent_money_prepay_good;
    }

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public void convert(BaseViewHolder helper, AgentMoneyMultipleEntity data) {
        int postion = helper.getAdapterPosition();
        View viewline = helper.getView(R.id.line);
        // Both branches set visibility because a recycled holder keeps the previous row's state.
        if (data.showLine)
            viewline.setVisibility(View.VISIBLE);
        else viewline.setVisibility(View.GONE);

        ImageView iv_12 = helper.getView(R.id.iv);
        // The loaded resource is the placeholder itself, so every row shows the same picture
        // whatever the entity holds.
        Glide.with(getContext())
                .load(R.mipmap.bg_placeholder)
                .placeholder(R.mipmap.bg_placeholder)
                .transform(new CenterCrop(), new GlideRoundTransform(getContext()))
                .into(iv_12);
    }
}
