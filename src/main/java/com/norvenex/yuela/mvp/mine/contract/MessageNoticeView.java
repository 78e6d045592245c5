package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of the MessageNotice screen.
 * MessageNoticePresenter calls it.
 */
public interface MessageNoticeView extends IView {
}
