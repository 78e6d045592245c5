package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of the LogisticsList screen.
 * Implemented by LogisticsListActivity; LogisticsListPresenter calls it.
 */
public interface LogisticsListView extends IView {
}
