/*
 * Binds the flash-sale header row (item type 10): it sets the title from a FlashGroupBean and
 * keeps the countdown view and its label from the latest bind. Outside callers get these views
 * through the getters to drive the countdown, and the getters return null until the first convert.
 */
package com.norvenex.yuela.mvp.home.ui.adapter.provider;

import android.content.Context;
import android.widget.TextView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.HomeBean;
import com.norvenex.yuela.bean.ProviderMultiEntity;
import com.norvenex.yuela.widget.CountDownView;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FlashSaleHeaderProvider extends BaseItemProvider<ProviderMultiEntity> {
    @Override
    public int getItemViewType() {
        return 10;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_layout_flashsale_header;
    }

    private CountDownView countDownView;
    private TextView textView;

    public FlashSaleHeaderProvider(Context context) {
    }

    /**
     * Returns null until convert has run, and then the view from the latest bind.
     */
    public CountDownView getCountDownView() {
        return countDownView;
    }

    public TextView getTextView() {
        return textView;
    }

    @Override
    public void convert(BaseViewHolder helper, ProviderMultiEntity data) {
        HomeBean.FlashGroupBean flashGroupBean = (HomeBean.FlashGroupBean) data.getData();

        // Both fields are overwritten on every bind, so after several header rows have been bound
        // they point at the last one's views.
        countDownView = (CountDownView) helper.findView(R.id.tv_hour);
        textView = (TextView) helper.findView(R.id.tv_daojishi);
        TextView tv_title = (TextView) helper.findView(2131232570);

        tv_title.setText(flashGroupBean.getTitle());

    }
}
