/*
 * Drives the team redemption screens. It loads pickup rooms, feeds address levels to a cascading
 * address selector, and lists redemptions and their details. It also fetches prize info, uploads
 * pictures and submits a redemption. Every call goes through the project scheduling transformer
 * and is bound to the view's lifecycle. All but the final submit also pass through the base-result
 * transformer. The address loaders share one pattern: they append to a caller-owned list and then
 * push that list to the selector's receiver. Picture submission is a two-step chain, where the
 * upload result fills the request before submitRedemption sends it.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import androidx.annotation.NonNull;

import com.norvenex.yuela.app.utils.RequestParamUtils;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.CityBean;
import com.norvenex.yuela.bean.CountryBean;
import com.norvenex.yuela.bean.LivingRoomBean;
import com.norvenex.yuela.bean.PicListBean;
import com.norvenex.yuela.bean.PrizeInfoBean;
import com.norvenex.yuela.bean.ProvinceBean;
import com.norvenex.yuela.bean.RedemptionDetailBean;
import com.norvenex.yuela.bean.RedemptionListBean;
import com.norvenex.yuela.bean.RedemptionRequest;
import com.norvenex.yuela.mvp.mine.contract.TeamRedemptionContract;
import com.norvenex.yuela.mvp.mine.contract.TeamRedemptionView;
import com.google.gson.Gson;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TeamRedemptionPresenter extends BasePresenter<TeamRedemptionContract, TeamRedemptionView> {
    /**
     * Every subscriber here reports failures to this handler, except the redemption list. That one
     * overrides onError without calling super.
     */
    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    AppManager appManager;

    public TeamRedemptionPresenter(TeamRedemptionContract model, TeamRedemptionView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }

    /**
     * Page and page size are forwarded unchanged, and the list reaches the view only on success.
     */
    public void loadLivingRooms(int page,int pageSize) {
        // The extra transformer from the framework is applied to the view, here and in the three
        // address loaders. The redemption calls below get it too.
        mModel.requestServiceLivingRoom(DataHelper.getStringSF(application, "authorization"),page,pageSize)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<LivingRoomBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull List<LivingRoomBean> data) {
                        mRootView.showLivingRooms(data);
                    }
                });
    }

    /**
     * Adds one selectable entry per country to the caller's areas list, then sends that same list
     * to the receiver. Because entries are appended rather than replaced, a reused list also keeps
     * whatever it held before.
     */
    public void loadCountries(long parentId, chihane.jdaddressselector.DataProvider.DataReceiver callback,ArrayList<chihane.jdaddressselector.ISelectAble> areas) {
        // The country, province and city requests send no authorization value, unlike the
        // user-specific calls in this presenter.
        mModel.requestCountryData(parentId)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<CountryBean>>(errorHandler) {
                    @Override
                    public void onNext(List<CountryBean> list) {
                        for (CountryBean countryBean:list){
                            // Each anonymous entry keeps its bean and reads the id and name on
                            // demand. For example, two countries yield two entries whose getId
                            // returns each country_id.
                            areas.add(new chihane.jdaddressselector.ISelectAble() {
                                @Override
                                public long getId() {
                                    return countryBean.getCountry_id();
                                }

                                @Override
                                public String getName() {
                                    return countryBean.getName();
                                }
                            });
                        }
                        // The receiver is called only on success, and an empty result still sends
                        // areas unchanged. On failure the receiver is never called, so the
                        // selector receives nothing for that level.
                        callback.send(areas);
                    }
                });
    }

    /**
     * Unlike the country and city loaders, provinces take no parent id and no receiver, and their
     * list goes straight to the view.
     */
    public void loadProvinces(){
        mModel.requestProvinceData()
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<ProvinceBean>>(errorHandler) {
                    @Override
                    public void onNext(List<ProvinceBean> list) {
                        mRootView.showProvinces(list);
                    }
                });
    }

    /**
     * Cities follow the same append-then-send pattern as countries, with each entry's id taken
     * from city_id.
     */
    public void loadCities(long parentId, chihane.jdaddressselector.DataProvider.DataReceiver callback,ArrayList<chihane.jdaddressselector.ISelectAble> areas){
        mModel.requestCityData(parentId)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<CityBean>>(errorHandler) {
                    @Override
                    public void onNext(List<CityBean> list) {
                        for (CityBean cityBean:list){
                            areas.add(new chihane.jdaddressselector.ISelectAble() {
                                @Override
                                public long getId() {
                                    return cityBean.getCity_id();
                                }

                                @Override
                                public String getName() {
                                    return cityBean.getName();
                                }
                            });
                        }
                        callback.send(areas);
                    }
                });
    }

    /**
     * The status is forwarded as a string, and a successful list replaces nothing here; the view
     * decides how to show it.
     */
    public void loadRedemptionList(String status){
        mModel.requestRedemptionList(DataHelper.getStringSF(application, "authorization"),status)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<RedemptionListBean>>(errorHandler) {
                    @Override
                    public void onNext(List<RedemptionListBean> list) {
                        mRootView.showList(list);
                    }

                    @Override
                    public void onError(Throwable t) {
                        Timber.d("---------------------->onError:"+t.getMessage());
                        mRootView.clearList();
                    }
                });
    }

    /**
     * Uploads the picked pictures (upload type "10", as RedemptionPresenter does), puts their URLs
     * and sizes into the request, then submits it.
     */
    public void submitRedemptionWithPics(RedemptionRequest request, List<String> picList, List<LocalMedia> mediaList) {
        // One File is built per path, in the given order. That order has to match mediaList,
        // because the URLs returned later are paired with media entries by index.
        List<File> requestPics = new ArrayList<>();
        for (String item : picList) {
            requestPics.add(new File(item));
        }
        // Nothing is submitted unless this upload succeeds. A failure goes to the handler, and
        // submitRedemption is never reached.
        mModel.requestSubmitPic(DataHelper.getStringSF(application, "authorization"), RequestParamUtils.buildFormRequestBody(requestPics, "10"))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PicListBean>(errorHandler) {
                    @Override
                    public void onNext(@NonNull PicListBean o) {
                        List<String> picUrls = o.getPic_urls();
                        List<RedemptionRequest.RedeemPicturesBean> picBeans = new ArrayList<>();
                        // URL i is paired with the width and height of mediaList i. With three
                        // pictures, URL 0 takes the size of media 0, and so on. mediaList must
                        // hold at least as many items as the URLs returned, or get(i) throws.
                        for (int i = 0; i < picUrls.size(); i++) {
                            RedemptionRequest.RedeemPicturesBean bean = new RedemptionRequest.RedeemPicturesBean();
                            bean.setUrl(picUrls.get(i));
                            bean.setWidth(mediaList.get(i).getWidth());
                            bean.setHeight(mediaList.get(i).getHeight());
                            picBeans.add(bean);
                        }
                        // The returned picture list replaces whatever pictures the request held,
                        // and the same request object is then submitted.
                        request.setRedeem_pictures(picBeans);
                        submitRedemption(request);
                    }
                });
    }

    public void submitRedemption(RedemptionRequest request){
        // A fresh Gson serializes the whole request object, so its field names, as declared,
        // become the JSON keys.
        Gson gson = new Gson();
        String requestJson=gson.toJson(request);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),requestJson);
        Timber.d("--------->requestJson="+requestJson);
        // This chain skips the base-result transformer. The subscriber therefore receives the
        // whole BaseResponse, and any status check on it is left to the view.
        mModel.serviceRedemption(DataHelper.getStringSF(application, "authorization"),body)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse data) {
                        mRootView.onRedeemSuccess(data);
                    }
                });
    }

    public void loadRedemptionDetail(String redeemId){
        // The redeem id is forwarded as given, and the detail bean reaches the view only on
        // success.
        mModel.requestRedemptionDetail(DataHelper.getStringSF(application, "authorization"),redeemId)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<RedemptionDetailBean>(errorHandler) {
                    @Override
                    public void onNext(@NonNull RedemptionDetailBean data) {
                        mRootView.showRedemptionDetail(data);
                    }
                });
    }

    /**
     * The three ids are sent together in one query, and the prize bean goes to the view only on
     * success.
     */
    public void loadPrizeInfo(int groupId,int spuId,int rewardId){
        mModel.getPrizeInfo(DataHelper.getStringSF(application, "authorization"),groupId,spuId,rewardId)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PrizeInfoBean>(errorHandler) {
                    @Override
                    public void onNext(@NonNull PrizeInfoBean data) {
                        mRootView.showPrizeInfo(data);
                    }
                });
    }
}
