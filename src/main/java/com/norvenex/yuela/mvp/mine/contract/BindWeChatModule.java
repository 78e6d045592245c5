package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of the BindWeChat screen.
 * Implemented by BindWeChatActivity; BindWeChatPresenter calls it.
 */
public interface BindWeChatModule extends IView {
}
