/*
 * Draws each tracking step of an express shipment as a timeline row with status text, time, a dot
 * and connector lines above and below. The first row uses the logiscs_new icon at 20dp with
 * highlighted text and no line above. The last row has a 7dp dot and no line below. Rows in
 * between show both lines and a 7dp grey circle.
 */
package com.norvenex.yuela.mvp.mine.order.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.main.adapter.CommonAdapter;
import com.norvenex.yuela.mvp.model.mine.ExpressEntity;
import com.norvenex.yuela.utils.DensityUtils;

import java.util.List;

public class LogiscsAdapter extends CommonAdapter<ExpressEntity.ExpressBean.ResultBean.ListBean, RecyclerView.ViewHolder> {

    public LogiscsAdapter(Context context, int layoutId, List<ExpressEntity.ExpressBean.ResultBean.ListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, ExpressEntity.ExpressBean.ResultBean.ListBean listBean) {
        // getPosition gives the row's place in the list, which convert compares with 0 and with
        // mDatas.size() - 1 to choose the style.
        int pos = holder.getPosition();
        holder.setText(R.id.tv_status, listBean.getStatus());
        holder.setText(R.id.tv_time, listBean.getTime());
        View up = holder.getView(R.id.iv_up);
        View down = holder.getView(R.id.iv_down);
        ImageView imageView = holder.getView(R.id.iv);
        if (pos == 0) {
            up.setVisibility(View.INVISIBLE);
            down.setVisibility(View.VISIBLE);
            holder.setImageResource(R.id.iv, R.mipmap.logiscs_new);
            // New LayoutParams replace the icon's size on each bind, converted from dp to pixels:
            // 20dp here and 7dp in the other branches.
            imageView.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.dp2px(mContext, 20), DensityUtils.dp2px(mContext, 20)));
            holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.FA445B));
            holder.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.FA445B));
            // With a single entry, size - 1 is 0, so that one row is both first and last and shows
            // neither connector line.
            if (pos == mDatas.size() - 1)
                down.setVisibility(View.INVISIBLE);
        } else {
            if (pos == mDatas.size() - 1) {
                imageView.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.dp2px(mContext, 7), DensityUtils.dp2px(mContext, 7)));
                down.setVisibility(View.INVISIBLE);
                holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.ff666666));
                holder.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.ffcccccc));
            } else {
                // Middle rows set both lines visible explicitly, because a recycled view may come
                // from a first or last row where one line was hidden.
                up.setVisibility(View.VISIBLE);
                down.setVisibility(View.VISIBLE);
                imageView.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.dp2px(mContext, 7), DensityUtils.dp2px(mContext, 7)));
                holder.setImageResource(R.id.iv, R.drawable.circle_cccccc);
                holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.ff666666));
                holder.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.ffcccccc));
            }
        }
    }
}
