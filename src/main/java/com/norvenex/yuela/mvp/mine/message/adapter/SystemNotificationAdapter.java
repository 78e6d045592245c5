/*
 * Adapts a list of SystemNotification items to rows of the layout id passed in, with
 * BaseQuickAdapter handling inflation, holders and the data list; convert runs for each row and
 * binds nothing to it.
 */
package com.norvenex.yuela.mvp.mine.message.adapter;

import androidx.annotation.Nullable;

import com.norvenex.yuela.mvp.model.mine.SystemNotification;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SystemNotificationAdapter extends BaseQuickAdapter<SystemNotification, BaseViewHolder> {

    public SystemNotificationAdapter(int layoutResId, @Nullable List<SystemNotification> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemNotification item) {

    }
}
