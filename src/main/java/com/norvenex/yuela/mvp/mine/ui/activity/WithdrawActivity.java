/*
 * Shows the user's income screen. initData sets the title and number fonts, then asks the
 * presenter for the sign-up status. showWithdrawalInfo takes a WithdrawalBean, fills the header,
 * stores the withdrawal gate flags and builds a grid of bottom navigation items. Clicks lead to
 * detail screens, tip dialogs or the withdrawal flow, and the purchasing screen gets its starting
 * tab from a sticky EventBus post. Refresh events, including the one WebActivity posts after
 * signing, fetch the data again.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.mine.contract.WithdrawModule;
import com.norvenex.yuela.di.component3.DaggerWithdrawComponent;
import com.norvenex.yuela.di.component3.WithdrawComponent;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.bean.WithdrawalBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.mine.presenter.WithdrawPresenter;
import com.norvenex.yuela.mvp.mine.ui.adapter.RewardBottomNavAdapter;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class WithdrawActivity extends BaseActivity<WithdrawPresenter> implements WithdrawModule {

    /**
     * These views are assigned by ButterKnife.bind in onCreate, and are null before that.
     */
    @BindView(R.id.iv_header_thumb)
    ImageView ivHeaderThumb;
    @BindView(R.id.tv_gold_num)
    TextView tvGoldNum;
    @BindView(R.id.tv_caption)
    TextView tvCaption;
    @BindView(R.id.ll_caption)
    LinearLayout llCaption;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.iv_left_back)
    ImageView ivLeftBack;
    @BindView(R.id.cl_left)
    LinearLayout clLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_gold)
    LinearLayout llGold;
    @BindView(R.id.tv_balance_detail)
    TextView tvBalanceDetail;
    @BindView(R.id.tv_withdraw_detail)
    TextView tvWithdrawDetail;
    @BindView(R.id.tv_consumption)
    TextView tvConsumption;
    @BindView(R.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_account_message)
    LinearLayout llAccountMessage;
    @BindView(R.id.ll_consumption)
    LinearLayout llConsumption;
    @BindView(R.id.tv_caption2)
    TextView tvCaption2;
    @BindView(R.id.ll_balance_detail)
    LinearLayout llBalanceDetail;
    @BindView(R.id.ll_withdraw_detail)
    LinearLayout llWithdrawDetail;
    @BindView(R.id.tv_purchasing)
    TextView tvPurchasing;
    @BindView(R.id.tv_settled)
    TextView tvSettled;
    @BindView(R.id.tv_settled_text)
    TextView tvSettledText;
    @BindView(R.id.tv_purchasing_gold)
    TextView tvPurchasingGold;
    @BindView(R.id.tv_pending_settled)
    TextView tvPendingSettled;
    @BindView(R.id.tv_pending_settled_text)
    TextView tvPendingSettledText;
    @BindView(R.id.tv_training)
    TextView tvTraining;
    @BindView(R.id.tv_training_gold)
    TextView tvTrainingGold;
    @BindView(R.id.tv_withdraw_detail2)
    TextView tvWithdrawDetail2;
    @BindView(R.id.rlv_cash)
    RecyclerView rlvCash;
    @BindView(R.id.iv_purchasing_tip)
    ImageView ivPurchasingTip;
    @BindView(R.id.iv_training_tip)
    ImageView ivTrainingTip;
    private SweetAlertDialog loadingDialog;
    @BindView(2131232649)
    View v;
    /**
     * Each holds the open one-button dialog so that its onDismiss can cancel it and clear the
     * reference.
     */
    private Dialog contentDialog;
    private Dialog noticeDialog;
    /**
     * Gate flags copied from the last WithdrawalBean. They stay 0 until showWithdrawalInfo runs,
     * so an early withdraw tap takes the authentication branch.
     */
    int authStatus;
    int signStatus;
    int canWithdrawals;
    private String withdrawMessage;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The builder receives the app component and this activity as WithdrawModule before
        // build(). injectWithdrawActivity then fills mPresenter.
        WithdrawComponent.Builder builder = DaggerWithdrawComponent.builder();
        builder.appComponent(appComponent);
        builder.withdrawModule(this);
        builder.build().injectWithdrawActivity(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the fields and the @OnClick handler. The returned Unbinder is not kept.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        tvToolbarTitle.setText("我的收入");

        // The three amount views share the typeface from MyUtils.setTypeface.
        MyUtils.setTypeface(tvGoldNum, this);
        MyUtils.setTypeface(tvPurchasingGold, this);
        MyUtils.setTypeface(tvTrainingGold, this);

        loadData();
    }

    private void loadData() {
        // The single fetch entry point, shared by initData and both refresh subscribers.
        mPresenter.fetchSignUpStatus();
    }

    @Override
    public void showWithdrawalInfo(WithdrawalBean withdrawalBean) {
        tvTitle.setText(withdrawalBean.getTitle());
        // The amount is formatted by MyUtils.numTwo before it is shown.
        tvGoldNum.setText(MyUtils.numTwo(withdrawalBean.getWithdrawals_amount()));
        tvWithdraw.setText(withdrawalBean.getButton_text());

        authStatus = withdrawalBean.getAuth();
        signStatus = withdrawalBean.getSign_status();
        // These flags and the message are read later by submitWithdraw, so each new bean changes
        // what the withdraw button does.
        canWithdrawals = withdrawalBean.getCan_withdrawals();
        withdrawMessage = withdrawalBean.getWithdrawals_message();

        List<WithdrawalBean.BottomNavBean> bottomNav = withdrawalBean.getBottom_nav();
        RewardBottomNavAdapter rewardBottomNavAdapter = new RewardBottomNavAdapter(R.layout.item_reward_bottom_nav, bottomNav, this);
        // One column per item keeps every item in one row. Math.max keeps the span count at 1 or
        // more, because GridLayoutManager rejects 0, which an empty list would give.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, Math.max(1, bottomNav.size()));
        rlvCash.setLayoutManager(gridLayoutManager);
        // Each call builds a new adapter and layout manager, replacing those from any earlier
        // load.
        rlvCash.setAdapter(rewardBottomNavAdapter);

        rewardBottomNavAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                WithdrawalBean.BottomNavBean bottomNavBean = bottomNav.get(position);
                // The item type chooses the action: 1 opens a text dialog, 2 and 3 open withdrawal
                // detail screens, 4 opens the '提现说明' web page, and any other type does nothing.
                int bnType = bottomNavBean.getType();
                switch (bnType) {
                    case 1:
                        List<WithdrawalBean.BottomNavBean.ContentBean> bnContent = bottomNavBean.getContent();
                        String title = bottomNavBean.getTitle();
                        StringBuilder sb = new StringBuilder();
                        sb.append(title).append("\n");
                        // The item's title comes first, then each entry's text, with its example
                        // after every entry except the last. For title T with entries A and B,
                        // this gives 'T\nA\nA.eg\nB\n'.
                        for (int i = 0; i < bnContent.size(); i++) {
                            WithdrawalBean.BottomNavBean.ContentBean contentBean = bnContent.get(i);
                            sb.append(contentBean.getText()).append("\n");
                            if (i != bnContent.size() - 1) {
                                sb.append(contentBean.getEg()).append("\n");
                            }
                        }
                        String content = sb.toString();
                        showContentDialog(content);
                        break;
                    case 2:
                        // Opens the detail screen with the '余额明细' label. Type 3 opens the same
                        // screen with no extra.
                        WithdrawDetailActivity.start(WithdrawActivity.this, "余额明细");
                        break;
                    case 3:
                        ArmsUtils.startActivity(WithdrawDetailActivity.class);
                        break;
                    case 4:
                        WebActivity.startByType(WithdrawActivity.this, "提现说明");
                        break;
                    default:
                        break;
                }
            }
        });

    }

    @Override
    public void killMyself() {
        // IView's default killMyself() does nothing
    }

    @Override
    public void showLoading() {
        // The dialog is created once and reused. It is only shown if it is not already showing.
        if (loadingDialog == null) {
            loadingDialog = new SweetAlertDialog(WithdrawActivity.this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Dismissed both with animation and directly. A call before any showLoading does nothing.
        if (loadingDialog != null) {
            loadingDialog.dismissWithAnimation();
            loadingDialog.dismiss();
        }
    }

    public void showContentDialog(String content) {
        // Shows left-aligned content with one '知道了' button. onDismiss cancels the dialog and
        // clears contentDialog, and the cancel and confirm callbacks are empty.
        contentDialog = AppDialog.showOneBtnDialog(Gravity.LEFT, this, true, content, getResources().getColor(R.color.color_yundefaultText),
                "知道了", getResources().getColor(2131034439), new AppDialog.DialogClickListener() {
                    @Override
                    public void onDismiss() {
                        if (contentDialog != null) {
                            contentDialog.cancel();
                            contentDialog = null;
                        }
                    }

                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void confirm() {

                    }
                });
    }

    @OnClick({R.id.tv_withdraw, R.id.tv_settled, R.id.tv_settled_text
            , R.id.tv_pending_settled, R.id.tv_pending_settled_text, R.id.ll_gold,
            R.id.tv_withdraw_detail, R.id.tv_caption
            , R.id.tv_purchasing, R.id.iv_purchasing_tip, R.id.tv_purchasing_gold, R.id.tv_training, R.id.iv_training_tip, R.id.tv_training_gold})
    public void onViewClicked(View view) {
        // Taps that MyUtils.isDoubleClick reports as repeats are ignored.
        if (MyUtils.isDoubleClick()) return;
        switch (view.getId()) {
            case R.id.iv_training_tip:
                // Both tip icons share showTipDialog. Only the message text differs.
                showTipDialog("培训金，自己和团队成员邀请店主开店获得的培训金累计收益");
                break;
            case R.id.iv_purchasing_tip:
                showTipDialog("累计代购金=未结算代购金+已结算代购金");
                break;
            case R.id.tv_purchasing_gold:
            case R.id.tv_purchasing:
            case R.id.ll_gold:
                // The sticky post carries the starting index under tag 'withdraw_sr': 0 here, 1
                // for pending and 2 for settled. It is posted before the start so the new screen
                // receives it when it registers.
                EventBus.getDefault().postSticky(0, "withdraw_sr");
                ArmsUtils.startActivity(PruchasingActivity.class);
                break;
            case R.id.tv_training:
            case R.id.tv_training_gold:
                // Training items open CollectActivity with the '培训金' label instead of the
                // purchasing screen.
                CollectActivity.startCollect(this, "培训金");
                break;


            case R.id.tv_pending_settled:
            case R.id.tv_pending_settled_text:
                EventBus.getDefault().postSticky(1, "withdraw_sr");
                ArmsUtils.startActivity(PruchasingActivity.class);
                break;
            case R.id.tv_settled:
            case R.id.tv_settled_text:
                EventBus.getDefault().postSticky(2, "withdraw_sr");
                ArmsUtils.startActivity(PruchasingActivity.class);
                break;
            case R.id.tv_withdraw:
                submitWithdraw();
                break;
            case R.id.tv_withdraw_detail:
                ArmsUtils.startActivity(WithdrawDetailActivity.class);
                break;
            case R.id.tv_caption:
                WebActivity.startByType(this, "提现说明");
                break;
        }
    }

    private void showTipDialog(String message) {
        // Like showContentDialog, but centred. onDismiss cancels the dialog and clears
        // noticeDialog.
        noticeDialog = AppDialog.showOneBtnDialog(Gravity.CENTER, this, true, message, getResources().getColor(R.color.color_yundefaultText),
                "知道了", getResources().getColor(2131034439), new AppDialog.DialogClickListener() {
                    @Override
                    public void onDismiss() {
                        if (noticeDialog != null) {
                            noticeDialog.cancel();
                            noticeDialog = null;
                        }
                    }

                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void confirm() {

                    }
                });
    }

    private void submitWithdraw() {
        // All three flags must be 1 to open WithdrawFetchActivity. Otherwise the first flag that
        // is 0, checked as auth, then sign, then canWithdrawals, picks the dialog. For example,
        // auth 1 and sign 0 shows the sign-contract dialog even when canWithdrawals is also 0. If
        // no flag is 0 but not all are 1, nothing happens.
        if (authStatus == 1 && signStatus == 1 && canWithdrawals == 1) {
            ArmsUtils.startActivity(WithdrawFetchActivity.class);
        } else if (authStatus == 0) {
            mPresenter.showAttestDialog(this);
        } else if (signStatus == 0) {
            mPresenter.showContractDialog(this, "提现需签署代发协议");
        } else if (canWithdrawals == 0) {
            // The message comes from the last WithdrawalBean and may be null if none has loaded.
            mPresenter.showContractDialog(this, withdrawMessage);
        }
    }

    /**
     * Tag 'refresh_user_info'. Only true triggers a new fetch.
     */
    @Subscriber(tag = "refresh_user_info")
    public void refreshData2(boolean refresh) {
        if (refresh) {
            loadData();
        }
    }


    /**
     * Posted by WebActivity.onDestroy after the '签约' page closes, so the sign status is fetched
     * again.
     */
    @Subscriber(tag = "refresh_withdrawal_view")
    public void refreshData(boolean refresh) {
        if (refresh) {
            loadData();
        }
    }

    @Override
    public void showMessage(@androidx.annotation.NonNull String message) {
        // The toast uses the application context rather than this activity.
        com.jess.arms.utils.ArmsUtils.makeText(getApplication(), message);
    }
}
