/*
 * Binds the goods rows of the purchase-record list, claiming TYPE_GOODS rows and giving them their
 * own layout. convert sets no data on the row, so each goods row shows only what the layout itself
 * holds, and a tap is passed to the base provider's default handling.
 */
package com.norvenex.yuela.mvp.mine.goodsmoney.provider;

import android.content.Context;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.mine.goodsmoney.adapter.GoodPaymentMultipleItemRvAdapter;
import com.norvenex.yuela.mvp.model.mine.GoodPaymentMultipleEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class PaymentGoodItemProvider extends BaseItemProvider<GoodPaymentMultipleEntity> {
    private Context context;
    public PaymentGoodItemProvider(Context context) {
        this.context = context;
    }



    @Override
    public int getItemViewType() {
        return GoodPaymentMultipleItemRvAdapter.TYPE_GOODS;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_good_payment_good;
    }

    @Override
    public void convert(BaseViewHolder helper, GoodPaymentMultipleEntity data) {
        int position = helper.getAdapterPosition();

    }

    @Override
    public void onClick(BaseViewHolder helper, android.view.View view, GoodPaymentMultipleEntity data, int position) {
        super.onClick(helper, view, data, position);

    }
}
