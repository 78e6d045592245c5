/*
 * Shows the user's level-introduction web page and turns the page's JavaScript alerts into native
 * actions: a WeChat recharge, or one of three level-upgrade requests. `initEventAndData` reads the
 * intent's `type` before `initWebView` loads `getUrl()`, because the page address embeds it.
 * `onJsAlert` acts only on pages from the same scheme and host as that address. A recharge shows
 * the pay sheet built in `initBottomDialogPay`, calls `levelRecharge`, then hands the returned
 * order to `App.api`. The outcome arrives later as an `InvestSuccessEvent`, which is why the
 * activity registers with EventBus at start and unregisters in `onDestroy`. A successful upgrade
 * shows a toast, posts `LoginEvent` and closes the page.
 */
package com.norvenex.yuela.mvp.mine.web.activity;

import android.content.Context;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.App;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseWebWiewActivity;
import com.norvenex.yuela.event.InvestSuccessEvent;
import com.norvenex.yuela.event.LevelUpEvent;
import com.norvenex.yuela.event.LoginEvent;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.manager.UserManager;
import com.norvenex.yuela.mvp.model.shopingcart.PayEntity;
import com.norvenex.yuela.mvp.model.shopingcart.WriteOrderPayEntity;
import com.norvenex.yuela.mvp.shoppingcart.adapter.WriteOrderPayRvAdapter;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.IntentUtil;
import com.norvenex.yuela.utils.ToastUitl;
import com.norvenex.yuela.widget.SingleClick;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mm.opensdk.modelpay.PayReq;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 等级介绍
 */
public class H5LevelShopkeeperActivity extends BaseWebWiewActivity{
    /**
     * Filled in by the generated `H5LevelShopkeeperActivity_ViewBinding` and set back to null when
     * it unbinds.
     */
    @BindView(R.id.web_view)
    WebView webView;

    private BottomSheetDialog dialogPay; // 支付选择
    int type;
    /**
     * Row index of the chosen payment method in the pay sheet; it starts at 0, which matches the
     * WeChat row that is checked by default.
     */
    int payType;

    /**
     * The type is passed as an intent extra and read back in `initEventAndData`; it ends up as the
     * `type` query parameter of the page.
     */
    public static void open(Context context,int type){
        Intent intent=new Intent(context, H5LevelShopkeeperActivity.class);
        intent.putExtra("type",type);
        IntentUtil.startActivity(context, intent);
    }

    @Override
    public String getToolbarTitle() {
        return "等级介绍";
    }

    @Override
    public String getUrl() {
        // Rebuilt on every call from the current user id, `type` and a fixed `sources=2`. For
        // example, type 3 gives `...&type=3&sources=2`. `isLevelPage` also calls this, so the
        // scheme and host here decide which pages' alerts are obeyed.
        return "https://shop.company.example/v2/level/index"+"?user="+ UserManager.getInstance().getUserId()+"&type="+type+"&sources=2";
    }

    @Override
    protected void initEventAndData() {
        EventBus.getDefault().register(this);
        // Falls back to 0 when the extra is missing, and must run before `initWebView` because
        // `getUrl()` reads `type`.
        type=getIntent().getIntExtra("type",0);
        initBottomDialogPay();
        initWebView();
    }

@Override
protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
}

    @Override
    public void initWebView() {
        // Stays up until `onProgressChanged` reports 100.
        showProgressDialog("请求中...");
        topToolbar.setTitle(this.getToolbarTitle());
        webView.loadUrl(this.getUrl());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.supportMultipleWindows();
        settings.setDefaultTextEncodingName("utf-8");//设置编码格式
        settings.setAppCacheEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);
        settings.setNeedInitialFocus(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Always returns true, so every link opens inside this WebView rather than another
                // app; a null URL is simply swallowed.
                if (url != null) {
                    view.loadUrl(url);
                }
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Only a full load closes the dialog; a page that never reaches 100 leaves it
                // showing.
                if (newProgress == 100) {
                    dimissProgressDialog();
                }
            }

            //绑定js和android
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Alerts from pages whose scheme or host differ from the level page are dismissed
                // without running any action.
                if (!isLevelPage(url)) {
                    result.cancel();
                    return true;
                }
                // The message text is the command: "1" opens the pay sheet, "2" `levelUpSales`,
                // "3" `levelUpTask`, "webJumpLevelup" `levelUpV2`. Any other text falls through
                // and does nothing.
                if(message.equals("1")){ // 去支付
                    dialogPay.show();
                }
                else if(message.equals("2")){ // 去升级
                    levelUpSales();
                }
                else if(message.equals("3")){ // 去升级
                    levelUpTask();
                }
                else if(message.equals("webJumpLevelup")){ // 去升级
                    levelUpV2();
                }
                // Cancelling and returning true means no native alert dialog appears, and the
                // page's `alert()` call returns right away.
                result.cancel();
                return true;
            }
        });


        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // A download is handed to whatever app handles ACTION_VIEW for its URL instead of
                // being saved by the WebView.
                Uri uri = Uri.parse(url);
                Intent intent =new Intent(Intent.ACTION_VIEW,uri);
                startActivity(intent);
            }
        });

        // Android 5.0及以上Webview不加载HTTPS页面中的HTTP混合内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Android 5.0 on, HTTP subresources inside an HTTPS page are blocked.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
    }


    /**
     * Compares only scheme and host, case-insensitively, so any path or query on the same host
     * passes. A page with no scheme fails, because `equalsIgnoreCase(null)` is false.
     */
    private boolean isLevelPage(String url) {
        if (url == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri base = Uri.parse(getUrl());
        return base.getScheme().equalsIgnoreCase(page.getScheme())
                && base.getHost().equalsIgnoreCase(page.getHost());
    }

    /** 支付弹框 */
    private void initBottomDialogPay() {
        // Built once per activity and reused each time the page sends "1".
        dialogPay = new BottomSheetDialog(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_bottom_dialog_pay, null, false);
        dialogPay.setCancelable(false);
        dialogPay.setCanceledOnTouchOutside(true);
        dialogPay.setContentView(view);
        // Holds only the WeChat row, pre-checked, so position 0 is the only index a tap can
        // produce.
        List<WriteOrderPayEntity> mList = new ArrayList<>();
        mList.add(new WriteOrderPayEntity("微信支付", R.mipmap.pay_wechat, true));
        RecyclerView rvPay = view.findViewById(R.id.rv_pay);
        rvPay.setLayoutManager(new LinearLayoutManager(mContext));
        WriteOrderPayRvAdapter mAdapter = new WriteOrderPayRvAdapter(R.layout.list_item_dialog_pay, mList);
        rvPay.setAdapter(mAdapter);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogPay != null) {
                    dialogPay.dismiss();
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every row before checking the tapped one, so exactly one stays selected;
                // its position becomes `payType` for `setPayType`.
                for (WriteOrderPayEntity entity : mList) {
                    entity.setChecked(false);
                }
                mList.get(position).setChecked(true);
                adapter.notifyDataSetChanged();
                payType = position;
            }
        });
        TextView tvSubmit = view.findViewById(R.id.tv_submit);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View view) {
                setPayType();
            }
        });
    }

    /**
     * 设置支付方式
     */
    final void setPayType() {
        // Only index 0 starts a payment, as `pay("1","1")`; the other cases show a "not yet
        // available" toast. The sheet is dismissed in every case, including after the request has
        // started.
        switch (payType) {
            case 0: // 微信
                pay("1","1");
                break;
            case 1:
                ToastUitl.showShort("该支付方式暂未开放，敬请期待！");
                break;
            case 2:
                ToastUitl.showShort("该支付方式暂未开放，敬请期待！");
                break;
            case 3:
                ToastUitl.showShort("该支付方式暂未开放，敬请期待！");
                break;
        }
        if (dialogPay != null) {
            dialogPay.dismiss();
        }
    }

    // 充值
    private void pay(String paymentType, String paymentChannel) {
        // The response is read only on code 200; other codes are ignored here. The payment outcome
        // does not come back through this observer but later through `InvestSuccessEvent`.
        NetClient.getInstance(mContext).getNetApi2().levelRecharge(paymentType,paymentChannel)
                .compose(RxUtil.<BaseResponse<PayEntity>>dialogSchedulers(this,null))
                .subscribe(new MyObserver<BaseResponse<PayEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(BaseResponse<PayEntity> response) {
                        if (response.getCode() == 200) {
                            // Posted as sticky before WeChat is launched, so a subscriber that
                            // registers later still receives it.
                            EventBus.getDefault().postSticky(new LevelUpEvent(1));
                            PayEntity payEntity = response.getData();
                            // Copies the server's signed order field by field into the WeChat SDK
                            // request and sends it through the shared `App.api`.
                            PayReq request = new PayReq();
                            request.appId =payEntity.getAppid();
                            request.partnerId = payEntity.getPartnerid();
                            request.prepayId= payEntity.getPrepayid();
                            request.nonceStr= payEntity.getNoncestr();
                            request.timeStamp= payEntity.getTimestamp();
                            request.packageValue = payEntity.getPackageX();
                            request.sign= payEntity.getSign();
                            request.extData = "app data";
                            App.api.sendReq(request);
                        }
                    }

                });
    }

    /**
     * `levelUpSales`, `levelUpTask` and `levelUpV2` differ only in the endpoint. On code 200 each
     * shows a toast, posts `LoginEvent("Login")` and closes this page; any other code leaves the
     * page open with no message.
     */
    private void levelUpSales(){
        NetClient.getInstance(mContext).getNetApi2().levelUpSales()
                .compose(RxUtil.<BaseResponse>dialogSchedulers(this,null))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getCode() == 200) {
                            ToastUitl.showLong("升级成功");
                            EventBus.getDefault().post(new LoginEvent("Login"));
                            finish();
                        }
                    }

                });
    }

    private void levelUpTask(){
        NetClient.getInstance(mContext).getNetApi2().levelUpTask()
                .compose(RxUtil.<BaseResponse>dialogSchedulers(this,null))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getCode() == 200) {
                            ToastUitl.showLong("升级成功");
                            EventBus.getDefault().post(new LoginEvent("Login"));
                            finish();
                        }
                    }

                });
    }

    private void levelUpV2(){
        NetClient.getInstance(mContext).getNetApi2().levelUpV2()
                .compose(RxUtil.<BaseResponse>dialogSchedulers(this,null))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getCode() == 200) {
                            ToastUitl.showLong("升级成功");
                            EventBus.getDefault().post(new LoginEvent("Login"));
                            finish();
                        }
                    }

                });
    }

    // 充值结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void InvestSuccessEvent(InvestSuccessEvent event) {
        // Delivered on the main thread. Success closes the page; failure only shows a toast, so
        // the user can try again from the same page.
        if (event.isIfSuccess()) {
            ToastUitl.showLong("充值成功");
            finish();
        } else {
            ToastUitl.showLong("充值失败");
        }

    }
}
