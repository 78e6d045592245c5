/*
 * Shows level-up text entries, one per row, in bold when an entry's style type is 1 and in normal
 * weight otherwise.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.MineBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class LevelUpInfoAdapter extends BaseQuickAdapter<MineBean.LevelUpInfoBean.ContentBean, BaseViewHolder> {
    /**
     * Filled in by ButterKnife on each holder creation, so it points at the most recently created
     * row. convert does not read it.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;

    public LevelUpInfoAdapter(int layoutResId,
                              List<MineBean.LevelUpInfoBean.ContentBean> data, Context context) {
        super(layoutResId, data);
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }


    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder holder, int position) {
        super.onItemViewHolderCreated(holder, position);
        // Binds the annotated field of this adapter to the new row's views. Each new row
        // overwrites the previous binding.
        ButterKnife.bind(this, holder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineBean.LevelUpInfoBean.ContentBean item) {
        // The title is looked up on the row being bound, so each row styles its own view and not
        // the bound field.
        TextView tvTitle = helper.getView(R.id.tv_title);
        // Both branches set the typeface, so a recycled row never keeps bold text from an earlier
        // entry.
        if (item.getStyle_type() == 1) {
            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        tvTitle.setText(item.getText());
    }
}
