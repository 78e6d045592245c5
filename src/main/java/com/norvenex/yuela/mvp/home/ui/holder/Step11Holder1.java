/*
 * Shows one text step of a cart order calculation and picks its size and color from the step's
 * style type. Types 0 and 1 use 13sp text and types 2 and 3 use 11sp; even types are drawn in
 * #848484 and odd ones in #FA445B.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.CartOrderCalculateBean;
import com.jess.arms.base.BaseHolder;

public class Step11Holder1 extends BaseHolder<CartOrderCalculateBean.StepBean> {

    @BindView(R.id.tv_content)
    TextView tvContent;

    public Step11Holder1(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(@NonNull CartOrderCalculateBean.StepBean data, int position) {
        tvContent.setText(data.getContent());
        // A style value outside 0 to 3 matches no case, so the text keeps the size and color it
        // already had, whether from the layout or from an earlier bind.
        switch (data.getStyle_type()) {
            case 0://灰色
                tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                tvContent.setTextColor(Color.parseColor("#848484"));
                break;
            case 1://红色
                tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                tvContent.setTextColor(Color.parseColor("#FA445B"));
                break;
            case 2://灰色常规
                tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                tvContent.setTextColor(Color.parseColor("#848484"));
                break;
            case 3://红色常规
                tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                tvContent.setTextColor(Color.parseColor("#FA445B"));
                break;
        }
    }
}
