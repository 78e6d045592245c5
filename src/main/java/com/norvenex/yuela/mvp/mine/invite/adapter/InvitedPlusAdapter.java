/*
 * Binds Invite records into RecyclerView rows showing the nickname, the creation date, an amount
 * prefixed with ¥, and an avatar loaded through Glide.
 */
package com.norvenex.yuela.mvp.mine.invite.adapter;

import androidx.annotation.Nullable;
import android.widget.ImageView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.model.mine.Invite;
import com.norvenex.yuela.utils.GlideCircleWithBorderTransform;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class InvitedPlusAdapter extends BaseQuickAdapter<Invite, BaseViewHolder> {

    /**
     * data is a raw List, so the compiler does not check that its elements are Invite. The row
     * layout must contain the tv_name, tv_date, tv_money and iv views.
     */
    public InvitedPlusAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Invite item) {
        helper.setText(R.id.tv_name,item.getNickname());
        helper.setText(R.id.tv_date,item.getCreated_at());
        // The amount comes from string concatenation: a money value of 12.5 shows as ¥12.5, and a
        // null value would show as ¥null.
        helper.setText(R.id.tv_money,"¥"+item.getMoney());
        ImageView view = helper.getView(R.id.iv);
        // The avatar is loaded the same way as in the fans rows: placeholder while loading, user
        // image on failure, centre-crop and then the white-coloured
        // GlideCircleWithBorderTransform.
        Glide.with(getContext())
                .load(item.getAvatar())
                .placeholder(R.mipmap.bg_placeholder_round)
                .error(R.mipmap.user)
                .centerCrop()
                .transform(new GlideCircleWithBorderTransform(getContext(),0,getContext().getResources().getColor(R.color.white)))

                .into(view);
    }
}
