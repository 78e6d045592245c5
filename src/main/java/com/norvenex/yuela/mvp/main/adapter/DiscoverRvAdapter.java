/*
 * Binds brand entries into fixed 107dp square tiles laid out in a row, loading each brand's
 * background image with Glide and setting its name. convert sizes the tile container and sets
 * margins by position. The first tile gets a 10dp left margin and the others 3dp, and only the
 * last tile gets a 10dp right margin, so the row has matching outer padding at both ends.
 */
package com.norvenex.yuela.mvp.main.adapter;

import android.content.Context;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.model.main.MainInfo;
import com.norvenex.yuela.utils.CommonUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class DiscoverRvAdapter extends BaseQuickAdapter<MainInfo.Brand,BaseViewHolder>{

    private Context context;
    /**
     * The constructor's list is kept here so setMarginsRight can tell which position is the last
     * one.
     */
    private List<MainInfo.Brand> data;
    public DiscoverRvAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<MainInfo.Brand> data) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
    }


    @Override
    protected void convert(BaseViewHolder helper, MainInfo.Brand item) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // All margins are converted from dp to pixels with convertDIP2PX; the bottom margin is a
        // constant 5dp.
        params.setMargins(setMarginsLeft(helper.getPosition()), 0, setMarginsRight(helper.getPosition()), CommonUtils.convertDIP2PX(context, 5));
        params.width = CommonUtils.convertDIP2PX(context,107);
        params.height = CommonUtils.convertDIP2PX(context,107);

        helper.getView(R.id.l_goods1).setLayoutParams(params);

        // The same placeholder is shown while loading and when the load fails.
        Glide.with(context)
                .load(item.getBg_url())
                .placeholder(R.mipmap.bg_placeholder)
                .error(R.mipmap.bg_placeholder)
                .into((ImageView) helper.getView(R.id.iv_back));

        helper.setText(R.id.tv_name,item.getName());
    }

    public int setMarginsLeft(int position) {
        if (position == 0) {
            return CommonUtils.convertDIP2PX(context, 10);
        } else {
            return CommonUtils.convertDIP2PX(context, 3);
        }
    }

    public int setMarginsRight(int position) {
        // Example: with 4 brands, position 3 gets the 10dp right margin and positions 0 to 2 get
        // 0.
        return (position == data.size() - 1) ? CommonUtils.convertDIP2PX(context, 10) : 0;
    }

}
