/*
 * Renders a list of tab rows and evaluation rows. Each entity's type is mapped to a view type, and
 * a provider for each type draws the row. The comment list given to the constructor goes only to
 * the evaluation provider. Registration runs last in the constructor because both providers are
 * built from the stored fields.
 */
package com.norvenex.yuela.mvp.goods.adapter;

import android.content.Context;
import androidx.annotation.Nullable;

import com.norvenex.yuela.mvp.goods.provider.EvaluateItemProvider;
import com.norvenex.yuela.mvp.goods.provider.EvaluateTabItemProvider;
import com.norvenex.yuela.mvp.model.goods.EvaluateMultipleEntity;
import com.norvenex.yuela.mvp.model.goods.GoodsCommentInfo;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public class EvaluateMultipleItemRvAdapter extends BaseProviderMultiAdapter<EvaluateMultipleEntity> {
    public static final int TYPE_TAB = 0;
    public static final int TYPE_EVA = 1;

    private Context context;
    /**
     * Held only to be handed to the evaluation provider at registration time.
     */
    private List<GoodsCommentInfo.Comment> commentInfo;

    public EvaluateMultipleItemRvAdapter(@Nullable List<EvaluateMultipleEntity> data, Context context, List<GoodsCommentInfo.Comment> commentInfo) {
        super(data);
        this.context = context;
        this.commentInfo = commentInfo;
        // Runs after context and commentInfo are set, because both providers take them when
        // constructed.
        registerItemProvider();
    }

    @Override
    protected int getItemType(List<? extends EvaluateMultipleEntity> data, int position) {
        return getViewType(data.get(position));
    }

    /**
     * Any type other than 0 or 1 falls back to TYPE_TAB; for example, type 3 is drawn as a tab
     * row.
     */
    protected int getViewType(EvaluateMultipleEntity bean) {
        if (bean.type == TYPE_TAB) {
            return TYPE_TAB;
        } else if (bean.type == TYPE_EVA) {
            return TYPE_EVA;
        }
        return TYPE_TAB;
    }

    /**
     * override this method to register more type ItemProviders
     */
    public void registerItemProvider() {
        addItemProvider(new EvaluateTabItemProvider(context));
        // The evaluation provider receives the list given to this adapter's constructor.
        addItemProvider(new EvaluateItemProvider(context, commentInfo));
    }
}
