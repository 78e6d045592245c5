/*
 * Shows the user's balance screen, with a list and buttons leading to recharge and recharge
 * history. Once injection has set mPresenter, initEventAndData asks the presenter to set up the
 * list, which it reaches through getRecyclerView. It then fetches the account once and writes its
 * user_account value into tvBalance. The tv_recharge and tv_detail taps each open another activity
 * of this package.
 */
package com.norvenex.yuela.mvp.mine.goodspayment.activity;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.RxBaseActivity;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.mvp.mine.goodsmoney.contract.GoodPaymentContract;
import com.norvenex.yuela.mvp.mine.goodspayment.presenter.GoodPaymentPresenter;
import com.norvenex.yuela.mvp.model.mine.Account;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.IntentUtil;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

public class GoodPaymentActivity extends RxBaseActivity<GoodPaymentPresenter> implements GoodPaymentContract.View {

    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.tv_01)
    TextView tv01;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    public static void open(Context context) {
        IntentUtil.startActivity(context, GoodPaymentActivity.class);
    }

    @Override
    protected void initEventAndData() {
        // mPresenter has to be set by initInject before this runs. initRecyclerView reaches back
        // into this view through getRecyclerView, so the bound recyclerview field must already be
        // filled.
        mPresenter.initRecyclerView();

        account();
    }

    /**
     * 账户
     */
    private void account() {
        // Requests the account from the second network API. The response passes through
        // RxUtil.aTSchedulers and then RxUtil.dialogSchedulers, given this activity, before the
        // observer receives it.
        NetClient.getInstance(mContext)
                .getNetApi2()
                .account()
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(this,null))
                .subscribe(new MyObserver<Account>(mContext) {
                    // Overriding with an empty body means the Disposable is not kept anywhere in
                    // this class.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Account account) {
                        // Shows user_account exactly as received, with no formatting, each time an
                        // Account is emitted.
                        tvBalance.setText(account.getUser_account());
                    }
                });
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Lets the presenter reach the bound list. This returns null once the view binding's unbind
     * has cleared the field.
     */
    @Override
    public RecyclerView getRecyclerView() {
        return recyclerview;
    }

    /**
     * tv_detail has no field on this class; it is bound only so its taps reach this handler.
     */
    @OnClick({R.id.tv_recharge, R.id.tv_detail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_recharge:
                GoodPaymentRechargeActivity.open(mContext);
                break;
            case R.id.tv_detail:
                RechargeDetailActivity.open(mContext);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_good_payment;
    }
}
