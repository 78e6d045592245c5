/*
 * Lists complaint types as rows in which the first row acts as a disabled heading with larger grey
 * text, no check mark and no divider. All other rows are enabled and have darker, smaller text and
 * a visible check icon. Every row except the first and the last gets the divider background.
 */
package com.norvenex.yuela.mvp.note.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.NoteComplaintTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class NoteCompliantTypeAdapter extends BaseQuickAdapter<NoteComplaintTypeBean, BaseViewHolder> {

    private final Context context;

    public NoteCompliantTypeAdapter(Context context,int layoutResId, List<NoteComplaintTypeBean> list) {
        super(layoutResId, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NoteComplaintTypeBean item) {

        ImageView ivCheck = helper.findView(R.id.iv_check);
        TextView tvContent = helper.findView(R.id.tv_content);

        int layoutPosition = helper.getLayoutPosition();

        if (layoutPosition ==0){
            // The dp value is converted to pixels and then passed to setTextSize, which reads it
            // as sp.
            tvContent.setTextSize(ArmsUtils.dip2px(context,6.0F));
            tvContent.setTextColor(Color.parseColor("#666666"));
            ivCheck.setVisibility(View.GONE);
            // A disabled view does not perform clicks, so the heading row can't be chosen.
            helper.itemView.setEnabled(false);
        }else {
            tvContent.setTextSize(ArmsUtils.dip2px(context,5.0F));
            tvContent.setTextColor(Color.parseColor("#333333"));
            ivCheck.setVisibility(View.VISIBLE);
            helper.itemView.setEnabled(true);
        }
        tvContent.setText(item.getName());

        if (layoutPosition == 0){
            helper.itemView.setBackground(null);
        }else {
            // With 4 rows, positions 1 and 2 get the divider, and positions 0 and 3 get none.
            if (layoutPosition ==getData().size()-1){
                helper.itemView.setBackground(null);
            }else {
                helper.itemView.setBackgroundResource(R.drawable.bottom_devide_line_bg);
            }
        }

    }
}
