/*
 * Shows the account balance and its detail rows. On start it sets up an empty adapter, and then a
 * single account request fills the balance text and the rows. Two buttons open the recharge and
 * recharge-detail screens. The presenter is injected, but this screen makes its request directly
 * through NetClient rather than through the presenter.
 */
package com.norvenex.yuela.mvp.mine.goodsmoney.activity;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.RxBaseActivity;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.mvp.mine.goodsmoney.adapter.GoodsMoneyNewRvAdapter;
import com.norvenex.yuela.mvp.mine.goodsmoney.contract.GoodPaymentContract;
import com.norvenex.yuela.mvp.mine.goodsmoney.presenter.GoodPaymentPresenter;
import com.norvenex.yuela.mvp.model.mine.Account;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.IntentUtil;
import com.norvenex.yuela.widget.SingleClick;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;

/**
 * Balance screen opened from the older mine page (MineFragment's payment rows): the account total
 * and its detail rows in a GoodsMoneyNewRvAdapter, with the recharge and recharge-detail buttons
 * GoodsMoneyActivity has. Written from its callers (DaggerActivityComponent, MineFragment).
 */
public class GoodsMoneyNewActivity extends RxBaseActivity<GoodPaymentPresenter> implements GoodPaymentContract.View {
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Created in initEventAndData before the request starts, so onNext always has an adapter to
     * fill.
     */
    private GoodsMoneyNewRvAdapter adapter;

    /**
     * Static entry point that needs only a Context from the caller.
     */
    public static void open(Context context) {
        IntentUtil.startActivity(context, GoodsMoneyNewActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_good_payment;
    }

    @Override
    protected void initInject() {
        // Must run before the presenter is used, because the activity component is what supplies
        // it.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Starts with an empty list so the screen renders at once, and the account reply later
        // supplies the rows.
        adapter = new GoodsMoneyNewRvAdapter(R.layout.list_item_train_money, new ArrayList<Account.DetailBean>());
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setAdapter(adapter);
        // Called last, after both tvBalance and the adapter are ready, because onNext writes to
        // both of them.
        account();
    }

    private void account() {
        // Passes null as the account argument and applies RxUtil's two transformers, in order,
        // before subscribing.
        NetClient.getInstance(mContext).getNetApi2().account(null)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(this, null))
                .subscribe(new MyObserver<Account>(mContext) {
                    // Replaces MyObserver's onSubscribe with an empty body, so the Disposable is
                    // not kept anywhere.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Account account) {
                        // Puts getUser_account into the text view exactly as returned, with no
                        // formatting.
                        tvBalance.setText(account.getUser_account());
                        // Hands the detail list to the adapter through setList, which takes the
                        // place of the empty list created on start.
                        adapter.setList(account.getDetail());
                    }
                });
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerview;
    }

    @SingleClick
    @OnClick({R.id.tv_recharge, R.id.tv_detail})
    public void onClick(View view) {
        // Only the two ids named in the OnClick annotation reach this switch, and any other id
        // falls through without doing anything.
        switch (view.getId()) {
            case R.id.tv_recharge:
                GoodsMoneyRechargeActivity.open(mContext);
                break;
            case R.id.tv_detail:
                RechargeDetailActivity.open(mContext);
                break;
        }
    }
}
