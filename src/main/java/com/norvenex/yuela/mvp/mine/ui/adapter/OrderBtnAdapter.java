/*
 * Shows an order's action buttons in a row and forwards clicks to a ButtonClickListener. The data
 * list is reversed in place when the adapter is built. convert sets each button's margin, padded
 * text, background and text colour from the button's type and disabled flag. A click on a disabled
 * button shows its disabled reason. A click on any other button reports the button's type and its
 * TextView to the listener.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.OrderListBean;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.Collections;
import java.util.List;

public class OrderBtnAdapter extends BaseQuickAdapter<OrderListBean.ButtonsBean, BaseViewHolder> {

    /**
     * Set through setListener. It must be non-null before an enabled button is clicked, or the
     * click throws NullPointerException.
     */
    private ButtonClickListener listener;

    public OrderBtnAdapter(int layoutResId, List<OrderListBean.ButtonsBean> data) {
        super(layoutResId, data);
        // Reverses the passed list object itself, so the caller's list is reordered too. A null
        // list throws NullPointerException here.
        Collections.reverse(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.ButtonsBean item) {

        ConstraintLayout layoutBtn = (ConstraintLayout) helper.getView(R.id.clBtn);
        TextView tvButton = (TextView) helper.getView(R.id.tvButton);
        String btnText = item.getButton_text();
        int type = item.getType();
        int isDisabled = item.getIs_disabled();
        // Every button after the first gets new WRAP_CONTENT layout params with an 8 dp left
        // margin to separate it from its neighbour. The first button keeps its layout's params.
        if (helper.getLayoutPosition() != 0) {
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(ArmsUtils.dip2px(getContext(), 8), 0, 0, 0);
            layoutBtn.setLayoutParams(layoutParams);
        }

        // Labels of exactly two characters get two tabs on each side to widen the button. For
        // example, "OK" becomes "\t\tOK\t\t". Other lengths are shown as they are.
        if (btnText.length() == 2) {
            helper.setText(R.id.tvButton, "\t\t" + btnText + "\t\t");
        } else {
            helper.setText(R.id.tvButton, btnText);
        }

        // Types 3, 13 and 6 use the highlighted background with white text. A disabled flag of 1
        // fades the button to half opacity, and any other value restores full opacity.
        if (type == 3 || type == 13 || type == 6) {
            helper.setBackgroundResource(R.id.tvButton, R.drawable.ic_order_can_click);
            helper.setTextColor(R.id.tvButton, Color.parseColor("#FFFFFF"));
            if (isDisabled == 1) {
                tvButton.setAlpha(0.5f);
            } else {
                tvButton.setAlpha(1f);
            }
        } else if (type == 7) {
            helper.setBackgroundResource(R.id.tvButton, R.drawable.ic_order_again_buy);
            helper.setTextColor(R.id.tvButton, Color.parseColor("#FFFFFF"));
        } else {
            // All other types show a grey disabled look when the flag is 1, and the default look
            // otherwise.
            if (isDisabled == 1) {
                helper.setBackgroundResource(R.id.tvButton, R.drawable.ic_order_disabled);
                helper.setTextColor(R.id.tvButton, Color.parseColor("#C4C4C4"));
            } else {
                helper.setBackgroundResource(R.id.tvButton, R.drawable.ic_order_default);
                helper.setTextColor(R.id.tvButton, Color.parseColor("#333333"));
            }
        }

        // type, isDisabled and item are captured for this bind. Rebinding a recycled row installs
        // a new listener with the new values.
        tvButton.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Disabled buttons only show their disabled reason as a message and do not reach
                // the listener.
                if (isDisabled == 1) {
                    ArmsUtils.makeText(getContext(), item.getDisabled_reason());
                } else {
                    listener.onButtonClick(type, tvButton);
                }
            }
        });


    }

    public void setListener(ButtonClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the clicked button's type code and its TextView, so the handler can act on that
     * view directly.
     */
    public interface ButtonClickListener {
        void onButtonClick(int type, TextView text);

    }

}
