/*
 * Lets the confirm-inviter presenter close its screen through the default onLoginSuccess, which
 * relies on the killMyself of IView.
 */
package com.norvenex.yuela.mvp.main.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of the ConFirmInviter screen.
 * Implemented by ConFirmInviterActivity; ConFirmInviterPresenter calls it.
 */
public interface ConFirmInviterView extends IView {
    /** The account is made and logged in: the screen closes. */
    default void onLoginSuccess() {
        killMyself();
    }
}
