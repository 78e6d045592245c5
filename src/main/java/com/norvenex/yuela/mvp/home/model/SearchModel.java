/*
 * Backs search: a find list, brand search, friend search by nickname, goods search, hot search
 * terms and a combined search by name. Each method gets BaseService from the inherited repository
 * manager when called and returns its Observable unchanged. Paging values and keywords pass
 * through without checks, so an empty keyword or a zero page reaches the server as given.
 */
package com.norvenex.yuela.mvp.home.model;

import android.app.Application;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.BaseService;
import com.norvenex.yuela.bean.BrandSearchBean;
import com.norvenex.yuela.bean.FindBean;
import com.norvenex.yuela.bean.FriendListBean;
import com.norvenex.yuela.bean.HomeBigPickBean;
import com.norvenex.yuela.bean.SearchPruchasingBean;
import com.norvenex.yuela.mvp.home.contract.ISearchModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class SearchModel extends BaseModel implements ISearchModel {

    Gson gson;
    Application application;

    public SearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Unlike the other methods here, this one sends no token: page and limit come first, then the
     * tag id and the keyword, matching the service signature.
     */
    @Override
    public Observable<BaseResponse<List<FindBean>>> requestFindList(int page, int limit, String tagId, String keyword) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestFindList(page, limit, tagId, keyword);
    }

    /**
     * Seven arguments are forwarded positionally; sortType, id and sort are all ints, so a
     * misordered call still compiles.
     */
    @Override
    public Observable<BaseResponse<List<BrandSearchBean>>> requestSearchBrand(String tk, int page, int limit, int sortType, int id, int sort, String keywords) {
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestSearchBrand(tk, page, limit, sortType, id, sort, keywords);
    }

    @Override
    public Observable<BaseResponse<List<FriendListBean.ListBean>>> requestSearchFriedList(String tk, int limit, int page, String nickName) {
        // The service receives page before limit, the reverse of this method's own parameter
        // order. For limit 20 and page 1, the call becomes requestSearchFriedList(tk, 1, 20,
        // nickName).
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestSearchFriedList(tk, page, limit, nickName);
    }

    @Override
    public Observable<BaseResponse<List<HomeBigPickBean>>> requestSearchGoods(String tk, int limit, int page, String keywords) {
        // Keeps limit before page, the same order as this method's parameters.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestSearchGoods(tk, limit, page, keywords);
    }

    @Override
    public Observable<BaseResponse<List<String>>> requestHotSearch() {
        // Takes no token or other arguments and yields a List of String.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestHotSearch();
    }

    @Override
    public Observable<BaseResponse<SearchPruchasingBean>> requestSearch(String tk, String name) {
        // Returns a single SearchPruchasingBean rather than a list.
        return mRepositoryManager.obtainRetrofitService(BaseService.class).requestSearch(tk, name);
    }
}
