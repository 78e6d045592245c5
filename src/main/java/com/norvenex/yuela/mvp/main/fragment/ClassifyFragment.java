/*
 * Shows a vertical tab list beside a ViewPager for browsing categories, and leaves loading and tab
 * building to the injected ClassifyPresenter, which reads the views and flags back through the
 * getters and setters here. The first visibility report schedules the presenter's initTabLayout
 * half a second later, gated by two flags that only the presenter resets. A brand event received
 * over EventBus switches type to 1 and jumps to the last tab.
 */
package com.norvenex.yuela.mvp.main.fragment;

import android.os.Handler;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.BaseFragment;
import com.norvenex.yuela.event.ToClassifyBrandSecondEvent;
import com.norvenex.yuela.mvp.main.contract.ClassifyContract;
import com.norvenex.yuela.mvp.main.presenter.ClassifyPresenter;
import com.norvenex.yuela.mvp.main.search.activity.SearchActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public class ClassifyFragment extends BaseFragment<ClassifyPresenter> implements ClassifyContract.View {
    @BindView(R.id.tablayout)
    VerticalTabLayout tabLayout;
    @BindView(R.id.vp_classify)
    ViewPager viewPager;
    /**
     * Set by the presenter through setGetFlag; once true, visibility changes stop queuing tab
     * loads.
     */
    private boolean isGetList = false;
    /**
     * False while a delayed load is pending, so repeated visibility calls queue at most one load
     * until setRefreshComplete(true).
     */
    private boolean isRefreshCompelet = true;
    /**
     * Read by the presenter through getType; starts at 0 and becomes 1 after a brand event, and is
     * never reset here.
     */
    private int type = 0;


    public ClassifyFragment() {
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Paired with the unregister in onDestroy; events posted before this call are not
        // delivered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onToClassifyBrandEvent(ToClassifyBrandSecondEvent event) {
        type = 1;
        // A null or empty list leaves only type changed; with five tabs, index 4 is selected.
        if (mPresenter.getClassifyFirstList() != null && mPresenter.getClassifyFirstList().size() > 0) {
            tabLayout.setTabSelected(mPresenter.getClassifyFirstList().size() - 1);
        }
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The presenter null check matters because a ViewPager can report visibility before
        // injection has run.
        if (isGetList == false && mPresenter != null && isRefreshCompelet) {
            isRefreshCompelet = false;
            // The no-argument Handler uses the calling thread's looper, here the main thread, so
            // initTabLayout runs on the UI thread 500 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPresenter.initTabLayout();
                }
            }, 500);
        }
    }

    @OnClick({R.id.layout_search})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.layout_search:
                SearchActivity.open(getContext());
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_classify;
    }


    @Override
    public VerticalTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public FragmentManager getFM() {
        // Uses the host activity's manager rather than the child manager, so the fragment must be
        // attached when this is called.
        return getActivity().getSupportFragmentManager();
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
    public int getType() {
        return type;
    }

    @Override
    public void updateUI(String json) {

    }

}
