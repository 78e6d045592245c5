/*
 * Declares the Search screen's calls: finding content, brands, friends and goods, the hot-word
 * list, and the purchasing search. Most take the token first and return a list inside the
 * BaseResponse.
 */
package com.norvenex.yuela.mvp.home.contract;

import com.jess.arms.mvp.IModel;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.BrandSearchBean;
import com.norvenex.yuela.bean.FindBean;
import com.norvenex.yuela.bean.FriendListBean;
import com.norvenex.yuela.bean.HomeBigPickBean;
import com.norvenex.yuela.bean.SearchPruchasingBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * Model contract of the Search screen.
 * Implemented by SearchModel; SearchPresenter calls it.
 */
public interface SearchContract extends IModel {
    /**
     * The only paged call that puts page before limit and takes no token.
     */
    Observable<BaseResponse<List<FindBean>>> requestFindList(int page, int limit, String tagId, String keyword);

    /**
     * After the token come five ints (page, limit, sortType, id, sort), then keywords. Keep the
     * order exact, because swapped ints still compile.
     */
    Observable<BaseResponse<List<BrandSearchBean>>> requestSearchBrand(String tk, int page, int limit, int sortType, int id, int sort, String keywords);

    /**
     * Here limit precedes page, the reverse of requestFindList.
     */
    Observable<BaseResponse<List<FriendListBean.ListBean>>> requestSearchFriedList(String tk, int limit, int page, String nickName);

    Observable<BaseResponse<List<HomeBigPickBean>>> requestSearchGoods(String tk, int limit, int page, String keywords);

    /**
     * Takes no arguments at all, not even the token.
     */
    Observable<BaseResponse<List<String>>> requestHotSearch();

    Observable<BaseResponse<SearchPruchasingBean>> requestSearch(String tk, String name);
}
