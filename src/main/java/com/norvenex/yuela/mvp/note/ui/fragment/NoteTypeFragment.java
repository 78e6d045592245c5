/*
 * Shows one tab of notes as a paged, pull-to-refresh list that autoplays the video of the first
 * fully visible row, and for the tab whose title matches the literal in updateLoginState it can
 * show a grid of recommended users to follow in bulk. Requests go to the injected
 * NoteTypePresenter, and its results come back through the NoteTypeView callbacks (showNoteList,
 * showNotAttentionUsers, refreshAfterLove, finishRefresh and others). Paging state is shared
 * between the refresh listener, loadNoteList and showNoteList. A single VideoView is moved between
 * rows by playVideoAt and torn down by stopVideoPlayback, with playingPosition tracking which row
 * holds it. Several EventBus tags trigger reloads or a recheck of the login state.
 */
package com.norvenex.yuela.mvp.note.ui.fragment;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.note.contract.NoteTypeView;
import com.norvenex.yuela.note.di.DaggerNoteTypeComponent;
import com.norvenex.yuela.note.di.NoteTypeComponent;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.NoteFindChildBean;
import com.norvenex.yuela.bean.NoteLoveBean;
import com.norvenex.yuela.bean.NoteRecommenBean;
import com.norvenex.yuela.bean.NoteUserInfoBean;
import com.norvenex.yuela.common.Constant;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.common.ShareUtils;
import com.norvenex.yuela.mvp.main.ui.activity.LoginActivity;
import com.norvenex.yuela.mvp.note.presenter.NoteTypePresenter;
import com.norvenex.yuela.mvp.note.ui.adapter.NoteNotAttentionAdapter;
import com.norvenex.yuela.mvp.note.ui.adapter.NoteTypeAdapter;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.norvenex.yuela.widget.video.PortraitWhenFullScreenController;
import com.norvenex.yuela.widget.video.PrepareView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class NoteTypeFragment extends BaseFragment<NoteTypePresenter> implements NoteTypeView {

    @BindView(R.id.rvl_list)
    RecyclerView rlvList;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.rvl_not_attention)
    RecyclerView rlvNotAttention;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.tv_all_attention)
    TextView tvAllAttention;
    @BindView(R.id.srl_attention)
    SmartRefreshLayout srlAttention;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.tv_add_note)
    TextView tvAddNote;
    /**
     * Page number of the last page merged into noteList; it only advances in showNoteList once a
     * load-more result arrives, so a failed load-more leaves it unchanged.
     */
    private int page = 1;
    /**
     * Set by onLoadMore and cleared by loadNoteList, so showNoteList can tell an appended page
     * from a fresh first page.
     */
    private boolean loadingMore;
    /**
     * Backing list shared with adapter; showNoteList rebuilds it in place, and playVideoAt indexes
     * into it by adapter position.
     */
    private List<NoteFindChildBean> noteList;
    private NoteTypeAdapter adapter;
    private NoteNotAttentionAdapter notAttentionAdapter;
    private ImageLoader imageLoader;
    private String title;
    private SweetAlertDialog loadingDialog;
    private Dialog bottomDialog;
    /**
     * Last file name taken from an image path in the share dialog; it keeps its previous value
     * when a path has no separator.
     */
    private String fileName;
    private LinearLayoutManager layoutManager;
    /**
     * Single player reused for every row; playVideoAt re-parents it into the chosen row's video
     * container.
     */
    private VideoView videoView;
    private PortraitWhenFullScreenController controller;
    /**
     * Adapter position of the row currently holding videoView, or -1 when none; it is reset to -1
     * when playback returns to idle.
     */
    private int playingPosition = -1;

    @Override
    public void showNoteList(List<NoteFindChildBean> findChildBeans) {
        // A load-more request asked for page + 1, so the page counter catches up only now that
        // that page has arrived, e.g. page 2 becomes 3 after the third page loads.
        if (loadingMore) {
            page++;
            loadingMore = false;
        }
        // With page 1 this is a refresh, so old rows are dropped before the new ones are appended;
        // later pages are appended to what is already there.
        if (page == 1) noteList.clear();
        noteList.addAll(findChildBeans);
        adapter.setList(noteList);
        // A fresh empty view is inflated each time the merged list is empty; the shared preference
        // flag decides whether the add-note button and description are visible and which text
        // colour is used.
        if (noteList.isEmpty()) {
            View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view, null);
            TextView tv_Add = emptyView.findViewById(R.id.tv_add_note);
            TextView tv_describe = emptyView.findViewById(R.id.tv_describe);
            TextView tv_text = emptyView.findViewById(R.id.tv_text);
            if (DataHelper.getIntergerSF(getActivity(), "show_note_btn") == 1) {
                tv_Add.setVisibility(View.VISIBLE);
                tv_describe.setVisibility(View.VISIBLE);
                tv_text.setTextColor(getResources().getColor(R.color.color_666));
            } else {
                tv_Add.setVisibility(View.GONE);
                tv_describe.setVisibility(View.GONE);
                tv_text.setTextColor(getResources().getColor(R.color.white));

            }
            adapter.setEmptyView(emptyView);
            tv_Add.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // The fragment does not add notes itself; it broadcasts true under the
                    // "add_note" tag for whichever subscriber handles it.
                    EventBus.getDefault().post(true, "add_note");
                }
            });
        }
        // A full page (at least Constant.LIMIT items) suggests more may exist, so load-more stays
        // on; a short or null page turns it off.
        if (findChildBeans != null && findChildBeans.size() >= Constant.LIMIT) {
            smartRefresh.setEnableLoadMore(true);
        } else {
            smartRefresh.setEnableLoadMore(false);
        }
    }

    /**
     * Login and follow-selection events both re-run updateLoginState, which picks between the
     * login prompt and the tab's content.
     */
    @Subscriber(tag = "in_login")
    public void inLoginRefreshData(boolean isRefresh) {
        if (isRefresh) updateLoginState();
    }

    @Subscriber(tag = "select_note_followed")
    public void inLoginRefreshData2(boolean isRefresh) {
        if (isRefresh) updateLoginState();
    }

    @Override
    public void onDestroy() {
        // The shared player is released before the fragment is torn down so it does not outlive
        // the view holding it.
        if (videoView != null) {
            videoView.release();
        }
        super.onDestroy();
    }

    /**
     * Pause and resume follow the fragment lifecycle so the row video stops while the fragment is
     * not in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoView != null) {
            videoView.resume();
        }
    }

    /**
     * These four event tags all do the same thing: restart from page 1, so showNoteList clears the
     * list before adding the result.
     */
    @Subscriber(tag = "refresh_note_list")
    public void refreshListData(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
            loadNoteList();
        }
    }

    @Subscriber(tag = "refresh_note_list_delete")
    public void refreshListData2(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
            loadNoteList();
        }
    }

    @Subscriber(tag = "refresh_note_love")
    public void refreshListDataLove(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
            loadNoteList();
        }
    }

    @Subscriber(tag = "refresh_note_love2")
    public void refreshListDataLove2(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
            loadNoteList();
        }
    }


    /**
     * The title is kept in the arguments bundle so initData can read it back and pass it to the
     * presenter as the list type.
     */
    public static NoteTypeFragment newInstance(String title) {
        NoteTypeFragment noteFragment = new NoteTypeFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        noteFragment.setArguments(args);
        return noteFragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_notetype, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getArguments() is expected to hold the title set by newInstance; the title selects both
        // the content loaded and the follow-tab branch in updateLoginState.
        title = getArguments().getString("title");
        imageLoader = ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader();

        noteList = new ArrayList<>();
        adapter = new NoteTypeAdapter(R.layout.item_notetype_list, noteList, imageLoader, getActivity());

        layoutManager = new LinearLayoutManager(getActivity());
        rlvList.setLayoutManager(layoutManager);
        rlvList.setAdapter(adapter);
        // Each toggle computes the target state from the item's current one and leaves the request
        // and the view update to the presenter.
        adapter.setListener(new NoteTypeAdapter.NoteItemListener() {
            @Override
            public void onItemClick(int position, NoteFindChildBean item) {
                mPresenter.deleteNote(item.getPost_id(), imageLoader);
            }

            @Override
            public void onFollowClick(int position, NoteFindChildBean item, TextView textView) {
                // Follow goes to 1 only from 0; any other status becomes 0. Collect and like go to
                // 0 only from 1, so any other value becomes 1.
                int attentionStatus = item.getFollow_status() == 0 ? 1 : 0;
                mPresenter.toggleFollow(textView, item, attentionStatus, adapter, position);
            }

            @Override
            public void onCollectClick(int position, NoteFindChildBean item, ImageView textView) {
                int collectStatus = item.getIs_collect() == 1 ? 0 : 1;
                mPresenter.toggleCollect(textView, item, collectStatus, adapter, position);
            }

            @Override
            public void onLikeClick(int position, NoteFindChildBean item, TextView textView) {
                int likeStatus = item.getIs_like() == 1 ? 0 : 1;
                mPresenter.toggleLike(textView, item, likeStatus, adapter, position);
            }

            @Override
            public void onPhotoClick(int position, String url) {
                // Without a connection the video is not started; otherwise the row's video is
                // attached and then switched to full screen.
                if (!DeviceUtils.netIsConnected(getActivity())) {
                    showMessage("");
                    return;
                }
                playVideoAt(position);
                videoView.startFullScreen();
            }
        });
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh restarts at page 1; load-more asks for the next page but
                // leaves page unchanged until showNoteList receives the result.
                page = 1;
                loadNoteList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadingMore = true;
                mPresenter.loadTypeNotes(title, page + 1);
            }
        });
        initVideoPlayer();
        ((SimpleItemAnimator) rlvList.getItemAnimator()).setSupportsChangeAnimations(false);
        rlvList.setItemViewCacheSize(20);
        rlvList.setHasFixedSize(true);
        rlvList.setDrawingCacheEnabled(true);
        rlvList.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                Timber.d("" + view.getTag());
                if (view.getTag() != null) {
                    // The child's tag is treated as its BaseViewHolder, which gives access to the
                    // row's video container.
                    BaseViewHolder holder = (BaseViewHolder) view.getTag();
                    FrameLayout layout = holder.findView(R.id.video_container);
                    View v = layout.getChildAt(0);
                    if (v != null && v == videoView && !videoView.isFullScreen()) {
                        stopVideoPlayback();
                    }
                }
            }
        });

        rlvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Timber.d(newState + "");
                // once scrolling stops, play the first item whose layout is fully visible
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Despite its name, visiableItemCount holds the last visible position, so len
                    // is the number of visible rows, e.g. positions 3 to 5 give len 3 and children
                    // 0 to 2 are checked.
                    int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                    int visiableItemCount = layoutManager.findLastVisibleItemPosition();
                    int len = visiableItemCount - firstVisiblePosition + 1;
                    for (int i = 0; i < len; i++) {
                        View view = recyclerView.getChildAt(i);
                        if (view == null || view.getTag() == null)
                            continue;
                        BaseViewHolder holder = (BaseViewHolder) view.getTag();
                        LinearLayout linearLayout = holder.findView(R.id.ll_item);
                        Rect r = new Rect();
                        linearLayout.getLocalVisibleRect(r);
                        int height = linearLayout.getHeight();
                        // A local visible rect that starts at 0 and reaches the full height means
                        // the row is not clipped at either edge; only the first such row gets the
                        // video.
                        if (r.top == 0 && r.bottom == height) {
                            playVideoAt(holder.getLayoutPosition());
                            break;
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Timber.d(dy + "");
            }
        });

        // Chooses between the login prompt and the tab content before the click and refresh
        // listeners below are installed.
        updateLoginState();
        tvRefresh.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The current selections are saved into selectedUserIds before the recommendation
                // list is reloaded, so choices made so far carry over into the next follow
                // request.
                List<NoteRecommenBean> data = notAttentionAdapter.getData();
                if (!data.isEmpty()) {
                    for (NoteRecommenBean bean : data) {
                        String userId = bean.getUser_id();
                        if (bean.isSelect()) {
                            if (!selectedUserIds.contains(userId)) {
                                selectedUserIds.add(userId);
                            }
                        }
                    }
                }
                loadNotAttentionUsers();
            }
        });
        tvAllAttention.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Every user now shown is added to the selection, without duplicates, and the
                // whole selection is followed in one request.
                List<NoteRecommenBean> data = notAttentionAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    String userId = data.get(i).getUser_id();
                    if (!selectedUserIds.contains(userId)) {
                        selectedUserIds.add(userId);
                    }
                }
                followSelectedUsers();
            }
        });

        // The recommendation panel only uses pull-down, which follows the selected users; with
        // nothing selected the refresh indicator is just closed.
        srlAttention.setEnableLoadMore(false);
        srlAttention.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                List<NoteRecommenBean> data = notAttentionAdapter.getData();
                for (NoteRecommenBean bean : data) {
                    String userId = bean.getUser_id();
                    if (bean.isSelect()) {
                        if (!selectedUserIds.contains(userId)) {
                            selectedUserIds.add(userId);
                        }
                    }
                }
                if (!selectedUserIds.isEmpty()) {
                    followSelectedUsers();
                } else {
                    srlAttention.finishRefresh();
                }
            }
        });
    }

    /**
     * The player and controller are created once; the state listener is attached each time this
     * runs.
     */
    private void initVideoPlayer() {
        if (videoView == null) {
            videoView = new VideoView(getActivity());
            videoView.setLooping(true);
            controller = new PortraitWhenFullScreenController(getActivity());
            videoView.setVideoController(controller);
        }
        videoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                Timber.d(playState + "");
                // Returning to idle detaches the player from its row and clears playingPosition,
                // so playVideoAt will not skip a later request for that same row.
                if (playState == VideoView.STATE_IDLE) {
                    videoView.setMute(true);
                    MyUtils.removeViewFormParent(videoView);
                    playingPosition = -1;
                }
            }

            @Override
            public void onPlayerStateChanged(int playerState) {
                super.onPlayerStateChanged(playerState);
                Timber.d(playerState + "");
                // Sound is on only in full screen; inline playback in the list stays muted.
                if (playerState == VideoView.PLAYER_FULL_SCREEN) {
                    videoView.setMute(false);
                } else
                    videoView.setMute(true);
            }
        });
    }

    private void updateLoginState() {
        // Any value other than 1 under "is_login" counts as logged out: both lists are hidden and
        // the empty panel's button opens LoginActivity.
        if (DataHelper.getIntergerSF(getActivity(), "is_login") != 1) {
            llEmpty.setVisibility(View.VISIBLE);
            ivImg.setImageResource(R.drawable.news);
            tvText.setText("");
            tvDescribe.setText("\u767b\u5f55\u8d26\u53f7\uff0c\u4e0d\u9519\u8fc7\u65b0\u9c9c\u597d\u73a9\u7684\u7b14\u8bb0");
            tvAddNote.setText("");
            smartRefresh.setVisibility(View.GONE);
            srlAttention.setVisibility(View.GONE);
            tvAddNote.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    ArmsUtils.startActivity(LoginActivity.class);
                }
            });
        } else {
            ivImg.setImageResource(R.drawable.empty);
            llEmpty.setVisibility(View.GONE);
            // On the tab whose title matches this literal, the follow count is requested; every
            // other tab shows the note list and loads it.
            if (TextUtils.equals(title, "关注")) {
                loadRecommendNotes();
            } else {
                srlAttention.setVisibility(View.GONE);
                smartRefresh.setVisibility(View.VISIBLE);
                loadNoteList();
            }
        }
    }

    /**
     * Clearing loadingMore here keeps a reload from being counted as a load-more when its result
     * reaches showNoteList.
     */
    private void loadNoteList() {
        loadingMore = false;
        mPresenter.loadTypeNotes(title, page);
    }

    private void loadRecommendNotes() {
        mPresenter.loadFollowCount();
    }

    /**
     * User ids chosen in the recommendation grid, kept without duplicates by the click handlers
     * and cleared by refreshAfterLove.
     */
    private List<String> selectedUserIds = new ArrayList<>();

    private void followSelectedUsers() {
        mPresenter.followAll(selectedUserIds);
    }

    private void loadNotAttentionUsers() {
        mPresenter.loadRecommend();
    }

    /**
     * Repeating a request for the row that already plays does nothing; otherwise the current
     * playback is stopped before any of the checks below.
     */
    protected void playVideoAt(int position) {
        if (playingPosition == position) return;
        stopVideoPlayback();
        Timber.d(playingPosition + "" + position);
        // Each early return leaves nothing playing: the position must be inside noteList, the note
        // must have file data, and its first file must have a URL.
        if (position >= noteList.size()) return;
        NoteFindChildBean note = noteList.get(position);
        List<NoteFindChildBean.FileDataBean> fileData = note.getFile_data();
        if (fileData.isEmpty()) return;
        Timber.d("" + fileData.get(0).getUrl());
        if (TextUtils.isEmpty(fileData.get(0).getUrl())) return;
        videoView.setUrl(fileData.get(0).getUrl());
        // The row must currently have a laid-out view; rows off screen return here after the URL
        // has been set.
        View itemView = layoutManager.findViewByPosition(position);
        if (itemView == null || itemView.getTag() == null) return;
        BaseViewHolder holder = (BaseViewHolder) itemView.getTag();
        playingPosition = holder.getLayoutPosition();
        PrepareView prepareView = holder.findView(R.id.prepare_view);
        // The row's prepare view is added to the shared controller so this row's own preview layer
        // follows the player state.
        controller.addControlComponent(prepareView, true);
        // The player is detached from any previous row and inserted at index 0 of the new
        // container, under the row's other children.
        MyUtils.removeViewFormParent(videoView);
        FrameLayout mVideocontainer = holder.findView(R.id.video_container);
        mVideocontainer.addView(videoView, 0);
        // The player is registered with VideoViewManager under the "video_list" tag.
        VideoViewManager.instance().add(videoView, "video_list");
        // Looping is on only over Wi-Fi, playback starts only with a connection, and the video
        // always begins muted.
        if (DeviceUtils.isWifiOpen(getActivity())) {
            videoView.setLooping(true);
        } else {
            videoView.setLooping(false);
        }
        if (DeviceUtils.netIsConnected(getActivity()))
            videoView.start();
        videoView.setMute(true);

    }

    private void stopVideoPlayback() {
        if (videoView != null) {
            // After release the player also leaves full screen, and a non-portrait requested
            // orientation is reset to unspecified.
            videoView.release();
            if (videoView.isFullScreen()) {
                videoView.stopFullScreen();
            }
            if (getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }
        }
    }

    @Override
    public void hideLoading() {
        // The dialog is nulled after dismissal so the next showLoading builds a new one.
        if (loadingDialog != null) {
            loadingDialog.dismissWithAnimation();
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void showNotAttentionUsers(List<NoteRecommenBean> data) {
        // The adapter is created on the first call and refilled on later calls; a new three-column
        // grid layout manager is set on each call.
        if (notAttentionAdapter == null) {
            notAttentionAdapter = new NoteNotAttentionAdapter(R.layout.item_notn_attention, data, imageLoader, getActivity());
        } else {
            notAttentionAdapter.setList(data);
        }
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        rlvNotAttention.setLayoutManager(layoutManager);
        rlvNotAttention.setAdapter(notAttentionAdapter);
    }


    @Override
    public void showLoading() {
        // Reuses a live dialog and shows it only if it is not already visible, so repeated calls
        // do not stack dialogs.
        if (loadingDialog == null) {
            loadingDialog = new SweetAlertDialog(getActivity());
        }
        if (!loadingDialog.isShowing())
            loadingDialog.show();
    }

    @Override
    public void finishRefresh() {
        // Both refresh layouts are null-checked before their indicators are stopped.
        if (smartRefresh != null) {
            smartRefresh.finishLoadMore();
            smartRefresh.finishRefresh();
        }
        if (srlAttention != null) {
            srlAttention.finishRefresh();
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The generated component is built from the app component with this fragment passed to its
        // module, then injected into this fragment.
        NoteTypeComponent.Builder builder = DaggerNoteTypeComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a toast.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(getActivity(), message);
    }

    @Override
    public void showUserInfo(NoteUserInfoBean userInfoBean) {
        showShareDialog(userInfoBean, imageLoader);
    }

    @Override
    public void onRefreshDone() {

    }

    @Override
    public void refreshAfterLove(NoteLoveBean loveBean) {
        // After a bulk follow, the selection is cleared and the fragment switches from the
        // recommendation panel to the note list and reloads it.
        if (selectedUserIds != null)
            selectedUserIds.clear();
        smartRefresh.setVisibility(View.VISIBLE);
        srlAttention.setVisibility(View.GONE);
        llEmpty.setVisibility(View.GONE);
        loadNoteList();
    }

    @Override
    public void onTabSwitched(int position) {
        // Position 0 shows the recommendation grid and reloads it; any higher position shows the
        // note list and reloads it.
        if (position > 0) {
            srlAttention.setVisibility(View.GONE);
            smartRefresh.setVisibility(View.VISIBLE);
            loadNoteList();
        } else {
            srlAttention.setVisibility(View.VISIBLE);
            smartRefresh.setVisibility(View.GONE);
            loadNotAttentionUsers();
        }
    }

    private void showShareDialog(NoteUserInfoBean infoBean, ImageLoader imageLoader) {
        // The dialog is shown on the activity AppManager reports as current and kept in
        // bottomDialog so onDismiss can cancel and clear it.
        bottomDialog = AppDialog.showBottomDialog(
                AppManager.getAppManager().getCurrentActivity(), true,
                new AppDialog.InitDialogView() {
                    @Override
                    public void initView(Dialog dialog, View v) {
                        ImageView ivPhoto = v.findViewById(R.id.photo_view);
                        TextView tvContent = v.findViewById(R.id.tv_img_title);
                        ViewGroup.LayoutParams layoutParams = ivPhoto.getLayoutParams();
                        // The preview height is nine sixteenths of the screen height in integer
                        // steps, e.g. 1920 / 16 * 9 = 1080.
                        layoutParams.height = ArmsUtils.getScreenHeidth(getActivity()) / 16 * 9;
                        ivPhoto.setLayoutParams(layoutParams);
                        v.findViewById(R.id.accept_button).setOnClickListener(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        v.findViewById(R.id.cancel_button).setOnClickListener(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(View v) {
                                Timber.d("");
                            }
                        });
                        ivPhoto.setOnClickListener(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(View v) {
                                Timber.d("");
                            }
                        });

                        imageLoader.loadImage(getActivity(), CustomImageConfig
                                .builder()
                                .url(infoBean.getImages())
                                .imageView(ivPhoto)
                                .imageRadius(ArmsUtils.dip2px(getActivity(), 6.0f))
                                .build());
                        v.findViewById(R.id.tv_share_applet).setOnClickListener(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(View v) {
                                // The thumbnail bitmap arrives in msg.obj on a main-looper
                                // handler, and only then is the share call made and the dialog
                                // closed.
                                MyUtils.returnBitMap(infoBean.getThumbData(), new Handler(Looper.getMainLooper()) {
                                    @Override
                                    public void handleMessage(Message msg) {
                                        super.handleMessage(msg);
                                        Bitmap bitmap = (Bitmap) msg.obj;
                                        Timber.d(">>>>>>>>>" + (bitmap.getHeight()));
                                        ShareUtils.shareWXMiniProgram(infoBean.getImages(), infoBean.getTitle(), infoBean.getSelling_point(), infoBean.getPath(), bitmap);
                                        dialog.dismiss();
                                    }
                                });
                            }
                        });
                        v.findViewById(R.id.tv_share_vx).setOnClickListener(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(View v) {
                                // The image already loaded into the preview is converted to a
                                // bitmap and shared directly.
                                Bitmap bitmap = MyUtils.drawableToBitmap(ivPhoto.getDrawable());
                                ShareUtils.ShareImg(getActivity(), bitmap, 1);
                                dialog.dismiss();
                            }
                        });
                        v.findViewById(R.id.tv_share).setOnClickListener(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(View v) {
                                // Backslashes are normalised to slashes and the last path segment
                                // becomes the file name, e.g. "a\\b\\c.jpg" gives "c.jpg"; a path
                                // with no separator keeps the previous fileName.
                                if (TextUtils.isEmpty(infoBean.getImages())) return;
                                String[] split = infoBean.getImages().replaceAll("\\\\", "/").split("/");
                                if (split.length > 1) {
                                    fileName = split[split.length - 1];
                                }
                                Timber.d(fileName + "");
                                Bitmap bitmap = MyUtils.drawableToBitmap(ivPhoto.getDrawable());
                                // The preview bitmap is handed to the presenter to save under that
                                // file name, then the dialog closes.
                                mPresenter.saveBitmap(bitmap, fileName);
                                dialog.dismiss();
                            }
                        });
                        tvContent.setOnClickListener(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }

                    @Override
                    public void onDismiss() {
                        // Cancelling and nulling the field keeps a closed dialog from being reused
                        // by a later share.
                        if (bottomDialog != null) {
                            bottomDialog.cancel();
                            bottomDialog = null;
                        }
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.item_shop_share_dialog;
                    }
                });

    }
}
