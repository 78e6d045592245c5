package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model contract of the SureInfo screen.
 * Implemented by SureInfoModel; SureInfoPresenter calls it.
 */
public interface SureInfoContract extends IModel {
}
