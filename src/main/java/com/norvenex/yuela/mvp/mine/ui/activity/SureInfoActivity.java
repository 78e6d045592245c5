/*
 * Shows a name and ID-card number for the user to check, then opens BindCardActivity from the next
 * button. The fields are filled by a sticky EventBus event tagged "id_attest_info" carrying an
 * IdAttestBean, which arrives once initData registers for sticky events. onDestroy discards that
 * sticky event. The presenter is supplied through dependency injection in setupActivityComponent.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.mine.contract.SureInfoModule;
import com.norvenex.yuela.di.component3.SureInfoComponent;
import com.norvenex.yuela.di.component3.SureInfoComponent2;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.bean.IdAttestBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.mine.presenter.SureInfoPresenter;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class SureInfoActivity extends BaseActivity<SureInfoPresenter> implements SureInfoModule {
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_card)
    EditText etCard;
    @BindView(R.id.tv_next)
    TextView tvNext;
    /**
     * Created on the first showLoading call and reused after that, so repeated calls never stack
     * up dialogs.
     */
    private SweetAlertDialog loadingDialog;

    @Override
    protected void onDestroy() {
        // Removing the sticky event stops a later instance of this screen from being prefilled
        // with this stale bean when it registers.
        EventBus.getDefault().removeStickyEvent(IdAttestBean.class,"id_attest_info");
        super.onDestroy();
    }

    @Override
    public void hideLoading() {
        if (null != loadingDialog) {
            loadingDialog.dismissWithAnimation();
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new SweetAlertDialog(this);
        }
        // The isShowing check stops a second showLoading call from showing the visible dialog
        // again.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Receives any IdAttestBean already posted as a sticky event under this tag when the activity
     * registers, and later posts with the same tag.
     */
    @Subscriber(tag = "id_attest_info")
    public void getIdAttestInfo(IdAttestBean bean) {
        etName.setText(bean.getIdcard_name());
        etCard.setText(bean.getIdcard_no());

    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_sure_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvToolbarTitle.setText(R.string.sure_info);
        // Registration comes after the views are bound and the title is set, because a pending
        // sticky event may be delivered right away and write into etName and etCard.
        EventBus.getDefault().registerSticky(this);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The activity itself is passed as the SureInfoModule, and then inject fills the
        // activity's injected members, including the presenter.
        SureInfoComponent.Builder builder = SureInfoComponent2.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);

    }

    @Override
    public void killMyself() {
        // IView's default killMyself() does nothing
    }

    @OnClick(R.id.tv_next)
    public void onViewClicked() {
        // isDoubleClick stops a rapid second tap from launching BindCardActivity twice.
        if (MyUtils.isDoubleClick()) {
            return;
        }
        // Only a fixed title string and the trimmed name go to BindCardActivity. The number in
        // etCard is not passed on.
        BindCardActivity.startBindCard(this, "\u7ed1\u5b9a\u94f6\u884c\u5361", etName.getText().toString().trim());
    }

    @Override
    public void showMessage(@androidx.annotation.NonNull String message) {
        com.jess.arms.utils.ArmsUtils.makeText(getApplication(), message);
    }
}
