/*
 * Renders a list of SelectBean labels. The selected entry gets the highlight colour and an
 * indicator drawable under its text; the other entries get the plain list colour and no drawable.
 */
package com.norvenex.yuela.mvp.mine.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.SelectBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class UserFriendsStateAdapter extends BaseQuickAdapter<SelectBean, BaseViewHolder> {

    private Context context;

    public UserFriendsStateAdapter(Context context, int resId,
                                   List<SelectBean> data) {
        super(resId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectBean item) {
        TextView tvState = helper.getView(R.id.tv_state);
        helper.setText(R.id.tv_state,item.getSelectName());
        // Both branches set the colour and the drawables because rows are recycled. Without the
        // else branch, an unselected row that reuses a selected row's view would keep its colour
        // and indicator.
        if (item.isSelect()){
            tvState.setTextColor(context.getResources().getColor(R.color.add_to_cart_txt_color));
            Drawable drawable = context.getResources().getDrawable(R.mipmap.anch_select);
            // The drawable goes in the bottom slot at its intrinsic size, so it appears as a mark
            // under the label.
            tvState.setCompoundDrawablesWithIntrinsicBounds(null,null,null,drawable);
        }else {
            tvState.setTextColor(context.getResources().getColor(R.color.list_txt_color));
            tvState.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }
    }
}
