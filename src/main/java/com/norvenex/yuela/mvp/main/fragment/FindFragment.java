/*
 * Shows a refreshable list with a row of tags and an empty-state view, and leaves data handling to
 * the injected FindPresenter, which reaches these views through the getters. The presenter starts
 * in initEventAndData. Tag data loads 500 ms after the first visibility report, behind the same
 * two-flag gate that the presenter reopens through setGetFlag and setRefreshComplete.
 */
package com.norvenex.yuela.mvp.main.fragment;

import android.os.Handler;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.BaseFragment;
import com.norvenex.yuela.mvp.main.contract.FindContract;
import com.norvenex.yuela.mvp.main.presenter.FindPresenter;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FindFragment extends BaseFragment<FindPresenter> implements FindContract.View {
    @BindView(R.id.rv_find)
    RecyclerView recyclerView;
    @BindView(R.id.rv_tag)
    RecyclerView rvTag;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.layout_no_content)
    View noDataView;
    /**
     * Once the presenter sets this true, later visibility changes queue no further tag loads.
     */
    private boolean isGetList = false;
    /**
     * Cleared before a delayed load is queued, so only one getTagData call can be pending at a
     * time.
     */
    private boolean isRefreshCompelet = true;


    public FindFragment() {
    }


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        //设置共同沉浸式样式
        ImmersionBar.setTitleBarMarginTop(this, topToolbar);
    }


    @Override
    protected void initEventAndData() {
        // Runs after injection, so mPresenter is set here, unlike in setUserVisibleHint.
        mPresenter.init();
    }


    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A ViewPager can call this before the presenter exists, so the null check prevents an
        // early dereference.
        if (isGetList == false && mPresenter != null && isRefreshCompelet) {
            isRefreshCompelet = false;
            // Posts to the main looper; getTagData runs half a second later on the UI thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPresenter.getTagData();
                }
            }, 500);
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public RecyclerView getRecyclerViewTag() {
        return rvTag;
    }

    public SmartRefreshLayout getSmartRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public void setGetFlag(boolean flag) {
        this.isGetList = flag;
    }

    @Override
    public void setRefreshComplete(boolean flag) {
        this.isRefreshCompelet = flag;

    }

    @Override
    public View getNoDataView() {
        return noDataView;
    }
}
