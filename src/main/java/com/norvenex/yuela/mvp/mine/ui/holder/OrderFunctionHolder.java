/*
 * Shows one OrderFunctionBean as an icon with a label. When the holder was built with showTagNum
 * true, it also shows a count badge. Every view field may be null because the binding looks the
 * views up as optional.
 */
package com.norvenex.yuela.mvp.mine.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.norvenex.yuela.R2;
import com.norvenex.yuela.bean.OrderFunctionBean;
import com.jess.arms.base.BaseHolder;

import java.util.List;

public class OrderFunctionHolder extends BaseHolder<OrderFunctionBean> {


    @BindView(R2.id.iv_function)
    @Nullable
    ImageView ivFunction;
    @BindView(R2.id.tv_tag)
    @Nullable
    TextView tvTag;
    @BindView(R2.id.tv_order_type)
    @Nullable
    TextView tvOrderType;
    @BindView(R2.id.fl_img)
    @Nullable
    FrameLayout flImg;
    @BindView(R2.id.ll_root)
    @Nullable
    LinearLayout llRoot;

    /**
     * Fixed for the life of the holder. When it is false, setData never touches the badge, which
     * keeps whatever visibility the layout gives it.
     */
    private final boolean showTagNum;
    public OrderFunctionHolder(View itemView, List<OrderFunctionBean> mData, Context context,boolean showTagNum) {
        super(itemView);
        this.showTagNum = showTagNum;
    }

    @Override
    public void setData(@NonNull OrderFunctionBean data, int position) {
        ivFunction.setImageDrawable(data.getDrawable());
        tvOrderType.setText(data.getType());
        if (showTagNum) {
            // A count of zero hides the badge entirely. For example, 3 shows "3", while 0 sets the
            // badge to GONE.
            if (data.getNum()!=0){
                tvTag.setVisibility(View.VISIBLE);
                tvTag.setText(data.getNum()+"");
            }else {
                tvTag.setVisibility(View.GONE);
            }
        }
    }
}
