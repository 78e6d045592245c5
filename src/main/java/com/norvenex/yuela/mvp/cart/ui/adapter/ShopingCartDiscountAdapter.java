/*
 * Lists one brand's discount activities as a single-choice list. An entry with checked 1 ticks its
 * row, and a tap clears every entry and marks only the tapped one before refreshing.
 */
package com.norvenex.yuela.mvp.cart.ui.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.CartBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import timber.log.Timber;

import java.util.List;

public class ShopingCartDiscountAdapter extends BaseQuickAdapter<CartBean.ActivityDiscountListBean, BaseViewHolder> {
    public ShopingCartDiscountAdapter(int layoutResId, List<CartBean.ActivityDiscountListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Overwritten on each bind, so it holds the checkbox of the last bound row.
     */
    CheckBox checkBox;

    @Override
    protected void convert(BaseViewHolder holder, final CartBean.ActivityDiscountListBean bean) {
        // The tap handler uses this bind-time position to pick the entry to mark.
        final int position = holder.getLayoutPosition();
        holder.setText(R.id.tv_title, bean.getTitle());
        checkBox = holder.getView(R.id.checkbox);
        int isChecked = bean.getChecked();
        // Values other than 0 and 1 leave the box in whatever state the reused view had.
        if (isChecked == 0) {
            checkBox.setChecked(false);
        } else if (isChecked == 1) {
            checkBox.setChecked(true);
        }
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<CartBean.ActivityDiscountListBean> list = getData();
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setChecked(0);
                }
                list.get(position).setChecked(1);
                Timber.d("选择position>>>>>" + position + "  isChecked>>>>>" + list.get(position).getChecked());
                notifyDataSetChanged();
            }
        });

    }


}
