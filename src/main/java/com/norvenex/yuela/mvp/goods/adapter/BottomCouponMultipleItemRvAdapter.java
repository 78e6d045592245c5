package com.norvenex.yuela.mvp.goods.adapter;

import android.content.Context;
import androidx.annotation.Nullable;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.norvenex.yuela.mvp.goods.provider.BottomCouponLvItemProvider;
import com.norvenex.yuela.mvp.goods.provider.BottomTitleItemProvider;
import com.norvenex.yuela.mvp.model.goods.BottomDialogMultipleEntity;
import com.norvenex.yuela.mvp.model.goods.CouponInfo;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet list made of a title row and a coupon list row. finishInitialize must run after the
 * fields are set, because registerItemProvider reads them.
 */
public class BottomCouponMultipleItemRvAdapter extends MultipleItemRvAdapter<BottomDialogMultipleEntity,BaseViewHolder> {

    public static final int TYPE_TITLE=0;
    public static final int TYPE_RV = 1;
    private Context context;
    private BottomSheetDialog bottomSheetDialog;
    private int type=-1;
    private List<CouponInfo> couponInfos=new ArrayList<>();

    public BottomCouponMultipleItemRvAdapter(@Nullable List<BottomDialogMultipleEntity> data,Context context, BottomSheetDialog bottomSheetDialog, int type,List<CouponInfo> couponInfos) {
        super(data);
        this.context=context;
        this.bottomSheetDialog=bottomSheetDialog;
        this.type=type;
        this.couponInfos=couponInfos;
        // Calling this before the field assignments would register providers with null context,
        // dialog and coupons.
        finishInitialize();
    }

    @Override
    protected int getViewType(BottomDialogMultipleEntity entity) {
        if (entity.type==TYPE_TITLE){
            return TYPE_TITLE;
        }else if (entity.type==TYPE_RV){
            return TYPE_RV;
        }else {
            return TYPE_TITLE;
        }
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new BottomTitleItemProvider(context,bottomSheetDialog,type));
        mProviderDelegate.registerProvider(new BottomCouponLvItemProvider(context,couponInfos));
    }
}
