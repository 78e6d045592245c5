/*
 * Quick adapter that fills each row from a ServiceInfo, putting its title into one text view and
 * its content into another.
 */
package com.norvenex.yuela.mvp.goods.adapter;

import android.content.Context;
import androidx.annotation.Nullable;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.model.goods.ServiceInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class BottomServerRvAdapter extends BaseQuickAdapter<ServiceInfo,BaseViewHolder>{

    private Context context;
    /**
     * The same list reference given to the base adapter; convert reads only the item it is handed,
     * not this field.
     */
    private List<ServiceInfo> data;
    public BottomServerRvAdapter(Context context, int layoutResId, @Nullable List<ServiceInfo> data) {
        super(layoutResId, data);
        this.context=context;
        this.data=data;
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceInfo item) {
        helper.setText(R.id.tv_service_title,item.getTitle());
        helper.setText(R.id.tv_service_content,item.getContent());
    }
}
