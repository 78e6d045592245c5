/*
 * The presenter reports three outcomes to the mine screen: the loaded MineBean, a load failure,
 * and a successful upgrade.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.MineBean;

/**
 * View contract of the Mine screen.
 * MinePresenter calls it.
 */
public interface MineView extends IView {
    void showLoadFailed();

    void showMineInfo(MineBean mineBean);

    void showUpgradeSuccess();
}
