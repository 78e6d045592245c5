/*
 * Shows the reward balance. It loads totals from the network with rewardV2, writes them into the
 * bound text views, and routes taps to detail screens, tip dialogs or the withdrawal flow.
 * rewardV2 stores the verification flag in UserManager and keeps the withdrawal permission and
 * message in fields. The deposit button later reads all three to choose between the withdrawal
 * screen, the server's message and a verification prompt. EventBus registration in
 * initEventAndData and removal in onDestroy bracket the screen's life; bank card and reward events
 * trigger a fresh load, so a finished withdrawal updates the figures.
 */
package com.norvenex.yuela.mvp.mine.reward.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.SimpleActivity;
import com.norvenex.yuela.event.BankCardEvent;
import com.norvenex.yuela.event.RewardEvent;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.manager.UserManager;
import com.norvenex.yuela.mvp.mine.authentication.activity.UploadCertActivity;
import com.norvenex.yuela.mvp.mine.web.activity.H5RewardBalanceExplainActivity;
import com.norvenex.yuela.mvp.mine.web.activity.WeChatOfficialActivity;
import com.norvenex.yuela.mvp.model.mine.Reward;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.IntentUtil;
import com.norvenex.yuela.widget.SingleClick;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 奖励余额页面
 */
public class RewardBalanceActivity extends SimpleActivity {
    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.iv_01)
    ImageView iv01;
    @BindView(R.id.tv_01)
    TextView tv01;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.tv_award)
    TextView tvAward;
    @BindView(R.id.tv_deposit)
    TextView tvDeposit;
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;
    @BindView(R.id.ll_generalize)
    LinearLayout llGeneralize;
    @BindView(R.id.ll_recommend)
    LinearLayout llRecommend;
    @BindView(R.id.ll_performance)
    LinearLayout llPerformance;
    @BindView(R.id.ll_explain)
    LinearLayout llExplain;
    @BindView(R.id.rl_other)
    RelativeLayout rlOther;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.tv_performance)
    TextView tvPerformance;
    @BindView(R.id.ll_train)
    LinearLayout llTrain;
    @BindView(R.id.ll_coach)
    LinearLayout llCoach;
    @BindView(R.id.tv_train)
    TextView tvTrain;
    @BindView(R.id.tv_agent)
    TextView tvAgent;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.ll_agent)
    LinearLayout llAgent;

    @BindView(R.id.iv_into)
    ImageView ivInto;

    @BindView(R.id.tv_agent_tip)
    TextView tvAgentTip;
    @BindView(R.id.tv_train_tip)
    TextView tvTrainTip;
    @BindView(R.id.tv_recommend_tip)
    TextView tvRecommendTip;
    @BindView(R.id.tv_other_tip)
    TextView tvOtherTip;
    @BindView(R.id.ll_shopkeeper)
    LinearLayout llShopkeeper;

    /**
     * Holds the last fixed help text shown; each tip case overwrites it before calling showTip.
     */
    String tip;

    /**
     * Re-read from UserManager on each deposit tap, so it reflects whatever rewardV2 last stored
     * there.
     */
    boolean authentication;
    /**
     * Set by initSpannable to the texts "200" and "100" and used only to format and highlight the
     * notice.
     */
    String minimum;
    String need;
    /**
     * The server's refusal text. rewardV2 sets it only when withdrawals is false, so it keeps its
     * old value after a later response allows withdrawal.
     */
    String msg;
    /**
     * This stays false until the first rewardV2 response arrives, so an early deposit tap takes
     * the refusal path with msg still null.
     */
    boolean withdrawals;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects the @BindView fields and the @OnClick handler declared in this class into the
        // inflated views.
        ButterKnife.bind(this);
    }

    @Override
    protected void initEventAndData() {
        // Registers for BankCardEvent and RewardEvent before the first load; the notice below
        // needs no network data and is filled at once.
        EventBus.getDefault().register(this);
        rewardV2();
        initSpannable();
    }

    /**
     * Loads the same balance and sub-totals as rewardV2 through the reward endpoint, but leaves
     * the withdrawal flag and message untouched.
     */
    private void reward() {
        NetClient.getInstance(mContext).getNetApi2().reward()
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(this, null))
                .subscribe(new MyObserver<Reward>(this) {
                    @Override
                    public void onNext(Reward data) {
                        boolean isAuthentication = data.isAuthentication();
                        UserManager.getInstance().setIsAuthentication(isAuthentication);

                        if (!TextUtils.isEmpty(data.getMoney())) {
                            tvAward.setText(data.getMoney());
                        }

                        Reward.RewardBean reward = data.getReward();
                        if (reward != null) {
                            if (!TextUtils.isEmpty(reward.getDaigou())) {
                                tvAgent.setText(reward.getDaigou());
                            }

                            if (!TextUtils.isEmpty(reward.getPeixun())) {
                                tvTrain.setText(reward.getPeixun());
                            }
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Fetches the reward summary and fills the balance, agent and training totals. Any field that
     * arrives empty is skipped, so the view keeps its earlier text. It also publishes the
     * verification flag through UserManager, where the deposit tap reads it.
     */
    private void rewardV2() {
        NetClient.getInstance(mContext).getNetApi2().rewardV2()
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(this, null))
                .subscribe(new MyObserver<Reward>(this) {
                    @Override
                    public void onNext(Reward data) {
                        boolean isAuthentication = data.isAuthentication();
                        UserManager.getInstance().setIsAuthentication(isAuthentication);

                        if (!TextUtils.isEmpty(data.getMoney())) {
                            tvAward.setText(data.getMoney());
                        }

                        // A missing reward block leaves both sub-totals unchanged.
                        Reward.RewardBean reward = data.getReward();
                        if (reward != null) {
                            if (!TextUtils.isEmpty(reward.getDaigou())) {
                                tvAgent.setText(reward.getDaigou());
                            }

                            if (!TextUtils.isEmpty(reward.getPeixun())) {
                                tvTrain.setText(reward.getPeixun());
                            }
                        }

                        // Saved for the deposit tap; when this is false, msg becomes the text that
                        // showTip displays instead of opening the withdrawal screen.
                        withdrawals = data.isWithdrawals();
                        if (!withdrawals) {
                            msg = data.getMessage();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Formats the performance_based_award string with the two amounts and colours each amount.
     * Both amounts must appear in the formatted text, since indexOf returns -1 otherwise and that
     * negative start would be passed to setSpan.
     */
    private void initSpannable() {
        minimum = String.valueOf(200);
        need = String.valueOf(100);
        String format = String.format(getResources().getString(R.string.performance_based_award), minimum, need);
        int start1 = format.indexOf(String.valueOf(minimum));
        int start2 = format.indexOf(String.valueOf(need));
        int[] i = {start1, start2};
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(format);
        // The span runs one character past the number. With "200" found at index 5, it covers
        // indexes 5 to 8: the three digits plus the next character. EXCLUSIVE_INCLUSIVE also
        // colours text later inserted at its end.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fa455b)), i[0], i[0] + String.valueOf(minimum).length() + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fa455b)), i[1], i[1] + String.valueOf(need).length() + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvNotice.setText(spannableStringBuilder);
    }

    /**
     * 等级不高于3时显示店主入口，否则隐藏
     */
    private void initLevel(int level) {
        // Level 3 and below, including zero and negatives, shows the shopkeeper entry; 4 and above
        // hides it with GONE so it takes no space.
        if (level <= 3) {
            llShopkeeper.setVisibility(View.VISIBLE);
        } else {
            llShopkeeper.setVisibility(View.GONE);
        }
    }


    @SingleClick
    @OnClick({R.id.ll_coach, R.id.ll_train, R.id.tv_wechat, R.id.tv_other_tip, R.id.tv_recommend_tip, R.id.tv_train_tip, R.id.tv_agent_tip,
            R.id.ll_recommend, R.id.tv_deposit, R.id.ll_detail, R.id.ll_explain, R.id.ll_generalize, R.id.ll_agent, R.id.ll_performance})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_wechat:
                WeChatOfficialActivity.open(this);
                break;
            case R.id.tv_deposit:
                // Verification is checked first, so unverified users get the verification dialog
                // whatever the withdrawal flag says. Verified users reach the withdrawal screen
                // only when the last rewardV2 response allowed it; otherwise they see its message.
                authentication = UserManager.getInstance().getIsAuthentication();
                if (authentication) {
                    if (withdrawals) {
                        RewardBalanceDepositActivity.open(mContext);
                    }else {
                        showTip(msg);
                    }
                } else {
                    showAuthDialog();
                }
                break;
            case R.id.ll_detail:
                DepositDetailActivity.open(mContext);
                break;
            // The generalize, coach and performance entries open no screen here; all three send
            // the user to the official account dialog.
            case R.id.ll_generalize:
                showWechatDialog();
                break;
            // The second argument picks the total AgentMoneyActivity shows: 2 for this
            // recommendation entry and 1 for the agent entry below.
            case R.id.ll_recommend:
                //累计推荐奖
                AgentMoneyActivity.open(mContext, 2);

                break;
            case R.id.ll_coach:
                showWechatDialog();
                break;
            case R.id.ll_performance:
                //团队业绩
                showWechatDialog();
                break;
            case R.id.ll_explain:
                H5RewardBalanceExplainActivity.open(mContext);
                break;
            case R.id.ll_agent:
                //累计代购金
                AgentMoneyActivity.open(mContext, 1);
                break;
            case R.id.ll_train:
                TrainMoneyActivity.open(this);
                break;
            // The four tip cases show fixed help texts through the same one-button dialog.
            case R.id.tv_agent_tip:
                tip = "累计代购金=未结算代购金+已结算代购金";
                showTip(tip);
                break;
            case R.id.tv_train_tip:
                tip = "培训金，自己和团队成员邀请店主开店获得的培训金累计收益";
                showTip(tip);
                break;
            case R.id.tv_recommend_tip:
                tip = "“累计推荐奖”为已结算正常状态的收入金额";
                showTip(tip);
                break;
            case R.id.tv_other_tip:
                tip = "业绩奖励、推广服务费、辅导奖励收益将扣除个人所得税进行结算，结算收益将自动打到您指定的银行卡上，每月N号结算，如遇到节假日顺延";
                showTip(tip);
                break;
        }
    }

    /**
     * Shows content in a one-button dialog with no title; the button's handler adds no action of
     * its own.
     */
    private void showTip(String content) {
        AppDialog.textOneButton(mContext, null, content,
                mContext.getString(R.string.know), new AppDialog.OneButtonOnClickListener() {
                    @Override
                    public void onRightClick() {

                    }
                }).show();
    }

    /**
     * Offers to postpone or to go to verification; only the right button acts, opening
     * UploadCertActivity.
     */
    public void showAuthDialog() {
        AppDialog.textDoubleButton(mContext, "你尚未完成实名认证，无法使用些功能，现在去完成实名认证", mContext.getString(R.string.after_deal), mContext.getString(R.string.to_auth)
                , new AppDialog.DoubleButtonOnClickListener() {
                    @Override
                    public void onRightClick() {
                        UploadCertActivity.open(mContext);
                    }

                    @Override
                    public void onLeftClick() {

                    }
                }).show();
    }

    /**
     * The left button cancels with no action; the right button opens WeChatOfficialActivity.
     */
    public void showWechatDialog() {
        AppDialog.textDoubleButton(mContext, "该数据需前往公众号查看", "取消", "前往公众号"
                , new AppDialog.DoubleButtonOnClickListener() {
                    @Override
                    public void onRightClick() {
                        WeChatOfficialActivity.open(mContext);
                    }

                    @Override
                    public void onLeftClick() {

                    }
                }).show();
    }


    /**
     * This is delivered on the main thread, and a bank card change reloads the summary.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BankCardEvent event) {
        rewardV2();
    }

    /**
     * DepositSuccessActivity posts this event before closing, so the balance reloads after a
     * withdrawal.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RewardEvent event) {
        rewardV2();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check stops unregister from running for an instance that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_reward_balance;
    }


    /**
     * Starts this screen from any Context through IntentUtil.
     */
    public static void open(Context context) {
        IntentUtil.startActivity(context, RewardBalanceActivity.class);
    }
}
