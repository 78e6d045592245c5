package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model contract of the Message screen.
 * Implemented by MessageModel; MessagePresenter calls it.
 */
public interface MessageDataSource extends IModel {
}
