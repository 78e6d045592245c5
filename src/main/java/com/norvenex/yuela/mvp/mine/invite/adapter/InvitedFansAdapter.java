/*
 * Binds Invite records into RecyclerView rows: each row shows the nickname, the creation date and
 * an avatar loaded through Glide.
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

public class InvitedFansAdapter extends BaseQuickAdapter<Invite, BaseViewHolder> {

    /**
     * layoutResId is the row layout, which must contain the tv_name, tv_date and iv views that
     * convert fills.
     */
    public InvitedFansAdapter(int layoutResId, @Nullable List<Invite> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Invite item) {
        helper.setText(R.id.tv_name,item.getNickname());
        helper.setText(R.id.tv_date,item.getCreated_at());
        ImageView view = helper.getView(R.id.iv);
        // The avatar shows bg_placeholder_round while loading and the user image if the load
        // fails. It is centre-cropped, then GlideCircleWithBorderTransform is applied with a white
        // colour read from resources.
        Glide.with(getContext())
                .load(item.getAvatar())
                .placeholder(R.mipmap.bg_placeholder_round)
                .error(R.mipmap.user)
                .centerCrop()
                .transform(new GlideCircleWithBorderTransform(getContext(),0,getContext().getResources().getColor(R.color.white)))

                .into(view);
    }
}
