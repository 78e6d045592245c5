/*
 * Edits a single text value, either the nickname or the Wx name, chosen by the boolean "editWx"
 * extra. The current value is pre-filled and the keyboard is forced open. Nickname mode saves
 * through the toolbar's right button. Wx mode saves through a separate button that a text watcher
 * enables only while the trimmed input is non-empty. The presenter receives the trimmed text
 * through editName or editWxName, and it drives the lazily created loading dialog through
 * showLoading and hideLoading.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.mine.contract.EditNameView;
import com.norvenex.yuela.di.component3.EditNameComponent2;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.mvp.mine.presenter.EditNamePresenter;
import com.norvenex.yuela.widget.ClearEditText;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class EditNameActivity extends BaseActivity<EditNamePresenter>
        implements EditNameView {

    private SweetAlertDialog loadingDialog;//加载dialog
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_left_back)
    ImageView ivLeftBack;
    @BindView(R.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.cet_name)
    ClearEditText cetName;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_save_wx)
    TextView tvSaveWx;
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        // Button state follows the trimmed input: "  " disables it and " a" enables it. The
        // watcher is attached before the name is pre-filled, so a non-empty pre-filled name
        // enables the button immediately.
        @Override
        public void afterTextChanged(Editable editable) {
            if (TextUtils.isEmpty(editable.toString().trim())) {
                tvSaveWx.setEnabled(false);
            } else {
                tvSaveWx.setEnabled(true);
            }
        }
    };

    @Override
    public void showLoading() {
        // The dialog is created on first use and then reused. The isShowing check keeps repeated
        // calls from showing it twice.
        if (loadingDialog == null) {
            loadingDialog = new SweetAlertDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        if (textWatcher != null) {
            cetName.removeTextChangedListener(textWatcher);
        }
        super.onDestroy();
    }

    /**
     * editWx picks the mode. name pre-fills the field only when it is non-empty.
     */
    public static void start(Context context, String name, boolean editWx) {
        Intent intent = new Intent(context, EditNameActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("editWx", editWx);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading never ran, because the dialog is created only there.
        if (loadingDialog != null) {
            loadingDialog.dismissWithAnimation();
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        EditNameComponent2
                .builder()
                .appComponent(appComponent)
                .editNameView(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_edit_name;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing extra defaults to false, which means nickname mode.
        boolean editWx = getIntent().getBooleanExtra("editWx", false);
        String name = getIntent().getStringExtra("name");
        if (editWx) {//微信号
            tvToolbarTitle.setText("微信号");
            tvTip.setVisibility(View.VISIBLE);
            tvSaveWx.setVisibility(View.VISIBLE);
            cetName.setHint("请输入微信号");
            cetName.addTextChangedListener(textWatcher);
        } else {//昵称
            tvToolbarTitle.setText(R.string.nickname);
            tvToolbarRight.setText("保存");
        }
        // A null or empty name leaves the field blank, with its hint visible.
        if (!TextUtils.isEmpty(name)) {
            cetName.setText(name);
        }
        //点亮输入框,键盘上浮
        cetName.setFocusable(true);
        cetName.setFocusableInTouchMode(true);
        cetName.requestFocus();
        // Focusing the field and setting ALWAYS_VISIBLE makes the soft keyboard open as the window
        // gains focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        tvToolbarRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Nickname mode has no watcher, so emptiness is checked here on click.
                String nameStr = cetName.getText().toString().trim();
                if (TextUtils.isEmpty(nameStr)) {
                    showMessage("请填写昵称");
                    return;
                }
                mPresenter.editName(nameStr);
            }
        });
        tvSaveWx.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The button is already disabled for blank input, and this check repeats that rule
                // on click.
                String nameStr = cetName.getText().toString().trim();
                if (TextUtils.isEmpty(nameStr)) {
                    showMessage("请输入微信号");
                    return;
                }
                mPresenter.editWxName(nameStr);
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // The toast uses the application context rather than the activity.
        ArmsUtils.makeText(getApplication(), message);
    }

    @Override
    public void killMyself() {
        finish();
    }


}
