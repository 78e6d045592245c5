/*
 * Shows the user's identity verification details and their first bank card, and offers a link to
 * replace that card. initData sets the title, asks the presenter for the data through loadData and
 * wires the change-card link. The view callbacks showLoading, hideLoading and showAttestInfo then
 * update the screen. An event-bus subscriber on the tag "refresh_attest_info" reloads the same
 * data when a true flag is posted, and one loading dialog is created on first use and reused
 * afterwards.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.mine.contract.UserAttestInfoView;
import com.norvenex.yuela.di.component3.AttestInfoComponent;
import com.norvenex.yuela.di.component3.DaggerUserAttestInfoComponent;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.bean.UserAttestInfoBean;
import com.norvenex.yuela.mvp.mine.presenter.UserAttestInfoPresenter;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.OptingView;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.Subscriber;

/**
 * 用户认证信息
 */
public class UserAttestInfoActivity extends BaseActivity<UserAttestInfoPresenter> implements UserAttestInfoView {

    @BindView(R.id.iv_left_back)
    ImageView ivLeftBack;
    @BindView(R.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ov_name)
    OptingView ovName;
    @BindView(R.id.ov_card_type)
    OptingView ovCardType;
    @BindView(R.id.ov_card_num)
    OptingView ovCardNum;
    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.tv_change_card)
    TextView tvChangeCard;
    @BindView(R.id.tv_card_num)
    TextView tvCardNum;
    /**
     * Stays null until the first showLoading call, then holds the one dialog instance that is
     * reused for every later load.
     */
    private SweetAlertDialog dialog;

    /**
     * 加载数据
     */
    private void loadData() {
        // mPresenter is filled by the injection in setupActivityComponent, so this call depends on
        // that injection having already run.
        mPresenter.loadAttestInfo();
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and this activity, then injects
        // this activity's fields, including mPresenter.
        AttestInfoComponent.Builder builder = DaggerUserAttestInfoComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public void hideLoading() {
        // The null check makes hideLoading a no-op when no load has shown the dialog yet.
        if (dialog != null) {
            // Both dismissal calls run on the same instance, and the field is kept rather than
            // cleared so that showLoading can show it again.
            dialog.dismissWithAnimation();
            dialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        // The dialog is created lazily, so an activity that never loads never builds one.
        if (dialog == null) {
            dialog = new SweetAlertDialog(this);
        }
        // Skipping show() while the dialog is visible means two back-to-back showLoading calls
        // still leave one dialog on screen.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    // 更新数据
    @Subscriber(tag = "refresh_attest_info")
    public void refreshData(boolean refresh) {
        // A posted false is ignored, and only true triggers a fresh load through the presenter.
        if (refresh)
            loadData();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_attest_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvToolbarTitle.setText("认证信息");
        loadData();

        tvChangeCard.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Opens the card binding screen to replace the card, passing the stored
                // "user_attest_name" value read through DataHelper.getStringSF.
                BindCardActivity.startBindCard(UserAttestInfoActivity.this, "更换银行卡", com.jess.arms.utils.DataHelper.getStringSF(UserAttestInfoActivity.this, "user_attest_name"));
            }
        });
    }


    @Override
    public void showAttestInfo(UserAttestInfoBean bean) {
        // The three rows take the bean's name, ID number and identities values, so the card-type
        // row displays whatever identities holds.
        ovName.setRightText(bean.getId_card_name());
        ovCardNum.setRightText(bean.getId_card_no());
        ovCardType.setRightText(bean.getIdentities());
        // Only the first card in user_cards is shown; an empty list leaves the card fields blank.
        if (bean.getUser_cards().isEmpty()) {
            return;
        }
        // Index 0 is safe here because the empty check above has already returned.
        UserAttestInfoBean.UserCardsBean cardBean = bean.getUser_cards().get(0);
        tvCardName.setText(cardBean.getBank_name());
        tvCardNum.setText(cardBean.getCard_no());
    }

    @Override
    public void killMyself() {
        // Closing the screen is left to IView's default killMyself.
        // IView's default killMyself() does nothing
    }

    @Override
    public void showMessage(@androidx.annotation.NonNull String message) {
        com.jess.arms.utils.ArmsUtils.makeText(getApplication(), message);
    }
}
