/*
 * Invitation summary screen: it shows the user's fans and PLUS labels, loads invite statistics
 * from the network into the count, money and training views, and routes taps. initEventAndData
 * sets the labels from UserManager before calling invites, because the training text built in
 * onNext reuses plus. Taps on the two invite buttons open ShareActivity. Taps on the two list rows
 * open HaveInvitedActivity with a page index, so it starts on the matching tab.
 */
package com.norvenex.yuela.mvp.mine.invite.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.SimpleActivity;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.manager.UserManager;
import com.norvenex.yuela.mvp.model.mine.UserInvite;
import com.norvenex.yuela.mvp.share.activity.ShareActivity;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.IntentUtil;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;

import io.reactivex.disposables.Disposable;

public class InviteActivity extends SimpleActivity {

    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.invite_fans)
    TextView inviteFans;
    @BindView(R.id.invite_plus)
    TextView invitePlus;
    @BindView(R.id.tv_fans_number)
    TextView tvFansNumber;
    @BindView(R.id.ll_fans)
    LinearLayout llFans;
    @BindView(R.id.tv_plus_number)
    TextView tvPlusNumber;
    @BindView(R.id.ll_plus)
    LinearLayout llPlus;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_invite_train)
    TextView tvInviteTrain;
    @BindView(R.id.tv_plus)
    TextView tvPlus;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    /**
     * Labels from UserManager, set once in initEventAndData and used both as display text and as
     * format arguments.
     */
    String plus, fans;

    public static void open(Context mContext) {
        IntentUtil.startActivity(mContext, InviteActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_invite;
    }

    @Override
    protected void initEventAndData() {
        plus = UserManager.getInstance().getPLUS();
        fans = UserManager.getInstance().getFans();
        // invite_plus is a format string; plus fills its placeholder.
        invitePlus.setText(getString(R.string.invite_plus, plus));
        tvPlus.setText(plus);
        tvFans.setText(fans);
        invites();
    }

    private void invites() {

        // Requests the invite summary once per screen start. onNext fills all four statistic views
        // together. The overridden onSubscribe keeps nothing of the subscription.
        NetClient.getInstance(mContext).getNetApi2().invites()
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(this, null))
                .subscribe(new MyObserver<UserInvite>(mContext) {
                    @Override
                    public void onNext(UserInvite mInvite) {
                        // Appending "" hands setText a String whatever type the getter returns.
                        tvFansNumber.setText(mInvite.getFensi()+"");//粉丝数
                        tvPlusNumber.setText(mInvite.getPlus()+"");//Plus
                        tvMoney.setText(mInvite.getMoney());//资金
                        // invite_train takes two arguments, in this order: the PLUS label and the
                        // training value.
                        tvInviteTrain.setText(getString(R.string.invite_train,plus,mInvite.getTraining()));//训练数

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                });
    }

    @OnClick({R.id.invite_fans, R.id.invite_plus, R.id.ll_fans, R.id.ll_plus})

    public void OnClick(View vew){
        // Only the two list-row cases put anything in this Bundle.
        Bundle bundle=new Bundle();
        switch (vew.getId()){
            /**
             * 邀请粉丝
             */
            case R.id.invite_fans:
                // The two invite buttons differ only in the first argument: 1 here, 2 for PLUS.
                ShareActivity.open(this, 1, -1);
                break;
            case R.id.invite_plus:
                ShareActivity.open(this, 2, -1);
                break;
            case R.id.ll_fans:
                // "position" 0 makes HaveInvitedActivity open on its fans page; 1 below opens the
                // PLUS page.
                bundle.putInt("position",0);
                bundle.putInt("user_type",5);
                HaveInvitedActivity.open(mContext,bundle);
                break;
            case R.id.ll_plus:
                bundle.putInt("position",1);
                bundle.putInt("user_type",4);
                HaveInvitedActivity.open(mContext,bundle);
                break;
            default:
                break;
        }

    }

}
