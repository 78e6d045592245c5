/*
 * Renders one reward-detail entry: a type label, title, time, amount and an extra remark, with the
 * label's styling chosen by the numeric type. Because holders are recycled, every bind resets the
 * remark to hidden and sets the label's background and color in every branch. The divider under
 * the row is hidden on the last entry of the list passed to the constructor.
 */
package com.norvenex.yuela.mvp.mine.ui.holder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.RewardDetailBean;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class RewardDetailListHolder extends BaseHolder<RewardDetailBean> {
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_created_at)
    TextView tvCreatedAt;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_extra)
    TextView tvExtra;
    @BindView(R.id.line)
    View line;

    /**
     * The list the adapter displays. Only its size is read, to spot the last row.
     */
    private final List<RewardDetailBean> beans;

    public RewardDetailListHolder(View itemView, List<RewardDetailBean> beans, Context context) {
        super(itemView);
        this.beans = beans;
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    public void setData(@NonNull RewardDetailBean bean, int position) {
        int type = bean.getType();
        tvType.setText(bean.getType_text());
        // The remark is reset to hidden before the switch, so one shown for an earlier record does
        // not stay visible.
        tvExtra.setVisibility(View.GONE);
        tvTitle.setText(bean.getTitle());
        tvCreatedAt.setText(bean.getCreated_at());
        tvMoney.setText(bean.getMoney());
        tvExtra.setText(bean.getExtra_remark());

        // Type 4 replaces the label text with the tag text and styles it by whether that text
        // contains 失败. Type 8 and every other type each get one fixed background and color.
        switch (type) {
            case 4:
                tvType.setText(bean.getTag_text());
                // For type 4 rows the tag text must be non-null, because contains is called on it
                // directly. A match also reveals the extra remark.
                if (bean.getTag_text().contains("失败")) {
                    tvType.setBackgroundResource(R.drawable.bg_corners_9_9_9_9);
                    tvType.setTextColor(Color.parseColor("#999999"));
                    tvExtra.setVisibility(View.VISIBLE);
                } else {
                    tvType.setBackgroundResource(R.drawable.bg_corners_8_8_8_8);
                    tvType.setTextColor(Color.parseColor("#4AA468"));
                }
                break;
            case 8:
                tvType.setBackgroundResource(R.drawable.bg_corners_0_0_8_8);
                tvType.setTextColor(Color.parseColor("#FF697B"));
                break;
            default:
                tvType.setBackgroundResource(R.drawable.bg_corners_6_6_6_6);
                tvType.setTextColor(Color.parseColor("#FF7340"));
                break;
        }

        // INVISIBLE hides the divider but keeps its space. With 5 entries, only position 4 hides
        // it. The list must match the adapter's data, or the wrong row loses its line.
        if (position == beans.size() - 1) {
            line.setVisibility(View.INVISIBLE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
    }
}
