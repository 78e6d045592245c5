/*
 * Shows a paged, tag-filtered feed in a pull-to-refresh list in which one shared VideoView plays
 * inline in at most one row at a time. Tags are requested first, either by lazyLoadData or by
 * initData while firstLoad is still true. The presenter's answers come back through showFindTags,
 * which rebuilds the tab strip, and showFindList, which fills or appends to the list. Tab changes,
 * refresh and load-more all call loadFindByTag with the shared pageIndex and currentTag.
 * playVideoAt moves the VideoView into the chosen row's container, and playingPosition records
 * which row holds it until detach, release or the idle state clears it.
 */
package com.norvenex.yuela.mvp.find.ui.fragment;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.norvenex.yuela.R;
import com.norvenex.yuela.contract.FindView;
import com.norvenex.yuela.di.component.DaggerFindFragComponent;
import com.norvenex.yuela.di.component.FindFragComponent;
import com.norvenex.yuela.app.App;
import com.norvenex.yuela.bean.FindBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.find.presenter.FindPresenter;
import com.norvenex.yuela.mvp.find.ui.adapter.FindLayoutAdapter;
import com.norvenex.yuela.mvp.home.ui.activity.SearchActivity;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.norvenex.yuela.widget.video.PortraitWhenFullScreenController;
import com.norvenex.yuela.widget.video.PrepareView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseLazyLoadFragment;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Implements FindView so that the presenter injected in setupFragmentComponent can push tags, list
 * pages, loading state and messages back to this screen.
 */
public class FindFragment extends BaseLazyLoadFragment<FindPresenter> implements FindView {

    /**
     * Header row that initData passes to ImmersionBar.setTitleBar so it is laid out below the
     * status bar.
     */
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.find_tab)
    XTabLayout findTab;   //内容标签
    @BindView(R.id.rlv_list)
    RecyclerView rlvList;      //视频列表
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    @BindView(R.id.tv_search)
    TextView tvSearch;

    private List<FindBean> tabList; //标签列表
    /**
     * Passed to adapter.setList after every page and read by index in playVideoAt, so its indexes
     * must match the adapter positions that holders report.
     */
    private List<FindBean> findList;    //内容列表
    private FindLayoutAdapter adapter;

    /**
     * One-based page number: refresh and tab changes reset it to 1 and load-more raises it.
     * showFindList treats 1 as a fresh list and anything else as a page to append.
     */
    private int pageIndex = 1;
    /**
     * Sent with every list request. It is taken from the tab's tag, which showFindTags sets from
     * FindBean.getId, and onTabReselected can also reset it.
     */
    private String currentTag = "";  //current tag

    private SweetAlertDialog loadingDialog;
    private Dialog bottomDialog;
    /**
     * refreshEnabled lets showLoading open the dialog only until the first hideLoading. firstLoad
     * stays true until lazyLoadData runs; it decides whether initData requests tags itself and
     * blocks auto-play in showFindList.
     */
    private boolean refreshEnabled = true,firstLoad = true;


    /**
     * Kept as a field because the scroll listener and playVideoAt both need visible-position and
     * position-to-view lookups.
     */
    private RecyclerViewNoBugLinearLayoutManager layoutManager;
    /**
     * Single player instance, created once in initVideoView and moved between rows instead of
     * giving each row its own player.
     */
    private VideoView videoView;
    /**
     * Controller attached to the player once; each row's PrepareView is added to it when that row
     * starts playing.
     */
    private PortraitWhenFullScreenController fullScreenController;




    /**
     * Clears firstLoad before the request, so a later initData on a recreated view skips its own
     * request and showFindList may auto-play the first video.
     */
    @Override
    protected void lazyLoadData() {
        firstLoad = false;
        requestFindData();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.yl_comm_refresh_recyclerview, container, false);
    }

    /**
     * Runs each time the view is created, so it reuses the lists and adapter that survive across
     * view recreation and wires the list, player and listeners again.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        //状态栏
        ImmersionBar.setTitleBar(getActivity(), new View[]{llHead});
        // Created only once, so tabs already loaded stay in memory when the view is rebuilt.
        if (tabList == null) {
            this.tabList = new ArrayList<>();
        }

        initVideoView();
        if (findList == null) {
            this.findList = new ArrayList<>();
        }
        layoutManager = new RecyclerViewNoBugLinearLayoutManager(getContext());
        rlvList.setLayoutManager(layoutManager);
        // On a rebuilt view the existing adapter is kept, and notifyDataSetChanged makes it rebind
        // its current data into the new RecyclerView.
        if (adapter == null) {
            adapter = new FindLayoutAdapter(getActivity().getApplicationContext());
        } else {
            adapter.notifyDataSetChanged();
        }
        // 自定义
        View customView = LayoutInflater.from(getActivity()).inflate(R.layout.yl_empty_view, null);
        TextView tv_empty_title = customView.findViewById(R.id.tv_empty_title);
        TextView tv_empty_2 = customView.findViewById(R.id.tv_empty_2);

        tv_empty_title.setVisibility(View.VISIBLE);
        tv_empty_title.setText("");
        tv_empty_title.setTextColor(getResources().getColor(R.color.colorGrayLight));
        adapter.setEmptyView(customView);

        // Turning off change animations lets a changed row rebind in place without the cross-fade.
        // The cast relies on the list's default animator being a SimpleItemAnimator.
        SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) rlvList.getItemAnimator();

        simpleItemAnimator.setSupportsChangeAnimations(false);


        rlvList.setAdapter(adapter);

        // Keeps up to 20 off-screen rows attached to their holders, so scrolling back does not
        // rebind them.
        rlvList.setItemViewCacheSize(20);
        rlvList.setHasFixedSize(true);

        rlvList.setDrawingCacheEnabled(true);

        rlvList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);



        // When a row is detached, the listener checks whether its player_container's first child
        // is the shared player. If so, playback is released unless the player is full screen. It
        // relies on each item view's tag being its BaseViewHolder.
        rlvList.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                Timber.d("" + view.getTag());
                if (view.getTag() != null) {
                    BaseViewHolder holder = (BaseViewHolder) view.getTag();
                    FrameLayout frameLayout = (FrameLayout) holder.findView(R.id.player_container);
                    View childView = frameLayout.getChildAt(0);

                    if (childView != null && childView == videoView) {
                        if (!videoView.isFullScreen()) {
                            releaseVideo();
                        }
                    }

                }

            }
        });
        // After scrolling stops, the listener auto-plays the first visible row that is fully on
        // screen.
        rlvList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Timber.d("" + newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                    // This is the count of visible rows, and it is used to index attached children
                    // rather than adapter positions. Example: first=3, last=5 gives 3, so children
                    // 0 to 2 are checked in order.
                    int centerItem = (lastVisibleItem - firstVisibleItem + 1);
                    for (int i = 0; i < centerItem; i++) {
                        View view = recyclerView.getChildAt(i);
                        if (view != null && view.getTag() != null) {
                            BaseViewHolder holder = (BaseViewHolder) view.getTag();
                            LinearLayout linearLayout = (LinearLayout) holder.findView(R.id.ll_main_view);
                            Rect rect = new Rect();
                            linearLayout.getLocalVisibleRect(rect);
                            int height = linearLayout.getHeight();

                            // play the first item whose view is fully visible
                            if (rect.top == 0 && rect.bottom == height) {
                                playVideoAt(holder.getLayoutPosition());
                                // Stops at the first match, so at most one row is started per idle
                                // event.
                                return;
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Timber.d("" + dy);
            }
        });
        // Row actions. Each one first checks DeviceUtils.getNetworkType and shows a message
        // instead of acting when it reports 0.
        adapter.setListener(new FindLayoutAdapter.OnFindActionListener() {
            @Override
            public void onVideoClick(int videoPostion, String url) {
                //full screen play video
                Timber.d("" + videoPostion + "" + url);
                if (DeviceUtils.getNetworkType(getActivity()) == 0) {
                    showMessage("");
                } else {
                    // Attaches the player to the tapped row first, then enters full screen. If
                    // that row is not laid out, playVideoAt attaches nothing.
                    playVideoAt(videoPostion);
                    videoView.startFullScreen();
                }

            }
            @Override
            public void shareWithDescription(String content, List<FindBean.ResourcesUrlBean> urlList, boolean isImageAndVideo) {
                int networkType = DeviceUtils.getNetworkType(App.getInstance());

                if (networkType == 0) {
                    showMessage("");
                } else {
                    // Sharing goes ahead only when App.api.isWXAppInstalled is true; the presenter
                    // then downloads the resources and shares them, with or without the text
                    // content.
                    if (!App.api.isWXAppInstalled()) {
                        showMessage("");
                    } else {
                        mPresenter.downloadAndCopy(content, urlList, isImageAndVideo);
                    }

                }
            }

            @Override
            public void shareResources(List<FindBean.ResourcesUrlBean> urls, boolean isImageAndVideo) {
                int networkType = DeviceUtils.getNetworkType(App.getInstance());

                if (networkType == 0) {
                    showMessage("");
                } else {
                    Timber.d("");
                    if (!App.api.isWXAppInstalled()) {
                        showMessage("");
                    } else {
                        mPresenter.downloadAndShareImages(urls, isImageAndVideo);
                    }

                }
            }
        });


        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request, so showFindList sees a page other than 1 and appends
                // the result instead of replacing the list.
                pageIndex += 1;
                loadFindByTag(currentTag);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                // If tags never arrived, refresh requests them again as well as reloading page 1
                // of the current tag.
                if (tabList.isEmpty()) {
                    requestFindData();
                }
                loadFindByTag(currentTag);
            }
        });

        smartRefresh.setEnableRefresh(true);
        // Only true when lazyLoadData has not yet run; once it has, this view recreation leaves
        // the data already loaded in place.
        if (firstLoad) {
            requestFindData();
        }

        tvSearch.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // OnMultiClickListener handles the tap; the string passed to SearchActivity.start
                // is used as given.
                SearchActivity.start(getActivity(), "动态");
            }
        });

    }


    private void requestFindData() {
        //find tags
        mPresenter.loadFindTags();
    }

    /**
     * Reads the pageIndex field, so callers must set the page before calling this.
     */
    private void loadFindByTag(String findTag) {
        mPresenter.loadFindList(pageIndex, findTag);
    }

    /**
     * The player and controller are built once, but the state listener is replaced on every call,
     * so only the latest listener receives callbacks.
     */
    private void initVideoView() {
        if (videoView == null) {
            videoView = new VideoView(getActivity());
            videoView.setLooping(true);

            fullScreenController = new PortraitWhenFullScreenController(getActivity());
            videoView.setVideoController(fullScreenController);
        }

        videoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {

                Timber.d("" + playState);
                // On reaching idle, the player is muted and taken out of its row. playingPosition
                // goes back to -1, so the same row can be started again later.
                if (playState == VideoView.STATE_IDLE) {
                    videoView.setMute(true);
                    MyUtils.removeViewFormParent(videoView);
                    playingPosition = -1;
                }
            }

            @Override
            public void onPlayerStateChanged(int playerState) {
                super.onPlayerStateChanged(playerState);
                Timber.d("" + playerState);
                // Sound is on only in full screen; inline playback always returns to muted.
                if (playerState == VideoView.PLAYER_FULL_SCREEN) {
                    videoView.setMute(false);
                } else {
                    videoView.setMute(true);
                }
            }
        });
    }

    /**
     * -1 means no row holds the player. playVideoAt compares against it to avoid restarting the
     * row that is already playing.
     */
    private int playingPosition = -1;

    /**
     * Does nothing if the row is already playing. Otherwise it releases the current playback and
     * plays the first resource URL of the item at that position, provided the position is within
     * findList, the item has resources and that URL is not empty.
     */
    protected void playVideoAt(int position) {
        if (playingPosition != position) {
            releaseVideo();
            Timber.d("" + playingPosition + "" + position);

            if (position < findList.size()) {
                List<FindBean.ResourcesUrlBean> resources_url = findList.get(position).getResources_url();
                if (!resources_url.isEmpty()) {
                    Timber.d("" + resources_url.get(0).getUrl());
                    if (!TextUtils.isEmpty(resources_url.get(0).getUrl())) {
                        videoView.setUrl(resources_url.get(0).getUrl());
                        // findViewByPosition returns null for rows that are not laid out. In that
                        // case the URL is set but nothing is attached, and playingPosition is left
                        // unchanged.
                        View itemViewPressent = layoutManager.findViewByPosition(position);
                        if (itemViewPressent != null && itemViewPressent.getTag() != null) {
                            BaseViewHolder holder = (BaseViewHolder) itemViewPressent.getTag();
                            playingPosition = holder.getLayoutPosition();
                            PrepareView prepareView = (PrepareView) holder.findView(R.id.prepare_view);
                            fullScreenController.addControlComponent(prepareView, true);
                            // The player has to be taken out of its previous parent first, because
                            // Android refuses to add a view that already has a parent.
                            MyUtils.removeViewFormParent(videoView);

                            FrameLayout frameLayout = (FrameLayout) holder.findView(R.id.player_container);
                            // Index 0 places the player first among the container's children, so
                            // any other children are drawn on top of it.
                            frameLayout.addView(videoView, 0);

                            VideoViewManager.instance().add(videoView, "");
                            // Playback loops only while Wi-Fi is on, starts only if the network is
                            // connected, and always starts muted.
                            if (DeviceUtils.isWifiOpen(getActivity())) {
                                videoView.setLooping(true);
                            } else {
                                videoView.setLooping(false);
                            }

                            if (DeviceUtils.netIsConnected(getActivity())) {
                                videoView.start();
                            }
                            videoView.setMute(true);

                        }

                    }
                }


            }
        }
    }

    /**
     * Event-bus handler for the "loading" tag: true shows the shared dialog once, and false
     * dismisses it if it exists.
     */
    @Subscriber(tag = "loading")
    public void showLoading(boolean status) {

        if (status) {
            if (loadingDialog == null) {

                loadingDialog = new SweetAlertDialog(getActivity());
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        } else {
            if (loadingDialog != null) {
                loadingDialog.dismissWithAnimation();
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws if message is null, before any toast is attempted.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(getActivity(), message);
    }

    /**
     * Builds the injection component with this fragment as the view and injects it, which supplies
     * mPresenter.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        FindFragComponent.Builder builder = DaggerFindFragComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    /**
     * Page 1 replaces the list and scrolls to the top; later pages are appended. Load-more stays
     * enabled only while a page returns at least 10 items. For example, 7 items disable it and 10
     * items keep it on.
     */
    @Override
    public void showFindList(List<FindBean> mList) {

        if (pageIndex == 1) {
            findList.clear();
            rlvList.scrollToPosition(0);
        }
        // Captured before appending, but not read afterwards.
        int position = findList.size();
        findList.addAll(mList);
        adapter.setList(findList);
        if (mList != null && mList.size() < 10) {
            smartRefresh.setEnableLoadMore(false);
        } else {
            smartRefresh.setEnableLoadMore(true);
        }

        if (findList.isEmpty()) {
            // 自定义
            View customView = LayoutInflater.from(getActivity()).inflate(R.layout.yl_empty_view, null);
            TextView tv_empty_title = customView.findViewById(R.id.tv_empty_title);
            TextView tv_empty_2 = customView.findViewById(R.id.tv_empty_2);

            tv_empty_title.setVisibility(View.VISIBLE);
            tv_empty_title.setText("");
            tv_empty_title.setTextColor(getResources().getColor(R.color.colorGrayLight));
            adapter.setEmptyView(customView);
        } else {
            if (pageIndex == 1) {
                // Posted so that it runs after the list has laid out the new rows; otherwise
                // findViewByPosition(0) inside playVideoAt could return null. The first item
                // auto-plays only after lazyLoadData has run, only when its resources type is 2,
                // and only when getNetworkType returns 1.
                rlvList.post(new Runnable() {
                    @Override
                    public void run() {
                        FindBean findBean = findList.get(0);
                        if (!firstLoad && findBean.getResources_type() == 2 && DeviceUtils.getNetworkType(getActivity()) == 1) {
                            playVideoAt(0);
                        }
                    }
                });

            }
        }
    }

    @Override
    public void showEmptyState() {
    }

    /**
     * Resumes the shared player together with the fragment. The player must already exist, which
     * initData ensures through initVideoView.
     */
    @Override
    public void onResume() {
        super.onResume();
        videoView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        videoView.pause();
    }

    /**
     * Releases the player before the base class tears the fragment down.
     */
    @Override
    public void onDestroy() {
        videoView.release();
        super.onDestroy();
    }

    /**
     * Event-bus handler for the "video" tag. Status 1 resumes playback; any other value pauses it,
     * but only if it is currently playing.
     */
    @Subscriber(tag = "video")
    public void getFindVideo(int status) {
        if (status != 1 && videoView.isPlaying()) {
            videoView.pause();
        } else if (status == 1) {
            videoView.resume();
        }
    }

    /**
     * Rebuilds the tab strip from scratch: each tab uses a custom cell whose title is the tag name
     * and whose tag object is the item id, which the listeners later cast back to String.
     */
    @Override
    public void showFindTags(List<FindBean> mList) {
        tabList.clear();
        tabList.addAll(mList);
        findTab.removeAllTabs();

        for (int i = 0; i < tabList.size(); i++) {
            XTabLayout.Tab tabCell = findTab.newTab();
            View viewCell = LayoutInflater.from(mContext).inflate(R.layout.yl_find_tab_cell, null);
            TextView textView = (TextView) viewCell.findViewById(R.id.tv_cell_title);
            textView.setSelected(false);
            textView.setText(tabList.get(i).getTag_name());
            tabCell.setTag(tabList.get(i).getId());
            tabCell.setCustomView(viewCell);
            // Added with false so that building the strip selects no tab; list loading starts only
            // from user selection, refresh or load-more.
            findTab.addTab(tabCell, false);
        }

        // Replaced on every rebuild, so only one selection listener is active at a time.
        findTab.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                currentTag = (String) tab.getTag();
                Timber.d("" + currentTag);
                pageIndex = 1;
                // Reset so that a new tag's first page can start playVideoAt(0) even if row 0 was
                // playing before.
                playingPosition = -1;
                loadFindByTag(currentTag);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                Timber.d("" + ((String) tab.getTag()));

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
                // tapping the selected tab again toggles its filter off
                TextView selectedView = (TextView) tab.getCustomView().findViewById(R.id.tv_cell_title);
                // onTabSelected never marks the title view, so the first re-tap finds it
                // unselected, marks it and keeps the tab's tag. The second re-tap unmarks it and
                // clears currentTag.
                if (selectedView.isSelected()) {
                    selectedView.setSelected(false);
                    currentTag = "";
                } else {
                    selectedView.setSelected(true);
                    currentTag = (String) tab.getTag();
                }
                pageIndex = 1;
                playingPosition = -1;
                Timber.d("" + currentTag);
                loadFindByTag(currentTag);

            }
        });
    }

    @Override
    public void killMyself() {
        // IView's default killMyself() does nothing
    }

    /**
     * Reuses the loading dialog and shows tips as its title.
     */
    @Override
    public void showWarning(String tips) {
        if (loadingDialog == null) {

            loadingDialog = new SweetAlertDialog(getActivity());
        }
        loadingDialog.setTitleText(tips);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Stops playback, leaves full screen if needed, and, when the activity is not locked to
     * portrait, returns its orientation request to unspecified.
     */
    private void releaseVideo() {
        if (videoView != null) {
            videoView.release();
            if (videoView.isFullScreen()) {
                videoView.stopFullScreen();
            }
            if (getActivity().getRequestedOrientation() !=
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }
        }
    }

    /**
     * Shows the dialog only while refreshEnabled is true. hideLoading clears that flag for good,
     * so only the first request gets this dialog.
     */
    @Override
    public void showLoading() {
        if (refreshEnabled) {
            if (loadingDialog == null) {

                loadingDialog = new SweetAlertDialog(getActivity());
            }
            loadingDialog.setTitleText("");
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }


    }

    @Override
    public void hideLoading() {
        // Both dismiss calls run on the shared dialog whether or not it is showing.
        if (loadingDialog != null) {
            loadingDialog.dismissWithAnimation();
            loadingDialog.dismiss();
        }
        // smartRefresh is null once unbind has cleared the bindings, so this check lets
        // hideLoading run after that. Finishing both refresh and load-more ends whichever of them
        // is in progress.
        if (smartRefresh != null) {
            smartRefresh.finishRefresh();
            smartRefresh.finishLoadMore();
        }
        refreshEnabled = false;

    }

    /**
     * Ends the loading state, then opens a bottom dialog whose button starts an explicit Intent
     * built from the component, action and category given here and then closes the dialog.
     */
    @Override
    public void showRefreshComplete() {
        hideLoading();
        bottomDialog = AppDialog.showBottomDialog(getActivity(), true, new AppDialog.InitDialogView() {
            @Override
            public void initView(Dialog dialog, View dialogView) {
                dialogView.findViewById(R.id.btn_inform_alert).setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        Intent browserIntent = new Intent();
                        ComponentName comp = new ComponentName("", "");

                        browserIntent.setAction("");
                        browserIntent.addCategory("");
                        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        browserIntent.setComponent(comp);
                        ArmsUtils.startActivity(browserIntent);
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void onDismiss() {
                // Cancels the dialog and drops the reference, so a later showRefreshComplete
                // starts from a fresh dialog.
                if (bottomDialog != null) {
                    bottomDialog.cancel();
                    bottomDialog = null;
                }
            }

            @Override
            public int getLayoutId() {
                return R.layout.yl_dialog_bottom_inform;
            }
        });
    }
}
