/*
 * Shows a web page in a WebView under a toolbar. The page comes from a "url" extra or, failing
 * that, from a "type" extra, and the two static starters set these. loadContent runs from initData
 * and again from onNewIntent. It reads both extras, sets up the shared WebViewTool and chrome
 * client, then loads a page, or asks the presenter, which answers through showSignUp. Back presses
 * from the toolbar or the hardware key step through WebView history before finishing. EventBus
 * events update the title and push a fresh token to the page, and onDestroy may post a refresh
 * event before releasing the WebView.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.mine.contract.WebModule;
import com.norvenex.yuela.di.component3.DaggerWebComponent;
import com.norvenex.yuela.di.component3.WebComponent;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.bean.SignUpBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.common.WebViewTool;
import com.norvenex.yuela.mvp.mine.presenter.WebPresenter;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Description: <用户协议、隐私协议界面><br>
 */
public class WebActivity extends BaseActivity<WebPresenter> implements WebModule {

	@BindView(R.id.iv_left_back_web)
	ImageView ivLeftBackWeb;
	@BindView(R.id.toolbar_back_web)
	LinearLayout toolbarBackWeb;
	@BindView(R.id.tv_toolbar_title)
	TextView tvToolbarTitle;
	@BindView(R.id.tv_toolbar_right)
	TextView tvToolbarRight;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.web_view)
	WebView webView;

	/**
	 * Set again on every loadContent call and reused by showSignUp to load the sign-up page.
	 */
	private WebViewTool viewTool;
	/**
	 * Kept after loadContent so onDestroy can decide whether to post the withdrawal refresh event.
	 */
	private String type;
	/**
	 * Kept so syncToken can tell whether the shown page may receive the token; showSignUp's local
	 * of the same name leaves this field untouched.
	 */
	private String url;
	/**
	 * Created lazily on the first progress update below 100 and reused for later loads.
	 */
	private SweetAlertDialog loadingDialog;

	/**
	 * Only "type" is set, so loadContent takes the label switch instead of the url branch.
	 */
	public static void startByType(Context context, String type) {
		Intent intent = new Intent(context, WebActivity.class);
		intent.putExtra("type", type);
		ArmsUtils.startActivity(intent);
	}

	/**
	 * Only "url" is set, so the toolbar title stays unset until a title arrives from the page or
	 * the page_title event.
	 */
	public static void startByUrl(Context context, String url) {
		Intent intent = new Intent(context, WebActivity.class);
		intent.putExtra("url", url);
		ArmsUtils.startActivity(intent);
	}


	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		// Dagger builds the component with this activity as the view and injects mPresenter, which
		// the sign-up case calls.
		WebComponent.Builder builder = DaggerWebComponent.builder();
		builder.appComponent(appComponent);
		builder.view(this);
		builder.build().inject(this);
	}

	@Override
	public int getLayoutId(@Nullable Bundle savedInstanceState) {
		return R.layout.activity_web;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binds the annotated views and the toolbar click handler that loadContent and
		// onViewClicked rely on.
		ButterKnife.bind(this);
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		loadContent();
	}

	private void loadContent() {
		// Pads the toolbar so it sits below the status bar.
		ImmersionBar.setTitleBar(this, new View[]{toolbar});

		type = getIntent().getStringExtra("type");
		timber.log.Timber.d(">>>>>WebActivity type=" + type);
		if (!TextUtils.isEmpty(type)) {
			tvToolbarTitle.setText(type);
		}

		url = getIntent().getStringExtra("url");
		timber.log.Timber.d(">>>>>>>>>WebActivity url=" + url);

		viewTool = WebViewTool.getInstance(this);
		viewTool.initWebViewTool(webView);

		if (!TextUtils.isEmpty(url)) {
			// 1 when logged in, 0 otherwise; sent to the page as the userState query value.
			int userState = MyUtils.isLogin() ? 1 : 0;
			WebChromeClient webChromeClient = new WebChromeClient() {
				@Override
				public void onReceivedTitle(WebView view, String title) {
					super.onReceivedTitle(view, title);
					timber.log.Timber.d(">>>>>>>>>title=" + title);
					tvToolbarTitle.setText(title);
				}
			};
			webView.setWebChromeClient(webChromeClient);
			// Only own pages get the saved token in the query and the JS interface; for example a
			// logged-in user opening an own https page gets "?token=<saved value>&userState=1"
			// appended.
			if (isOwnPage(url)) {
				viewTool.loadFile(url + "?token=" + DataHelper.getStringSF(this, "authorization") + "&userState=" + userState);

				viewTool.addJavascriptInterface();
			} else {
				viewTool.loadFile(url);
			}
		} else {
			// First maps the type label to an index, then the index to an action, so each label
			// has exactly one branch below.
			int pageIndex;
			switch (type) {
				case "新人福利":
					pageIndex = 5;
					break;
				case "提现说明":
					pageIndex = 0;
					break;
				case "签约":
					pageIndex = 1;
					break;
				case "注册协议":
					pageIndex = 2;
					break;
				case "用户服务协议":
					pageIndex = 3;
					break;
				case "隐私政策":
					pageIndex = 4;
					break;
				case "账单":
					pageIndex = 6;
					break;
				case "十月活动":
					pageIndex = 7;
					break;
				// An unknown or empty label ends in the default branch, which loads a fixed page
				// with the JS interface.
				default:
					pageIndex = -1;
			}

			switch (pageIndex) {
				case 0:
					viewTool.loadFile("http://web.app-site.example/cash_out/cash-out_explain.html");
					break;
				case 1:
					// No URL is known yet; the presenter fetches it and showSignUp loads it.
					mPresenter.fetchSignUp();
					break;
				case 2:
					// Agreement pages clear the title that was set from the type label.
					tvToolbarTitle.setText("");
					viewTool.loadFile("http://web.app-site.example/login/platform_agreement.html");
					break;
				case 3:
					tvToolbarTitle.setText("");
					viewTool.loadFile("http://web.app-site.example/login/user_service_agreement.html");
					break;
				case 4:
					tvToolbarTitle.setText("");
					viewTool.loadFile("http://web.app-site.example/login/privacy_agreement.html");
					break;
				case 5:
					// Full-screen pages drop the toolbar, so they can close the activity only
					// through the "webPageClose" alert or the back key.
					toolbar.setVisibility(View.GONE);
					viewTool.loadFile("https://shop.app-site.example/yuela_active/new_package/index.html");
					viewTool.addJavascriptInterface();
					break;
				case 6:
					toolbar.setVisibility(View.GONE);
					viewTool.loadFile("https://shop.app-site.example/yuela_active/annual_account_2020/detail.html" + "?token=" + DataHelper.getStringSF(this, "authorization"));
					viewTool.addJavascriptInterface();
					break;
				case 7:
					tvToolbarTitle.setVisibility(View.GONE);
					int userState = MyUtils.isLogin() ? 1 : 0;
					viewTool.loadFile("http://172.16.8.78:8080/" + "octActivityIndex2021?token=" + DataHelper.getStringSF(this, "authorization") + "&userState=" + userState);
					viewTool.addJavascriptInterface();
					break;
				default:
					viewTool.loadFile("https://shop.app-site.example/active/b365_carnival/b265_canival.html");
					viewTool.addJavascriptInterface();
			}

		}


		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
				// Every alert is cancelled and reported handled, so no native dialog appears; the
				// "webPageClose" message also finishes the activity.
				if (message.equals("webPageClose")) {
					killMyself();
				}
				result.cancel();
				return true;
			}

			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);
				// At 100 the dialog is dismissed. Below 100 it is shown, and the isShowing check
				// stops repeated progress callbacks from showing it again.
				if (newProgress == 100) {
					if (loadingDialog != null) {
						loadingDialog.dismissWithAnimation();
						loadingDialog.dismiss();
					}
				} else {
					if (loadingDialog == null){
						loadingDialog = new SweetAlertDialog(WebActivity.this);
					}
					if (!loadingDialog.isShowing()){
						loadingDialog.show();
					}
				}
			}
		});
	}


	/**
	 * Updates the title from an EventBus event tagged "page_title", ignoring empty titles.
	 */
	@Subscriber(tag = "page_title")
	public void getPageTitle(String title) {
		if (!TextUtils.isEmpty(title)) {
			tvToolbarTitle.setText(title);
		}
	}

	@Override
	public void showMessage(@NonNull String message) {
		ArmsUtils.makeText(getApplication(), message);
	}

	@Override
	public void killMyself() {
		finish();
	}

	@OnClick({R.id.toolbar_back_web})
	public void onViewClicked(View view) {
		// Drops rapid repeat taps so one press does not go back twice.
		if (MyUtils.isDoubleClick()) return;
		switch (view.getId()) {
			case R.id.toolbar_back_web:
				if (webView != null && webView.canGoBack()) {
					timber.log.Timber.d(">>>>>>>>webView.goBack()");
					webView.goBack();
				} else {
					timber.log.Timber.d(">>>>>>>>killMyself()");
					killMyself();
				}
				break;
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Without setIntent, getIntent would still return the old extras and loadContent would
		// reload the previous page.
		setIntent(intent);
		loadContent();
	}

	@Override
	protected void onDestroy() {
		// Only the label that triggers fetchSignUp makes the withdrawal view refresh when this
		// screen closes.
		if (TextUtils.equals("签约", type)) {
			EventBus.getDefault().post(true, "refresh_withdrawal_view");
		}
		// Nulling the field makes the later back-key and click checks skip the destroyed view.
		if (webView != null) {
			webView.destroy();
			webView = null;
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consumes the back key while history exists; otherwise default handling finishes the
		// activity.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if ((null != webView) && webView.canGoBack()) {
				webView.goBack();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * An "in_login" event with true pushes the current token and login state into the loaded page.
	 */
	@Subscriber(tag = "in_login")
	public void inLoginRefreshData(boolean refresh) {
		if (refresh) {
			int userState = MyUtils.isLogin() ? 1 : 0;
			syncToken(userState);
		}
	}

	/** The app's own pages (https on its site) get the token and the JS bridge; other pages get neither. */
	private static boolean isOwnPage(String url) {
		Uri page = Uri.parse(url);
		return "https".equalsIgnoreCase(page.getScheme()) && page.getHost() != null && page.getHost().endsWith(".app-site.example");
	}

	/**
	 * 登录或者退出刷新token
	 */
	private void syncToken(int userState) {
		// Returns early only when a url extra names a foreign page; the type path, with no url,
		// still gets the token.
		if (!TextUtils.isEmpty(url) && !isOwnPage(url)) return;
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("token", DataHelper.getStringSF(this, "authorization"));
			jsonObject.put("time", "");
			jsonObject.put("userState", userState);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// pass the JSON as a properly escaped JavaScript string literal
		webView.loadUrl("javascript:setToken(" + JSONObject.quote(jsonObject.toString()) + ")");
	}

	@Override
	public void showSignUp(SignUpBean signUpBean) {
		// The sign-up URL goes straight to loadFile without the token or the JS interface.
		String url = signUpBean.getUrl();
		viewTool.loadFile(url);
	}

	/**
	 * Left empty; the loading dialog is driven by onProgressChanged instead.
	 */
	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}

}
