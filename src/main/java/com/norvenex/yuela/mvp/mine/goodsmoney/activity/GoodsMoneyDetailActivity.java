/*
 * Shows one balance entry. The id from the launch intent is sent in an account-detail request, and
 * the response fills the amount, number and pay-date texts and stores the order id. Tapping the
 * order row opens the order detail screen for that stored id.
 */
package com.norvenex.yuela.mvp.mine.goodsmoney.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.SimpleActivity;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.mvp.mine.order.activity.OrderDetailMultipleActivity;
import com.norvenex.yuela.mvp.model.mine.AccountDetail;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.IntentUtil;
import com.norvenex.yuela.widget.SingleClick;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;

import io.reactivex.disposables.Disposable;

public class GoodsMoneyDetailActivity extends SimpleActivity {
    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_pay_date)
    TextView tvPayDate;
    @BindView(R.id.rl_order)
    RelativeLayout rlOrder;

    /**
     * The id travels as the int extra "id", which initEventAndData reads back.
     */
    public static void open(Context context,int id) {
        Intent intent = new Intent(context, GoodsMoneyDetailActivity.class);
        intent.putExtra("id", id);
        IntentUtil.startActivity(context, intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_good_payment_detail;
    }

    int id;

    @Override
    protected void initEventAndData() {
        // Defaults to 0 when the extra is absent, and that 0 is then requested as it is.
        id = getIntent().getIntExtra("id", 0);
        accountDetail(id);
    }

    /**
     * 余额明细
     */
    private void accountDetail(int id) {
        NetClient.getInstance(mContext).getNetApi2().accountDetail(id)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(this, null))
                .subscribe(new MyObserver<AccountDetail>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(AccountDetail accountDetail) {
                        // A null response leaves the texts and order_id as they were.
                        if (accountDetail != null) {
                            order_id=accountDetail.getOrder_id();
                            tvMoney.setText(accountDetail.getMoney());
                            tvNo.setText(accountDetail.getNo());
                            tvPayDate.setText(accountDetail.getPay_date());
                        }
                    }
                });
    }

    /**
     * Only a non-null response sets this; until then, or if none arrives, it stays 0.
     */
    int order_id;

    @SingleClick
    @OnClick(R.id.rl_order)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_order:
                // Opens with whatever order_id holds at tap time, so a tap before the response
                // arrives passes 0.
                OrderDetailMultipleActivity.open(mContext, order_id);
            break;
        }
    }
}
