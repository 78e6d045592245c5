/*
 * Binds each GvAdapterBeanHomeButton to a cell by copying its title into tv and its drawable
 * resource into iv. The adapter keeps no state beyond what CommonAdapter holds.
 */
package com.norvenex.yuela.mvp.main.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.model.main.GvAdapterBeanHomeButton;

import java.util.List;

public class GvAdapterButton extends CommonAdapter<GvAdapterBeanHomeButton, RecyclerView.ViewHolder> {
    public GvAdapterButton(Context context, int layoutId, List<GvAdapterBeanHomeButton> mData) {
        super(context, layoutId, mData);
    }

    @Override
    public void convert(ViewHolder holder, GvAdapterBeanHomeButton gvAdapterBeanMine) {
        holder.setText(R.id.tv, gvAdapterBeanMine.getTitle());
        holder.setImageResource(R.id.iv, gvAdapterBeanMine.getRes());
    }
}
