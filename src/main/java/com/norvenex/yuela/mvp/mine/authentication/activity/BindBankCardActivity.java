/*
 * Screen for binding a bank card, or for changing an existing one when the launching bundle's
 * authType is 1. initEventAndData reads the cardholder name, ID number, card id and mode from the
 * intent extras, sets the title and starts watching the card-number field. Tapping the bank row
 * opens SelectBankActivity, and onActivityResult stores the chosen bank_name. The watcher and
 * onActivityResult share card_no and bank_name and run the same check, which enables the next
 * button only when both are non-empty. The next button passes the collected values to the
 * presenter's bindBankCard or changeBankCard, chosen by authType.
 */
package com.norvenex.yuela.mvp.mine.authentication.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.RxBaseActivity;
import com.norvenex.yuela.helper.MyTextWatch;
import com.norvenex.yuela.mvp.mine.authentication.contract.BindBankCardActivityContract;
import com.norvenex.yuela.mvp.mine.authentication.presenter.BindBankCardActivityPresenter;
import com.norvenex.yuela.utils.CacheActivity;
import com.norvenex.yuela.utils.IntentUtil;
import com.norvenex.yuela.common.StyleUtil;
import com.norvenex.yuela.widget.SingleClick;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;
import com.norvenex.yuela.widget.ClearableEditText;

/**
 * 绑定银行卡.
 */
public class BindBankCardActivity extends RxBaseActivity<BindBankCardActivityPresenter> implements BindBankCardActivityContract.View{

    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar top_toolbar;

    @BindView(R.id.tv_id_card_name)
    TextView tvIdCardName;

    @BindView(R.id.et_card_no)
    ClearableEditText etCardNo;

    @BindView(R.id.tv_bank_name)
    TextView tvBankName;

    @BindView(R.id.ll_bank)
    LinearLayout llBank;

    @BindView(R.id.btn_next)
    TextView btnNext;

    String id_card_name;

    String id_card_no;

    String card_no;

    String bank_name;

    /**
     * Read from the bundle in initEventAndData. Click treats any nonzero value as a change, while
     * setTitle sets a title only for 0 and 1.
     */
    private int authType = 0;// 0-绑定 1-修改

    /**
     * Id of the card being changed, read from the bundle and sent only to changeBankCard; it is 0
     * when the extra is absent.
     */
    int id;
    /**
     * 跳转SelectBankActivity选择银行的请求码
     */
    int SelectBankRequestCode = 100;





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_bind_bank_card;
    }

    @Override
    protected void initEventAndData() {
        // Adds the screen to the shared CacheActivity list only once, so running this again does
        // not create a duplicate entry.
        if (!CacheActivity.activityList.contains(this)) {
            CacheActivity.addActivity(this);
        }

        // Callers must start this screen with a bundle, as open does, because the reads below use
        // it directly.
        Bundle bundle = getIntent().getExtras();

        authType = bundle.getInt("authType", 0);
        id_card_name = bundle.getString("id_card_name");
        id_card_no = bundle.getString("id_card_no");
        id = bundle.getInt("id");

        setTitle();
        //设置姓名
        tvIdCardName.setText(id_card_name);

        etCardNo.addTextChangedListener(new MyTextWatch() {
            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so a field that holds only spaces counts as empty and keeps the next
                // button disabled.
                card_no = s.toString().trim();
                if (TextUtils.isEmpty(card_no) || TextUtils.isEmpty(bank_name)) {
                    StyleUtil.setTextViewEnabled(mContext,btnNext,false);
                } else {
                    StyleUtil.setTextViewEnabled(mContext,btnNext,true);
                }

            }
        });

    }

    /**
     * The bundle should carry authType, id_card_name and id_card_no, plus id when a card is being
     * changed.
     */
    public static void open(Context context, Bundle bundle) {
        IntentUtil.startActivity(context, BindBankCardActivity.class,bundle);

    }
    @Override
    protected void initInject() {
        getActivityComponent().inject(BindBankCardActivity.this);
    }

    @SingleClick
    @OnClick({R.id.ll_bank,R.id.btn_next})
    public void Click(View view) {
        switch (view.getId()) {
            case R.id.ll_bank:
                Intent intent = new Intent(this, SelectBankActivity.class);
                // The chosen bank comes back through onActivityResult under SelectBankRequestCode,
                // which is 100.
                IntentUtil.startActivityFroResultWithAnim(this, intent, SelectBankRequestCode);
                break;

            case R.id.btn_next:
                // Mode 0 sends the identity fields with the new card; any other mode changes the
                // card identified by id and sends no identity fields.
                if (authType == 0) {
                    mPresenter.bindBankCard(id_card_no, id_card_name, card_no, bank_name);
                } else {
                    mPresenter.changeBankCard(id, card_no, bank_name);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 200 from the bank picker is handled, so any other result leaves
        // bank_name and the button as they were.
        if (requestCode == SelectBankRequestCode && resultCode == 200) {

            bank_name = data.getStringExtra("bank_name");
            tvBankName.setText(bank_name);
            // Same rule as the text watcher. For example, card_no "6222" with bank_name still null
            // keeps the button off, and it turns on once a bank name arrives.
            if (TextUtils.isEmpty(card_no) || TextUtils.isEmpty(bank_name)) {
                StyleUtil.setTextViewEnabled(mContext,btnNext,false);
            } else {
                StyleUtil.setTextViewEnabled(mContext,btnNext,true);
            }
        }

    }

    /**
     * 设置顶部栏title
     */
    public void setTitle() {
        switch (authType) {
            case 0:
                top_toolbar.setTitle(getString(R.string.bind_bank_card));
                break;
            case 1:
                top_toolbar.setTitle(getString(R.string.change_bank_card));
                break;
        }

    }


}
