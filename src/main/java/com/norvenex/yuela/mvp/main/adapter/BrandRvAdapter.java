/*
 * Binds brand logos as fixed 56dp squares loaded with Glide, spacing each by position: 5dp on the
 * left and a right margin that widens to 20dp after the last item.
 */
package com.norvenex.yuela.mvp.main.adapter;

import android.content.Context;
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

public class BrandRvAdapter extends BaseQuickAdapter<MainInfo.Brand, BaseViewHolder> {

    // rv data
    private List<MainInfo.Brand> data;

    private Context context;

    public BrandRvAdapter(Context context, int layoutResId, @Nullable List<MainInfo.Brand> data) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, MainInfo.Brand item) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only the right margin depends on position; the top and bottom margins are zero.
        params.setMargins(CommonUtils.convertDIP2PX(context, 5), 0, setMarginsRight(helper.getPosition()), 0);
        params.width = CommonUtils.convertDIP2PX(context, 56);
        params.height = CommonUtils.convertDIP2PX(context, 56);
        helper.getView(R.id.iv_back).setLayoutParams(params);
        // No explicit size or cache strategy is set, so Glide's defaults apply; the placeholder
        // shows while loading and on failure.
        Glide.with(context).load(item.getBg_url())
                .placeholder(R.mipmap.bg_placeholder)
                .error(R.mipmap.bg_placeholder)
                .into((ImageView) helper.getView(R.id.iv_back));
    }

    /**
     * Left margin of 10dp for the first brand and 3dp for the rest; convert uses a fixed 5dp left
     * margin instead.
     */
    public int setMarginsLeft(int pos) {
        if (pos == 0) {
            return CommonUtils.convertDIP2PX(context, 10);
        } else {
            return CommonUtils.convertDIP2PX(context, 3);
        }
    }

    /**
     * Compares against the size of the list given to the constructor, so only pos equal to size -
     * 1 gets 20dp; with 4 brands that is pos 3.
     */
    public int setMarginsRight(int pos) {
        if (pos == data.size() - 1) {
            return CommonUtils.convertDIP2PX(context, 20);
        } else {
            return CommonUtils.convertDIP2PX(context, 5);
        }
    }
}
