package com.norvenex.yuela.mvp.home.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model contract of the TimePin screen.
 * Implemented by TimePinModel; TimePinPresenter calls it.
 */
public interface TimePinContract extends IModel {
}
