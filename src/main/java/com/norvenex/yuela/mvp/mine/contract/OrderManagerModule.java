package com.norvenex.yuela.mvp.mine.contract;

import android.os.Bundle;

import com.jess.arms.mvp.IView;

/**
 * View contract of the OrderManager screen.
 * Implemented by OrderManagerActivity; OrderManagerPresenter calls it.
 */
public interface OrderManagerModule extends IView {
    int getLayout(Bundle savedInstanceState);
}
