/*
 * Binds one review row (view type 1) of a review list. For each row it looks up the comment at the
 * row's adapter position. It fills a five-item horizontal star list and a three-column photo grid,
 * and loads a circular avatar with Glide. It also sets the nickname, content and creation time.
 * The layout managers are recreated on every bind, and the fields keep only the latest ones.
 */
package com.norvenex.yuela.mvp.goods.provider;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.goods.adapter.EvaImageRvAdapter;
import com.norvenex.yuela.mvp.goods.adapter.GoodsDetailEvaStarRvAdapter;
import com.norvenex.yuela.mvp.model.goods.EvaluateMultipleEntity;
import com.norvenex.yuela.mvp.model.goods.GoodsCommentInfo;
import com.norvenex.yuela.utils.GlideCircleWithBorderTransform;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.ArrayList;
import java.util.List;

public class EvaluateItemProvider extends BaseItemProvider<EvaluateMultipleEntity> {

    private Context context;

    private LinearLayoutManager linearLayoutManager;

    private GridLayoutManager gridLayoutManager;

    /**
     * Indexed directly by adapter position, without an offset. Position i shows
     * commentInfo.get(i), so this list must line up with the adapter's rows, including rows of
     * other types before it.
     */
    private List<GoodsCommentInfo.Comment>  commentInfo;

    public EvaluateItemProvider(Context context,List<GoodsCommentInfo.Comment> commentInfo) {
        this.context = context;
        this.commentInfo = commentInfo;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_eva_item;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, EvaluateMultipleEntity multipleEntity) {
        int i = baseViewHolder.getAdapterPosition();
        RecyclerView rvStar = baseViewHolder.getView(R.id.rv_start);
        // getGoods() is passed as the star value for this comment.
        initStarRecyclerView(rvStar,commentInfo.get(i).getGoods());

        RecyclerView rvImage = baseViewHolder.getView(R.id.rv_image);
        // The comment's photo URL list becomes the grid's data, so an empty list gives an empty
        // grid.
        initImageRecyclerView(rvImage,commentInfo.get(i).getPhotos());


        Glide.with(context)
                .load(commentInfo.get(i).getAvatar())  // 头像
                .placeholder(R.mipmap.bg_placeholder_round)      // 占位图
                .error(R.mipmap.bg_placeholder_round)            // 错误占位图
                .centerCrop()                     // 中心裁剪
                .transform(new GlideCircleWithBorderTransform(context, 0f, 0))     //  添加处理程序，显示圆形
                .into((ImageView) baseViewHolder.getView(R.id.iv_display));

        baseViewHolder.setText(R.id.tv_name,commentInfo.get(i).getNickname());
        baseViewHolder.setText(R.id.tv_content,commentInfo.get(i).getContent());
        // getCreated_at() is shown exactly as returned; no date formatting happens here.
        baseViewHolder.setText(R.id.tv_time,commentInfo.get(i).getCreated_at());
    }

    /**
     * Builds a list of five copies of the same value. For example, mdata = 3 gives [3, 3, 3, 3,
     * 3], so every star item receives the comment's single value.
     */
    public void initStarRecyclerView(RecyclerView recyclerView,int mdata) {

        List<Integer> list = new ArrayList<>();
        for (int i=0;i<5;i++){
            list.add(mdata);
        }


        linearLayoutManager = new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false);
        recyclerView.setLayoutManager(linearLayoutManager);
        GoodsDetailEvaStarRvAdapter itemAdapter = new GoodsDetailEvaStarRvAdapter(context, R.layout.layout_goods_detail_eva_star_rv_item, list);
        recyclerView.setAdapter(itemAdapter);
    }

    public void initImageRecyclerView(RecyclerView recyclerView,List<String> mdata) {

        // Three columns are used, so seven photos lay out as rows of 3, 3 and 1.
        gridLayoutManager = new GridLayoutManager(context,3);
        recyclerView.setLayoutManager(gridLayoutManager);
        EvaImageRvAdapter itemAdapter = new EvaImageRvAdapter(context, R.layout.layout_eva_image_item, mdata);
        recyclerView.setAdapter(itemAdapter);
    }

}
