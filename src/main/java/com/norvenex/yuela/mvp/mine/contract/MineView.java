package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of the Mine screen.
 * MinePresenter calls it.
 */
public interface MineView extends IView {
}
