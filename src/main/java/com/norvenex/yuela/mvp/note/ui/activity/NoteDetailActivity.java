/*
 * Shows one note and lets the user act on it: loadNoteDetail asks the presenter for the note, and
 * onDetailLoaded fills the header, media banner, topics, related goods and like state, then
 * requests recommended notes, and also comments when the status is 1. Each tap goes to a presenter
 * method, and the result comes back through a NoteDetailView callback that updates the views and
 * the state fields. noteId, pageNo and the like, follow, collect and top fields are shared by
 * these paths: onDetailLoaded sets them, and later taps send them back. A banner video is looked
 * up under the key "note_banner_video" in VideoViewManager, and lifecycle methods pause, resume or
 * release it.
 */
package com.norvenex.yuela.mvp.note.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.mvp.note.contract.NoteDetailView;
import com.norvenex.yuela.note.di.DaggerNoteDetailComponent;
import com.norvenex.yuela.note.di.NoteDetailComponent;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.NoteDetailBean;
import com.norvenex.yuela.bean.NoteDetailReplyBean;
import com.norvenex.yuela.bean.NoteFindChildBean;
import com.norvenex.yuela.bean.NoteLoveBean;
import com.norvenex.yuela.common.Constant;
import com.norvenex.yuela.common.GlideEngine;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.home.ui.activity.GoodsDetailActivity;
import com.norvenex.yuela.mvp.note.presenter.NoteDetailPresenter;
import com.norvenex.yuela.mvp.note.ui.adapter.BtnListAdapter;
import com.norvenex.yuela.mvp.note.ui.adapter.NoteDetailBannerAdapter;
import com.norvenex.yuela.mvp.note.ui.adapter.NoteDetailReplyAdapter2;
import com.norvenex.yuela.mvp.note.ui.adapter.NoteFindChildAdapter;
import com.norvenex.yuela.mvp.note.ui.adapter.NoteRelatedGoodsAdapter;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.CommentDialog;
import com.norvenex.yuela.widget.CommentExpandableListView;
import com.norvenex.yuela.widget.FigureIndicatorView;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.FlowLayout;
import com.norvenex.yuela.widget.flowlayout.TagAdapter;
import com.norvenex.yuela.widget.flowlayout.TagFlowLayout;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.base.IIndicator;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class NoteDetailActivity extends BaseActivity<NoteDetailPresenter> implements NoteDetailView {
    @BindView(2131231633)
    NestedScrollView nsv;
    @BindView(2131231186)
    ImageView ivBack;
    @BindView(2131231250)
    ImageView ivMore;
    @BindView(2131231289)
    ImageView ivShare;
    @BindView(2131230837)
    BannerViewPager<NoteDetailBean.FileDataBean> banner;
    @BindView(2131232492)
    TextView tvReviewText;
    @BindView(2131231847)
    RelativeLayout rlBtn;
    @BindView(2131232372)
    TextView tvLook;
    @BindView(2131231456)
    RelativeLayout llReason;
    @BindView(2131231319)
    ImageView ivUserUrl;
    @BindView(2131232604)
    TextView tvUserName;
    @BindView(2131231318)
    TextView ivUserLike;
    @BindView(2131232391)
    TextView tvName;
    @BindView(2131232243)
    TextView tvContent;
    @BindView(2131231099)
    TagFlowLayout flTag;
    @BindView(2131231091)
    FrameLayout flBannerLayout;
    @BindView(2131232374)
    TextView tvLookMoreComment;
    @BindView(2131231393)
    LinearLayout llComment;
    @BindView(2131231419)
    LinearLayout llHead;
    @BindView(2131232539)
    TextView tvSound;
    @BindView(2131232007)
    SmartRefreshLayout smartRefresh;
    private NoteDetailReplyAdapter2 commentAdapter;
    private CommentDialog commentDialog;
    /**
     * When true, the next showLoading() shows the loading dialog and clears the flag, so only the
     * first load after a reset shows a spinner. It is set again on a new intent, on opening a
     * recommended note, and before sharing.
     */
    private boolean needLoading = true;
    private ImageLoader imageLoader;
    /**
     * Id of the note on screen. initData and onNewIntent read it from the "note_id" extra, a
     * recommended-note tap replaces it, and onDetailLoaded overwrites it with the post id the
     * server returns.
     */
    String noteId;
    private SweetAlertDialog loadingDialog;
    private TagAdapter tagAdapter;
    /**
     * Like value to send on the next tap of the like count: 0 when the note is already liked, 1
     * when it is not. It is the opposite of the current is_like.
     */
    private int likeFlag;
    /**
     * True while the banner shows a page whose file type is 2. onPause and onResume only touch the
     * shared video when this is set.
     */
    private boolean isVideoPage;
    /**
     * Set by setupBanner when any banner item has file type 2. It controls whether the sound
     * button may be shown and how image preview indexes are shifted.
     */
    private boolean hasAudio;
    /**
     * Follow value to send on the next follow tap: 1 when follow_status is 0, otherwise 0.
     */
    private int followFlag;
    /**
     * Collect state from the server. The more-actions menu uses it to decide whether to confirm
     * before calling cancelCollect.
     */
    private int collectFlag;
    private NoteDetailBean noteDetail;
    private List<NoteDetailBean.ButtonsBean> buttons;
    Dialog moreActionsDialog;
    private String rejectReason;
    private Dialog bottomDialog;
    private Dialog confirmDialog;
    /**
     * Read from the "isComment" extra. When true, initData opens the comment input at once.
     */
    private boolean isComment;
    /**
     * Pin state from the server. It is sent unchanged by setNoteTop and is updated from
     * onTopResult.
     */
    private int userTop;
    /**
     * Page of comments requested by loadComments. Nothing in this class changes it from 1.
     */
    private int commentPage = 1;
    private List<NoteFindChildBean> recommendList;
    @BindView(2131231939)
    RecyclerView rlvRecommendGoods;
    @BindView(2131231941)
    RecyclerView rlvRelatedGoods;
    @BindView(2131231628)
    CommentExpandableListView noteComment;
    @BindView(2131232325)
    TextView tvGoodsTag;
    @BindView(2131232475)
    TextView tvRecommendTag;
    @BindView(2131232378)
    TextView tvLove;
    @BindView(2131232236)
    TextView tvComment;
    private NoteFindChildAdapter recommendAdapter;
    /**
     * Reused list behind sheetGoodsAdapter. showGoodsSheet clears and refills it each time, and
     * the sheet's click listener indexes into it.
     */
    private List<NoteDetailBean.ProductListBean> goodsList = new ArrayList<>();
    private NoteRelatedGoodsAdapter relatedGoodsAdapter;
    private NoteRelatedGoodsAdapter sheetGoodsAdapter;
    /**
     * Set when a recommended note is opened in place, so that onDetailLoaded scrolls back to the
     * top once and then clears it.
     */
    private boolean scrollToTop2 = false;

    /**
     * Packs the note id and the comment flag under the keys that initData and onNewIntent read
     * back.
     */
    public static void start(Context context, String noteId, boolean isComment) {
        Intent intent = new Intent(context, NoteDetailActivity.class);
        intent.putExtra("note_id", noteId);
        intent.putExtra("isComment", isComment);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A new intent reuses this activity for another note. The spinner and the recommendation
        // paging are reset before the reload, so that onRecommendListLoaded treats the first
        // result as page 1 and replaces the old list.
        super.onNewIntent(intent);
        needLoading = true;
        pageNo = 1;
        noteId = intent.getStringExtra("note_id");
        Timber.d("onNewIntent>>>>>>>>>>" + noteId);
        loadNoteDetail();
        // nsv is guarded because it may not be bound yet.
        if (nsv != null) {
            nsv.scrollTo(0, 0);
        }
    }

    /**
     * Page of recommended notes to request. It is reset to 1 whenever a different note is loaded
     * and is raised by one on each load-more, e.g. 1, 2, 3 as the user scrolls.
     */
    private int pageNo = 1;

    private void loadRecommendList(String noteId) {
        mPresenter.loadRecommendNotes(noteId, pageNo);
    }

    private void loadNoteDetail() {
        mPresenter.loadNoteDetail(noteId);
    }

    /**
     * Sends the current collect state. Whether it adds or removes the bookmark is decided from
     * that value, and onCollectResult stores the state the server returns.
     */
    private void cancelCollect() {
        mPresenter.collectNote(noteId, collectFlag);
    }


    private void deleteNote() {
        mPresenter.deleteNote(noteId);
    }

    /**
     * Sends the current pin state, and onTopResult stores the new state the server returns.
     */
    private void setNoteTop() {
        mPresenter.setNoteTop(noteId, userTop);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 2131427413;
    }

    @Override
    protected void onDestroy() {
        // The banner loop and the shared video view are stopped before super.onDestroy. The video
        // lives in a manager outside this activity, so without release() it would outlive the
        // screen.
        banner.stopLoop();
        VideoView videoView = VideoViewManager.instance().get("note_banner_video");
        if (videoView != null) {
            videoView.release();
        }
        super.onDestroy();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Pads the header layout for the status bar, so that the custom title bar does not sit
        // under it.
        com.gyf.immersionbar.ImmersionBar.setTitleBar(this, new View[]{llHead});
        noteId = getIntent().getStringExtra("note_id");
        isComment = getIntent().getBooleanExtra("isComment", false);
        // imageLoader must be set before the detail arrives, because onDetailLoaded, the comment
        // adapter and the goods adapters all use it.
        imageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        loadNoteDetail();
        recommendList = new ArrayList<>();
        recommendAdapter = new NoteFindChildAdapter(2131427783, recommendList, imageLoader, this, false);
        // Two-column staggered grid for recommended notes. The notes come in as a plain list and
        // fill the columns as they are laid out.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rlvRecommendGoods.setLayoutManager(layoutManager);
        rlvRecommendGoods.setAdapter(recommendAdapter);
        rlvRecommendGoods.setHasFixedSize(true);
        rlvRecommendGoods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Asks the staggered grid to recompute its span assignments each time the scroll
                // state changes, so that items can move between columns and close gaps left by
                // items of different heights.
                layoutManager.invalidateSpanAssignments();
            }
        });
        recommendAdapter.setListener(new NoteFindChildAdapter.NoteFindChildListener() {
            @Override
            public void onLikeClick(TextView fadeImageView, NoteFindChildBean item, int position, int type) {
                // Uses the list form of likeNote, with the adapter position and the bean, so that
                // onLikeResult can update that one card instead of the note's own like count.
                mPresenter.likeNote(true, position, item.getPost_id(), type, item);
            }

            @Override
            public void onProductClick(List<NoteFindChildBean.ProductListBean> list, String postId) {
                showGoodsSheet(list, postId);
            }

            @Override
            public void onItemClick(NoteFindChildBean item) {
                // Opens the tapped recommendation in this activity rather than starting a new one.
                // It does the same resets as onNewIntent, but the scroll to top waits for the data
                // through scrollToTop2.
                noteId = (item.getPost_id());
                scrollToTop2 = true;
                needLoading = true;
                pageNo = 1;
                loadNoteDetail(); //刷新数据
            }
        });

        if (isComment) {
            // Opened from a link that asks for commenting: the input dialog is shown right away
            // with the default hint, and the page scrolls toward the comment block.
            showCommentInput("", "", "说下你的想法吧~");
            nsv.smoothScrollTo(0, llComment.getTop());
        }
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page of recommendations for the current note.
                // onRecommendListLoaded appends the page because pageNo is then above 1.
                pageNo += 1;
                loadRecommendList(noteId);
            }
        });
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the generated Dagger component for this screen and injects it. The component gets
        // the app component and this activity as the view, which supplies mPresenter to the base
        // class.
        NoteDetailComponent.Builder builder = DaggerNoteDetailComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void showLoading() {
        // Only the first loading request after needLoading was set shows a dialog. Later requests,
        // such as likes or comment loads, pass without a spinner.
        if (needLoading) {
            needLoading = false;
            // The dialog is built lazily because hideLoading sets it to null after each use.
            if (loadingDialog == null) {
                loadingDialog = new SweetAlertDialog(this);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    /**
     * Hides the loading state. The dialog is dropped so that showLoading() builds a new one, and
     * any running refresh or load-more is finished.
     */
    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissWithAnimation();
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        if (smartRefresh != null) {
            smartRefresh.finishLoadMore();
        }

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws when message is null, so callers must always pass a string.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.makeText(this, message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onDetailLoaded(NoteDetailBean data) {
        // The page is only jumped to the top when a recommended note was opened in place. A plain
        // refresh keeps the user's scroll position.
        if (scrollToTop2) {
            nsv.scrollTo(0, 0);
            scrollToTop2 = false;
        }
        noteId = (data.getPost_id());
        authorId = data.getUser_id();
        int type = data.getStatus();
        tvReviewText.setText(data.getStatus_text());
        // Status 0 shows the review panel without the reason link, status 1 shows the action bar
        // and loads comments, and status 2 keeps the reject reason and shows the link to it.
        // Comments are only requested for status 1.
        switch (type) {
            case 0:
                rlBtn.setVisibility(View.GONE);
                llReason.setVisibility(View.VISIBLE);
                tvLook.setVisibility(View.GONE);
                break;
            case 1:
                rlBtn.setVisibility(View.VISIBLE);
                llReason.setVisibility(View.GONE);
                loadComments();
                break;
            case 2:
                rejectReason = data.getReject_reason();
                tvLook.setVisibility(View.VISIBLE);
                rlBtn.setVisibility(View.GONE);
                llReason.setVisibility(View.VISIBLE);

                break;
            default:
                break;
        }
        String avatar = data.getAvatar();
        imageLoader.loadImage(this, CustomImageConfig.builder()
                .url(avatar)
                .isCircle(true)
                .imageView(ivUserUrl)
                .build());
        tvUserName.setText(data.getNickname());
        String title = data.getTitle();
        // Title and body are hidden when empty, so that no blank gap is left. The text is still
        // set in both cases.
        if (TextUtils.isEmpty(title)) {
            tvName.setVisibility(View.GONE);
        } else {
            tvName.setVisibility(View.VISIBLE);
        }
        tvName.setText(title);

        String content = data.getContent();
        if (TextUtils.isEmpty(content)) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
        }
        tvContent.setText(content);
        // A follow_status of 0 means not followed: the follow button is shown, and followFlag
        // holds 1 as the value to send. When already followed, the button is hidden.
        if (data.getFollow_status() == 0) {
            followFlag = 1;
            ivUserLike.setVisibility(View.VISIBLE);
        } else {
            followFlag = 0;
            ivUserLike.setVisibility(View.GONE);
        }
        ivUserLike.setText(data.getButton_text_follow());
        int type1 = data.getFile_type();
        setupBanner(data.getFile_data());
        setupTopics(data.getTopic_data());
        // Related goods are only set up when the list has items. A null or empty list leaves any
        // earlier adapter as it was.
        List<NoteDetailBean.ProductListBean> list = data.getProduct_list();
        if (list == null || list.isEmpty()) {
            tvGoodsTag.setVisibility(View.GONE);
        } else {
            tvGoodsTag.setVisibility(View.GONE);
            setupRelatedGoods(data.getProduct_list(), data.getPost_id());
        }

        // A like count of 0 shows empty text, so that the heart appears without a number. For
        // example, 3 shows "3" and 0 shows "".
        if (data.getLike_num() > 0) {
            tvLove.setText(data.getLike_num() + "");
        } else {
            tvLove.setText("");
        }
        // is_like equal to 1 shows the filled heart and sets likeFlag to 0, so that the next tap
        // sends an unlike.
        if (data.getIs_like() == 1) {
            likeFlag = 0;
            tvLove.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(2131165689), null, null, null);
        } else {
            likeFlag = 1;
            tvLove.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(2131165690), null, null, null);
        }
        int isTop = data.getIs_top();//是否置顶
        // Pin state, collect state and menu buttons are stored for the more-actions menu. That
        // menu is blocked in onViewClicked until buttons is non-empty.
        userTop = data.getIs_user_top();
        collectFlag = data.getIs_collect();
        buttons = data.getButtons();
        // Recommendations are requested after each detail load with the current pageNo. The fields
        // that reset pageNo to 1 do so before calling loadNoteDetail.
        loadRecommendList(noteId);
        // The full bean is kept for the edit action, which posts it as a sticky event.
        this.noteDetail = data;
    }

    @Override
    public void onLikeResult(boolean forList, NoteLoveBean data, int position, NoteFindChildBean child) {
        // forList marks a like made on a recommended card. The returned state and count are copied
        // into that card's bean, and only its adapter position is refreshed.
        if (forList) {
            int is_like = data.getIs_like();
            child.setIs_like(is_like);
            child.setLike_num(data.getLike_num());
            if (is_like == 1) {
                showMessage("已点赞");
            } else {
                showMessage("已取消点赞");
            }
            recommendAdapter.setData(position, child);
        } else {
            // A like on this note updates the header count and icon by the same rules as
            // onDetailLoaded and flips likeFlag for the next tap.
            if (data.getLike_num() > 0) {
                tvLove.setText(data.getLike_num() + "");
            } else {
                tvLove.setText("");
            }
            if (data.getIs_like() == 1) {
                likeFlag = 0;
                showMessage("已点赞");
                tvLove.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(2131165689), null, null, null);
            } else {
                likeFlag = 1;
                showMessage("已取消点赞");
                tvLove.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(2131165690), null, null, null);
            }
        }

    }

    @Override
    public void onCommentSent() {
        // After a comment is sent, the comment list is reloaded from the server rather than having
        // the new comment inserted locally.
        loadComments();//刷新评论列表
        if (commentDialog != null) {
            commentDialog.dismiss();
            // The dialog is dismissed and the window is set to keep the keyboard hidden, so that
            // it does not reappear when focus returns.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        }
        showMessage("评论成功");
    }

    @Override
    public void onCommentsLoaded(List<NoteDetailReplyBean> data) {
        // The comment block is hidden for null or empty data. The link to all comments is only
        // shown when there are more than two, e.g. 3 comments show it and 2 do not.
        if (data == null || data.isEmpty()) {
            llComment.setVisibility(View.GONE);
        } else {
            llComment.setVisibility(View.VISIBLE);
            if (data != null && data.size() > 2) {
                tvLookMoreComment.setVisibility(View.VISIBLE);
            } else {
                tvLookMoreComment.setVisibility(View.GONE);
            }
            setupCommentList(data);
        }

    }

    @Override
    public void onReplyDeleted() {
        // The reply actions sheet stays open while the delete request runs. It is closed here,
        // once the delete has succeeded, and the comments are then reloaded.
        if (moreActionsDialog != null) {
            moreActionsDialog.dismiss();
        }
        loadComments();
    }

    @Override

    public void onCollectResult(NoteLoveBean data) {
        // The more-actions sheet stays open while the collect request runs and is closed when the
        // result comes back. The stored state is then taken from the server.
        if (bottomDialog != null) {
            bottomDialog.dismiss();
        }
        collectFlag = data.getIs_collect();
        if (collectFlag == 1) {
            showMessage("已收藏");
        } else {
            showMessage("已取消收藏");
        }
    }

    @Override
    public void onTopResult(NoteLoveBean data) {
        // Closes the more-actions sheet and takes the new pin state from the server, which decides
        // whether the next pin tap asks for confirmation.
        if (bottomDialog != null) {
            bottomDialog.dismiss();
        }
        userTop = data.getIs_user_top();
        if (userTop == 1) {
            showMessage("置顶成功");
        } else {
            showMessage("已取消置顶");
        }

    }

    private void loadComments() {
        mPresenter.loadReplyList(commentPage, noteId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only a banner showing a type-2 page pauses the shared video. On an image page the video
        // was already paused by onPageSelected.
        if (isVideoPage) {
            VideoView videoView = VideoViewManager.instance().get("note_banner_video");
            if (videoView != null) {
                videoView.pause();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the shared video only when the banner is still on a type-2 page, so that
        // returning to an image page does not start sound.
        if (isVideoPage) {
            VideoView videoView = VideoViewManager.instance().get("note_banner_video");
            if (videoView != null) {
                videoView.resume();
            }
        }
    }

    /**
     * Author of the current note, set in onDetailLoaded and used to open the profile and to
     * follow.
     */
    private String authorId;

    @OnClick({2131231186, 2131232539, 2131232325, 2131232374, 2131232372, 2131231319, 2131232604, 2131232236,
            2131231318, 2131231250, 2131231289, 2131232378})
    public void onViewClicked(View view) {
        // A tap that comes too soon after the one before is dropped, so that one gesture cannot
        // send a request twice.
        if (MyUtils.isDoubleClick()) {
            return;
        }
        int i = view.getId();
        if (i == 2131231186) {
            killMyself();
        } else if (i == 2131232539) {
            VideoView videoView = VideoViewManager.instance().get("note_banner_video");
            // The sound button's selected state means sound on. Each tap flips it and mutes or
            // unmutes the shared video. The choice is stored under "video" as 1 or 0, but only
            // when a video view exists.
            if (tvSound.isSelected()) {
                tvSound.setSelected(false);
                if (videoView != null) {
                    videoView.setMute(true);
                    com.jess.arms.utils.DataHelper.setIntergerSF(this, "video", 0);
                }
            } else {
                tvSound.setSelected(true);
                if (videoView != null) {
                    videoView.setMute(false);
                    com.jess.arms.utils.DataHelper.setIntergerSF(this, "video", 1);
                }
            }

        } else if (i == 2131232325) {
            nsv.smoothScrollTo(0, rlvRelatedGoods.getTop());
        } else if (i == 2131232378) {
            // likeNote here runs in note mode. likeFlag goes in the position slot as the value to
            // send, and the list bean is null.
            mPresenter.likeNote(false, likeFlag, noteId, 0, null);
        } else if (i == 2131232372) {
            // The status-2 link shows the server's reject reason, or a fixed text when that reason
            // is empty. Type 1 makes the dialog's left button delete the note.
            if (!TextUtils.isEmpty(rejectReason)) {
                showConfirmDialog(rejectReason, 1, "删除笔记", "知道了");
            } else {
                showConfirmDialog("笔记审核不通过", 1, "删除笔记", "知道了");
            }
        } else if (i == 2131231319 || i == 2131232604) {
            NoteUserActivity.start(this, authorId);
        } else if (i == 2131231318) {
            mPresenter.followAuthor(ivUserLike, authorId, followFlag);
        } else if (i == 2131231250) {
            // The more menu is only opened once the detail has supplied a non-empty button list.
            if (buttons == null || buttons.isEmpty()) {
                return;
            }
            showMoreActionsDialog();
        } else if (i == 2131231289) {
            // needLoading is set again so that the share request shows a spinner.
            needLoading = true;
            mPresenter.shareNote(noteId, imageLoader);
        } else if (i == 2131232374) {
            AllCommentActivity.start(this, noteId);
        } else if (i == 2131232236) {
            showCommentInput("", "", "说下你的想法吧~");
        }
    }

    /**
     * Reloads the note when another screen posts true under this tag. A false post is ignored.
     */
    @Subscriber(tag = "refresh_note_list")
    public void refreshListData(boolean success) {
        if (success) {
            loadNoteDetail();
        }
    }

    /**
     * Same reload for a second tag. pageNo is not reset here, so the recommendation reply is
     * handled by the current page number.
     */
    @Subscriber(tag = "refresh_note_love2")
    public void refreshListData2(boolean success) {
        if (success) {
            loadNoteDetail();
        }
    }

    /**
     * type picks the action. On the left button, only type 1 deletes the note. On the right
     * button, type 2 pins, type 3 toggles collect and type 4 deletes. Any other case only closes
     * the dialog.
     */
    private void showConfirmDialog(String content, int type, String leftStr, String rightStr) {
        confirmDialog = AppDialog.showTwoBtnCenterDialog(this, true, content, getResources().getColor(2131034168)
                , leftStr, getResources().getColor(2131034169), rightStr,
                getResources().getColor(2131034169), new AppDialog.DialogClickListener() {
                    @Override
                    public void cancel() {
                        if (type == 1) {
                            deleteNote();
                        }
                    }

                    @Override
                    public void confirm() {
                        switch (type) {
                            case 2:
                                setNoteTop();
                                break;
                            case 3:
                                cancelCollect();
                                break;
                            case 4:
                                deleteNote();
                                break;
                        }
                    }

                    @Override
                    public void onDismiss() {
                        // The field is cleared on dismiss, so that a later call builds a fresh
                        // dialog.
                        if (confirmDialog != null) {
                            confirmDialog.cancel();
                            confirmDialog = null;
                        }
                    }
                });
    }

    private void showMoreActionsDialog() {
        bottomDialog = AppDialog.showBottomDialog(this, true, new AppDialog.InitDialogView() {
            @Override
            public void initView(Dialog dialog, View containView) {
                RecyclerView recyclerView = containView.findViewById(2131231897);
                TextView tvCancel = containView.findViewById(2131232221);
                tvCancel.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        dialog.dismiss();
                    }
                });
                // The adapter gets the current pin and collect states, so that the buttons can
                // show them. The list is the same buttons field that the click handler below
                // indexes.
                BtnListAdapter btnListAdapter = new BtnListAdapter(2131427667, buttons, imageLoader, NoteDetailActivity.this, NoteDetailActivity.this.userTop, collectFlag);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(NoteDetailActivity.this);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(btnListAdapter);
                btnListAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> quickAdapter, @NonNull View view, int position) {
                        // Button types are 1 edit, 2 pin, 3 delete, 4 collect and 5 open
                        // NoteCompliantTypeActivity. Only types 1 and 5 close the sheet here.
                        // Types 2 and 4 leave it open until onTopResult or onCollectResult closes
                        // it.
                        int type = buttons.get(position).getType();
                        switch (type) {
                            case 1://编辑
                                if (noteDetail != null) {
                                    int fileType = noteDetail.getFile_type();
                                    // The note is posted as a sticky event under "edit_note"
                                    // before the edit screen starts, so that the new screen can
                                    // read it once it registers.
                                    EventBus.getDefault().postSticky(noteDetail, "edit_note");
                                    NoteIssueActivity.startForEdit(NoteDetailActivity.this, fileType, true);
                                }
                                dialog.dismiss();
                                break;
                            case 2:
                                // Unpinning asks for confirmation first, while pinning is sent at
                                // once. Collect below works the same way.
                                if (userTop == 1) {
                                    showConfirmDialog("确定取消置顶？", 2, "我再想想", "确定");
                                } else {
                                    setNoteTop();
                                }
                                break;
                            case 3:
                                showConfirmDialog("确定删除笔记？", 4, "我再想想", "确定");
                                break;
                            case 4:
                                if (collectFlag == 1) {
                                    showConfirmDialog("确定取消收藏？", 3, "我再想想", "确定");
                                } else {
                                    cancelCollect();
                                }
                                break;
                            case 5:
                                NoteCompliantTypeActivity.start(NoteDetailActivity.this, noteId);
                                dialog.dismiss();
                                break;
                        }
                    }
                });

            }

            @Override
            public int getLayoutId() {
                return 2131427509;
            }

            @Override
            public void onDismiss() {
                // Clears the field on dismiss, so that later result callbacks do not dismiss an
                // old sheet.
                if (bottomDialog != null) {
                    bottomDialog.cancel();
                    bottomDialog = null;
                }
            }
        });
    }

    private void setupBanner(List<NoteDetailBean.FileDataBean> data) {
        // An empty or null file list leaves the banner as it was, including its height and any old
        // pages.
        if (data == null || data.isEmpty()) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        // The banner height is taken from the first file only. Its width is read but not used.
        int videoHeight = data.get(0).getHeight();
        int videoWidth = data.get(0).getWidth();
        //根据比例变换比例
        com.jess.arms.utils.ArmsUtils.getScreenWidth(this);
        // vHeight is one and a half screen heights, e.g. 2000 px gives 3000. A first file taller
        // than 1280 uses that value after pix2dip. Otherwise the file's own height is used as
        // pixels.
        int vHeight = com.jess.arms.utils.ArmsUtils.getScreenHeidth(this) * 3 / 2;
        if (videoHeight > 1280) {
            layoutParams.height = com.jess.arms.utils.ArmsUtils.pix2dip(this, vHeight);
            Timber.d("1280高度》》》》》》》" + com.jess.arms.utils.ArmsUtils.dip2px(this, vHeight));
        } else {
            layoutParams.height = videoHeight;
        }
        Timber.d("高度》》》》》" + videoHeight + ">>>屏幕>>" + com.jess.arms.utils.ArmsUtils.pix2dip(this, vHeight) + ">>>>>>" + vHeight);
        banner.setLayoutParams(layoutParams);
        List<LocalMedia> localList = new ArrayList<LocalMedia>();
        localList.clear();
        // Sound state is reset before the scan, so that a note without a type-2 file hides the
        // sound button.
        hasAudio = false;
        tvSound.setVisibility(View.GONE);
        for (NoteDetailBean.FileDataBean dataBean : data) {
            // Type-2 files are left out of localList, so that the image preview only contains
            // images. Each other file is added with its URL as the path.
            if (dataBean.getFile_type() == 2) {
                hasAudio = true;
                tvSound.setVisibility(View.VISIBLE);
            } else {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(dataBean.getUrl());
                localList.add(localMedia);
            }

        }
        NoteDetailBannerAdapter adapter = new NoteDetailBannerAdapter(this);
        adapter.setOnPlayClickListener(new NoteDetailBannerAdapter.OnPlayClickListener() {
            @Override
            public void onPlayClick() {

                // Each play tap flips the sound button's selected state. The video's mute setting
                // itself is not changed here.
                if (tvSound.isSelected()) {
                    tvSound.setSelected(false);
                } else {
                    tvSound.setSelected(true);
                }
            }
        });
        banner.setCanLoop(false)
                .setScrollDuration(1000)
                .setInterval(3000)
                .setAutoPlay(false)
                .setPageStyle(0)
                .setIndicatorSlideMode(0)
                .setIndicatorGravity(4)
                .setIndicatorView(createIndicator())
                .setLifecycleRegistry(getLifecycle())
                .setAdapter(adapter)
                .setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                    @Override
                    public void onPageClick(View view, int position) {
                        Timber.d("图片总数》》" + localList.size());
                        Timber.d("图片position》》" + position);
                        // Only type-1 pages open the full-screen preview. When a type-2 file is
                        // present it is missing from localList, so the page position is shifted
                        // down by one. For example, a video on page 0 and images on pages 1 and 2
                        // open preview indexes 0 and 1.
                        if (data.get(position).getFile_type() == 1) {
                            boolean preE = true;
                            if (hasAudio) {
                                //跳转到大图
                                PictureSelector.create(NoteDetailActivity.this)
                                        .themeStyle(2131821080)
                                        .isPreviewEggs(preE)
                                        .isNotPreviewDownload(preE)
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .isWeChatStyle(true)
                                        .openExternalPreview(position - 1, localList);
                            } else {
                                //跳转到大图
                                PictureSelector.create(NoteDetailActivity.this)
                                        .themeStyle(2131821080)
                                        .isPreviewEggs(preE)
                                        .isNotPreviewDownload(preE)
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .isWeChatStyle(true)
                                        .openExternalPreview(position, localList);
                            }

                        }
                    }
                })
                .create(data);
        banner.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Selecting a type-2 page marks the banner as a video page and shows the sound
                // button when allowed. Any other page hides the button and pauses the shared
                // video, so that it does not play off screen.
                int type = data.get(position).getFile_type();
                if (type == 2) {
                    isVideoPage = true;
                    if (!tvSound.isShown() && hasAudio) {
                        tvSound.setVisibility(View.VISIBLE);
                    }
                } else {
                    isVideoPage = false;
                    if (tvSound.isShown()) {
                        tvSound.setVisibility(View.GONE);
                    }
                    VideoView videoView = VideoViewManager.instance().get("note_banner_video");
                    if (videoView != null) {
                        videoView.pause();
                    }
                }
            }
        });
    }

    private void setupTopics(final List<NoteDetailBean.TopicDataBean> data) {
        // A new adapter is built for each note. Each tag inflates a styled text view with the
        // topic name, and only TopicDataBean items get their text set.
        tagAdapter = new TagAdapter(data) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                TextView tv = (TextView) LayoutInflater.from(NoteDetailActivity.this).inflate(2131427910, flTag,
                        false);
                tv.setBackgroundResource(2131165461);
                tv.setCompoundDrawablesWithIntrinsicBounds(NoteDetailActivity.this.getResources().getDrawable(2131166029), null, null, null);
                tv.setTextColor(Color.parseColor("#888EFD"));
                if (o instanceof NoteDetailBean.TopicDataBean) {
                    tv.setText(((NoteDetailBean.TopicDataBean) o).getTopic_name());
                }

                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);

                // Selecting a tag opens the topic screen with the id and name from the list given
                // to this call.
                NoteTopicActivity.startTopic(NoteDetailActivity.this, data.get(position).getTopic_id(), data.get(position).getTopic_name());
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
            }
        };
        //展示
        flTag.setAdapter(tagAdapter);
    }

    final void showCommentInput(String replyId, String userId, String hint) {
        // A new dialog is built on each call, and the field keeps the latest one for onCommentSent
        // to close. replyId and userId are empty for a comment on the note itself and set for a
        // reply.
        commentDialog = new CommentDialog(this, 2131821286, hint);
        commentDialog.show();
        commentDialog.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send key is handled. Trimmed empty text shows the hint as a message
                // instead of sending, and true consumes the key so that the field keeps focus.
                // Other actions return false to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String comment = v.getText().toString().trim();
                    if (TextUtils.isEmpty(comment)) {
                        NoteDetailActivity.this.showMessage(v.getHint().toString());
                    } else {
                        sendComment(comment, replyId, userId);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * An empty replyId and userId post a new comment, and filled ones post a reply to that
     * comment.
     */
    private void sendComment(String comment, String replyId, String userId) {
        mPresenter.createReply(comment, noteId, replyId, userId);
    }

    private void setupCommentList(List<NoteDetailReplyBean> data) {
        // A new adapter is set each time, and every group is expanded, so that replies show
        // without a tap.
        noteComment.setGroupIndicator(null);
        commentAdapter = new NoteDetailReplyAdapter2(this, data, imageLoader);
        noteComment.setAdapter(commentAdapter);
        for (int i = 0; i < data.size(); i++) {
            noteComment.expandGroup(i);
        }
        commentAdapter.setReplyActionListener(new NoteDetailReplyAdapter2.ReplyActionListener() {
            @Override
            public void onGroupReplyClick(int groupPosition, NoteDetailReplyBean reply) {
                // Comments marked as deleted do not open the actions sheet. Others open it with
                // their own delete permission, text and ids, and with a reply hint built from the
                // nickname.
                if (reply.getIs_deleted() != 1) {
                    showMoreDialog(reply.getCan_be_deleted(), reply.getContent(), reply.getReply_id(), reply.getUser_id(), "回复\t" + reply.getNickname());
                }
            }

            @Override
            public void onChildDeleteClick(int childPosition, NoteDetailReplyBean.RefReplyListBean refReply) {
                Timber.d("查看更多" + refReply.getReply_id());
                // This child click opens the full comment screen for the note rather than deleting
                // the reply.
                AllCommentActivity.start(NoteDetailActivity.this, noteId);
            }

            @Override
            public void onChildReplyClick(int groupPosition, NoteDetailReplyBean.RefReplyListBean refReply) {
                if (refReply.getIs_deleted() != 1) {
                    showMoreDialog(refReply.getCan_be_deleted(), refReply.getContent(), refReply.getReply_id(), refReply.getUser_id(), "回复\t" + refReply.getNickname());

                }
            }
        });
    }


    private IIndicator createIndicator() {
        // The indicator shows the page number as text in a round badge, sized from dimension
        // resources.
        FigureIndicatorView indicatorView = new FigureIndicatorView(getApplication());
        indicatorView.setRadius(getResources().getDimensionPixelOffset(2131099823));
        indicatorView.setTextSize(getResources().getDimensionPixelSize(2131100106));
        indicatorView.setBackgroundColor(Color.parseColor("#4D000000"));
        indicatorView.setTextColor(getResources().getColor(2131034439));
        return indicatorView;
    }

    /**
     * The adapter is created only on the first call, and later calls hand it the new list. The
     * click listener reads from the list given to this call.
     */
    private void setupRelatedGoods(List<NoteDetailBean.ProductListBean> data, String postId) {
        if (relatedGoodsAdapter == null) {
            relatedGoodsAdapter = new NoteRelatedGoodsAdapter(2131427785, data, imageLoader, this, 2131165308);
        } else {
            relatedGoodsAdapter.setList((Collection) data);
        }
        // The layout manager and adapter are set again on each call, and the listener is replaced,
        // so that taps read from the latest data list.
        rlvRelatedGoods.setLayoutManager(new LinearLayoutManager(this));
        rlvRelatedGoods.setAdapter(relatedGoodsAdapter);
        relatedGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> quickAdapter, @NonNull View view, int position) {
                NoteDetailBean.ProductListBean productListBean = data.get(position);
                // Opens the product with the post id as source, so that the goods page can link
                // back to this note.
                GoodsDetailActivity.startWithSourceId(NoteDetailActivity.this, productListBean.getProduct_spu_id(), postId);

            }
        });
    }


    @Override
    public void onRecommendListLoaded(List<NoteFindChildBean> data) {
        // A first page replaces the list and later pages are appended. The adapter is then given
        // the whole list again.
        if (pageNo == 1) {
            recommendList.clear();
        }
        recommendList.addAll(data);
        recommendAdapter.setList((Collection) recommendList);
        if (recommendList.isEmpty()) {
            tvRecommendTag.setVisibility(View.GONE);
            rlvRecommendGoods.setVisibility(View.GONE);
        } else {
            tvRecommendTag.setVisibility(View.VISIBLE);
            rlvRecommendGoods.setVisibility(View.VISIBLE);
        }
        // A page shorter than Constant.LIMIT is taken as the last one and turns load-more off. A
        // full page keeps it on.
        if (data.size() < Constant.LIMIT) {
            smartRefresh.setEnableLoadMore(false);
        } else {
            smartRefresh.setEnableLoadMore(true);
        }
        if (smartRefresh != null) {
            smartRefresh.finishLoadMore();
        }
    }

    private void showMoreDialog(int canBeDeleted, String content, String replyId, String userId, String hint) {
        moreActionsDialog = AppDialog.showBottomDialog(this, true, new AppDialog.InitDialogView() {
            @Override
            public void initView(Dialog dialog, View containView) {
                TextView tvReply = containView.findViewById(2131232490);
                TextView tvCopy = containView.findViewById(2131232248);
                TextView tvDel = containView.findViewById(2131232263);
                TextView tvCancel = containView.findViewById(2131232221);
                // The delete action is only shown when the server sets can_be_deleted to 1.
                if (canBeDeleted == 1) {
                    tvDel.setVisibility(View.VISIBLE);
                } else {
                    tvDel.setVisibility(View.GONE);
                }
                tvReply.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        // Reply closes this sheet first and then opens the input. The reply id and
                        // user id go with it, so that the comment is posted as a reply.
                        dialog.dismiss();
                        showCommentInput(replyId, userId, hint);
                    }
                });
                tvCopy.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        MyUtils.copyToClipboard(NoteDetailActivity.this, content, "复制成功");
                        dialog.dismiss();
                    }
                });
                tvDel.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        // Delete leaves the sheet open. onReplyDeleted closes it after the server
                        // confirms.
                        mPresenter.deleteReply(replyId, noteId);
                    }
                });
                tvCancel.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public int getLayoutId() {
                return 2131427488;
            }

            @Override
            public void onDismiss() {
                // Clears the field on dismiss, so that onReplyDeleted does not dismiss a closed
                // sheet.
                if (moreActionsDialog != null) {
                    moreActionsDialog.cancel();
                    moreActionsDialog = null;
                }
            }
        });
    }

    private void showGoodsSheet(List<NoteFindChildBean.ProductListBean> list, final String postId) {
        // Products of a recommended card are copied into the bean type the goods adapter takes.
        // The five fields it shows are copied, and goodsList is refilled in place.
        goodsList.clear();
        for (NoteFindChildBean.ProductListBean bean : list) {
            NoteDetailBean.ProductListBean bean1 = new NoteDetailBean.ProductListBean();
            bean1.setMain_thumb_url(bean.getMain_thumb_url());
            bean1.setName(bean.getName());
            bean1.setPrice_fee(bean.getPrice_fee());
            bean1.setPrice_suffix(bean.getPrice_suffix());
            bean1.setProduct_spu_id(bean.getProduct_spu_id());
            goodsList.add(bean1);
        }
        AppDialog.showBottomDialog(this, true, new AppDialog.InitDialogView() {
            @Override
            public void initView(final Dialog dialog, View containView) {
                TextView textView = (TextView) containView.findViewById(2131232221);
                textView.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        dialog.dismiss();
                    }
                });
                RecyclerView recyclerView = containView.findViewById(2131231913);
                // The sheet adapter is created once on goodsList and only told to redraw
                // afterwards, because the list has just been refilled.
                if (sheetGoodsAdapter == null) {
                    sheetGoodsAdapter = new NoteRelatedGoodsAdapter(2131427785, goodsList, imageLoader, NoteDetailActivity.this, 2131165422);
                } else {
                    sheetGoodsAdapter.notifyDataSetChanged();
                }
                recyclerView.setLayoutManager(new LinearLayoutManager(NoteDetailActivity.this));
                recyclerView.setAdapter(sheetGoodsAdapter);
                sheetGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> quickAdapter, @NonNull View view, int position) {
                        // The tap reads goodsList and passes the post id of the card that opened
                        // the sheet, then closes the sheet.
                        NoteDetailBean.ProductListBean productListBean = goodsList.get(position);
                        GoodsDetailActivity.startWithSourceId(NoteDetailActivity.this, productListBean.getProduct_spu_id(), postId);
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public int getLayoutId() {
                return 2131427526;
            }

            @Override
            public void onDismiss() {

            }
        });
    }
}
