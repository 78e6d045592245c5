/*
 * An empty view and presenter contract for this screen, adding nothing beyond the shared base
 * interfaces.
 */
package com.norvenex.yuela.mvp.classify.contract;

import com.norvenex.yuela.base.IBasePresenter;
import com.norvenex.yuela.base.IBaseView;

/**
 * 品牌
 */
public class ClassifyDetailActivityContract {

    public interface View extends IBaseView {

    }

    public interface Presenter extends IBasePresenter<View> {

    }
}
