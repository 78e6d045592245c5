/*
 * Drives the order settlement screen. Each order-creation method and calculateOrder turns a
 * CartOrderCalculateRequest into a JSON body with Gson and sends it with the authorization string
 * read from shared preferences. The reply is unwrapped by RxUtils.handleBaseResult, and the result
 * goes to the view together with the original request. Payment and pay-info sync use parameter
 * maps from RequestParamUtils instead. A second flow handles exchange products: loadSkuList
 * fetches SKUs, showSkuDialog opens a SelectGoodsSkuDialog3 and keeps it in skuDialog, and each
 * attribute change calls loadSkuData, whose result goes to that dialog and the view. errorHandler,
 * application and imageLoader are not set by the constructor and must hold values before any
 * request runs.
 */
package com.norvenex.yuela.mvp.home.presenter;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import com.norvenex.yuela.app.utils.RequestParamUtils;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.CartOrderCalculateBean;
import com.norvenex.yuela.bean.CartOrderCalculateRequest;
import com.norvenex.yuela.bean.CreateOrderBean;
import com.norvenex.yuela.bean.GoodsDetailSkuBean;
import com.norvenex.yuela.bean.PayWxBean;
import com.norvenex.yuela.bean.ProductExchangeListBean;
import com.norvenex.yuela.bean.SkuListBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.home.contract.OrderSettleContract;
import com.norvenex.yuela.mvp.home.contract.OrderSettleView;
import com.norvenex.yuela.mvp.main.ui.activity.LoginActivity;
import com.norvenex.yuela.widget.sku.SelectGoodsSkuDialog3;
import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import timber.log.Timber;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderSettlePresenter extends BasePresenter<OrderSettleContract, OrderSettleView> {

    /**
     * Handed to every ErrorHandleSubscriber created here; onDestroy sets it to null, so no request
     * should start after destruction.
     */
    RxErrorHandler errorHandler;
    /**
     * Used both to read the stored authorization string and by RxUtils.handleBaseResult and
     * RequestParamUtils, so every request method depends on it.
     */
    Application application;
    AppManager appManager;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    /**
     * The SKU dialog opened by showSkuDialog, or null before that and after closeDialog;
     * loadSkuData only pushes data into it while it is non-null.
     */
    private SelectGoodsSkuDialog3 skuDialog;
    /**
     * Starting quantity shown in the SKU dialog; it begins at 1 and nothing in this class changes
     * it.
     */
    private int quantity = 1;

    public OrderSettlePresenter(OrderSettleContract model, OrderSettleView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The references are released after the base cleanup; since every request method reads
        // application, none of them may be called after this.
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.application = null;
    }


    /**
     * Serializes the request as a JSON body and passes the CSRF token separately; the request object
     * is handed back to the view with the created order so it can reuse the submitted values.
     */
    public void createBalanceOrder(String csrfToken, CartOrderCalculateRequest request) {
        String json = new Gson().toJson(request);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Timber.d("--------->requestJson=" + json);
        // Unlike calculateOrder, creation sends csrfToken as its own argument next to the body. A
        // failure reaches only errorHandler, so the view gets no callback for it.
        mModel.orderBalanceCreate(com.jess.arms.utils.DataHelper.getStringSF(application, "authorization"), csrfToken, requestBody)
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<CreateOrderBean>(errorHandler) {

                    @Override
                    public void onNext(CreateOrderBean bean) {
                        mRootView.onOrderCreated(bean,request);
                    }
                });
    }

    /**
     * Same pipeline as createBalanceOrder but through mModel.orderCreate; the view receives the
     * same onOrderCreated callback with the submitted request.
     */
    public void createOrder(String csrfToken, CartOrderCalculateRequest request) {
        String json = new Gson().toJson(request);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Timber.d("--------->requestJson=" + json);
        mModel.orderCreate(com.jess.arms.utils.DataHelper.getStringSF(application, "authorization"), csrfToken, requestBody)
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<CreateOrderBean>(errorHandler) {

                    @Override
                    public void onNext(CreateOrderBean bean) {
                        mRootView.onOrderCreated(bean,request);
                    }
                });
    }
    /**
     * Prices a request without creating an order, so no csrf token is sent. The request travels
     * back with the result so the view can pair the totals with the selections that produced them.
     * Errors reach errorHandler through super.onError and are also logged.
     */
    public void calculateOrder(CartOrderCalculateRequest request) {
        String json = new Gson().toJson(request);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Timber.tag("http").d("--------->orderCalculate() requestBody=" + json);
        mModel.orderCalculate(com.jess.arms.utils.DataHelper.getStringSF(application, "authorization"), requestBody)
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<CartOrderCalculateBean>(errorHandler) {

                    @Override
                    public void onNext(CartOrderCalculateBean bean) {
                        mRootView.showOrderCalculate(bean,request);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Timber.d("---------------------->onError:" + t.getMessage());
                    }
                });
    }

    /**
     * Sends an order number to the sync endpoint and discards the reply. Only applySchedulers is
     * composed, so the BaseResponse is not unwrapped here. The onError override does not call
     * super, so failures bypass errorHandler and are only logged.
     */
    public void syncPayInfo2(String orderNo) {
        mModel.syncPayInfo(com.jess.arms.utils.DataHelper.getStringSF(application, "authorization"), RequestParamUtils.syncPayInfo(application, orderNo))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        Timber.d("---------------------->onError:" + t.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse response) {

                    }
                });
    }

    /**
     * Creates an order from cart contents through mModel.cartOrderCreate; otherwise it works like
     * createOrder, including passing the request back to the view.
     */
    public void createCartOrder(String csrfToken, CartOrderCalculateRequest request) {
        String json = new Gson().toJson(request);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Timber.d("--------->requestJson=" + json);
        mModel.cartOrderCreate(com.jess.arms.utils.DataHelper.getStringSF(application, "authorization"), csrfToken, requestBody)
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<CreateOrderBean>(errorHandler) {
                    @Override
                    public void onNext(CreateOrderBean bean) {
                        mRootView.onOrderCreated(bean,request);
                    }
                });
    }

    /**
     * Requests payment parameters for order_no with the fixed argument "1" and hands the PayWxBean
     * to launchWxPay. Here applySchedulers is composed before handleBaseResult.
     */
    public void payOrder(String order_no) {
        mModel.requestOrderPay(com.jess.arms.utils.DataHelper.getStringSF(application, "authorization"), RequestParamUtils.buildPayOrder(application, order_no, "1"))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<PayWxBean>(errorHandler) {
                    @Override
                    public void onNext(PayWxBean bean) {
                        mRootView.launchWxPay(bean);
                    }
                });
    }

    /**
     * Fetches the SKU list for a product and, on success, opens the selection dialog;
     * exchangeProductId is passed through to later SKU data requests.
     */
    public void loadSkuList(ProductExchangeListBean product, String spuId, String attrs, FragmentManager fragmentManager, final String exchangeProductId) {
        mModel.productSkuList(
                com.jess.arms.utils.DataHelper.getStringSF(application, "authorization"), spuId, attrs)
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<SkuListBean>(errorHandler) {
                    @Override
                    public void onNext(SkuListBean bean) {
                        showSkuDialog(product,bean,fragmentManager,exchangeProductId);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Timber.d("---------------------->onError:" + t.getMessage());
                    }
                });
    }
    /**
     * Builds a new dialog on every call and overwrites skuDialog. A null SKU list returns without
     * showing anything. The dialog receives imageLoader and application, so both must still be
     * set.
     */
    public void showSkuDialog(final ProductExchangeListBean productBean, SkuListBean data, FragmentManager fragmentManager, final String exchangeProductId) {
        if (data==null){
            return;
        }
        skuDialog = new SelectGoodsSkuDialog3(productBean,data,imageLoader, false, quantity, application,"购买");
        skuDialog.setCancelable(true);
        skuDialog.OnListenerSelectSkuAttr(new SelectGoodsSkuDialog3.ListenerSelectSkuAttr() {

            @Override
            public void closeDialog() {
                // The field is then cleared so later loadSkuData results no longer touch a
                // dismissed dialog.
                skuDialog.dismiss();
                if (skuDialog != null) {
                    skuDialog = null;
                }
            }

            @Override
            public void confirmAttr(String sku_id, String sku_nums) {
                Timber.d("选择skuId>>>>>"+sku_id+">>>数量》>>"+sku_nums);
                // When the user is not logged in, the login screen opens, the dialog stays open
                // and the selection is not reported.
                if (!MyUtils.isLogin()){
                    com.jess.arms.utils.ArmsUtils.startActivity(LoginActivity.class);
                    return;
                }
                // The chosen SKU id and count strings go to the view unchanged, then the dialog
                // closes; skuDialog keeps its reference on this path.
                mRootView.onExchangeSkuSelected(productBean,sku_id,sku_nums);
                skuDialog.dismiss();
            }

            @Override
            public void selectSkuAttr(String mSelectSkuAttr) {
                Timber.d("选择规格>>>>>>>>>>"+mSelectSkuAttr);
                // Each attribute change refetches price and stock for quantity "1", keyed by the
                // product's spu_id.
                loadSkuData(mSelectSkuAttr, "" + productBean.getSpu_id(),"1",exchangeProductId);
            }
        });
        skuDialog.show(fragmentManager, "");
    }

    /**
     * The String parameter quantity shadows the int field. On success the dialog, if still open,
     * shows the new SKU data, and the view is notified in either case.
     */
    public void loadSkuData(String skuid,String productId, String quantity,String exchangeProductId) {
        mModel.requestSkuData(com.jess.arms.utils.DataHelper.getStringSF(application, "authorization"),
                RequestParamUtils.buildRequestSku(application, skuid,productId, "", quantity,exchangeProductId))
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<GoodsDetailSkuBean>(errorHandler) {
                    @Override
                    public void onNext(GoodsDetailSkuBean goodsSkuBean) {
                        goodsSkuBean.getPrice_fee();
                        if (skuDialog != null) {
                            skuDialog.setData(goodsSkuBean);
                        }
                        mRootView.onGoodsDetailLoaded(goodsSkuBean);
                    }
                });
    }
}
