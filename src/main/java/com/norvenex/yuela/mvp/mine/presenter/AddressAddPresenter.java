/*
 * Drives an address form: it loads the province list for the view, feeds city and county lists to
 * an address selector's callback, and fetches a saved address or an order's address for display.
 * It also adds, updates and deletes addresses and changes an order's address. Every request that
 * needs a login reads the token stored under "authorization" in shared preferences. Each request
 * runs through the same chain of schedulers, base-result handling and view lifecycle binding, and
 * reports failures to errorHandler. Each write that succeeds posts a refresh event on EventBus,
 * shows a message and closes the view, so application and errorHandler must be set before any
 * call.
 */
package com.norvenex.yuela.mvp.mine.presenter;

import android.app.Application;

import com.norvenex.yuela.app.utils.RequestParamUtils;
import com.norvenex.yuela.app.utils.RxUtils;
import com.norvenex.yuela.bean.AddressDetailBean;
import com.norvenex.yuela.bean.CityBean;
import com.norvenex.yuela.bean.CountryBean;
import com.norvenex.yuela.bean.NullBean;
import com.norvenex.yuela.bean.ProvinceBean;
import com.norvenex.yuela.mvp.mine.contract.AddressAddModelContract;
import com.norvenex.yuela.mvp.mine.contract.AddressAddViewContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.ArrayList;
import java.util.List;

import chihane.jdaddressselector.DataProvider;
import chihane.jdaddressselector.ISelectAble;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 * Every load and write method here reads application for the token and result handling, and passes
 * errorHandler to its subscriber.
 */
public class AddressAddPresenter extends BasePresenter<AddressAddModelContract, AddressAddViewContract> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public AddressAddPresenter(AddressAddModelContract model, AddressAddViewContract rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the two references that every request reads, so a request started after teardown
        // would hand null to getStringSF and to ErrorHandleSubscriber.
        this.errorHandler = null;
        this.application = null;
    }

    /**
     * Appends one ISelectAble per returned CityBean to the caller's list and then passes that same
     * list to callback.send. The list is not cleared first. For example, a list that already holds
     * 2 entries plus 5 returned cities sends 7.
     */
    public void loadCityData(long id, DataProvider.DataReceiver callback, ArrayList<ISelectAble> cities){
        // The composition order is thread switching, then base-result handling, then binding to
        // mRootView's lifecycle, so the subscription ends with the view.
        mModel.requestCityData(id)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<CityBean>>(errorHandler) {


                    @Override
                    public void onNext(List<CityBean> cityBeans) {
                        for (CityBean bean : cityBeans){
                            // Each anonymous item captures its own loop bean, so getId and getName
                            // read that bean's city_id and name whenever the selector asks.
                            ISelectAble city = new ISelectAble() {
                                @Override
                                public long getId() {
                                    return bean.getCity_id();
                                }

                                @Override
                                public String getName() {
                                    return bean.getName();
                                }
                            };
                            cities.add(city);
                        }
                        // Sent once after the loop. An empty response sends the caller's list
                        // unchanged, which lets the selector still complete its step.
                        callback.send(cities);
                    }
                });
    }

    /**
     * Mirrors loadCityData for CountryBean, using getCountry_id as each item's id and appending to
     * the caller's counties list without clearing it first.
     */
    public void loadCountryData(long id, DataProvider.DataReceiver callback, ArrayList<ISelectAble> counties){
        mModel.requestCountryData(id)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<CountryBean>>(errorHandler) {

                    @Override
                    public void onNext(List<CountryBean> countryBeans) {
                        for (CountryBean bean : countryBeans){
                            // Captures the current bean so the selector later reads its country_id
                            // and name.
                            ISelectAble county = new ISelectAble() {
                                @Override
                                public long getId() {
                                    return bean.getCountry_id();
                                }

                                @Override
                                public String getName() {
                                    return bean.getName();
                                }
                            };
                            counties.add(county);
                        }
                        callback.send(counties);
                    }
                });
    }

    /**
     * Fetches the address attached to orderId with the stored token and gives it to the view as an
     * order address, separate from showAddressDetail.
     */
    public void loadOrderAddress(String orderId){
        mModel.requestOrderAddressInfo(DataHelper.getStringSF(application, "authorization"),orderId)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AddressDetailBean>(errorHandler) {

                    @Override
                    public void onNext(AddressDetailBean addressDetailBean) {
                        mRootView.showOrderAddress(addressDetailBean);
                    }
                });
    }

    /**
     * Needs no id or token. Unlike cities and counties, the province beans go straight to the view
     * rather than to a selector callback.
     */
    public void loadProvinceData(){
        mModel.requestProvinceData()
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<ProvinceBean>>(errorHandler) {

                    @Override
                    public void onNext(List<ProvinceBean> provinceBeans) {
                       mRootView.showProvinceList(provinceBeans);
                    }
                });
    }

    /**
     * 添加地址
     * @param provinceId
     * @param cityId
     * @param districtId
     * @param address
     * @param contactName
     * @param contactPhone
     * @param is_default
     */
    public void addAddress(String provinceId,
                           String cityId,
                           String districtId,
                           String address,
                           String contactName,
                           String contactPhone,
                           boolean is_default){
        // Turns the flag into the string the request builder takes: true sends "1" and false sends
        // "0".
        String defaultPar = "0";
        if (is_default){
            defaultPar = "1";
        }else {
            defaultPar = "0";
        }
        // Uses the same builder as updateAddress but passes "" as the final argument where an
        // update passes the existing address_id.
        mModel.requestAddressAddData(DataHelper.getStringSF(application, "authorization"),
                RequestParamUtils.buildAddAddressParam(application,
                        provinceId,cityId,districtId,address,contactName,contactPhone,defaultPar,""))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NullBean>(errorHandler) {

                    @Override
                    public void onNext(NullBean nullBean) {
                        //刷新地址列表
                        EventBus.getDefault().post(true,"refresh_address_list");
                        // The true value goes out under "refresh_address_list" before the message
                        // is shown and the screen closes itself.
                        mRootView.showMessage("添加成功");
                        mRootView.killMyself();
                    }
                });
    }

    /**
     * 删除地址
     * @param address_id
     */
    public void deleteAddress(String address_id){
        // On success it posts the same address-list refresh event as an add or an update, then
        // closes the view.
        mModel.requestDeleteAddressData(DataHelper.getStringSF(application, "authorization"),
                RequestParamUtils.buildDeleteAddress(application,address_id))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NullBean>(errorHandler) {

                    @Override
                    public void onNext(NullBean nullBean) {
                        //刷新地址列表
                        EventBus.getDefault().post(true,"refresh_address_list");
                        mRootView.showMessage("删除成功");
                        mRootView.killMyself();
                    }
                });
    }

    /**
     * 获取地址详情
     * @param address_id
     */
    public void loadAddressDetail(String address_id){
        // Loads one saved address by id with the stored token and shows it as address detail, for
        // example to fill the form before updateAddress.
        mModel.requestAddressDetailData(DataHelper.getStringSF(application, "authorization"),address_id)
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AddressDetailBean>(errorHandler) {

                    @Override
                    public void onNext(AddressDetailBean addressDetailBean) {
                        mRootView.showAddressDetail(addressDetailBean);
                    }
                });
    }

    /**
     * 更改地址
     * @param provinceId
     * @param address_id
     */
    public void updateAddress(String provinceId,String cityId,String districtId,
                           String address,String contactName,String contactPhone,boolean is_default,String address_id){
        // Uses the same flag mapping as addAddress: true becomes "1" and false becomes "0".
        String defaultPar = "0";
        if (is_default){
            defaultPar = "1";
        }else {
            defaultPar = "0";
        }
        // Logs the mapped string, "1" or "0", before sending.
        timber.log.Timber.d("is_default？？》"+defaultPar);
        // Builds the body with buildAddAddressParam, the same builder as an add, with address_id
        // as the final argument, and sends it to the update endpoint.
        mModel.requestAddressUpDateData(DataHelper.getStringSF(application, "authorization"),
                RequestParamUtils.buildAddAddressParam(application,provinceId,cityId,districtId,address,contactName,contactPhone,defaultPar,address_id))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NullBean>(errorHandler) {

                    @Override
                    public void onNext(NullBean nullBean) {
                        //刷新地址列表
                        EventBus.getDefault().post(true,"refresh_address_list");
                        mRootView.showMessage("编辑成功");
                        mRootView.killMyself();
                    }
                });
    }

    /**
     * 修改订单地址
     * @param provinceId
     * @param cityId
     * @param districtId
     * @param address
     * @param contactName
     * @param contactPhone
     * @param orderId
     */
    public void modifyOrder(String provinceId,String cityId,String districtId,
                               String address,String contactName,String contactPhone,String orderId){

        // Uses buildAddAddressModify with orderId and sends no default flag, because this changes
        // an order's delivery address rather than a saved address.
        mModel.requestOrderModify(DataHelper.getStringSF(application, "authorization"),
                RequestParamUtils.buildAddAddressModify(application,provinceId,cityId,districtId,address,contactName,contactPhone,orderId))
                .compose(RxUtils.applySchedulers(mRootView))
                .compose(RxUtils.handleBaseResult(application))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NullBean>(errorHandler) {

                    @Override
                    public void onNext(NullBean nullBean) {
                        //刷新订单列表
                        EventBus.getDefault().post(true,"refresh_order_list");
                        // Runs after "refresh_order_list" is posted, not the address-list event,
                        // so order screens are the ones told to reload.
                        mRootView.showMessage("修改成功");
                        mRootView.killMyself();
                    }
                });
    }
}
