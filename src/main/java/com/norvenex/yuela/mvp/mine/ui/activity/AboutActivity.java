/*
 * Shows the about screen: a toolbar title, a version label and three rows, two of which open web
 * pages while the third asks Bugly for an upgrade. setupActivityComponent builds the Dagger
 * component that injects the presenter, getLayoutId names the act_about layout, and initData fills
 * the labels. The @BindView fields and the routing of clicks to onViewClicked are set up by the
 * ButterKnife binding class, so initData relies on that binding having run before it touches
 * tvToolbarTitle or tvVersion.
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
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.mvp.mine.contract.AboutModule;
import com.norvenex.yuela.di.component3.DaggerAboutComponent;
import com.norvenex.yuela.mvp.mine.presenter.AboutPresenter;
import com.norvenex.yuela.widget.OptingView;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.di.component.AppComponent;
import com.tencent.bugly.beta.Beta;

public class AboutActivity extends BaseActivity<AboutPresenter> implements AboutModule {


    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_icon)
    TextView tvIcon;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.ov_update)
    OptingView ovUpdate;
    @BindView(R.id.iv_left_back)
    ImageView ivLeftBack;
    @BindView(R.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.ov_protocol)
    OptingView ovProtocol;
    @BindView(R.id.ov_agreement)
    OptingView ovAgreement;

    public void initData() {

    }


    /**
     * One handler serves all three rows and picks the action by view id; an id not listed in the
     * switch does nothing.
     */
    @OnClick({R.id.ov_protocol, R.id.ov_agreement, R.id.ov_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ov_protocol:
                // The two page rows differ only in the literal string passed to
                // WebActivity.startByType, together with this activity as context.
                WebActivity.startByType(this, "隐私政策");
                break;
            case R.id.ov_agreement:
                WebActivity.startByType(this, "用户服务协议");
                break;
            case R.id.ov_update:
                // Bugly's upgrade check is started as user-triggered (first argument true) and not
                // silent (second argument false).
                Beta.checkUpgrade(true, false);
                break;
        }
    }

    public void onPageResume() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvToolbarTitle.setText(R.string.app_about);
        // Prefixes "v" to the value returned by DeviceUtils.getVersionName for the application.
        tvVersion.setText("v" + DeviceUtils.getVersionName(getApplication()));
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.act_about;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The builder is given the app-wide AppComponent and this activity as the module before
        // build, and inject then fills this activity's injected fields.
        DaggerAboutComponent
                .builder()
                .appComponent(appComponent)
                .aboutModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void injectPresenter() {
        // IView's default killMyself() does nothing
    }

    @Override
    public void showMessage(@androidx.annotation.NonNull String message) {
        com.jess.arms.utils.ArmsUtils.makeText(getApplication(), message);
    }
}
