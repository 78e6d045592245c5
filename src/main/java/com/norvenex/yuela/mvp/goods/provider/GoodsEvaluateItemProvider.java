/*
 * Binds the review summary row, item type 9, from one Comment fixed at construction. getGoods()
 * drives both the empty state and the star row. It shows the reviewer's avatar as a circle, the
 * nickname, the review text and the getBetter() count on the "more" text. Tapping that text opens
 * EvaluateActivity for goodsId.
 */
package com.norvenex.yuela.mvp.goods.provider;

import android.app.Activity;
import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.goods.activity.EvaluateActivity;
import com.norvenex.yuela.mvp.goods.adapter.GoodsDetailEvaStarRvAdapter;
import com.norvenex.yuela.mvp.model.goods.GoodsDetailInfo;
import com.norvenex.yuela.mvp.model.goods.GoodsDetailMultipleEntity;
import com.norvenex.yuela.utils.GlideCircleWithBorderTransform;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.ArrayList;
import java.util.List;

public class GoodsEvaluateItemProvider extends BaseItemProvider<GoodsDetailMultipleEntity> {
    private Context context;
    private GoodsDetailInfo.Comment comment;
    private LinearLayoutManager linearLayoutManager;
    private int goodsId;

    public GoodsEvaluateItemProvider(Context context, GoodsDetailInfo.Comment comment, int goodsId) {
        this.context = context ;
        this.comment = comment;
        this.goodsId = goodsId;
    }

    @Override
    public int getItemViewType() {
        return 9;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_goods_detail_evaluate_item;
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsDetailMultipleEntity data) {
        int position = helper.getAdapterPosition();
        // A getGoods() of 0 shows the no-data panel and hides the data panel, and any other value
        // does the reverse, so exactly one of them is visible.
        if(comment.getGoods() == 0){
            helper.getView(R.id.r_had_data).setVisibility(View.GONE);
            helper.getView(R.id.r_no_data).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.r_had_data).setVisibility(View.VISIBLE);
            helper.getView(R.id.r_no_data).setVisibility(View.GONE);
        }
        initRecyclerView(helper.getView(R.id.rv_start));
        helper.getView(R.id.tv_eva_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the context given to the constructor to be an Activity.
                EvaluateActivity.StartActivity((Activity) context,goodsId);
            }
        });
        // The round placeholder is shown while loading and also when the load fails, and the
        // circle transform is applied after centerCrop.
        Glide.with(context).load(comment.getAvatar())
                .placeholder(R.mipmap.bg_placeholder_round)
                .error(R.mipmap.bg_placeholder_round)
                .centerCrop()
                .transform(new GlideCircleWithBorderTransform(context, 0, 0))
                .into((ImageView) helper.getView(R.id.iv_display));
        helper.setText(R.id.tv_name,comment.getNickname());
        helper.setText(R.id.tv_eva,comment.getContent());
        // The count is joined to a fixed suffix, so getBetter() 98 shows 98 followed by that
        // suffix.
        helper.setText(R.id.tv_eva_more,comment.getBetter() + "好评");
    }

    public void initRecyclerView(RecyclerView recyclerView){
        List<Integer> mDatas = new ArrayList<>();
        // Always five cells, each holding getGoods(); a value of 4 gives [4, 4, 4, 4, 4], and
        // GoodsDetailEvaStarRvAdapter decides how to draw each cell.
        for(int i = 0; i < 5; i++){
            mDatas.add(comment.getGoods());
        }
        linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        GoodsDetailEvaStarRvAdapter adapter = new GoodsDetailEvaStarRvAdapter(context,R.layout.layout_goods_detail_eva_star_rv_item,mDatas);
        recyclerView.setAdapter(adapter);
    }

}
