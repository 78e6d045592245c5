/*
 * Renders a buyer row, item type 1. Its content comes from the reward-detail list passed at
 * construction, not from the bound entity. convert takes the detail at the holder's adapter
 * position and shows its nickname, pay date and circular avatar. It hides the divider on the last
 * row and fills a nested vertical list with that detail's products through a new GoodsAdapter. The
 * outer list and popularList must therefore stay aligned position by position.
 */
package com.norvenex.yuela.mvp.mine.reward.provider;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.mine.reward.adapter.GoodsAdapter;
import com.norvenex.yuela.mvp.model.mine.AgentMoneyMultipleEntity;
import com.norvenex.yuela.mvp.model.mine.RewardDetail;
import com.norvenex.yuela.utils.GlideCircleWithBorderTransform;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

public class UserItemProvider extends BaseItemProvider<AgentMoneyMultipleEntity> {
    private Context context;
    List<RewardDetail> popularList;

    public UserItemProvider(Context context,  List<RewardDetail> popularList){
        this.context = context;
        this.popularList = popularList;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_agent_money_prepay_user;
    }

    @Override
    public void convert(BaseViewHolder helper, AgentMoneyMultipleEntity data) {
        int position = helper.getAdapterPosition();
        // The adapter position doubles as the index into popularList, so the item at position 4
        // shows popularList's fifth detail.
        RewardDetail rewardDetail  = popularList.get(position);
        //昵称
        helper.setText(R.id.tv_name,rewardDetail.getNickname());
        //日期
        helper.setText(R.id.tv_date,rewardDetail.getPay_date());
        //头像
        ImageView shopIcon = helper.getView(R.id.iv);
        Glide.with(getContext())
                .load(rewardDetail.getAvatar())
                .placeholder(R.mipmap.bg_placeholder_round)
                .error(R.mipmap.user)
                .centerCrop()
                .transform(new GlideCircleWithBorderTransform(getContext(),0, 0))
                .into(shopIcon);

        View viewline = helper.getView(R.id.line);
        // The position is compared with the adapter's item count minus one, so only the final row
        // of the whole list loses its divider; with 5 items, position 4 hides it.
        if (helper.getLayoutPosition() == getAdapter().getData().size()-1) {
            viewline.setVisibility(View.GONE);
        }else {
            viewline.setVisibility(View.VISIBLE);
        }

        List<RewardDetail.ProductBean> goodsList = rewardDetail.getProduct();

        RecyclerView recyclerview = helper.getView(R.id.recyclerview);
        // A new layout manager and adapter are built on every bind, so a recycled holder's nested
        // list is replaced rather than updated.
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        GoodsAdapter goodsAdapter = new GoodsAdapter(R.layout.layout_agent_money_prepay_good, goodsList);
        recyclerview.setAdapter(goodsAdapter);
    }
}
