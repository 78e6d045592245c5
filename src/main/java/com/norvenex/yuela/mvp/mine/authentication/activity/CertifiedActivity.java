/*
 * Shows the user's verified name, identity and ID number together with the first bound bank card,
 * and lets the user start a card change. initEventAndData registers with the default EventBus and
 * asks the presenter for user information. The data is shown through updateUI, the contract
 * callback, which also records the card id and name that a change request needs. A BankCardEvent
 * repeats the same fetch so the screen refreshes, and onDestroy unregisters. The contract's
 * getters and setters read and write the same TextViews that updateUI fills.
 */
package com.norvenex.yuela.mvp.mine.authentication.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.RxBaseActivity;
import com.norvenex.yuela.event.BankCardEvent;
import com.norvenex.yuela.mvp.mine.authentication.contract.CertifiedActivityContract;
import com.norvenex.yuela.mvp.mine.authentication.presenter.CertifiedActivityPresenter;
import com.norvenex.yuela.mvp.model.mine.Authentication;
import com.norvenex.yuela.utils.IntentUtil;
import com.norvenex.yuela.widget.SingleClick;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 实名认证信息,显示已绑定的银行卡
 */
public class CertifiedActivity extends RxBaseActivity<CertifiedActivityPresenter> implements CertifiedActivityContract.View{

    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_identities)
    TextView tvIdentities;

    @BindView(R.id.tv_id_card_no)
    TextView tvIdCardNo;

    @BindView(R.id.tv_change_bank)
    TextView tvChangeBank;

    @BindView(R.id.r_bank)
    RelativeLayout rBank;

    @BindView(R.id.tv_bank_number)
    TextView tvBankNumber;

    @BindView(R.id.tv_bank_name)
    TextView tvBankName;

    @BindView(R.id.rl_bank)
    RelativeLayout rlBank;

    /**
     * Set by updateUI and sent with id when a card change starts.
     */
    String id_card_name;
    // 用户银行卡的id
    int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_certified;
    }

    @Override
    protected void initEventAndData() {
        EventBus.getDefault().register(this);
        // Loads the data on entry; the same call runs again in onEvent.
        mPresenter.userInfomation();
    }

    public static void open(Context context){
        IntentUtil.startActivity(context,CertifiedActivity.class);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @SingleClick
    @OnClick({R.id.tv_change_bank})
    public void Click(View view) {
        switch (view.getId()) {
            // If updateUI has not run yet, id is 0 and id_card_name is null, and these are the
            // values the presenter receives.
            case R.id.tv_change_bank:
                // 修改银行卡
                mPresenter.changeBankCard(id, id_card_name);
                break;
        }
    }

    @Override
    public void updateUI(Authentication authentication) {
        id_card_name = authentication.getId_card_name();
        tvName.setText(id_card_name);
        tvIdentities.setText(authentication.getIdentities());
        tvIdCardNo.setText(authentication.getId_card_no());
        List<Authentication.UserCardsBean> user_cards = authentication.getUser_cards();
        // Only the first card is shown. A null or empty list hides the bank block and leaves id at
        // its previous value.
        if (user_cards != null && user_cards.size() != 0) {
            Authentication.UserCardsBean userCard = user_cards.get(0);
            id = userCard.getId();
            //显示银行卡信息
            rlBank.setVisibility(View.VISIBLE);
            tvBankName.setText(userCard.getBank_name());
            tvBankNumber.setText(userCard.getCard_no());
        } else {
            rlBank.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the text shown on screen, which is whatever updateUI or setIDnumber wrote last.
     */
    @Override
    public String getIDnumber() {
        return tvIdCardNo.getText().toString();
    }

    @Override
    public String getName() {
        return tvName.getText().toString();
    }

    @Override
    public String getBankNumber() {
        return tvBankNumber.getText().toString();
    }

    @Override
    public void setIDnumber(String idNumber) {
        tvIdCardNo.setText(idNumber);
    }

    @Override
    public void setName(String name) {
        tvName.setText(name);
    }

    @Override
    public void setBankNumber(String bankNumber) {
        tvBankNumber.setText(bankNumber);
    }


    /**
     * Delivered on the main thread, where views may be changed. It fetches the user data again, so
     * a card bound or changed on another screen appears here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BankCardEvent event){
        mPresenter.userInfomation();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After unregistering, BankCardEvent is no longer delivered to this destroyed screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
