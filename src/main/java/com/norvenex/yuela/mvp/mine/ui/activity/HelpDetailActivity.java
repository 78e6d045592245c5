/*
 * Shows one help question. It reads the question id from the launching intent, asks the injected
 * HelpPresenter for that question's detail, and renders the returned title and HTML content.
 * initData runs after onCreate has bound the views. It sets up the WebView first and then starts
 * the load. The presenter answers through showHelpDetail and the HelpView loading callbacks. The
 * same HTML string is shown twice: as styled text in a TextView and as a page in the WebView.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.mine.contract.HelpView;
import com.norvenex.yuela.di.component3.DaggerHelpComponent;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.bean.HelpBean;
import com.norvenex.yuela.bean.HelpDetailBean;
import com.norvenex.yuela.mvp.mine.presenter.HelpPresenter;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;

/**
 * 帮助与反馈-详细
 */
public class HelpDetailActivity extends BaseActivity<HelpPresenter> implements HelpView {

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
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.web_view)
    WebView webView;

    /**
     * Created lazily by showLoading and set back to null by hideLoading, so a non-null value means
     * a dialog may still be on screen.
     */
    private SweetAlertDialog loadingDialog;

    WebSettings webSettings;

    /**
     * Taken from the intent extra in initData and passed unchanged to the presenter; it is 0 when
     * the extra is absent.
     */
    private int questionsId;

    /**
     * The extra key "questionsId" must match the key read in initData; if the extra is missing,
     * the reader falls back to 0.
     */
    public static void start(Context context, int questionsId) {
        Intent intent = new Intent(context, HelpDetailActivity.class);
        intent.putExtra("questionsId", questionsId);
        // The context only serves to build the explicit intent; the launch itself goes through
        // ArmsUtils.
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    // 页面布局
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_help_detail;
    }

    private boolean canShowDialog = true;

    // 隐藏加载对话框
    @Override
    public void hideLoading() {
        // Both the animated dismiss and the plain dismiss are called, then the reference is
        // dropped so the next showLoading builds a fresh dialog.
        if (loadingDialog != null) {
            loadingDialog.dismissWithAnimation();
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    // 显示加载对话框
    @Override
    public void showLoading() {
        // canShowDialog is cleared on the first call and nothing in this class sets it back, so at
        // most one loading dialog is shown per activity instance and later calls do nothing.
        if (canShowDialog) {
            canShowDialog = false;
            if (null == loadingDialog) {
                loadingDialog = new SweetAlertDialog(this);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Configures the WebView that displays the question's HTML: JavaScript and DOM storage are on,
     * local file access is off, and content is fitted to the screen width with pinch zoom but no
     * on-screen zoom buttons. It must run before showHelpDetail loads data, and initData ensures
     * this by calling it before the presenter request.
     */
    public void initWebView() {
        //开启硬件加速
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(false);
        webSettings.supportMultipleWindows();
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setAppCacheEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setNeedInitialFocus(true);
        webSettings.setUseWideViewPort(true);//将图片调整到适合WebView的大小
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webSettings.setSupportZoom(true);//支持缩放，默认为true。是下面那个的前提。
        webSettings.setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setDisplayZoomControls(false);//隐藏原生的缩放控件
        // Text is drawn at 200 percent of its normal size, so a 14px font renders as 28px.
        webSettings.setTextZoom(200);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webView.setWebViewClient(new WebViewClient() {

            //页面的链接谁来处理，这里是自己处理
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Every link is handled here and true is always returned, so the WebView never
                // navigates on its own. http and https links load in this same WebView, a link
                // with any other scheme such as mailto or tel is dropped, and a null url does
                // nothing.
                if (url != null) {
                    String scheme = Uri.parse(url).getScheme();
                    if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                        webView.loadUrl(url);
                    }
                }
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });

        // Downloads are not fetched in the app; the URL is handed to an ACTION_VIEW intent so
        // another app on the device deals with it.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        // Mixed content mode exists only from API 21; compatibility mode lets an https page load
        // some http resources such as images.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    // 注入依赖
    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerHelpComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    // 初始化数据
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must be read before loadHelpDetail below, which receives this id.
        questionsId = getIntent().getIntExtra("questionsId", 0);
        tvToolbarTitle.setText(R.string.help_detail);
        webSettings = webView.getSettings();
        initWebView();

        // The result arrives later through showHelpDetail, not as a return value.
        mPresenter.loadHelpDetail(questionsId);
    }

    @Override
    public void showHelpDetail(HelpDetailBean helpBean) {
        tvTitle.setText(helpBean.getTitle());
        // Trimmed so leading or trailing whitespace does not appear as blank space; getContent
        // must not return null, or toString throws.
        String html = helpBean.getContent().toString().trim();
        Spanned spanned = Html.fromHtml(html);
        tvContent.setText(spanned);
        // With a null base URL, relative links in the content have nothing to resolve against; the
        // encoding matches the utf-8 default set in initWebView.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    /**
     * Required by the HelpView contract; this screen only requests detail data, so list results
     * are ignored.
     */
    @Override
    public void showHelpBean(HelpBean helpBean) {
    }

    // 交给框架的默认实现
    @Override
    public void killMyself() {
        // IView's default killMyself() does nothing
    }

    @Override
    public void showMessage(@androidx.annotation.NonNull String message) {
        // Uses the application context rather than the activity to show the message.
        com.jess.arms.utils.ArmsUtils.makeText(getApplication(), message);
    }
}
