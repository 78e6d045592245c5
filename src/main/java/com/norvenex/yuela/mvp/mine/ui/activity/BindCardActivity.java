/*
 * Screen for binding a bank card or changing the bound one. The caller's "type" extra becomes the
 * toolbar title and decides which presenter call the next button makes. The holder's name comes
 * from the "userName" extra and may be replaced, together with the ID number, by an
 * "id_attest_info" event. The bank comes from a "select_bank" event after the bank row opens
 * SelectCardActivity. The next button is enabled only when a card number is typed and a bank has
 * been picked, which the text watcher and the bank event track between them.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.mine.contract.BindCardView;
import com.norvenex.yuela.di.component3.BindCardComponent;
import com.norvenex.yuela.di.component3.DaggerBindCardComponent;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.bean.IdAttestBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.mine.presenter.BindCardPresenter;
import com.norvenex.yuela.widget.OptingView;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

//修改银行和绑定银行卡
public class BindCardActivity extends BaseActivity<BindCardPresenter> implements BindCardView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_name)
    TextView etName;
    @BindView(R.id.et_card_num)
    EditText etCardNum;
    @BindView(R.id.ov_user_bank)
    OptingView ovUserBank;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    /**
     * Serves as both the toolbar title and the mode flag: "更换银行卡" (change bank card) means change
     * mode, and any other value means a first binding.
     */
    private String cardType;
    /**
     * Set only by the "id_attest_info" event; if no such event has arrived, it is still null when
     * submitBind passes it to bindCard.
     */
    private String idCardNo;
    /**
     * Created on the first showLoading call and reused after that.
     */
    private SweetAlertDialog loadingDialog;

    /**
     * Puts the two extras that initData reads back. The context argument is not used to launch.
     */
    public static void startBindCard(Context context, String type,String userName) {
        Intent intent = new Intent(context, BindCardActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("userName", userName);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    /**
     * The bank name is the bank row's left text, so it is whatever the last "select_bank" event
     * set. In change mode only the bank and card number are sent; otherwise the name and ID number
     * go with them.
     */
    private void submitBind() {
        String bankName = ovUserBank.getLeftText();
        // The card number is trimmed so surrounding spaces are not sent; the name is sent exactly
        // as displayed.
        String cardNum = etCardNum.getText().toString().trim();
        String idcard_name = etName.getText().toString();
        if (TextUtils.equals(cardType, "更换银行卡")) {
            mPresenter.changeBankCard(bankName, cardNum);
        } else {
            mPresenter.bindCard(idcard_name, idCardNo, bankName, cardNum);
        }

    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissWithAnimation();
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        // Creating the dialog lazily lets repeated loading cycles reuse one dialog, and the
        // isShowing check stops a second show on a dialog that is already up.
        if (loadingDialog == null) {
            loadingDialog = new SweetAlertDialog(BindCardActivity.this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Sticky events are also delivered here because initData registers with registerSticky, so
     * info posted before this screen opened still fills the name and ID number.
     */
    @Subscriber(tag = "id_attest_info")
    public void getIdAttestInfo(IdAttestBean idAttest) {
        etName.setText(idAttest.getIdcard_name());
        idCardNo = idAttest.getIdcard_no();
        timber.log.Timber.d("银行卡" + idAttest.getIdcard_no());
    }

    @Subscriber(tag = "select_bank")
    public void getSelectBank(String type) {
        if (!TextUtils.isEmpty(etCardNum.getText().toString().trim())) {
            tvNext.setEnabled(true);
        }
        ovUserBank.setLeftTextColor(getResources().getColor(2131034168));
        ovUserBank.setLeftText(type);
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Example: typing "6222" while the bank row still reads "请选择银行" (please select a bank)
        // keeps the button disabled. Clearing the number disables it even after a bank was chosen.
        @Override
        public void afterTextChanged(Editable s) {
            String cardNum = s.toString().trim();
            if (TextUtils.isEmpty(cardNum) || TextUtils.equals("请选择银行",
                ovUserBank.getLeftText())) {
                tvNext.setEnabled(false);
            }else {
                tvNext.setEnabled(true);
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Removes the listener that initData attached.
        etCardNum.removeTextChangedListener(textWatcher);
        super.onDestroy();
    }

    /**
     * Clicks that arrive in quick succession are dropped by the double-click check before the
     * switch, so one tap cannot open two bank pickers or submit twice.
     */
    @OnClick({R.id.ov_user_bank, R.id.tv_next})
    public void onViewClicked(View view) {
        if (MyUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ov_user_bank:
                com.jess.arms.utils.ArmsUtils.startActivity(SelectCardActivity.class);
                break;
            case R.id.tv_next:
                submitBind();
                break;
            default: break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component from the app component, with this activity as the view, and
        // then injects this activity's dependencies.
        BindCardComponent.Builder builder = DaggerBindCardComponent.builder();
        builder.appComponent(appComponent);
        builder.bindCardView(this);
        builder.build().inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return 2131427370;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        cardType = getIntent().getStringExtra("type");
        String idcard_name = getIntent().getStringExtra("userName");
        tvToolbarTitle.setText(cardType);
        etName.setText(idcard_name);
        // Registration happens after the extras are applied, so a later "id_attest_info" event
        // overwrites the name taken from "userName".
        EventBus.getDefault().registerSticky(this);
        etCardNum.addTextChangedListener(textWatcher);
    }

    @Override
    public void showMessage(@androidx.annotation.NonNull String message) {
        com.jess.arms.utils.ArmsUtils.makeText(getApplication(), message);
    }
}
