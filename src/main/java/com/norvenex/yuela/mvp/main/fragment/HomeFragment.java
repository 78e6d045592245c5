/*
 * Drives the home screen UI. On setup it registers with EventBus, builds the message badge and
 * hands the main list, time list and refresh layout to the presenter before asking it for data.
 * The presenter reaches these views back through the getter methods of the view contract. EventBus
 * messages from elsewhere update the badge count or ask the presenter to move the time selection,
 * scroll to the PinTuan section or change its type. Clicks go through Click to scroll to the top,
 * open search or open messages, and the search bar fade only takes effect once topEffect installs
 * its listeners.
 */
package com.norvenex.yuela.mvp.main.fragment;

import android.app.Activity;
import android.graphics.Color;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.BaseFragment;
import com.norvenex.yuela.event.MsgListenerEvent;
import com.norvenex.yuela.event.PinTuanTimeEvent;
import com.norvenex.yuela.event.ScrollPinTuanEvent;
import com.norvenex.yuela.event.SetHomeTimePositionEvent;
import com.norvenex.yuela.manager.UserManager;
import com.norvenex.yuela.mvp.main.contract.HomeContract;
import com.norvenex.yuela.mvp.main.presenter.HomePresenter;
import com.norvenex.yuela.mvp.main.search.activity.SearchActivity;
import com.norvenex.yuela.mvp.mine.message.activity.MessageActivity;
import com.norvenex.yuela.mvp.user.activity.LoginAndRegistActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View {
    @BindView(R.id.rv_main)
    RecyclerView recyclerView;
    @BindView(R.id.rv_time)
    RecyclerView recyclerViewTime;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.l_search)
    RelativeLayout linearLayoutSearch;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.layout_search)
    LinearLayout layoutSearch;
    @BindView(R.id.tv_top)
    TextView tv_top;
    @BindView(R.id.l_msg)
    LinearLayout lMsg;
    /**
     * Badge pinned to lMsg, created in initQBadgeView; onResume and the MsgListenerEvent handler
     * both need it to exist already.
     */
    QBadgeView qBadgeView;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }
    /**
     * The presenter configures both lists and the refresh layout before getDataV2(true) asks for
     * data, so loaded results have views to go into.
     */
    @Override
    protected void initEventAndData() {
        EventBus.getDefault().register(this);
        initQBadgeView();
        mPresenter.initRecyclerView();
        mPresenter.initRvTime();
        mPresenter.initSmartRefreshLayout();
        mPresenter.getDataV2(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initEventAndData; without it EventBus keeps a reference
        // to the destroyed fragment and still delivers events to it.
        EventBus.getDefault().unregister(this);
    }
    /**
     * Running total of vertical scroll in recyclerView, summed from each onScrolled dy and never
     * reset here, so it measures distance from where the listener was installed.
     */
    private int mDistanceY;

    /**
     * Ties the search bar's look to pull-down and list scrolling; until this is called neither
     * listener is set.
     */
    public void topEffect() {
        refreshLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                // Pulling the header fades the search bar out: percent 0.5 gives alpha 0.5, and a
                // percent above 1 is clamped so alpha stops at 0 rather than going negative.
                linearLayoutSearch.setAlpha(1 - Math.min(percent, 1));
                refreshLayout.finishRefresh();
            }
        });

        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                mDistanceY += dy;
                // The bar's bottom edge within its parent is the distance over which the fade
                // runs.
                int searchHeight = linearLayoutSearch.getBottom();
                // Fade the search bar background in while scrolling past its height
                if (mDistanceY <= searchHeight) {
                    // The float cast avoids integer division, which would give 0 for every
                    // distance below the height. For example, with searchHeight 200 and mDistanceY
                    // 50, scale is 0.25 and alpha 63.75, cast to 63. At 200 it reaches 255, fully
                    // opaque white.
                    float scale = (float) mDistanceY / searchHeight;
                    float alpha = (255 * scale);
                    linearLayoutSearch.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    layoutSearch.setBackground(getResources().getDrawable(R.drawable.shape_search_white_corner_16dp));
                    ivMessage.setImageResource(R.mipmap.ic_message);
                } else {
                    // Past the bar's height the background is solid white, and the search box and
                    // message icon switch to their other drawables.
                    linearLayoutSearch.setBackgroundResource(R.color.white);
                    layoutSearch.setBackground(getResources().getDrawable(R.drawable.shape_search_f2f2f2_corner_16dp));
                    ivMessage.setImageResource(R.mipmap.ic_message_w);
                }
            }
        });
    }



    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public Activity getMainActivity() {
        return getActivity();
    }

    @Override
    public TextView getBackTopBtn() {
        return tv_top;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public RecyclerView getRvTime() {
        return recyclerViewTime;
    }


    @OnClick({R.id.tv_top, R.id.layout_search,R.id.iv_message, R.id.l_msg})
    public void Click(View view) {
        // iv_message and l_msg share one case, so both open the message screen.
        switch (view.getId()) {
            case R.id.tv_top:
                recyclerView.smoothScrollToPosition(0);
                break;
            case R.id.layout_search:
                SearchActivity.open(mContext);
                break;
            case R.id.iv_message:
            case R.id.l_msg:
                MessageActivity.open(mContext);
                break;
        }
    }
    public void kefu() {
        // Opens the login screen only for a logged-out user; for a logged-in user it does nothing.
        if (!UserManager.getInstance().isLogin()) LoginAndRegistActivity.open(getContext());
    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the stored count each time the fragment resumes, so the badge is current after
        // the fragment was hidden.
        qBadgeView.setBadgeNumber(UserManager.getInstance().getMsgCount());
    }

    public void initQBadgeView() {
        qBadgeView = new QBadgeView(mContext);
        qBadgeView.bindTarget(lMsg);
        qBadgeView.setBadgeTextSize(9, true);
        qBadgeView.setBadgeGravity(Gravity.END | Gravity.TOP);
        // White badge with coloured text and no shadow, placed at the top end corner of lMsg.
        qBadgeView.setBadgeBackgroundColor(mContext.getResources().getColor(R.color.white));
        qBadgeView.setBadgeTextColor(mContext.getResources().getColor(R.color.fb485C));
        qBadgeView.setBadgePadding(3, true);
        qBadgeView.setShowShadow(false);
        qBadgeView.setBadgeNumber(0);//传0只会显示小红点
    }


    /**
     * ThreadMode.MAIN makes EventBus call these handlers on the main thread, so they can touch
     * views and the badge even when the event was posted from a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MsgListenerEvent(MsgListenerEvent event) {
        qBadgeView.setBadgeNumber(event.getMsgCount());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SetHomeTimePositionEvent(SetHomeTimePositionEvent event) {
        mPresenter.setPinTuanTimePosition(event.getPosition());
    }

    /**
     * Only the arrival of the event matters here; none of its fields are read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ScrollPinTuanEvent(ScrollPinTuanEvent event) {
        mPresenter.rvScrollToPinTuan();
    }

    /**
     * As with ScrollPinTuanEvent, receipt alone triggers the presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PinTuanTimeEvent(PinTuanTimeEvent event) {
        mPresenter.changePTtype();
    }

}
