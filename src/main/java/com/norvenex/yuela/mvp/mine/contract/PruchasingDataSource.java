package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model contract of the Pruchasing screen.
 * Implemented by PruchasingModel; PruchasingPresenter calls it.
 */
public interface PruchasingDataSource extends IModel {
}
