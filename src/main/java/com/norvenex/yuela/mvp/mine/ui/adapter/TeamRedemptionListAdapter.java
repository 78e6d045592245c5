/*
 * Lists redemption records using three row kinds. When mInfos is empty there is a single row of
 * view type 0, the EmptyRedemptionHolder placeholder. Otherwise getItemViewType maps a bean type
 * of 2 to view type 2 (TeamRedemptionListHolder) and any other type to view type 1
 * (RedemptionListHolder). getLayoutId and getHolder turn those view types into a layout and a
 * holder, and onBindViewHolder binds by holder class.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.norvenex.yuela.bean.RedemptionListBean;
import com.norvenex.yuela.mvp.mine.ui.holder.RedemptionListHolder;
import com.norvenex.yuela.mvp.mine.ui.holder.TeamRedemptionListHolder;
import com.norvenex.yuela.widget.EmptyRedemptionHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class TeamRedemptionListAdapter extends DefaultAdapter<RedemptionListBean> {
    private final Context context;

    public TeamRedemptionListAdapter(List<RedemptionListBean> infos, Context context) {
        super(infos);
        this.context = context;
    }

    @Override
    public int getLayoutId(int viewType) {
        switch (viewType) {
            case 0:
                return 2131427757;

            case 1:
                return 2131427704;

            case 2:
                return 2131427727;

            // An unknown view type reuses the type-0 value, matching getHolder's fallback to the
            // placeholder holder.
            default:
                return 2131427757;
        }

    }

    @Override
    @NonNull
    public BaseHolder<RedemptionListBean> getHolder(@NonNull View view, int viewType) {
        switch (viewType) {
            case 0:
                return new EmptyRedemptionHolder(view,context);

            case 1:
                return new RedemptionListHolder(view, mInfos, context);

            case 2:
                return new TeamRedemptionListHolder(view,mInfos,context);

        }
        // Reached only for view types other than 0 to 2, which getItemViewType never returns.
        return new EmptyRedemptionHolder(view,context);
    }



    @Override
    public int getItemCount() {
        return mInfos.size() == 0 ? 1 : mInfos.size();
    }
    @Override
    public int getItemViewType(int position) {
        if (mInfos.size() == 0) {

            return 0;
        } else {
            // Here position indexes mInfos directly: bean type 1 gives 1, type 2 gives 2, and any
            // other, say 0 or 5, gives 1.
            int type=mInfos.get(position).getType();
            if(type==1){

                return 1;
            }else if(type==2){

                return 2;
            }
            return 1;
        }
    }
    @Override
    public void onBindViewHolder(BaseHolder<RedemptionListBean> holder, int position) {

        if (holder instanceof RedemptionListHolder) {
            ((RedemptionListHolder) holder).setData(mInfos.get(position), position);
        }else if (holder instanceof TeamRedemptionListHolder) {
            ((TeamRedemptionListHolder) holder).setData(mInfos.get(position), position);
        }  else if (holder instanceof EmptyRedemptionHolder) {
            // The placeholder gets null data, with the fixed value 12 in the position argument.
            holder.setData(null, 12);
        }
    }
}
