/*
 * Shows selectable text chips and highlights one of them. The row whose position equals
 * selectPosition gets the filled background and white text; every other row gets the light
 * background and grey text. The first row is selected until the selection is changed.
 */
package com.norvenex.yuela.mvp.goods.adapter;

import android.content.Context;
import androidx.annotation.Nullable;

import com.norvenex.yuela.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class EvaSelectRvAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;
    private List<String> data;
    private int selectPosition = 0;

    public EvaSelectRvAdapter(Context context, int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
    }

    /**
     * Only stores the index; rows show the change when they are next bound, because convert reads
     * selectPosition only while binding.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, String text) {
        // Compared against the holder's position, so highlighting follows list order rather than
        // the text.
        if (helper.getPosition() == selectPosition) {
            helper.getView(R.id.l_spec).setBackground(context.getResources().getDrawable(R.drawable.shape_fa445b_corner_20dp));
            helper.setTextColor(R.id.tv_text, context.getResources().getColor(R.color.color_ffffff));
        } else {
            helper.getView(R.id.l_spec).setBackground(context.getResources().getDrawable(R.drawable.shape_f6f6f6_corner_20dp));
            helper.setTextColor(R.id.tv_text, context.getResources().getColor(R.color.ff666666));
        }
        helper.setText(R.id.tv_text, text);
    }
}
