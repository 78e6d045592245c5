package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model contract of the BindWeChat screen.
 * Implemented by BindWeChatModel; BindWeChatPresenter calls it.
 */
public interface BindWeChatModelContract extends IModel {
}
