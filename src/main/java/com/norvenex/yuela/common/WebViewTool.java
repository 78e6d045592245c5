package com.norvenex.yuela.common;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jess.arms.utils.ArmsUtils;

import java.lang.reflect.Field;

import timber.log.Timber;

/**
 * Sets up the app's WebViews (WebActivity, HelpActivity): JavaScript and DOM storage on, links to
 * the shown page's own site opened in the same view and others handed to the system, pages loaded
 * by URL, and the JS bridge {@link NativeApi} attached.
 */
public class WebViewTool {
    /** The name under which the pages reach {@link NativeApi} (window.android.xxx()). */
    public static final String JS_INTERFACE_NAME = "android";
    private static final String NATIVE_API = "com.norvenex.yuela.common.NativeApi";

    private final Context context;
    private WebView webView;
    private boolean bridgeAdded;

    private WebViewTool(Context context) {
        this.context = context;
    }

    /** A tool for the screen's WebView (one per screen: it keeps the screen's context). */
    public static WebViewTool getInstance(Context context) {
        return new WebViewTool(context);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initWebViewTool(WebView webView) {
        this.webView = webView;
        this.bridgeAdded = false;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (isSameSite(view.getUrl(), url)) {
                    view.loadUrl(url);
                } else {
                    openOutside(url);
                }
                return true;
            }
        });
    }

    private static boolean isSameSite(String current, String url) {
        if (current == null || url == null) {
            return false;
        }
        Uri from = Uri.parse(current);
        Uri to = Uri.parse(url);
        return from.getScheme() != null && from.getScheme().equalsIgnoreCase(to.getScheme())
                && TextUtils.equals(from.getHost(), to.getHost()) && from.getPort() == to.getPort();
    }

    private void openOutside(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Timber.e(e, "no app for link");
        }
    }

    /** Loads the page at the URL (http(s) or file:). */
    public void loadFile(String url) {
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    /**
     * Attaches the JS bridge {@link NativeApi} once per WebView. The bridge is made by name: it
     * opens most of the app's screens, and the log-in screens, which reach this tool through
     * WebActivity, must not need all of them to be built.
     */
    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public void addJavascriptInterface() {
        if (webView == null || bridgeAdded) {
            return;
        }
        try {
            Object nativeApi = Class.forName(NATIVE_API).getDeclaredConstructor().newInstance();
            Field errorHandler = nativeApi.getClass().getDeclaredField("mErrorHandler");
            errorHandler.setAccessible(true);
            errorHandler.set(nativeApi, ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler());
            webView.addJavascriptInterface(nativeApi, JS_INTERFACE_NAME);
            bridgeAdded = true;
        } catch (ReflectiveOperationException e) {
            Timber.e(e, "no JS bridge");
        }
    }
}
