package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of the SureInfo screen.
 * Implemented by SureInfoActivity; SureInfoPresenter calls it.
 */
public interface SureInfoView extends IView {
}
