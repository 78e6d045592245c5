/*
 * Empty-state list item for redemption, with an image, a text, a button and a layout. setData
 * ignores both of its arguments and only sets the button's click listener to open
 * RedemptionActivity with the held context. The image, text and layout are bound but never changed
 * here.
 */
package com.norvenex.yuela.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.mine.ui.activity.RedemptionActivity;
import com.jess.arms.base.BaseHolder;

public class EmptyRedemptionHolder extends BaseHolder {

    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_go)
    TextView tvGo;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    private final Context mContext;

    public EmptyRedemptionHolder(View itemView, Context mContext) {
        super(itemView);
        this.mContext = mContext;
    }

    @Override
    public void setData(@NonNull Object data, int position) {

        // The listener is replaced on every bind, so repeated binds never stack handlers.
        tvGo.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                RedemptionActivity.start(mContext);
            }
        });

    }
}
