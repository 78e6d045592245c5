/*
 * Binds each LvAdapterBeanMine to a row by putting its title in tv_title and its drawable resource
 * in iv. The adapter adds no state beyond what CommonAdapter holds.
 */
package com.norvenex.yuela.mvp.main.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.model.mine.LvAdapterBeanMine;

import java.util.List;

public class MineLvAdapter extends CommonAdapter<LvAdapterBeanMine, RecyclerView.ViewHolder> {
    public MineLvAdapter(Context context, int layoutId, List<LvAdapterBeanMine> mData) {
        super(context, layoutId, mData);
    }

    @Override
    public void convert(ViewHolder holder, LvAdapterBeanMine lvAdapterBeanMine) {
        holder.setText(R.id.tv_title, lvAdapterBeanMine.getTitle());
        holder.setImageResource(R.id.iv, lvAdapterBeanMine.getRes());
    }
}
