/*
 * Chooses the layout and holder of each row from the row's asset type, and gives every holder the
 * same order calculation and context.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.CartOrderCalculateBean;
import com.norvenex.yuela.mvp.home.ui.holder.UserAssetHolder1;
import com.norvenex.yuela.mvp.home.ui.holder.UserAssetHolder2;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/**
 * The user's assets on the settle screen (OrderSettleCartActivity11), one row each; the view type
 * is the asset_type: 1 coupon and 5 full-reduction coupon (an option row, UserAssetHolder1),
 * 2 red packet, 3 balance and 6 points (a check row, UserAssetHolder2). Each holder reads the
 * amounts from the order calculation it is given.
 */
public class UserAssetAdapter11 extends DefaultAdapter<CartOrderCalculateBean.UserAsset> {

    /**
     * Fixed at construction; all holders read from this one calculation.
     */
    private final CartOrderCalculateBean calculateBean;
    private final Context context;

    public UserAssetAdapter11(List<CartOrderCalculateBean.UserAsset> infos, CartOrderCalculateBean calculateBean,
                              Context context) {
        super(infos);
        this.calculateBean = calculateBean;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // The asset type itself is the view type, so getLayoutId and getHolder receive it
        // unchanged.
        return mInfos.get(position).getAsset_type();
    }

    /**
     * Types 1 and 5 share the option layout and UserAssetHolder1. Every other type, including one
     * outside the listed set, falls to the check layout and UserAssetHolder2, so layout and holder
     * always stay paired.
     */
    private static boolean isOptionRow(int viewType) {
        return viewType == 1 || viewType == 5;
    }

    @Override
    public int getLayoutId(int viewType) {
        return isOptionRow(viewType) ? R.layout.item_user_asset_11_option : R.layout.item_user_asset_11_check;
    }

    @NonNull
    @Override
    public BaseHolder<CartOrderCalculateBean.UserAsset> getHolder(@NonNull View v, int viewType) {
        // Uses the same test as getLayoutId, so each holder gets the layout it expects.
        return isOptionRow(viewType) ? new UserAssetHolder1(v, calculateBean, context)
                : new UserAssetHolder2(v, calculateBean, context);
    }
}
