/*
 * Draws a vertical logistics timeline with one row per tracking step, styled by the row's layout
 * position. The first row gets 20dp of top padding, a 20dp green dot, green status text and no
 * upper line. The last row gets a 7dp dot and no lower line. Rows in between get a grey 7dp dot
 * with both lines shown. Padding, dot size and colors are set in every branch, because recycled
 * views keep whatever the previous row set.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.LogisticsInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class ExpressInfoAdapter extends BaseQuickAdapter<LogisticsInfoBean.ExpressBean.ResultBean.ListBean, BaseViewHolder> {
    private Context context;
    public ExpressInfoAdapter(Context context, int item_express_info, List<LogisticsInfoBean.ExpressBean.ResultBean.ListBean> logisticsInfo) {
        super(item_express_info, logisticsInfo);
        this.context = context;
        ArmsUtils.obtainAppComponentFromContext(this.context).imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsInfoBean.ExpressBean.ResultBean.ListBean item) {
        View leftLine = helper.findView(R.id.line_left_top);
        ImageView flag_iv = helper.findView(R.id.flag_iv);
        View rightLine = helper.findView(R.id.line_left_bottom);
        TextView step_tv = helper.findView(R.id.step_tv);
        TextView time_tv = helper.findView(R.id.time_tv);
        step_tv.setText(item.getStatus());
        time_tv.setText(item.getTime());
        // Rows are compared with the data size by layout position, so styling follows the row's
        // place in the list rather than its content.
        int layoutPosition = helper.getLayoutPosition();
        if (layoutPosition == 0) {
            helper.itemView.setPadding(0, ArmsUtils.dip2px(context, 20), 0, 0);
            leftLine.setVisibility(View.INVISIBLE);
            rightLine.setVisibility(View.VISIBLE);
            flag_iv.setImageResource(R.drawable.svg_line_dot_green);
            // A fresh LayoutParams is built each time, so the dot size switches between 20dp and
            // 7dp as rows are recycled.
            flag_iv.setLayoutParams(new LinearLayout.LayoutParams(ArmsUtils.dip2px(context, 20), ArmsUtils.dip2px(context, 20)));
            step_tv.setTextColor(context.getResources().getColor(R.color.green_dot));
            time_tv.setTextColor(context.getResources().getColor(R.color.color_gray44));
            // With a single step, that row is both first and last, so both of its lines are
            // hidden.
            if (layoutPosition==getData().size()-1){
                rightLine.setVisibility(View.INVISIBLE);
            }
        } else if (layoutPosition == getData().size() - 1) {
            // The padding goes back to 0, because a recycled first row would otherwise keep its
            // 20dp top padding.
            helper.itemView.setPadding(0, ArmsUtils.dip2px(context, 0), 0, 0);
            flag_iv.setLayoutParams(new LinearLayout.LayoutParams(ArmsUtils.dip2px(context, 7), ArmsUtils.dip2px(context, 7)));
            rightLine.setVisibility(View.INVISIBLE);
            step_tv.setTextColor(context.getResources().getColor(R.color.color_gray55));
            time_tv.setTextColor(context.getResources().getColor(R.color.color_gray44));
        } else {
            helper.itemView.setPadding(0, ArmsUtils.dip2px(context, 0), 0, 0);
            leftLine.setVisibility(View.VISIBLE);
            rightLine.setVisibility(View.VISIBLE);
            flag_iv.setLayoutParams(new LinearLayout.LayoutParams(ArmsUtils.dip2px(context, 7), ArmsUtils.dip2px(context, 7)));
            flag_iv.setImageResource(R.drawable.svg_line_dot_gray);
            step_tv.setTextColor(context.getResources().getColor(R.color.color_gray55));
            time_tv.setTextColor(context.getResources().getColor(R.color.color_gray44));
        }
    }
}
