package com.norvenex.yuela.mvp.goods.adapter;

import android.content.Context;
import androidx.annotation.Nullable;

import com.norvenex.yuela.mvp.goods.provider.EvaluateItemProvider;
import com.norvenex.yuela.mvp.goods.provider.EvaluateTabItemProvider;
import com.norvenex.yuela.mvp.model.goods.EvaluateMultipleEntity;
import com.norvenex.yuela.mvp.model.goods.GoodsCommentInfo;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;

import java.util.List;

/**
 * Review list with a tab row and comment rows; each type has its own registered provider.
 */
public class EvaluateMultipleItemRvAdapter extends MultipleItemRvAdapter<EvaluateMultipleEntity, BaseViewHolder> {
    public static final int TYPE_TAB = 0;
    public static final int TYPE_EVA = 1;

    private Context context;
    private List<GoodsCommentInfo.Comment> commentInfo;

    public EvaluateMultipleItemRvAdapter(@Nullable List<EvaluateMultipleEntity> data, Context context, List<GoodsCommentInfo.Comment> commentInfo) {
        super(data);
        this.context = context;
        this.commentInfo = commentInfo;
        // Runs after context and commentInfo are set, since registerItemProvider passes both to
        // the providers.
        finishInitialize();
    }

    @Override
    protected int getViewType(EvaluateMultipleEntity bean) {
        if (bean.type == TYPE_TAB) {
            return TYPE_TAB;
        } else if (bean.type == TYPE_EVA) {
            return TYPE_EVA;
        }
        // Unknown types fall back to the tab row.
        return TYPE_TAB;
    }

    /**
     * override this method to register more type ItemProviders
     */
    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new EvaluateTabItemProvider(context));
        mProviderDelegate.registerProvider(new EvaluateItemProvider(context, commentInfo));
    }
}
