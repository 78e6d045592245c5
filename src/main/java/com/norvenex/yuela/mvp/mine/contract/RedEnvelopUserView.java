/*
 * Receives either the found user's RedEnvelopeBean or an error message string. The screen must
 * also supply its own dependency injection and closing.
 */
package com.norvenex.yuela.mvp.mine.contract;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.norvenex.yuela.bean.RedEnvelopeBean;

/**
 * View contract of the RedEnvelopUser screen.
 * Implemented by RedEnvelopUserActivity; RedEnvelopUserPresenter calls it.
 */
public interface RedEnvelopUserView extends IView {
    void showSearchError(String msg);

    void inject(AppComponent appComponent);

    void closePage();

    void showUser(RedEnvelopeBean data);
}
