/*
 * Holds the Search screen's callbacks. The nine abstract methods must be implemented. The defaults
 * are no-op alternatives, several mirroring an abstract one under another name, and they do
 * nothing unless the screen overrides them.
 */
package com.norvenex.yuela.mvp.home.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.BrandSearchBean;
import com.norvenex.yuela.bean.FindBean;
import com.norvenex.yuela.bean.FriendListBean;
import com.norvenex.yuela.bean.HomeBigPickBean;
import com.norvenex.yuela.bean.SearchPruchasingBean;

import java.util.List;

/**
 * View contract of the Search screen.
 * Implemented by SearchActivity; SearchPresenter calls it.
 * The default methods are the ones not every implementing screen has; they do nothing there.
 */
public interface SearchView extends IView {
    void showBrandSearchResult(List<BrandSearchBean> data);

    void showFindResult(List<FindBean> data);

    void showHotWords(List<String> data);

    void showGoods(List<HomeBigPickBean> data);

    void showShareDialog();

    void resetSearchInput();

    void showFriends(List<FriendListBean.ListBean> data);

    /**
     * The keyword is handed back with the result, so the view can show or reuse what was searched.
     */
    void showPurchasingResult(SearchPruchasingBean data, String keyword);

    void showErrorDialog(String result);

    /**
     * Everything from here down has an empty default body, so calling it on a view that lacks an
     * override changes nothing.
     */
    default void onLoadFailed() {}

    default void showFindList(List<FindBean> findBeans) {}

    default void showHotSearch(List<String> strings) {}

    default void showSearchBrand(List<BrandSearchBean> brandSearchBeans) {}

    default void showSearchFriends(List<FriendListBean.ListBean> listBeans) {}

    default void showSearchGoods(List<HomeBigPickBean> homeBigPickBeanList) {}

    /**
     * Mirrors showPurchasingResult with the same two arguments. Only the screen that overrides one
     * of them shows the result.
     */
    default void showSearchResult(SearchPruchasingBean bean, String searchStr) {}

    default void showLoading(String message) {}

    default void onDownloadComplete() {}
}
