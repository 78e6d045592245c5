/*
 * Binds one product of a reward detail: its name, count, money lines with fixed text prefixes, and
 * a rounded thumbnail loaded through Glide.
 */
package com.norvenex.yuela.mvp.mine.reward.adapter;

import androidx.annotation.Nullable;
import android.widget.ImageView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.model.mine.RewardDetail;
import com.norvenex.yuela.utils.GlideRoundTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class GoodsAdapter extends BaseQuickAdapter<RewardDetail.ProductBean, BaseViewHolder> {
    public GoodsAdapter(int layoutResId, @Nullable List<RewardDetail.ProductBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RewardDetail.ProductBean item) {
        helper.getLayoutPosition();
        helper.setText(R.id.tv_title, item.getP_name());
        // For example, a count of 3 is shown as "×3".
        helper.setText(R.id.tv_num, "×" + item.getNum());
        // Each money value is appended to its fixed label as returned by the model.
        helper.setText(R.id.tv_actual_money, "应得：+" + item.getActual_money());
        helper.setText(R.id.tv_tax_money, "增值税：-" + item.getTax_money());
        helper.setText(R.id.tv_reward_money, "预计收入：" + item.getReward_money());

        ImageView iv = helper.getView(R.id.iv);
        // The placeholder shows while loading. The image is center-cropped first and then passed
        // to GlideRoundTransform, in that order.
        Glide.with(getContext())
                .load(item.getMain_thumb_url())
                .placeholder(R.mipmap.bg_placeholder)
                .transform(new CenterCrop(),new GlideRoundTransform(getContext()))
                .into(iv);
    }

}
