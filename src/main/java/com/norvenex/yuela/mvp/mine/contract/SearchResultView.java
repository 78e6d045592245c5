/*
 * Passes the income results the presenter obtained to the search-result screen.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.IncomesBean;

/**
 * View contract of the SearchResult screen.
 * Implemented by SearchResultsActivity; SearchResultPresenter calls it.
 */
public interface SearchResultView extends IView {
    /**
     * Takes the whole IncomesBean rather than an unpacked list.
     */
    void showIncomes(IncomesBean listBeans);
}
