/*
 * Shows a help page in a WebView under a toolbar title, and sends a tap on the online
 * customer-service row to UnicornManager. setupComponent builds the Dagger component and injects
 * this activity. initData then fills the bound views and loads the page. onDestroy tears the
 * WebView down and clears the field, so later code must expect webView to be null.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.mine.contract.HelpView;
import com.norvenex.yuela.di.component3.DaggerHelpComponent;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.bean.HelpBean;
import com.norvenex.yuela.bean.HelpDetailBean;
import com.norvenex.yuela.common.WebViewTool;
import com.norvenex.yuela.qiyi.UnicornManager;
import com.norvenex.yuela.mvp.mine.presenter.HelpPresenter;
import com.jess.arms.di.component.AppComponent;

/**
 * des: 帮助与客服
 */
public class HelpActivity extends BaseActivity<HelpPresenter> implements HelpView {

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.l_line_kf)
    LinearLayout lLineKf;
    @BindView(R.id.l_call_kf)
    LinearLayout lCallKf;
    @BindView(R.id.l_kf)
    LinearLayout lKf;
    /**
     * Comes from WebViewTool.getInstance with this activity. It is kept in a field so the page
     * setup in initData can use it.
     */
    private WebViewTool webViewTool;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_help;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvToolbarTitle.setText(R.string.help_service);
        //webview
        webViewTool = WebViewTool.getInstance(this);
        // Hands the bound WebView to the tool before the page load and the JavaScript interface
        // calls that follow.
        webViewTool.initWebViewTool(webView);
        webViewTool.loadFile("https://203.0.113.78:8080/doubleElevenIndex");
        webViewTool.addJavascriptInterface();//添加js接口
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Passes this activity to the module, so the component is built around this view, then
        // injects its fields.
        DaggerHelpComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showHelp(HelpBean helpBean) {

    }

    @Override
    public void showHelpDetail(HelpDetailBean helpDetailBean) {

    }

    @OnClick({R.id.l_line_kf, R.id.l_call_kf})
    public void onViewClicked(View view) {
        // Only the two ids listed in @OnClick reach this switch.
        switch (view.getId()) {
            case R.id.l_line_kf:
                // Opens the customer-service session with the same label passed for all three text
                // arguments.
                UnicornManager.inToUnicorn(this, "客服与帮助", "客服与帮助", "客服与帮助");
                break;
            case R.id.l_call_kf:

                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Destroys the view and nulls the field before super.onDestroy runs. A second call then
        // skips destroy instead of touching a destroyed view.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void showMessage(@androidx.annotation.NonNull String message) {
        // Uses the application context, not the activity, for the message.
        com.jess.arms.utils.ArmsUtils.makeText(getApplication(), message);
    }
}
