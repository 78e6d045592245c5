package com.norvenex.yuela.mvp.mine.goodsmoney.provider;

import android.content.Context;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.mine.goodsmoney.adapter.GoodPaymentMultipleItemRvAdapter;
import com.norvenex.yuela.mvp.model.mine.GoodPaymentMultipleEntity;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

/**
 * Supplies the layout for TYPE_GOODS rows. viewType must equal the adapter constant, or goods
 * entities will not reach this provider.
 */
public class PaymentGoodItemProvider extends BaseItemProvider<GoodPaymentMultipleEntity, BaseViewHolder> {
    private Context context;
    public PaymentGoodItemProvider(Context context) {
        this.context = context;
    }



    @Override
    public int viewType() {
        return GoodPaymentMultipleItemRvAdapter.TYPE_GOODS;
    }

    @Override
    public int layout() {
        return R.layout.layout_good_payment_good;
    }

    @Override
    public void convert(BaseViewHolder helper, GoodPaymentMultipleEntity data, int position) {

    }

    @Override
    public void onClick(BaseViewHolder helper, GoodPaymentMultipleEntity data, int position) {
        // Clicks go to the base provider's handling only.
        super.onClick(helper, data, position);

    }
}
