/*
 * Asks for an inviter's code and sends it to the presenter for checking. A TextWatcher keeps the
 * submit button enabled only while the field has text, and the click handler checks for empty text
 * again before calling checkInviter. The watcher is added in initData and removed in onDestroy. It
 * is a field initialized when the activity is constructed, so it already exists when initData
 * runs.
 */
package com.norvenex.yuela.mvp.main.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.mvp.main.contract.FillInviterView;
import com.norvenex.yuela.di.component2.DaggerFillInviterComponent;
import com.norvenex.yuela.mvp.main.presenter.FillInviterPresenter;
import com.norvenex.yuela.widget.SingleClick;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

public class FillInviterActivity extends BaseActivity<FillInviterPresenter> implements FillInviterView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    /**
     * Created lazily by showLoading and reused for every later loading call.
     */
    private SweetAlertDialog loadingDialog;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_fill_inviter;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFillInviterComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void hideLoading() {
        // Does nothing until showLoading has created the dialog.
        if (loadingDialog != null) {
            loadingDialog.dismissWithAnimation();
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new SweetAlertDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the same watcher instance that initData added, before the base class tears down.
        etPhone.removeTextChangedListener(phoneWatcher);
        super.onDestroy();
    }

    @OnClick({R.id.tv_login})
    @SingleClick
    public void onViewClicked() {
        // The text is not trimmed, so input made only of spaces passes the empty check and is sent
        // as it is.
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showMessage("请输入邀请码");
            return;
        }
        // Only non-empty text reaches the presenter.
        mPresenter.checkInviter(phone);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvToolbarTitle.setText(R.string.is_personal_invitation);
        // From this point on, tvLogin's enabled state follows the field's text after every edit.
        etPhone.addTextChangedListener(phoneWatcher);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message instead of showing a toast.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.makeText(getApplication(), message);
    }

    /**
     * 填写邀请码
     */
    private TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // For example, typing "A" enables tvLogin, and deleting it back to "" disables it
            // again, so an empty field cannot be submitted through the button.
            if (!TextUtils.isEmpty(editable.toString())) {
                tvLogin.setEnabled(true);
            } else {
                tvLogin.setEnabled(false);
            }
        }
    };

    @Override
    public void killMyself() {
        // IView's default killMyself() does nothing
    }
}
