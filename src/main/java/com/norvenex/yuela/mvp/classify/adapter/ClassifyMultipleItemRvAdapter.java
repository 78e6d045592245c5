/*
 * Lists categories for the brand or "all" tab as mixed rows, where each entity's type picks a
 * normal or hot row. The constructor keeps the context, the tab type, the category list and the
 * first-level id, then registers the two providers with those values. The providers get these
 * values once, when they are created in the constructor.
 */
package com.norvenex.yuela.mvp.classify.adapter;

import android.content.Context;
import androidx.annotation.Nullable;

import com.norvenex.yuela.mvp.classify.provider.HotItemProvider;
import com.norvenex.yuela.mvp.classify.provider.NormalItemProvider;
import com.norvenex.yuela.mvp.model.classify.ClassifyFirstInfo;
import com.norvenex.yuela.mvp.model.classify.ClassifyMultipleEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

/**
 * 品牌，全部
 */
public class ClassifyMultipleItemRvAdapter extends BaseProviderMultiAdapter<ClassifyMultipleEntity> {
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_HOT = 1;
    private Context context;
    /**
     * The tab type passed in by the caller, which is handed to both providers. It is separate from
     * each entity's own type field.
     */
    private int type = 0;
    private int firstId;
    private List<ClassifyFirstInfo> list;

    public ClassifyMultipleItemRvAdapter(@Nullable List<ClassifyMultipleEntity> data, Context context, int type, List<ClassifyFirstInfo> list, int firstId) {
        super(data);
        this.context = context;
        this.type = type;
        this.list = list;
        this.firstId = firstId;
        registerItemProvider();
    }

    @Override
    protected int getItemType(List<? extends ClassifyMultipleEntity> data, int position) {
        return getViewType(data.get(position));
    }

    protected int getViewType(ClassifyMultipleEntity entity) {
        if (entity.type == TYPE_NORMAL) {
            return TYPE_NORMAL;
        } else if (entity.type == TYPE_HOT) {
            return TYPE_HOT;
        }
        // Any type other than 0 or 1 falls back to the normal row, so an entity with type 2 is
        // drawn as a normal row.
        return TYPE_NORMAL;
    }

    public void registerItemProvider() {
        addItemProvider(new NormalItemProvider(context, type, list, firstId));
        addItemProvider(new HotItemProvider(context, type));
    }
}
