/*
 * Hosts a web page inside a pull-to-refresh layout and picks the page from the user's login state
 * and gift type. JavaScript alerts from the page act as commands: they open login, share or
 * gift-detail screens instead of showing a dialog. A pull-to-refresh reloads after 500 ms and sets
 * isRefresh, and the WebChromeClient ends the refresh animation when progress reaches 100. Login
 * and gift-refresh events over EventBus reload the page directly without touching isRefresh.
 */
package com.norvenex.yuela.mvp.main.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import androidx.annotation.NonNull;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.BaseFragment;
import com.norvenex.yuela.event.GiftRefreshEvent;
import com.norvenex.yuela.event.LoginEvent;
import com.norvenex.yuela.manager.UserManager;
import com.norvenex.yuela.mvp.gift.activity.GiftDetailActivity;
import com.norvenex.yuela.mvp.main.contract.GiftFragmentContract;
import com.norvenex.yuela.mvp.main.presenter.GiftFragmentPresenter;
import com.norvenex.yuela.mvp.share.activity.ShareActivity;
import com.norvenex.yuela.mvp.user.activity.LoginAndRegistActivity;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 赚钱
 */
public class GiftFragment extends BaseFragment<GiftFragmentPresenter> implements GiftFragmentContract.View {
    @BindView(R.id.top_toolbar)
    public BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.web_view)
    WebView webView;
    /**
     * Declared but not assigned here; initWebView works on a local settings variable instead.
     */
    protected WebSettings webSettings;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.btn_share)
    TextView btnShare;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * True only between a pull-to-refresh reload and the next full-progress report, so loads
     * triggered by events never call finishRefresh.
     */
    private boolean isRefresh = false;

    @Override
    protected void initEventAndData() {
        // Registered here and unregistered in onDestroyView; if the view is recreated, this runs
        // again and registers once more.
        EventBus.getDefault().register(this);
        initWebView();
        initRefreshLayout();
    }

    public void initRefreshLayout() {
        // Only pull-down refresh is used; load-more is switched off.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Example: the user pulls at t=0, the page reloads at t=500 ms, and the spinner
                // stays until progress reports 100.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        setUrl();
                    }
                }, 500);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing child views before destroy releases the WebView's content; the null check
        // covers destruction after unbind has cleared the field.
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gift;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        //设置共同沉浸式样式
        ImmersionBar.setTitleBarMarginTop(this, topToolbar);
    }

    public void initWebView() {
        topToolbar.setTitle("赚钱");
        // Called before the clients and settings below are applied, so the first load starts with
        // default settings until they take effect.
        setUrl();
        WebSettings settings = webView.getSettings();


        //支持js
        settings.setJavaScriptEnabled(true);
        // Together with the alert override, this lets the page drive navigation through script.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // 不允许访问文件
        settings.setAllowFileAccess(false);
        //是否支持多窗体
        settings.supportMultipleWindows();
        //设置网页的编码
        settings.setDefaultTextEncodingName("utf-8");
        //缓存
        settings.setAppCacheEnabled(true);
        // LOAD_DEFAULT uses cached content when it is valid and otherwise goes to the network.
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //开启Dom
        settings.setDomStorageEnabled(true);
        settings.setNeedInitialFocus(true);

        // A wide viewport with overview mode scales the page to fit the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);        //支持缩放
        settings.setBuiltInZoomControls(true);
        // Pinch zoom stays on while the on-screen zoom buttons stay hidden.
        settings.setDisplayZoomControls(false);
        webView.setWebViewClient(new WebViewClient() {
            // 设置不用系统浏览器打开,直接显示在当前Webview
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A null url is not loaded, but true is still returned so the WebView does not
                // handle it either.
                if (url != null) {
                    view.loadUrl(url);
                }
                // 必须return true
                return true;
            }


        });
        webView.setWebChromeClient(new WebChromeClient() {
            //进度
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress can report 100 more than once per load; isRefresh is cleared on the
                // first report, so finishRefresh runs once.
                if (newProgress == 100) {
                    //网页加载完成
                    if (isRefresh) {
                        refreshLayout.finishRefresh();
                        isRefresh = false;
                    }
                }
            }


            // Overrides WebChromeClient.onJsAlert without the annotation; the alert text is used
            // as a command rather than shown.
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // When logged out, every alert goes to login, including share and numeric ids.
                if (UserManager.getInstance().isLogin() == false) {
                    //用户登录跳转到登录界面
                    LoginAndRegistActivity.open(getActivity());
                }
                else if (message.equals("webJumpShare")) {
                    //分享
                    ShareActivity.open(getActivity(), 2, -1);
                } else {
                    // For example, the message "42" opens detail for gift 42, while "abc" or an
                    // empty message is ignored.
                    try {
                        int id = Integer.parseInt(message);
                        GiftDetailActivity.StartActivity(getActivity(), id);
                    } catch (NumberFormatException e) {
                        //非礼品编号，忽略
                    }
                }


                // Cancelling the result unblocks the page's alert call, since no dialog will ever
                // dismiss it.
                result.cancel();
                return true;//返回true后不会弹出浏览器自带的提示框
            }

        });

        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Downloads are handed to whatever app handles ACTION_VIEW for the URL instead of
                // being saved by the WebView.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        // setMixedContentMode exists only from API 21, so older devices skip the call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0以上开启混合模式加载
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }


    @OnClick({R.id.btn_share})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_share:

                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent event) {
        setUrl();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void GiftRefreshEvent(GiftRefreshEvent event) {
        setUrl();
    }

    /**
     * The choice depends on login state and getGiftType: logged out or type 0 loads the buy page
     * with no user, type 1 loads the buy page with the user id, and type 2 loads the share page
     * with the user id. Any other type loads nothing.
     */
    public void setUrl() {
        if (UserManager.getInstance().isLogin() == false) {
            webView.loadUrl("https://shop.app.example/v2/plus/buy?user=&type=2");
            // In the first three cases the share button is hidden; type 2 leaves its visibility as
            // it was.
            btnShare.setVisibility(View.GONE);
        } else {
            if (UserManager.getInstance().getGiftType() == 0) {
                webView.loadUrl("https://shop.app.example/v2/plus/buy?user=&type=2");
                btnShare.setVisibility(View.GONE);
            } else if (UserManager.getInstance().getGiftType() == 1) {
                webView.loadUrl("https://shop.app.example/v2/plus/buy?user=" + UserManager.getInstance().getUserId() + "&type=2");
                btnShare.setVisibility(View.GONE);
            } else if (UserManager.getInstance().getGiftType() == 2) {
                webView.loadUrl("https://shop.app.example/v2/plus/share?user=" + UserManager.getInstance().getUserId() + "&type=2");
            }
        }
    }


}
