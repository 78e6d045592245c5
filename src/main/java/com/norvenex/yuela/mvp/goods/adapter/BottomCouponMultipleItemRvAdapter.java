/*
 * Chooses each row's view type from the entity's type field: 1 gives the coupon list row, and 0 or
 * any other value gives the title row.
 */
package com.norvenex.yuela.mvp.goods.adapter;

import android.content.Context;
import androidx.annotation.Nullable;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.norvenex.yuela.mvp.goods.provider.BottomCouponLvItemProvider;
import com.norvenex.yuela.mvp.goods.provider.BottomTitleItemProvider;
import com.norvenex.yuela.mvp.model.goods.BottomDialogMultipleEntity;
import com.norvenex.yuela.mvp.model.goods.CouponInfo;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet list made of a title row and a coupon list row. registerItemProvider must run
 * after the fields are set, because it reads them.
 */
public class BottomCouponMultipleItemRvAdapter extends BaseProviderMultiAdapter<BottomDialogMultipleEntity> {

    /**
     * These values are compared with BottomDialogMultipleEntity.type in getViewType.
     */
    public static final int TYPE_TITLE=0;
    public static final int TYPE_RV = 1;
    private Context context;
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Passed unchanged to the title provider; the -1 default is always overwritten by the
     * constructor.
     */
    private int type=-1;
    /**
     * The empty list assigned here is replaced by the constructor argument, so a null argument
     * leaves this field null when the coupon provider is built.
     */
    private List<CouponInfo> couponInfos=new ArrayList<>();

    public BottomCouponMultipleItemRvAdapter(@Nullable List<BottomDialogMultipleEntity> data,Context context, BottomSheetDialog bottomSheetDialog, int type,List<CouponInfo> couponInfos) {
        super(data);
        this.context=context;
        this.bottomSheetDialog=bottomSheetDialog;
        this.type=type;
        this.couponInfos=couponInfos;
        // Called only after every field is assigned, because the providers are built from those
        // fields.
        registerItemProvider();
    }

    @Override
    protected int getItemType(List<? extends BottomDialogMultipleEntity> data, int position) {
        return getViewType(data.get(position));
    }

    /**
     * Example: an entity with type 1 maps to TYPE_RV; an entity with type 7 has no match and falls
     * back to TYPE_TITLE instead of failing.
     */
    protected int getViewType(BottomDialogMultipleEntity entity) {
        if (entity.type==TYPE_TITLE){
            return TYPE_TITLE;
        }else if (entity.type==TYPE_RV){
            return TYPE_RV;
        }else {
            return TYPE_TITLE;
        }
    }

    public void registerItemProvider() {
        // The constructor already calls this method. The title provider receives the dialog and
        // type, and the coupon provider receives the coupon list that was given to the
        // constructor.
        addItemProvider(new BottomTitleItemProvider(context,bottomSheetDialog,type));
        addItemProvider(new BottomCouponLvItemProvider(context,couponInfos));
    }
}
