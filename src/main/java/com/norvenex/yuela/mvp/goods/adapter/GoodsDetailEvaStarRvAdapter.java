/*
 * Draws a row of star icons. Every item carries the rating, and a star's position decides whether
 * it is lit. For example, five items each holding 3 light positions 0 to 2 and leave 3 and 4 off.
 */
package com.norvenex.yuela.mvp.goods.adapter;

import android.content.Context;
import androidx.annotation.Nullable;

import com.norvenex.yuela.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class GoodsDetailEvaStarRvAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    private Context context;
    private List<Integer> data;

    public GoodsDetailEvaStarRvAdapter(Context context, int layoutResId, @Nullable List<Integer> data) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer starCount) {
        // A rating of zero or below leaves every star off. A null item would throw when it is
        // unboxed for this comparison.
        if(starCount>0){
            if(helper.getPosition()<starCount){
                helper.setImageResource(R.id.iv_star,R.mipmap.start_on);
            } else {
                helper.setImageResource(R.id.iv_star,R.mipmap.start_off);
            }
        }else {
            helper.setImageResource(R.id.iv_star,R.mipmap.start_off);
        }
    }
}
