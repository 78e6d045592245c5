/*
 * Collects the home screen's remote calls: home data, tag and supermarket product lists, today's
 * sale products, several share requests, a flash product request, a lottery exchange and a coupon
 * receive. Each method obtains BaseService from the inherited repository manager when called and
 * hands back the service's Observable untouched. Nothing is cached between calls, and the only
 * shared state is the repository manager. Request bodies are built by callers and never read here.
 */
package com.norvenex.yuela.mvp.home.model;

import android.app.Application;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.BtnBean;
import com.norvenex.yuela.bean.HomeBeanNew;
import com.norvenex.yuela.bean.ShareBean;
import com.norvenex.yuela.bean.SupermarketProductListBean;
import com.norvenex.yuela.bean.SystemLotteryExchangeBean;
import com.norvenex.yuela.bean.TodaySaleProductBean;
import com.norvenex.yuela.mvp.home.contract.IHomeModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class HomeModel extends BaseModel implements IHomeModel {

    Gson gson;
    Application application;

    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<BtnBean>> requestFlashProduct(String token, RequestBody body) {
        // Returns BtnBean, the same result type as HotModel.requestHotRemind, and the body is
        // forwarded as the caller built it.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestFlashProduct(token, body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<ShareBean>> requestFlashProductShare(String token, RequestBody body) {
        // Uses the same service method as HotModel.requestFlashProductShare, so both models send
        // identical requests for the same body.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestFlashProductShare(token, body);
    }

    /**
     * The flag refresh is not read. The service is always called with "1" as its second argument,
     * so changing refresh at the call site has no effect on the request.
     */
    @Override
    public Observable<BaseResponse<HomeBeanNew>> requestHome2(String token, boolean refresh) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestHome(token,"1");
    }

    /**
     * tagId, moduleType and sortType are Strings here, and they are forwarded without conversion.
     */
    @Override
    public Observable<BaseResponse<List<HomeBeanNew.SupermarketBean.DefaultTagProductListBean>>> requestTagProductList(String token, String tagId, String moduleType, String sortType) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestTagProductList(token, tagId, moduleType, sortType);
    }

    @Override
    public Observable<BaseResponse<TodaySaleProductBean>> requestTodaySaleProduct(String token, String groupId) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestTodaySaleProduct(token, groupId);
    }

    @Override
    public Observable<BaseResponse<ShareBean>> requestHotBrandShare(String token, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestHotBrandShare(token, body);
    }

    @Override
    public Observable<BaseResponse<SystemLotteryExchangeBean>> systemLotteryExchange(String token, RequestBody body) {
        // The result is a SystemLotteryExchangeBean, and the body is neither built nor checked
        // here.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).systemLotteryExchange(token, body);
    }

    @Override
    public Observable<BaseResponse> presellReturnCouponReceive(String token, RequestBody body) {
        // The response is a raw BaseResponse with no type argument, so a subscriber gets no typed
        // payload and must rely on the wrapper's own fields.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).presellReturnCouponReceive(token, body);
    }

    @Override
    public Observable<BaseResponse<ShareBean>> requestCommonShare(String token, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestCommonShare(token, body);
    }

    @Override
    public Observable<BaseResponse<List<SupermarketProductListBean>>> requestSupermarketProductList(String token, int page, int pageSize) {
        // page and pageSize are ints passed straight through with no bounds check, so a zero or
        // negative page reaches the server as given.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestSupermarketProductList(token, page, pageSize);
    }
}
