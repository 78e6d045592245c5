// Stand-in for the MVPArms BaseLazyLoadFragment the app builds on: a BaseFragment that calls lazyLoadData() the first time it is shown with its view ready.
package com.jess.arms.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.jess.arms.mvp.IPresenter;

public abstract class BaseLazyLoadFragment<P extends IPresenter> extends BaseFragment<P> {
    private boolean isViewReady;
    private boolean isDataLoaded;

    @Override
    @SuppressWarnings("deprecation")
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewReady = true;
        tryLazyLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
        tryLazyLoad();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLazyLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        tryLazyLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewReady = false;
        isDataLoaded = false;
    }

    @SuppressWarnings("deprecation")
    private void tryLazyLoad() {
        if (isViewReady && !isDataLoaded && getUserVisibleHint() && !isHidden()) {
            isDataLoaded = true;
            lazyLoadData();
        }
    }

    /** Loads the fragment's data, once, when it is first visible. */
    protected abstract void lazyLoadData();
}
