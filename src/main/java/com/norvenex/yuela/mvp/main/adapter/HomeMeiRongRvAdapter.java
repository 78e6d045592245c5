/*
 * Binds MainInfoNew.Booths.Listlist items: it loads the thumbnail, shows the name, shows the price
 * string as supplied, and shows a ¥-prefixed market price in struck-through text. The v_line
 * divider is hidden on every third item, counting from position 0.
 */
package com.norvenex.yuela.mvp.main.adapter;

import android.content.Context;
import android.graphics.Paint;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.model.main.MainInfoNew;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class HomeMeiRongRvAdapter extends BaseQuickAdapter<MainInfoNew.Booths.Listlist, BaseViewHolder> {
    private Context mContext;
    private Context context;

    public HomeMeiRongRvAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<MainInfoNew.Booths.Listlist> data) {
        super(layoutResId, data);
        this.context = context;
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MainInfoNew.Booths.Listlist item) {
        ((TextView) helper.getView(R.id.tv_line_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Positions 0, 3, 6 and so on hide v_line and all others show it. Both branches are needed
        // because a recycled holder keeps the last visibility it was given.
        if (helper.getPosition() % 3 == 0) {
            helper.getView(R.id.v_line).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.v_line).setVisibility(View.VISIBLE);
        }
        Glide.with(context)
                .load(item.getThumb())
                .placeholder(R.mipmap.bg_placeholder)
                .error(R.mipmap.bg_placeholder)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(((ImageView) helper.getView(R.id.iv_goods)));
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_price, item.getPrice());
        // Only the market price gets the ¥ prefix here; the price on the line above is shown
        // exactly as the model returns it.
        helper.setText(R.id.tv_line_price, "¥" + item.getMarket_price());
    }


}
