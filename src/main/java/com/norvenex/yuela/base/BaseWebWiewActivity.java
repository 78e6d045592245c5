/*
 * Configures one WebView with JavaScript and DOM storage on, keeps every navigation inside it, and
 * destroys it when the screen is destroyed.
 */
package com.norvenex.yuela.base;

import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;

/**
 * The older version's web page screen: a title bar titled {@link #getToolbarTitle()} over a
 * WebView that loads {@link #getUrl()}; links open in the same view.
 */
public abstract class BaseWebWiewActivity extends SimpleActivity {

    public BlackStyleBackTitleBar topToolbar;
    public WebView webView;
    protected WebSettings webSettings;


    public abstract String getToolbarTitle();

    public abstract String getUrl();

    @Override
    protected int getLayout() {
        return R.layout.activity_base_web_wiew;
    }

    @Override
    protected void initEventAndData() {
        // SimpleActivity.onCreate binds the views before it calls initEventAndData, so topToolbar
        // and webView are already set here.
        initWebView();
    }

    public void initWebView() {
        topToolbar.setTitle(getToolbarTitle());
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        // A wide viewport together with overview mode scales the page to fit the width of the
        // view.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops WebView's default handling, and the loadUrl call loads the
                // link in this view instead; a null url is dropped.
                if (url != null) {
                    view.loadUrl(url);
                }
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl(getUrl());
    }


    @Override
    protected void onDestroy() {
        // Destroyed before super.onDestroy, because the parent's unbind clears the field to null.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
