package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model contract of the LogisticsList screen.
 * Implemented by LogisticsListModel; LogisticsListPresenter calls it.
 */
public interface LogisticsListDataSource extends IModel {
}
