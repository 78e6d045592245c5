/*
 * Shows a list of plain strings, writing each one into the row's tag_tv view in list order; only
 * the layout id and the strings reach the superclass.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;

import com.norvenex.yuela.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;

import java.util.List;

public class HotBrandTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HotBrandTagAdapter(Context context, ImageLoader imageLoader, int layoutResId, List<String> data) {
        super(layoutResId, data);

    }



    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tag_tv,item);
    }




}
