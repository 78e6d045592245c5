/*
 * Takes one batch of RecodingBean records as the bare list that the model's response carries.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.RecodingBean;

import java.util.List;

/**
 * View contract of the RedRecoding screen.
 * Implemented by RedRecodingActivity; RedRecodingPresenter calls it.
 */
public interface RedRecodingView extends IView {
    void showRecodingList(List<RecodingBean> redEnvelopeRecoding);
}
