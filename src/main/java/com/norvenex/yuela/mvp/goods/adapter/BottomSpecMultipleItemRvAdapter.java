/*
 * Lays out the spec sheet as four row kinds, top, spec, quantity and bar, chosen from each
 * entity's type field, with unknown types drawn as the top row. The goods detail is shared by the
 * top and spec providers, and the position reaches only the top provider.
 */
package com.norvenex.yuela.mvp.goods.adapter;

import android.content.Context;
import androidx.annotation.Nullable;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.norvenex.yuela.mvp.goods.provider.BottomSpecBarItemProvider;
import com.norvenex.yuela.mvp.goods.provider.BottomSpecItemProvider;
import com.norvenex.yuela.mvp.goods.provider.BottomSpecNumItemProvider;
import com.norvenex.yuela.mvp.goods.provider.BottomSpecTopItemProvider;
import com.norvenex.yuela.mvp.model.goods.BottomDialogSpecMultipleEntity;
import com.norvenex.yuela.mvp.model.goods.GoodsDetailInfo;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public class BottomSpecMultipleItemRvAdapter extends BaseProviderMultiAdapter<BottomDialogSpecMultipleEntity> {

    /**
     * Each value is matched against BottomDialogSpecMultipleEntity.type in getViewType.
     */
    public static final int TYPE_TOP=0;
    public static final int TYPE_SPEC = 1;
    public static final int TYPE_NUM = 2;
    public static final int TYPE_Bar = 3;
    private Context context;
    private BottomSheetDialog bottomSheetDialog;
    private GoodsDetailInfo goodsDetailInfo;
    /**
     * Read only once, when registerItemProvider builds the top provider from it.
     */
    private int position=0;

    public BottomSpecMultipleItemRvAdapter(@Nullable List<BottomDialogSpecMultipleEntity> data, Context context, BottomSheetDialog bottomSheetDialog, GoodsDetailInfo goodsDetailInfo,int position) {
        super(data);
        this.context=context;
        this.bottomSheetDialog=bottomSheetDialog;
        this.goodsDetailInfo=goodsDetailInfo;
        this.position=position;
        // Runs last so the top and spec providers are built from the values assigned above.
        registerItemProvider();
    }

    /**
     * Changes only this field. The top provider received the int by value when it was built, so it
     * keeps the old position unless registerItemProvider runs again.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    protected int getItemType(List<? extends BottomDialogSpecMultipleEntity> data, int position) {
        return getViewType(data.get(position));
    }

    /**
     * Example: type 2 gives TYPE_NUM and type 3 gives TYPE_Bar, while type 9 matches nothing and
     * falls back to TYPE_TOP.
     */
    protected int getViewType(BottomDialogSpecMultipleEntity entity) {
        if (entity.type==TYPE_TOP){
            return TYPE_TOP;
        }else if (entity.type==TYPE_SPEC){
            return TYPE_SPEC;
        }else if (entity.type==TYPE_NUM){
            return TYPE_NUM;
        } else if (entity.type==TYPE_Bar) {
            return TYPE_Bar;
        } else {
            return TYPE_TOP;
        }
    }

    /**
     * Providers are added in the order top, quantity, spec, bar, which differs from the order of
     * the type constants.
     */
    public void registerItemProvider() {
        addItemProvider(new BottomSpecTopItemProvider(context,bottomSheetDialog,goodsDetailInfo,position));
        addItemProvider(new BottomSpecNumItemProvider(context));
        addItemProvider(new BottomSpecItemProvider(context,goodsDetailInfo));
        addItemProvider(new BottomSpecBarItemProvider(context));
    }
}
