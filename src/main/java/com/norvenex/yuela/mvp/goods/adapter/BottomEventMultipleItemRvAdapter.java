/*
 * Chooses each row's view type from the entity's type field. Type 1 gives the event list row, and
 * 0 or any other value gives the title row. Only the title provider receives the dialog and type.
 */
package com.norvenex.yuela.mvp.goods.adapter;

import android.content.Context;
import androidx.annotation.Nullable;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.norvenex.yuela.mvp.goods.provider.BottomEventRvItemProvider;
import com.norvenex.yuela.mvp.goods.provider.BottomTitleItemProvider;
import com.norvenex.yuela.mvp.model.goods.BottomDialogMultipleEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

/**
 * Bottom sheet with a title row and an event list row; providers are registered in
 * registerItemProvider, so the fields must be assigned first.
 */
public class BottomEventMultipleItemRvAdapter extends BaseProviderMultiAdapter<BottomDialogMultipleEntity> {

    /**
     * Matched against BottomDialogMultipleEntity.type in getViewType.
     */
    public static final int TYPE_TITLE=0;
    public static final int TYPE_RV = 1;
    private Context context;
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Always replaced by the constructor argument; it is only read when the title provider is
     * built.
     */
    private int type=-1;

    public BottomEventMultipleItemRvAdapter(@Nullable List<BottomDialogMultipleEntity> data,Context context, BottomSheetDialog bottomSheetDialog, int type) {
        super(data);
        this.context=context;
        this.bottomSheetDialog=bottomSheetDialog;
        this.type=type;
        // Runs after the fields are set so the title provider is built from the real context,
        // dialog and type.
        registerItemProvider();
    }

    @Override
    protected int getItemType(List<? extends BottomDialogMultipleEntity> data, int position) {
        return getViewType(data.get(position));
    }

    /**
     * Example: type 1 maps to TYPE_RV, while type 2 has no match and is drawn as a title row.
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
        addItemProvider(new BottomTitleItemProvider(context,bottomSheetDialog,type));
        // The event provider is built from the context alone; no event data passes through this
        // adapter.
        addItemProvider(new BottomEventRvItemProvider(context));
    }
}
