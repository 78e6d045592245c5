/*
 * Drives the redemption screens: the service live room list, the country, province and city lists
 * used for address selection, the redemption order list and detail, and order submission. Each
 * method runs the model's call through the shared scheduler and result transformers, and most also
 * tie it to the view's lifecycle. Provinces go to the view, while countries and cities are wrapped
 * as ISelectAble items and sent to a DataReceiver callback. The address lookups send no token.
 * Submitting with pictures is a two-step chain: the upload returns URLs, which are attached to the
 * request before submitRedemption posts it as JSON.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.mvp.mine.contract.RedemptionContract;
import com.norvenex.yuela.mvp.mine.contract.RedemptionView;
import com.norvenex.yuela.app.utils.RequestParamUtils;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.CityBean;
import com.norvenex.yuela.bean.CountryBean;
import com.norvenex.yuela.bean.LivingRoomBean;
import com.norvenex.yuela.bean.PicListBean;
import com.norvenex.yuela.bean.ProvinceBean;
import com.norvenex.yuela.bean.RedemptionDetailBean;
import com.norvenex.yuela.bean.RedemptionListBean;
import com.norvenex.yuela.bean.RedemptionRequest;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import chihane.jdaddressselector.DataProvider;
import chihane.jdaddressselector.ISelectAble;
import timber.log.Timber;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RedemptionPresenter extends BasePresenter<RedemptionContract, RedemptionView> {
    RxErrorHandler mErrorHandler;
    /**
     * Used to read the authorization token and, through RxUtils, for result handling; onDestroy
     * sets it to null.
     */
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public RedemptionPresenter(RedemptionContract model, RedemptionView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }

    /**
     * 获取客服直播间列表
     *
     * @param page
     * @param size
     */
    public void loadLivingRooms(int page, int size) {
        // page and size are passed through unchanged. The subscription is tied to the view's
        // lifecycle through RxLifecycleUtils.
        mModel.requestServiceLivingRoom(DataHelper.getStringSF(mApplication, "authorization"), page, size)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<LivingRoomBean>>(mErrorHandler) {
                    @Override
                    public void onNext(@androidx.annotation.NonNull List<LivingRoomBean> o) {
                        mRootView.showLivingRooms(o);
                    }
                });
    }

    /**
     * 获取国家数据
     *
     * @param cityId
     * @param dataCallback
     */
    public void loadCountries(long cityId, DataProvider.DataReceiver dataCallback, ArrayList<ISelectAble> arrayList) {
        // No authorization token is sent for this lookup, nor for provinces or cities.
        mModel.requestCountryData(cityId)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<CountryBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<CountryBean> o) {
                        // Items are appended to the caller's list, which is not cleared first. For
                        // example, a list already holding 2 entries plus 3 returned countries
                        // sends 5 entries. An empty response sends the list unchanged.
                        for (CountryBean item : o) {
                            // Each wrapper keeps a reference to its CountryBean and reads the id
                            // and name from it on every call.
                            arrayList.add(new ISelectAble() {
                                @Override
                                public long getId() {
                                    return item.getCountry_id();
                                }

                                @Override
                                public String getName() {
                                    return item.getName();
                                }
                            });
                        }
                        // The same list object that was filled above is the one passed to the
                        // callback.
                        dataCallback.send(arrayList);
                    }
                });
    }

    /**
     * 获取省份数据
     */
    public void loadProvinces() {
        mModel.requestProvinceData()
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<ProvinceBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<ProvinceBean> o) {
                        // Provinces go to the view rather than to a DataReceiver, so this method
                        // takes no callback or list.
                        mRootView.showProvinces(o);
                    }
                });
    }

    /**
     * 获取城市数据
     *
     * @param provinceId
     * @param dataCallback
     */
    public void loadCities(long provinceId, DataProvider.DataReceiver dataCallback, ArrayList<ISelectAble> arrayList) {
        mModel.requestCityData(provinceId)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<CityBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<CityBean> o) {
                        // Same append-then-send steps as in loadCountries, using the city id;
                        // existing entries in arrayList are kept.
                        for (CityBean item : o) {
                            arrayList.add(new ISelectAble() {
                                @Override
                                public long getId() {
                                    return item.getCity_id();
                                }

                                @Override
                                public String getName() {
                                    return item.getName();
                                }
                            });
                        }
                        dataCallback.send(arrayList);
                    }
                });
    }

    /**
     * 获取兑换订单
     *
     * @param status
     */
    public void loadRedemptionList(String status) {
        mModel.requestRedemptionList(DataHelper.getStringSF(mApplication, "authorization"), status)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<RedemptionListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<RedemptionListBean> o) {
                        mRootView.showRedemptionList(o);
                    }

                    // Overriding onError bypasses mErrorHandler. The error is logged with Timber
                    // and the view shows its load error state instead.
                    @Override
                    public void onError(Throwable t) {
                        Timber.d("---------------------->onError:" + t.getMessage());
                        mRootView.showLoadError();
                    }
                });
    }

    /**
     * 上传图片 提交订单
     *
     * @param request
     * @param picList
     */
    public void submitRedemptionWithPics(RedemptionRequest request, List<String> picList, List<LocalMedia> mediaList) {
        // Each path in picList becomes a File in the same order, and the index pairing in onNext
        // relies on that order.
        List<File> requestPics = new ArrayList<>();
        requestPics.clear();
        for (String item : picList) {
            requestPics.add(new File(item));
        }

        // The second argument "10" is passed to the form body builder as given. An empty picList
        // is not handled separately here, unlike in submitRefundExpressWithPics.
        mModel.requestSubmitPic(DataHelper.getStringSF(mApplication, "authorization"), RequestParamUtils.buildFormRequestBody(requestPics, "10"))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .subscribe(new ErrorHandleSubscriber<PicListBean>(mErrorHandler) {
                    @Override
                    public void onNext(PicListBean o) {
                        List<String> picUrls = o.getPic_urls();
                        List<RedemptionRequest.RedeemPicturesBean> picBeans = new ArrayList<>();
                        picBeans.clear();
                        // URL i is paired with mediaList entry i for width and height. mediaList
                        // must therefore hold at least as many entries as there are returned URLs,
                        // in upload order; with 3 URLs, entries 0 to 2 are read.
                        for (int i = 0; i < picUrls.size(); i++) {
                            RedemptionRequest.RedeemPicturesBean bean = new RedemptionRequest.RedeemPicturesBean();
                            bean.setUrl(picUrls.get(i));
                            bean.setWidth(mediaList.get(i).getWidth());
                            bean.setHeight(mediaList.get(i).getHeight());
                            picBeans.add(bean);
                        }

                        // The caller's RedemptionRequest object is changed in place, so it ends up
                        // holding the uploaded picture list.
                        request.setRedeem_pictures(picBeans);
                        // Submission happens only after a successful upload. An upload error goes
                        // to mErrorHandler and nothing is submitted.
                        submitRedemption(request);
                    }
                });
    }

    /**
     * 提交订单
     *
     * @param request
     */
    public void submitRedemption(RedemptionRequest request) {
        Gson gson = new Gson();
        // Gson serializes the whole request object into the JSON body, including redeem_pictures
        // when it has been set.
        String requestJson = gson.toJson(request);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson);
        Timber.d("--------->requestJson=" + requestJson);
        // handleBaseResult is not applied and the chain is not tied to the lifecycle, so the
        // subscriber receives the full BaseResponse and the view decides how to treat it.
        mModel.serviceRedemption(DataHelper.getStringSF(mApplication, "authorization"), requestBody)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(@androidx.annotation.NonNull BaseResponse baseResponse) {
                        // The callback is skipped when mRootView is null; this chain is not bound
                        // to the view's lifecycle.
                        if (mRootView != null) {
                            mRootView.showSubmitResult(baseResponse);
                        }
                    }
                });
    }

    /**
     * 获取兑换订单详情
     *
     * @param redeemId
     */
    public void loadRedemptionDetail(String redeemId) {
        // redeemId is sent unchanged with the token, and the detail goes to showRedemptionDetail.
        mModel.requestRedemptionDetail(DataHelper.getStringSF(mApplication, "authorization"), redeemId)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(mApplication))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<RedemptionDetailBean>(mErrorHandler) {
                    @Override
                    public void onNext(@androidx.annotation.NonNull RedemptionDetailBean o) {
                        mRootView.showRedemptionDetail(o);
                    }
                });
    }
}
