/*
 * Fills one row per Comment of an order with the product name, attributes, price, quantity and
 * rounded thumbnail, plus an appraise button. An is_comment value of 0 marks the item as not yet
 * reviewed, and a tap then opens AppraiseSubmitActivity with the comment's id and the comment
 * itself. Any other value makes the tap show only a toast saying the item has already been
 * reviewed.
 */
package com.norvenex.yuela.mvp.mine.order.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.main.adapter.CommonAdapter;
import com.norvenex.yuela.mvp.mine.order.activity.AppraiseSubmitActivity;
import com.norvenex.yuela.mvp.model.mine.Comment;
import com.norvenex.yuela.utils.GlideRoundTransform;
import com.norvenex.yuela.utils.ToastUitl;
import com.norvenex.yuela.widget.SingleClick;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.List;

public class AppraiseAdapter extends CommonAdapter<Comment, RecyclerView.ViewHolder> {
    /**
     * datas is a raw List, so this adapter does not check that its elements are Comment objects.
     */
    public AppraiseAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, final Comment comment) {
        holder.setText(R.id.tv_title, comment.getP_name());
        holder.setText(R.id.tv_type, comment.getP_attrs());
        holder.setText(R.id.tv_price, comment.getPrice());
        // Prefixes the quantity with a multiplication sign, so an amount of 2 shows as ×2.
        holder.setText(R.id.tv_amonut, "×" + comment.getAmonut());
        ImageView imageView = holder.getView(R.id.iv);
        // CenterCrop runs before GlideRoundTransform, so the image is cropped to fill the view
        // before its corners are rounded; the placeholder shows until the load finishes.
        Glide.with(mContext).load(comment.getThumb())
                .placeholder(R.mipmap.bg_placeholder)
                .transform(new CenterCrop(), new GlideRoundTransform(mContext))
                .into(imageView);

        TextView tv_appraise = holder.getView(R.id.tv_appraise);
        // Captured as final so the click listener uses the value from this bind; a rebind for
        // another item sets a new listener with that item's own value.
        final int is_comment = comment.getIs_comment();
        if (is_comment == 0) {
            tv_appraise.setBackgroundResource(R.drawable.tv_shape_appraise);
            tv_appraise.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            tv_appraise.setBackgroundResource(R.drawable.tv_shape_dcdcdc);
            tv_appraise.setTextColor(mContext.getResources().getColor(R.color.white));
        }

        tv_appraise.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                if (is_comment == 0) {
                    AppraiseSubmitActivity.open(mContext, comment.getId(), comment);
                } else {
                    ToastUitl.showShort("该商品已经评价！");
                }
            }
        });
    }
}
