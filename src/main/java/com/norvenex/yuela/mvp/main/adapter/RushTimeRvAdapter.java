/*
 * Lists time-slot strings and marks the row at isSlectPosition with a red rounded background,
 * white time text and red tips text, while all other rows are drawn plain. Row clicks go to an
 * ItemClickListener set by the caller, which receives the clicked view and the holder's position.
 * The item string itself is not written to any view.
 */
package com.norvenex.yuela.mvp.main.adapter;

import android.content.Context;
import androidx.annotation.Nullable;
import android.view.View;

import com.norvenex.yuela.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class RushTimeRvAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;
    private int isSlectPosition = 0;
    ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * The new selection shows only after the rows are bound again, since nothing here refreshes
     * them.
     */
    public void setIsSlectPosition(int isSlectPosition) {
        this.isSlectPosition = isSlectPosition;
    }

    public RushTimeRvAdapter(Context context, int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, String item) {

        if (helper.getPosition() == isSlectPosition) {
            helper.getView(R.id.tv_time).setBackground(context.getResources().getDrawable(R.drawable.btn_shape_red_corner_9dp));
            helper.setTextColor(R.id.tv_time, context.getResources().getColor(R.color.color_ffffff));
            helper.setTextColor(R.id.tv_tips, context.getResources().getColor(R.color.FA445B));
        } else {
            // Clearing the background undoes any highlight a recycled holder still carries from an
            // earlier selected bind.
            helper.getView(R.id.tv_time).setBackground(null);
            helper.setTextColor(R.id.tv_time, context.getResources().getColor(R.color.ff333333));
            helper.setTextColor(R.id.tv_tips, context.getResources().getColor(R.color.ff666666));
        }

        // The click handler is attached only if a listener was already set when the row is bound,
        // so a listener set later reaches only rows bound after that.
        if (null != itemClickListener) {
            helper.getView(R.id.item_rush_time).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not at bind time.
                    itemClickListener.itemClickListener(v, helper.getPosition());
                }
            });
        }
    }

    public interface ItemClickListener {
        void itemClickListener(View v, int position);
    }

}
