// Stand-in for MVPArms' IPresenter: a presenter's start and end.
package com.jess.arms.mvp;

public interface IPresenter {
    void onStart();

    void onDestroy();
}
