/*
 * Binds GvAdapterBeanMine entries into cells by setting title and icon, and shows a numeric
 * QBadgeView on iv_badge when the entry's remind count is nonzero. Cells are reused, so each bind
 * first strips any QBadgeView left among the badge target's siblings and only then decides whether
 * to attach a new one.
 */
package com.norvenex.yuela.mvp.main.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.model.mine.GvAdapterBeanMine;

import java.util.List;

import q.rorbin.badgeview.QBadgeView;

public class GvAdapter extends CommonAdapter<GvAdapterBeanMine, RecyclerView.ViewHolder> {
    public GvAdapter(Context context, int layoutId, List<GvAdapterBeanMine> mData) {
        super(context, layoutId, mData);
    }

    @Override
    public void convert(ViewHolder holder, GvAdapterBeanMine gvAdapterBeanMine) {
        holder.setText(R.id.tv, gvAdapterBeanMine.getTitle());
        holder.setImageResource(R.id.iv, gvAdapterBeanMine.getRes());
        int remindCount = gvAdapterBeanMine.getRemindCount();
        View targetView = holder.getView(R.id.iv_badge);
        // This has to run before the zero check, so that a recycled cell that showed a badge loses
        // it when its new count is 0.
        clearBadges(targetView);
        if (remindCount == 0)
            return;
        QBadgeView badge = new QBadgeView(mContext);
        badge.bindTarget(targetView).setBadgeTextSize(9, true).setBadgeGravity(Gravity.CENTER).setBadgeBackgroundColor(mContext.getResources().getColor(R.color.f83244)).setShowShadow(false).setBadgeNumber(remindCount);
    }

    /**
     * Walks the parent's children from last to first so that removing index i doesn't shift the
     * children still to be checked; with badges at 2 and 3, index 3 goes first and then 2. If the
     * target has no ViewGroup parent, nothing is removed.
     */
    private void clearBadges(View targetView) {
        if (!(targetView.getParent() instanceof ViewGroup))
            return;
        ViewGroup parent = (ViewGroup) targetView.getParent();
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            if (parent.getChildAt(i) instanceof QBadgeView)
                parent.removeViewAt(i);
        }
    }
}
