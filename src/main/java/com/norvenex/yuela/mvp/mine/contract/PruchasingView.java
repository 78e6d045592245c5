/*
 * The screen must inject its own dependencies from the AppComponent and must implement closePage;
 * nothing else is required.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;

/**
 * View contract of the Pruchasing screen.
 * Implemented by PruchasingActivity; PruchasingPresenter calls it.
 */
public interface PruchasingView extends IView {
    void inject(AppComponent appComponent);

    void closePage();
}
