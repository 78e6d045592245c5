// Stand-in for MVPArms' IView: what a presenter may ask of its view.
package com.jess.arms.mvp;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    /**
     * MVPArms declares showMessage abstract; this default ignores the message.
     */
    default void showMessage(@NonNull String message) {
    }

    default void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    default void killMyself() {
    }
}
