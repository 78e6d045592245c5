/*
 * Binds filter tags and highlights the one row whose position equals selectPosition with the
 * selected background and icon; all other rows show the unselected style. selectPosition starts at
 * -1, which matches no row, so nothing is highlighted until setSelectPosition is called. Setting
 * it does not refresh any rows, so the caller has to notify the adapter before the change appears.
 */
package com.norvenex.yuela.mvp.main.adapter;

import android.content.Context;
import androidx.annotation.Nullable;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.model.find.FindTagInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class FindTagRvAdapter extends BaseQuickAdapter<FindTagInfo.Data1, BaseViewHolder> {
    private Context context;
    private List<FindTagInfo.Data1> data;
    public FindTagRvAdapter(Context context, int layoutResId, @Nullable List<FindTagInfo.Data1> data) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
    }

    private int selectPosition = -1;
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, FindTagInfo.Data1 item) {
        // Both branches set the background and the icon because a recycled row keeps whatever its
        // previous bind set.
        if (helper.getPosition() == selectPosition){
            helper.getView(R.id.l_tag).setBackground(context.getResources().getDrawable(R.drawable.btn_shape_tag_select));
            helper.setImageResource(R.id.iv_tag,R.mipmap.icon_label_selected);
        }else {
            helper.getView(R.id.l_tag).setBackground(context.getResources().getDrawable(R.drawable.btn_shape_tag_unselect));
            helper.setImageResource(R.id.iv_tag,R.mipmap.icon_label_default);
        }
        helper.setText(R.id.tv_tag_name,item.getTag_name());
    }
}
