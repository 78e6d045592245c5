/*
 * Binds each after-sale row so that the apply button opens the after-sale application screen and
 * the second button shows an out-of-window dialog. The row image is loaded from a bundled
 * placeholder, centre-cropped and then rounded. convert never reads its item, so every row is
 * bound identically.
 */
package com.norvenex.yuela.mvp.mine.order.adapter;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.mine.aftersale.activity.AfterSaleApplyActivity;
import com.norvenex.yuela.utils.GlideRoundTransform;
import com.norvenex.yuela.widget.SingleClick;
import com.norvenex.yuela.widget.AppDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Extends the raw BaseQuickAdapter type, so items arrive as Object.
 */
public class OrderAfterSaleChildAdapter extends BaseQuickAdapter{
    public OrderAfterSaleChildAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // A recycled holder gets its listener reassigned here on each bind, which replaces the
        // previous listener rather than adding another.
        helper.getView(R.id.tv_apply).setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View view) {
                // getContext() is the adapter's context, so the screen is started from whatever
                // context the list is attached to.
                AfterSaleApplyActivity.open(getContext());
            }
        });
        helper.getView(R.id.tv_past).setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View view) {
                // Uses the same public method that outside callers use, so the dialog text stays
                // in one place.
                showAuthDialog();
            }
        });

        ImageView imageView = helper.getView(R.id.iv_01);
        // The transforms run in order: CenterCrop first, then the rounded corners are applied to
        // the already cropped bitmap.
        Glide.with(getContext())
                .load(R.mipmap.bg_placeholder)
                .placeholder(R.mipmap.bg_placeholder)
                .transform(new CenterCrop(), new GlideRoundTransform(getContext()))
                .into(imageView);
    }

    /**
     * This is public so callers outside the adapter can show the same dialog. It uses getContext(), so
     * that context must be able to host a dialog.
     */
    public void showAuthDialog() {
        // Builds a two-button dialog with a cancel label on the left and a contact-support label
        // on the right; nothing appears until show() is called on the built dialog.
        AppDialog.textDoubleButton(getContext(),
                "抱歉，该商品已经超过售后有效期，如有相关疑问，可联系在线客服解决",
                "取消", "联系客服", new AppDialog.DoubleButtonOnClickListener() {
                    @Override
                    public void onLeftClick() {
                    }

                    @Override
                    public void onRightClick() {
                    }
                }).show();
    }
}
