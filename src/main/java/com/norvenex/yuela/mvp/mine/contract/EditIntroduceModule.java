/*
 * One callback giving the intro editor a page of background music.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.BgmBean;

import java.util.List;

/**
 * View contract of the EditIntroduce screen.
 * Implemented by EditIntroduceActivity; EditIntroducePresenter calls it.
 */
public interface EditIntroduceModule extends IView {
    /**
     * Receives one list per call; the screen decides whether to append or replace it.
     */
    void showBgmList(List<BgmBean> list);
}
