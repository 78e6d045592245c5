/*
 * Shows the goods-payment balance screen. On start it registers for EventBus events, asks the
 * presenter to set up the list, and requests the account for the stored month. The response sets
 * the balance text and switches between the list and an empty-state panel. A PayResultEvent
 * delivered on the main thread repeats that request, so the balance refreshes after a payment
 * flow. The two buttons open the recharge and recharge-detail screens, and the registration made
 * at start is undone in onDestroy.
 */
package com.norvenex.yuela.mvp.mine.goodsmoney.activity;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.RxBaseActivity;
import com.norvenex.yuela.event.PayResultEvent;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.mvp.mine.goodsmoney.contract.GoodPaymentContract;
import com.norvenex.yuela.mvp.mine.goodsmoney.presenter.GoodPaymentPresenter;
import com.norvenex.yuela.mvp.model.mine.Account;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.IntentUtil;
import com.norvenex.yuela.widget.SingleClick;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsMoneyActivity extends RxBaseActivity<GoodPaymentPresenter> implements GoodPaymentContract.View {
    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.tv_01)
    TextView tv01;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_no_content)
    ImageView ivNoContent;
    @BindView(R.id.tv_no_content)
    TextView tvNoContent;
    @BindView(R.id.r_no_content)
    RelativeLayout rNoContent;

    /**
     * Starts this screen with no extras, since the screen loads all of its data itself.
     */
    public static void open(Context context) {
        IntentUtil.startActivity(context, GoodsMoneyActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_good_payment;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Month filter sent with every account request; account() reads it as it stands each time it
     * runs.
     */
    String month;

    @Override
    protected void initEventAndData() {
        // Registers for onPayResultEvent; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        mPresenter.initRecyclerView();
        account();
    }

    /**
     * 余额明细
     */
    private void account() {
        // Each call reissues the request with the current month, with a dialog hosted by this
        // activity. onNext then sets the balance and picks which of the list and the empty panel
        // is visible.
        NetClient.getInstance(mContext).getNetApi2().account(month)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(this, null))
                .subscribe(new MyObserver<Account>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Account account) {

                        tvBalance.setText(account.getUser_account());
                        // An empty detail list shows the panel with its month-specific message and
                        // hides the list; otherwise the reverse, so a later non-empty reload
                        // brings the list back.
                        if (account.getDetail().size() == 0) {
                            tvNoContent.setText("该月份暂无货款明细");
                            rNoContent.setVisibility(View.VISIBLE);
                            recyclerview.setVisibility(View.GONE);
                        } else {
                            rNoContent.setVisibility(View.GONE);
                            recyclerview.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Exposes the bound list through the View contract; it holds a view only after the view
     * binding has run.
     */
    @Override
    public RecyclerView getRecyclerView() {
        return recyclerview;
    }


    @SingleClick
    @OnClick({R.id.tv_recharge, R.id.tv_detail})
    public void onClick(View view) {
        // Both buttons are routed here through debounced listeners set by the binding, and the
        // handler is chosen by the tapped view's id.
        switch (view.getId()) {
            case R.id.tv_recharge:
                GoodsMoneyRechargeActivity.open(mContext);
                break;
            case R.id.tv_detail:
                // 充值明细
                RechargeDetailActivity.open(mContext);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(PayResultEvent result) {
        // The result flag is only logged; the balance is reloaded whether the payment succeeded or
        // not.
        boolean payResult = result.getPayResult();
        Log.i(TAG, "------------>GoodsMoneyActivity onPayResultEvent: " + payResult);
        account();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard keeps unregister from running when this screen is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
