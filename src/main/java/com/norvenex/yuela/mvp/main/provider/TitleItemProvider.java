/*
 * Binds view type 9, a section heading row: it sets a fixed title text and makes the "more" view
 * show a long toast with a fixed message when tapped.
 */
package com.norvenex.yuela.mvp.main.provider;

import android.view.View;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.model.main.HomeMultipleEntity;
import com.norvenex.yuela.utils.ToastUitl;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class TitleItemProvider extends BaseItemProvider<HomeMultipleEntity> {
    @Override
    public void convert(BaseViewHolder helper, HomeMultipleEntity item) {
        int position = helper.getAdapterPosition();
        helper.setText(R.id.tv_type_title, "限时抢购");
        // The listener is set again on each bind and replaces any earlier listener on a recycled
        // view.
        helper.getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUitl.showLong("更多");
            }
        });
    }

    @Override
    public int getItemViewType() {
        return 9;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_goods_type_title;
    }
}
