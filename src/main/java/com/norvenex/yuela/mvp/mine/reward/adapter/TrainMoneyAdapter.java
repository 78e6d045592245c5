/*
 * Binds a training-fee row: nickname, creation date and money as text, plus a circular avatar and
 * a level icon, both loaded through Glide into the row's image views.
 */
package com.norvenex.yuela.mvp.mine.reward.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.main.adapter.CommonAdapter;
import com.norvenex.yuela.mvp.model.mine.Train;
import com.norvenex.yuela.utils.GlideCircleWithBorderTransform;
import com.bumptech.glide.Glide;

import java.util.List;

public class TrainMoneyAdapter extends CommonAdapter<Train.ListsBean, RecyclerView.ViewHolder> {
    /**
     * The list is raw-typed, so the caller must supply Train.ListsBean elements.
     */
    public TrainMoneyAdapter(Context context, int layoutResId, List data) {
        super(context, layoutResId, data);
    }

    @Override
    public void convert(ViewHolder holder, Train.ListsBean o) {
        holder.setText(R.id.tv_name,o.getNickname());
        holder.setText(R.id.tv_date,o.getCreated_at());
        holder.setText(R.id.tv_money,o.getMoney());

        ImageView iv_head = holder.getView(R.id.iv_head);
        // Shows a round placeholder while loading and the user image on error, then applies
        // GlideCircleWithBorderTransform with width 0 and the white color.
        Glide.with(mContext).load(o.getAvatar()).placeholder(R.mipmap.bg_placeholder_round).error(R.mipmap.user).centerCrop()
                .transform(new GlideCircleWithBorderTransform(mContext, 0, mContext.getResources().getColor(R.color.white)))
                .into(iv_head);

        String type_img = o.getType_img();
        ImageView iv_level = holder.getView(R.id.iv_level);
        // The level icon is loaded from the type_img value with no placeholder or error image.
        Glide.with(mContext).load(type_img).into(iv_level);
    }
}
