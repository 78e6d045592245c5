/*
 * Drives a HomeView. Each network method reads the stored "authorization" string, calls the
 * matching HomeContract request, composes RxUtils transformers, and hands the result to the view
 * or to a dialog. Errors go to the injected RxErrorHandler through ErrorHandleSubscriber, and only
 * loadHomeData also tells the view about them. Share results either open a bottom share dialog or
 * send a mini-program share once a thumbnail bitmap arrives on the main looper, and every gallery
 * save goes through a storage-permission request. The package-private fields dialog and imageName
 * are read and written directly by LotteryDialogView, SaveImageClickListener and
 * BitmapSaveHandler.
 */
package com.norvenex.yuela.mvp.home.presenter;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.app.utils.RequestParamUtils;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.BtnBean;
import com.norvenex.yuela.bean.DoubleEleven2021SystemLotteryBean;
import com.norvenex.yuela.bean.GrouponListBean;
import com.norvenex.yuela.bean.HomeBeanNew;
import com.norvenex.yuela.bean.ShareBean;
import com.norvenex.yuela.bean.SupermarketProductListBean;
import com.norvenex.yuela.bean.SystemLotteryExchangeBean;
import com.norvenex.yuela.bean.TodaySaleProductBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.common.ShareUtils;
import com.norvenex.yuela.mvp.home.contract.HomeContract;
import com.norvenex.yuela.mvp.home.contract.HomeView;
import com.norvenex.yuela.mvp.home.ui.adapter.LotteryRuleAdapter;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import ren.yale.android.retrofitcachelibrx2.transformer.CacheTransformer;
import timber.log.Timber;

public class HomePresenter extends BasePresenter<HomeContract, HomeView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;
    /**
     * True only until the first loadHomeData call, which uses it to force refresh to false once.
     */
    private boolean firstLoad = true;
    /**
     * Passed to requestHome2 as its refresh argument. It starts true, but the first loadHomeData
     * call sets it to false, and no code in this class sets it back.
     */
    boolean refresh = true;
    /**
     * File name for the next gallery save. Both download buttons write it, and BitmapSaveHandler
     * reads it when its bitmap arrives. A path with no separator leaves the previous value, which
     * is null at first.
     */
    String imageName;
    /**
     * Holds the lottery dialog last opened by showLotteryExchangeDialog or showLotteryRuleDialog;
     * each of those overwrites it. Each of those dialogs' onDismiss cancels whatever it holds and
     * sets it to null.
     */
    Dialog dialog;


    @Inject
    public HomePresenter(HomeContract model, HomeView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the injected references are released. After this, any
        // method below that touches application, errorHandler, appManager or imageLoader would
        // meet null.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


    /**
     * The result dialog is built with the context given here, and CopyCodeClickListener later
     * casts that context to Activity, so callers must pass an Activity.
     */
    public void exchangeSystemLottery(String code, Context context) {
        mModel.systemLotteryExchange(DataHelper.getStringSF(application, "authorization")
                , RequestParamUtils.systemLotteryExchange(application, code))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<SystemLotteryExchangeBean>(errorHandler) {
                    @Override
                    public void onNext(@NonNull SystemLotteryExchangeBean bean) {
                        showLotteryExchangeDialog(context, bean);
                    }
                });
    }

    /**
     * 初始化数据
     */
    public void loadHomeData() {
        // Example: on the first call firstLoad goes from true to false and refresh becomes false,
        // so requestHome2(token, false) is sent. On later calls this block is skipped and refresh
        // keeps whatever value it holds.
        if (firstLoad) {
            firstLoad = false;
            refresh = false;
        }
        mModel.requestHome2(DataHelper.getStringSF(application, "authorization"), refresh)
                .compose(CacheTransformer.emptyTransformer())
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<HomeBeanNew>(errorHandler) {
                    @Override
                    public void onNext(HomeBeanNew hbn) {
                        Timber.d("请求成功>>>>>>" + hbn.toString());
                        mRootView.showHomeData(hbn, null);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError keeps the RxErrorHandler reporting. Afterwards the view is
                        // asked to show its network error, which no other request in this class
                        // does.
                        super.onError(t);
                        Timber.d("---------------------->onError:" + t.getMessage());
                        mRootView.showNetworkError();
                    }
                });
    }

    /**
     * 标签商品列表
     */
    public void loadTagProducts(String tagId, String moduleType, String sortType) {
        mModel.requestTagProductList(DataHelper.getStringSF(application, "authorization")
                , tagId, moduleType, sortType)
                .compose(CacheTransformer.emptyTransformer())
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<List<HomeBeanNew.SupermarketBean.DefaultTagProductListBean>>(errorHandler) {
                    @Override
                    public void onNext(List<HomeBeanNew.SupermarketBean.DefaultTagProductListBean> list) {
                        mRootView.pushProductTags(list);
                    }
                });
    }

    /**
     * 底部商品信息流
     */
    public void loadSupermarketProducts(int page) {
        // The page size is fixed at 10. Here handleBaseResult is composed before applySchedulers,
        // the reverse of most requests in this class; loadTodaySale uses the same order.
        mModel.requestSupermarketProductList(DataHelper.getStringSF(application, "authorization")
                , page, 10)
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<SupermarketProductListBean>>(errorHandler) {
                    @Override
                    public void onNext(List<SupermarketProductListBean> list) {
                        mRootView.showProducts(list);
                    }
                });
    }

    /**
     * 提醒/取消
     */
    public void toggleFlashRemind(TextView textView, String flag, GrouponListBean bean
            , int position, com.jess.arms.base.DefaultAdapter<GrouponListBean> adapter) {
        mModel.requestFlashProduct(DataHelper.getStringSF(application, "authorization")
                , RequestParamUtils.buildFlash(application, flag, bean.getGroup_id() + "", bean.getId() + ""))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<BtnBean>(errorHandler) {
                    @Override
                    public void onNext(BtnBean b) {
                        // Flag "0" sets sale_status 2 with a cancelled notice, and flag "1" sets 3
                        // with a set notice. Any other flag leaves sale_status as it was, but the
                        // button text from the response is still applied. The whole adapter is
                        // refreshed rather than a single position.
                        if (TextUtils.equals("0", flag)) {
                            bean.setSale_status(2);
                            mRootView.showMessage("已取消提醒");
                        } else if (TextUtils.equals("1", flag)) {
                            bean.setSale_status(3);
                            mRootView.showMessage("已设置提醒");
                        }
                        bean.setSale_status_text(b.getButton_text());
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 分享第三方小程序
     */
    public void shareFlashProduct(String shopId, String goodsId) {
        mModel.requestFlashProductShare(DataHelper.getStringSF(application, "authorization")
                , RequestParamUtils.buildFlashShare(application, shopId, goodsId))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<ShareBean>(errorHandler) {
                    @Override
                    public void onNext(ShareBean b) {
                        // Shares straight to the mini program without opening the dialog.
                        // MyUtils.returnBitMap turns thumbData into a Bitmap, which reaches this
                        // main-looper handler as msg.obj.
                        MyUtils.returnBitMap(b.getThumbData(), new Handler(Looper.getMainLooper()) {
                            @Override
                            public void handleMessage(Message msg) {
                                super.handleMessage(msg);
                                Bitmap bitmap = (Bitmap) msg.obj;
                                // getHeight requires msg.obj to be a non-null Bitmap.
                                Timber.d(">>>>>>>>>" + bitmap.getHeight());
                                ShareUtils.shareWXMiniProgram(b.getImages()
                                        , b.getTitle(), b.getSelling_point(), b.getPath(), bitmap);
                            }
                        });

                    }
                });
    }

    /**
     * 商品分享
     */
    public void shareCommonProduct(String productId, String place, String modelName, Context context) {
        mModel.requestCommonShare(DataHelper.getStringSF(application, "authorization")
                , RequestParamUtils.buildCommonShare(application, productId, place, modelName))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<ShareBean>(errorHandler) {
                    @Override
                    public void onNext(ShareBean bean) {
                        Timber.tag("ShareDialog").d("---------->requestCommonShare()");
                        // The dialog uses the injected imageLoader field, whereas shareHotBrand
                        // passes in a loader supplied by its caller.
                        showShareDialog(bean, imageLoader, context);
                    }
                });
    }

    /**
     * 保存图片（申请权限）
     */
    public void saveBitmapWithPermission(Bitmap bitmap, String name) {
        // Saves only once the storage permission is granted; a denial, including never-ask-again,
        // is silently ignored. The current activity from appManager.getTopActivity() is cast to
        // FragmentActivity, so it must be one.
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                MyUtils.saveBmp2Gallery(application, bitmap, name);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
            }
        }, new RxPermissions((FragmentActivity) appManager.getTopActivity()), errorHandler);
    }


    /**
     * 热门品牌分享
     */
    public void shareHotBrand(String place, String brandId, ImageLoader imageLoader, Context context) {
        mModel.requestHotBrandShare(DataHelper.getStringSF(application, "authorization")
                , RequestParamUtils.buildHotBrandShare(application, place, brandId))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .subscribe(new ErrorHandleSubscriber<ShareBean>(errorHandler) {
                    @Override
                    public void onNext(ShareBean b) {
                        // Here imageLoader is the method parameter, which shadows the injected
                        // field, so the dialog loads its image with the caller's loader.
                        showShareDialog(b, imageLoader, context);
                    }
                });
    }

    /**
     * 预售领取优惠券
     */
    public void receivePresellCoupon(String couponId, Context context) {
        mModel.presellReturnCouponReceive(DataHelper.getStringSF(application, "authorization")
                , RequestParamUtils.presellReturnCouponReceive(application, couponId))
                .compose(RxUtils.applySchedulers(mRootView))
                //这个接口这里不区分成功或失败
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse baseResponse) {
                        // handleBaseResult is not composed, so every parsed BaseResponse reaches
                        // onNext and its message is shown whatever its status. Only errors raised
                        // by the stream reach the error handler.
                        ArmsUtils.makeText(context, baseResponse.getMessage());
                    }
                });
    }

    /**
     * 显示分享对话框
     *
     * @param shareBean     分享携带内容
     * @param imageLoader   图片加载器
     * @param bottomContext 对话框使用的context
     */
    public void showShareDialog(ShareBean shareBean, ImageLoader imageLoader, Context bottomContext) {
        // Opens a bottom dialog from the layout returned by getLayoutId. initView sizes the
        // preview image, loads it, and wires each button, and every button that finishes an action
        // dismisses the dialog itself.
        AppDialog.showBottomDialog(bottomContext, true
                , new AppDialog.InitDialogView() {
                    @Override
                    public void initView(Dialog shareDialog, View rootView) {
                        Timber.tag("ShareDialog").d("---------->showShareDialog initView()");
                        ImageView imageView = rootView.findViewById(R.id.iv);
                        TextView tv_close = rootView.findViewById(R.id.tv_close);
                        //动态设置控件宽高
                        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                        int windowsWidth = ArmsUtils.getScreenWidth(application);
                        int windowsHeight = ArmsUtils.getScreenHeidth(application);
                        // The division runs before the multiply, so the result truncates first. On
                        // a 1080x1920 screen the width is 1080/4*3 = 810 and the height is
                        // 1920/16*9 = 1080. A width of 1081 also gives 270*3 = 810.
                        layoutParams.width = windowsWidth / 4 * 3;
                        layoutParams.height = windowsHeight / 16 * 9;
                        imageView.setLayoutParams(layoutParams);
                        //关闭dialog
                        rootView.findViewById(R.id.iv_close).setOnClickListener(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(View v) {
                                shareDialog.dismiss();
                            }
                        });
                        //消费点击事件，不让其传递到下方的布局
                        rootView.findViewById(R.id.ll_share).setOnClickListener(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(View v) {
                                Timber.d("点击按钮布局");
                            }
                        });
                        //消费图片的点击事件，不让其传递到下方的布局
                        imageView.setOnClickListener(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(View v) {
                                Timber.d("点击图片");
                            }
                        });
                        //加载网络图片
                        imageLoader.loadImage(application, CustomImageConfig.builder()
                                .url(shareBean.getImages())
                                .imageRadius(ArmsUtils.dip2px(application, 6.0F))
                                .imageView(imageView)
                                .build());
                        //微信好友
                        rootView.findViewById(R.id.ll_wx).setOnClickListener(
                                new OnMultiClickListener() {
                                    // The mini-program card uses the thumbData bitmap. The dialog
                                    // is dismissed only inside the handler, so it stays open until
                                    // that bitmap has arrived.
                                    @Override
                                    public void onMultiClick(View v) {
                                        //发送小程序分享
                                        MyUtils.returnBitMap(shareBean.getThumbData(), new Handler(Looper.getMainLooper()) {
                                            @Override
                                            public void handleMessage(Message msg) {
                                                super.handleMessage(msg);
                                                Bitmap bitmap = (Bitmap) msg.obj;
                                                Timber.d(">>>>>>>>>" + bitmap.getHeight());
                                                ShareUtils.shareWXMiniProgram(shareBean.getImages()
                                                        , shareBean.getTitle(), shareBean.getSelling_point(), shareBean.getPath(), bitmap);
                                                shareDialog.dismiss();
                                            }
                                        });
                                    }
                                });
                        //微信朋友圈
                        rootView.findViewById(R.id.ll_wx_pyq).setOnClickListener(
                                new OnMultiClickListener() {
                                    @Override
                                    public void onMultiClick(View v) {
                                        // Converts the drawable currently shown in imageView into
                                        // a bitmap instead of downloading getImages() again, so
                                        // the share uses whatever the loader has put there by the
                                        // time of the click.
                                        ShareUtils.ShareImg(application, MyUtils.drawableToBitmap(imageView.getDrawable()), 1);
                                        shareDialog.dismiss();
                                    }
                                });
                        //保存图片
                        rootView.findViewById(R.id.tv_download).setOnClickListener(
                                new OnMultiClickListener() {
                                    @Override
                                    public void onMultiClick(View v) {
                                        //截取图片名称
                                        if (TextUtils.isEmpty(shareBean.getImages()))
                                            return;
                                        // The Java literal "\\\\" is the regex for a single
                                        // backslash, so backslashes become slashes before
                                        // splitting. Example: "img\\2021\\pic.png" becomes
                                        // "img/2021/pic.png", which splits into
                                        // ["img","2021","pic.png"], and imageName becomes
                                        // "pic.png".
                                        String[] split = shareBean.getImages().replaceAll("\\\\", "/").split("/");
                                        if (split.length > 1) {
                                            imageName = split[split.length - 1];
                                        }
                                        Timber.d("图片名称》》》" + imageName);
                                        // Saves the drawable currently displayed. The dialog
                                        // closes immediately, while the save itself waits for the
                                        // permission result.
                                        saveBitmapWithPermission(MyUtils.drawableToBitmap(imageView.getDrawable()), imageName);
                                        shareDialog.dismiss();
                                    }
                                });
                        //叉叉
                        tv_close.setOnClickListener(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(View v) {
                                shareDialog.dismiss();
                            }
                        });
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.view_share_product_layout;
                    }

                    // Nothing is cleared here because the share dialog is never stored in the
                    // dialog field.
                    @Override
                    public void onDismiss() {
                    }
                });
    }


    /**
     * 显示抽奖dialog
     */
    public void showLotteryExchangeDialog(Context context, SystemLotteryExchangeBean bean) {
        // Storing the dialog lets LotteryDialogView.onDismiss cancel and clear it. A second call
        // before dismissal replaces the stored reference to the first dialog.
        dialog = AppDialog.showViewDialog(context, true, new LotteryDialogView(this, bean, context));
    }

    /**
     * 显示抽奖规则dialog
     */
    public void showLotteryRuleDialog(Context context, DoubleEleven2021SystemLotteryBean.SystemLotteryRuleBean rule) {
        dialog = AppDialog.showViewDialog(context, true, new AppDialog.InitDialogView() {
            @Override
            public void initView(Dialog dialog, View rootView) {
                TextView tv_title = rootView.findViewById(R.id.tv_title);
                RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
                tv_title.setText(rule.getTitle());
                List<DoubleEleven2021SystemLotteryBean.SystemLotteryRuleBean.ContentBean> contentList = rule.getContent();
                LotteryRuleAdapter adapter = new LotteryRuleAdapter(context, R.layout.item_rv_lottery_rule, contentList);
                recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onDismiss() {
                // Here dialog means the presenter field, not initView's parameter. It therefore
                // cancels whichever dialog was stored last, which could be a lottery exchange
                // dialog opened after this one.
                if (dialog != null) {
                    dialog.cancel();
                    dialog = null;
                }
            }

            @Override
            public int getLayoutId() {
                return R.layout.view_lottery_rule_dialog_layout;
            }
        });
    }


    /**
     * 首页今日特卖
     * 商品列表
     */
    public void loadTodaySale(String groupId) {
        mModel.requestTodaySaleProduct(DataHelper.getStringSF(application, "authorization"), groupId)
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<TodaySaleProductBean>(errorHandler) {
                    @Override
                    public void onNext(TodaySaleProductBean b) {
                        // The group id goes to the model unchanged, and the returned bean is
                        // passed to updateTodaySaleTime.
                        mRootView.updateTodaySaleTime(b);
                    }
                });
    }
}
