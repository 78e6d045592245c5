/*
 * Displays one user's note profile: a collapsible header with avatar, name, introduction, follow
 * counts and a follow button, above a two-column staggered grid of notes with tabs,
 * pull-to-refresh and paging. initData reads the user id from the intent and asks the presenter
 * for the profile. The presenter calls back showUserInfo, which starts the first note load and
 * switches the header between the viewer's own layout and another user's layout. Every loadNotes
 * call sends the shared noteType, userId and pageNum, and showNotes replaces or appends depending
 * on pageNum. Following runs from the follow button through an optional confirmation to the
 * presenter and back through updateFollowButton, while EventBus subscribers refresh the list,
 * background and introduction from other screens.
 */
package com.norvenex.yuela.mvp.note.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.NoteDetailBean;
import com.norvenex.yuela.bean.NoteFindChildBean;
import com.norvenex.yuela.bean.NoteLoveBean;
import com.norvenex.yuela.bean.NoteUserInfoBean;
import com.norvenex.yuela.common.GlideEngine;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.common.ShareUtils;
import com.norvenex.yuela.mvp.note.contract.NoteUserView;
import com.norvenex.yuela.note.di.DaggerNoteUserComponent;
import com.norvenex.yuela.mvp.home.ui.activity.GoodsDetailActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.UserInfoActivity;
import com.norvenex.yuela.mvp.note.presenter.NoteUserPresenter;
import com.norvenex.yuela.mvp.note.ui.adapter.NoteFindChildAdapter;
import com.norvenex.yuela.mvp.note.ui.adapter.NoteRelatedGoodsAdapter;
import com.norvenex.yuela.widget.AppBarStateChangeListener;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.StaggeredGridLayoutManagerWrapper;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.widget.CustomPopupWindow;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * @Describe 用户主页
 */

public class NoteUserActivity extends BaseActivity<NoteUserPresenter> implements NoteUserView {

    /**
     * Selects which list loadNotes requests: 1 for the notes tab, 2 for favourites, 3 for likes,
     * set by the tab listener.
     */
    private int noteType = 1;
    /**
     * Profile owner's id taken from the "note_user_id" extra; it is replaced in onNewIntent and
     * sent with every user-info, note, follow and share request.
     */
    private String userId;
    /**
     * Set by showUserInfo to false when the stored "user_id" equals the profile's user id and true
     * otherwise. The app-bar listener reads it to decide which header views to toggle.
     */
    private boolean isSelfProfile = true;

    /**
     * Holds 1 while the profile is not followed and 0 while it is (server status 1 or 2). It is
     * passed unchanged to followUser, and 0 makes the follow button ask for confirmation first.
     */
    private int followStatus;
    /**
     * Confirmation dialog from showConfirmDialog; its onDismiss callback cancels it and clears
     * this field.
     */
    private Dialog dialog;
    /**
     * Backing list for goodsAdapter; showGoodsDialog clears and refills this same instance so the
     * adapter keeps seeing the current products.
     */
    private List<NoteDetailBean.ProductListBean> productList = new ArrayList<>();
    /**
     * Created on the first goods dialog and reused afterwards, bound to productList.
     */
    private NoteRelatedGoodsAdapter goodsAdapter;
    /**
     * Page requested by loadNotes, starting at 1; page 1 replaces the grid in showNotes and later
     * pages are appended.
     */
    private int pageNum = 1;
    /**
     * List instance shared with noteAdapter; showNotes mutates it in place.
     */
    private List<NoteFindChildBean> noteList;
    private NoteFindChildAdapter noteAdapter;
    /**
     * Current add-note popup; the dismiss listener sets it to null.
     */
    private CustomPopupWindow popupWindow;
    /**
     * File name chosen by the share dialog's download button before saving.
     */
    private String imageName;
    /**
     * Obtained from the app component in initData and used for every image load on this page.
     */
    private ImageLoader imageLoader;
    /**
     * Set to 1 before the image picker opens and to 2 before the video picker opens.
     */
    private int mediaType;
    /**
     * Inflated once on the first add-note popup and reused by later popups.
     */
    private View popupView;
    /**
     * Created lazily by showLoading and set back to null by hideLoading.
     */
    private SweetAlertDialog loadingDialog;


    @BindView(R.id.rl_info)
    RelativeLayout rlInfo;
    @BindView(R.id.iv_user_url)
    ImageView ivUserUrl;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.iv_user_url2)
    ImageView ivUserUrl2;
    @BindView(R.id.tv_user_name2)
    TextView tvUserName2;
    @BindView(R.id.tv_attention_num)
    TextView tvAttentionNum;
    @BindView(R.id.tv_followed)
    TextView tvFollowed;
    @BindView(R.id.tv_edit_user)
    TextView tvEditUser;
    @BindView(R.id.tv_introduction)
    TextView tvIntroduction;

    @BindView(R.id.rl_heard)
    RelativeLayout rlHeard;
    @BindView(R.id.rl_heard_user)
    RelativeLayout rlHeardUser;
    @BindView(R.id.iv_bg_url)
    ImageView ivBgUrl;
    @BindView(R.id.tv_other_note)
    TextView tvOtherNote;
    /**
     * Two-column staggered grid that shows the notes of the selected tab.
     */
    @BindView(R.id.rl_note)
    RecyclerView rlvNote;
    @BindView(R.id.fl_head)
    FrameLayout flHead;
    /**
     * Tabs whose titles map to noteType in the selection listener; they are hidden on another
     * user's profile.
     */
    @BindView(R.id.type_tab)
    XTabLayout typeTab;

    /**
     * Holds the add-note button; it is visible only on the viewer's own profile when the
     * "show_note_btn" preference equals 1.
     */
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.tv_add_note)
    TextView tvAddNote;

    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    /**
     * Sets up the header, the note grid, its empty view, the tabs and the refresh listeners.
     * userId must be read before loadUserInfo runs, because the presenter request carries it.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Lets ImmersionBar pad the toolbar under the status bar so the collapsing header lines up
        // with it.
        com.gyf.immersionbar.ImmersionBar.setTitleBar(this, toolbar);
        // Placeholder avatar shown until showUserInfo loads the real one.
        ivUserUrl.setImageResource(R.drawable.icon_head);
        userId = getIntent().getStringExtra("note_user_id");

        loadUserInfo();

        imageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        noteList = new ArrayList<>();
        noteAdapter = new NoteFindChildAdapter(R.layout.adapter_child_note_item, noteList, imageLoader, this, true);
        rlvNote.setHasFixedSize(true);
        // Two vertical columns; the wrapper class is used in place of the plain
        // StaggeredGridLayoutManager.
        StaggeredGridLayoutManagerWrapper layoutManager = new StaggeredGridLayoutManagerWrapper(2, StaggeredGridLayoutManager.VERTICAL);
        // With gap handling off, items do not move between columns by themselves, so the scroll
        // listener below re-assigns spans instead.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        rlvNote.setLayoutManager(layoutManager);
        noteAdapter.setHasStableIds(true);
        rlvNote.setAdapter(noteAdapter);
        rlvNote.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Re-computes span assignments whenever scrolling changes state, so the columns
                // can re-balance after items of different heights load.
                layoutManager.invalidateSpanAssignments();
            }
        });

        // Inflated empty view that shows the empty-note icon and message whenever the adapter's
        // list is empty.
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view_0, null);
        TextView tvIcon = view.findViewById(R.id.tv_icon);
        tvIcon.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_empty_note, 0, 0);
        TextView contentView = view.findViewById(R.id.tv_content);
        tvIcon.setVisibility(View.VISIBLE);
        tvIcon.setTextColor(Color.parseColor("#999999"));
        tvIcon.setText("还没发布过任何笔记");
        noteAdapter.setEmptyView(view);
        // Like taps go to the presenter together with the adapter so the item can be updated
        // there. Product taps open the related-goods sheet, and item taps open the note detail by
        // post id.
        noteAdapter.setListener(new NoteFindChildAdapter.NoteFindChildListener() {
            @Override
            public void onLikeClick(TextView textView, NoteFindChildBean noteFindChildBean, int i, int type) {
                mPresenter.likeNote(textView, noteFindChildBean, i, noteAdapter, type);
            }

            @Override
            public void onProductClick(List<NoteFindChildBean.ProductListBean> productLis, String type) {
                showGoodsDialog(productLis, type);
            }

            @Override
            public void onItemClick(NoteFindChildBean noteFindChildBean) {
                NoteDetailActivity.start(NoteUserActivity.this, noteFindChildBean.getPost_id(), false);
            }
        });


        // The three titles added here must match the strings tested in the selection switch, or a
        // tab would reload without changing noteType.
        List<String> tabTitle = new ArrayList<>();
        tabTitle.clear();
        tabTitle.add("笔记");
        tabTitle.add("收藏");
        tabTitle.add("点赞");

        for (int i = 0; i < tabTitle.size(); i++) {
            XTabLayout.Tab tab = typeTab.newTab();
            tab.setText(tabTitle.get(i));
            typeTab.addTab(tab);
        }

        // Selecting a tab resets to page 1 and reloads. For example, tapping the second tab sets
        // noteType 2 and pageNum 1, so the grid is replaced rather than appended.
        typeTab.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                String trim = tab.getText().toString().trim();
                switch (trim) {
                    case "笔记":
                        pageNum = 1;
                        noteType = 1;
                        break;
                    case "收藏":
                        pageNum = 1;
                        noteType = 2;
                        break;
                    case "点赞":
                        pageNum = 1;
                        noteType = 3;
                        break;
                }
                loadNotes();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

        // Pull-to-refresh resets to page 1, while load-more requests the next page. For example,
        // after pages 1 and 2, the next load-more asks for page 3.
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                loadNotes();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum = pageNum + 1;
                loadNotes();
            }
        });

    }

    /**
     * 获取用户信息
     */
    private void loadUserInfo() {
        // Only asks the presenter for the profile; the answer arrives in showUserInfo, which also
        // starts the note load.
        mPresenter.loadUserInfo(userId);
    }

    /**
     * Routes header and toolbar taps and ignores a tap whenever MyUtils.isDoubleClick returns
     * true. The follow button asks for confirmation only when followStatus is 0, meaning the user
     * is already followed, and follows directly otherwise.
     */
    @OnClick({R.id.tv_pay, R.id.tv_attention_num, R.id.tv_add_note, R.id.tv_followed, R.id.tv_edit_user, R.id.iv_back, R.id.iv_share})
    public void onViewClicked(View view) {
        if (MyUtils.isDoubleClick())
            return;

        switch (view.getId()) {
            case R.id.tv_attention_num://关注数量
                AttentionActivity.start(this, "关注");
                break;
            case R.id.tv_followed://被关注
                AttentionActivity.start(this, "被关注");
                break;
            case R.id.tv_add_note://发布笔记
                showAddNotePopup();
                break;
            case R.id.tv_edit_user://编辑资料
                com.jess.arms.utils.ArmsUtils.startActivity(UserInfoActivity.class);
                break;
            case R.id.tv_pay://关注
                if (followStatus == 0) {
                    showConfirmDialog("确定不再关注？", 1);
                } else {
                    toggleFollow();
                }
                break;
            case R.id.iv_back://关闭页面
                closePage();
                break;
            case R.id.iv_share://分享
                mPresenter.shareUser(userId);
                break;
        }
    }


    /**
     * 执行关注或取消关注操作
     */
    private void toggleFollow() {
        // Sends the current followStatus; the presenter's result comes back through
        // updateFollowButton, which flips the field.
        mPresenter.followUser(followStatus, userId);
    }


    /**
     * 显示底部用户选择按钮
     */
    private void showAddNotePopup() {
        // The content view is inflated once and reused, but a new popup is built on each call. The
        // image and video entries record mediaType and open the matching picker.
        if (popupView == null) {
            popupView = LayoutInflater.from(this).inflate(R.layout.popupwindow_add_note, null);
        }
        popupWindow = CustomPopupWindow.builder()
                .contentView(popupView)
                .customListener(new CustomPopupWindow.CustomPopupWindowListener() {
                    @Override
                    public void initPopupView(View contentView) {
                        TextView tvCamera = contentView.findViewById(R.id.tv_first);
                        TextView tvPic = contentView.findViewById(R.id.tv_second);
                        TextView tvVideo = contentView.findViewById(R.id.tv_third);
                        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(View v) {
                                popupWindow.dismiss();
                            }
                        });
                        tvCamera.setOnClickListener(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(View v) {
                                popupWindow.dismiss();
                            }
                        });
                        tvPic.setOnClickListener(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(View v) {
                                mediaType = 1;
                                openImagePicker();
                                popupWindow.dismiss();
                            }
                        });
                        tvVideo.setOnClickListener(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(View v) {
                                mediaType = 2;
                                openVideoPicker();
                                popupWindow.dismiss();
                            }
                        });
                    }
                })
                .build();
        // The activity window is dimmed to half opacity after showing, and the dismiss listener
        // restores full opacity and releases the popup reference.
        popupWindow.show();
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = NoteUserActivity.this.getWindow().getAttributes();
                lp.alpha = 1f;
                NoteUserActivity.this.getWindow().setAttributes(lp);
                if (popupWindow != null) {
                    popupWindow = null;
                }
            }
        });
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5F;
        getWindow().setAttributes(lp);
    }


    /**
     * 更新背景图片
     */
    @Subscriber(tag = "note_user_bgm")
    public void editBgm(String url) {
        // An empty or null URL from the "note_user_bgm" event is ignored, so the current
        // background stays.
        if (!TextUtils.isEmpty(url)) {
            imageLoader.loadImage(getApplication(), CustomImageConfig
                    .builder()
                    .url(url)
                    .imageView(ivBgUrl)
                    .build());
        }
    }

    /**
     * 更新个人资料
     */
    @Subscriber(tag = "note_user_introduce")
    public void editIntroduce(String introduce) {
        // Updates the introduction only for non-empty text from the "note_user_introduce" event.
        if (!TextUtils.isEmpty(introduce)) {
            tvIntroduction.setText(introduce);
        }
    }

    /**
     * Deletes PictureSelector's cache files for this context before the normal teardown.
     */
    @Override
    protected void onDestroy() {
        PictureFileUtils.deleteAllCacheDirFile(this);
        super.onDestroy();
    }

    /**
     * When the activity is re-delivered with another user, this switches userId and resets paging.
     * Reloading the profile then reloads page 1 of the notes through showUserInfo; noteType is
     * kept.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        userId = intent.getStringExtra("note_user_id");
        pageNum = 1;
        loadUserInfo();
    }


    //相册
    private void openImagePicker() {
        // Opens a multi-select gallery of up to 9 images with a camera entry, GIF and BMP excluded
        // and compression on. The picked list is posted as a sticky "select_pc" event so
        // NoteIssueActivity, started in mode 1, can receive it after it registers.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isCamera(true)
                .maxSelectNum(9)
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.MULTIPLE)
                .isGif(false)
                .isCompress(true)
                .isBmp(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        EventBus.getDefault().postSticky(result, "select_pc");
                        NoteIssueActivity.start(NoteUserActivity.this, 1);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    //视频
    private void openVideoPicker() {
        // The stored "video_size" preference is only parsed and logged here; it does not limit the
        // picker.
        String videoSize = com.jess.arms.utils.DataHelper.getStringSF(this, "video_size");
        if (!TextUtils.isEmpty(videoSize)) {
            Timber.d("视频大小》》》》" + Float.valueOf(videoSize));
        }

        // Single video selection without a camera entry, with a 600-second recording limit. The
        // result reaches NoteIssueActivity in mode 2 through the same sticky "select_pc" event.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .imageEngine(GlideEngine.createGlideEngine())
                .isCamera(false)
                .selectionMode(PictureConfig.SINGLE)
                .videoQuality(0)
                .recordVideoSecond(600)
                .isCompress(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        EventBus.getDefault().postSticky(result, "select_pc");
                        NoteIssueActivity.start(NoteUserActivity.this, 2);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Swaps the header between its expanded and collapsed layouts; intermediate states change
        // nothing. Collapsed shows the small avatar and name and hides the large ones, the
        // introduction and the follow button. On the viewer's own page (isSelfProfile false) it
        // also hides the counts and edit button, and expanding shows them again.
        appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                Timber.d("状态》》" + state.name());
                if (state == State.COLLAPSED) {
                    ivUserUrl.setVisibility(View.VISIBLE);
                    tvUserName.setVisibility(View.VISIBLE);
                    tvPay.setVisibility(View.GONE);
                    ivUserUrl2.setVisibility(View.GONE);
                    tvUserName2.setVisibility(View.GONE);
                    tvIntroduction.setVisibility(View.GONE);
                    if (!isSelfProfile) {
                        tvAttentionNum.setVisibility(View.GONE);
                        tvFollowed.setVisibility(View.GONE);
                        tvEditUser.setVisibility(View.GONE);
                    }
                } else if (state == State.EXPANDED) {
                    tvUserName.setVisibility(View.GONE);
                    ivUserUrl.setVisibility(View.GONE);
                    ivUserUrl2.setVisibility(View.VISIBLE);
                    tvUserName2.setVisibility(View.VISIBLE);
                    tvIntroduction.setVisibility(View.VISIBLE);
                    if (!isSelfProfile) {
                        tvAttentionNum.setVisibility(View.VISIBLE);
                        tvFollowed.setVisibility(View.VISIBLE);
                        tvEditUser.setVisibility(View.VISIBLE);
                        tvPay.setVisibility(View.GONE);
                    } else {
                        tvPay.setVisibility(View.VISIBLE);
                    }

                }
            }

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout) {

            }
        });
    }


    /**
     * 刷新数据
     */
    @Subscriber(tag = "refresh_note_list")
    public void refreshListData(boolean isSuccess) {
        // Reloads with the current pageNum, and showNotes clears the grid only when that page is
        // 1.
        if (isSuccess) {
            loadNotes();
        }
    }


    /**
     * 笔记操作之后刷新数据
     */
    @Subscriber(tag = "refresh_note_list_delete")
    public void refreshListData2(boolean isSuccess) {
        // Starts again from page 1 so the grid is rebuilt from the first page after a note
        // changes.
        if (isSuccess) {
            pageNum = 1;
            loadNotes();
        }
    }


    /**
     * Single entry point for note requests; every caller sets noteType or pageNum before calling
     * it.
     */
    private void loadNotes() {
        mPresenter.loadNoteList(noteType, userId, pageNum);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_note_user;
    }

    /**
     * Dismisses and drops the dialog so the next showLoading creates a new one.
     */
    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissWithAnimation();
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Page 1 replaces the shared list and any later page appends to it. A page with fewer than 10
     * items is treated as the last one: for example, 7 results turn load-more off, while 10 keep
     * it on.
     */
    @Override
    public void showNotes(List<NoteFindChildBean> noteList) {
        if (pageNum == 1) {
            this.noteList.clear();
        }
        this.noteList.addAll(noteList);
        noteAdapter.setList(this.noteList);
        if (noteList.size() < 10) {
            smartRefresh.setEnableLoadMore(false);
        } else {
            smartRefresh.setEnableLoadMore(true);
        }
    }

    @Override
    public void clearRefreshState() {
    }

    /**
     * Reuses an existing dialog and shows it only if it is not already visible, so repeated calls
     * do not stack dialogs.
     */
    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new SweetAlertDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * 显示关联的商品数据
     */
    private void showGoodsDialog(List<NoteFindChildBean.ProductListBean> productList, String source) {
        // Copies the five displayed fields of each note product into the detail bean type the
        // goods adapter uses. The shared list is refilled in place before the sheet is built.
        this.productList.clear();
        for (NoteFindChildBean.ProductListBean bean : productList) {
            NoteDetailBean.ProductListBean listBean = new NoteDetailBean.ProductListBean();
            listBean.setMain_thumb_url(bean.getMain_thumb_url());
            listBean.setName(bean.getName());
            listBean.setPrice_fee(bean.getPrice_fee());
            listBean.setPrice_suffix(bean.getPrice_suffix());
            listBean.setProduct_spu_id(bean.getProduct_spu_id());
            this.productList.add(listBean);
        }
        AppDialog.showBottomDialog(this, true, new AppDialog.InitDialogView() {
            @Override
            public int getLayoutId() {
                return R.layout.dialog_related_goods;
            }

            @Override
            public void initView(Dialog dialog, View view) {

                TextView tvCancel = view.findViewById(R.id.tv_first);
                tvCancel.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        dialog.dismiss();
                    }
                });
                RecyclerView rlGoods = view.findViewById(R.id.rl_goods);
                // On the first sheet the adapter is created over the already-filled list;
                // afterwards only notifyDataSetChanged is needed, because it still holds that same
                // list.
                if (goodsAdapter == null) {
                    goodsAdapter = new NoteRelatedGoodsAdapter(R.layout.adapter_related_goods_item, NoteUserActivity.this.productList, imageLoader, NoteUserActivity.this, R.drawable.rounded_btn_gray_2);
                } else {
                    goodsAdapter.notifyDataSetChanged();
                }
                rlGoods.setLayoutManager(new LinearLayoutManager(NoteUserActivity.this));
                rlGoods.setAdapter(goodsAdapter);
                // Positions index the shared productList, so they line up with the rows the
                // adapter shows; the note's source string is passed on to the goods page.
                goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        NoteDetailBean.ProductListBean productListBean = NoteUserActivity.this.productList.get(position);
                        GoodsDetailActivity.startWithSourceId(NoteUserActivity.this, productListBean.getProduct_spu_id(), source);
                    }
                });
            }

            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * Maps the server's follow status after a follow or unfollow call. Status 0 means not
     * followed, so followStatus becomes 1 and the button turns pink; status 1 or 2 makes it 0 with
     * a grey button. Any other status changes neither the field nor the message, although the
     * button text is still updated.
     */
    @Override
    public void updateFollowButton(NoteLoveBean bean) {
        int is_show_follow = bean.getIs_show_follow();
        tvPay.setText(bean.getButton_text());

        int followStatus = bean.getFollow_status();
        switch (followStatus) {
            case 0://未关注
                this.followStatus = 1;
                showMessage("已取消关注");
                tvPay.setBackgroundResource(R.drawable.rounded_btn_pink);
                break;
            case 1:
            case 2:
                this.followStatus = 0;
                tvPay.setBackgroundResource(R.drawable.rounded_btn_gray);
                showMessage("关注成功");
                break;
        }
    }


    /**
     * Puts the id under "note_user_id", the key read by initData and onNewIntent.
     */
    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, NoteUserActivity.class);
        intent.putExtra("note_user_id", userId);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    /**
     * Builds the Dagger component with this activity as the view and injects mPresenter, which
     * every request in this class uses.
     */
    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerNoteUserComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing the toast.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.makeText(this, message);
    }

    @Override
    public void closePage() {
        finish();
    }

    @Override
    public void showNoteShare(NoteUserInfoBean bean) {
        showNoteShareDialog(bean);
    }


    /**
     * Confirming runs toggleFollow with the current followStatus, while cancelling only closes the
     * dialog.
     */
    private void showConfirmDialog(String string, int type) {
        dialog = AppDialog.showTwoBtnCenterDialog(this, true,
                string,
                getResources().getColor(R.color.textColorDeep),
                "我再想想",
                getResources().getColor(R.color.textColorAssist),
                "确定",
                getResources().getColor(R.color.textColorAssist), new AppDialog.DialogClickListener() {
                    @Override
                    public void cancel() {
                    }

                    @Override
                    public void confirm() {
                        toggleFollow();
                    }

                    @Override
                    public void onDismiss() {
                        if (dialog != null) {
                            dialog.cancel();
                            dialog = null;
                        }
                    }
                });
    }

    /**
     * 展示用户信息
     */
    @Override
    public void showUserInfo(NoteUserInfoBean bean) {
        // Starts the note load for the current tab and page, then lays out the header. When the
        // stored "user_id" equals this profile's id, the viewer's own controls show (counts, edit,
        // tabs, optional add-note button) and isSelfProfile is set to false. Otherwise the follow
        // button and an "X's notes" title replace them.
        loadNotes();
        if (TextUtils.equals(com.jess.arms.utils.DataHelper.getStringSF(this, "user_id"), bean.getUser_id())) {
            isSelfProfile = false;
            tvAttentionNum.setVisibility(View.VISIBLE);
            tvFollowed.setVisibility(View.VISIBLE);
            tvEditUser.setVisibility(View.VISIBLE);
            tvPay.setVisibility(View.GONE);
            tvOtherNote.setVisibility(View.GONE);
            typeTab.setVisibility(View.VISIBLE);
            if (com.jess.arms.utils.DataHelper.getIntergerSF(this, "show_note_btn") == 1) {
                llBtn.setVisibility(View.VISIBLE);
            } else {
                llBtn.setVisibility(View.GONE);
            }
        } else {
            isSelfProfile = true;
            tvAttentionNum.setVisibility(View.GONE);
            tvFollowed.setVisibility(View.GONE);
            tvEditUser.setVisibility(View.GONE);
            tvPay.setVisibility(View.VISIBLE);
            tvOtherNote.setVisibility(View.VISIBLE);
            typeTab.setVisibility(View.GONE);
            llBtn.setVisibility(View.GONE);
            tvOtherNote.setText(bean.getNickname() + "的笔记");
        }
        imageLoader.loadImage(this, CustomImageConfig
                .builder()
                .url(bean.getNote_bg_img_url())
                .imageView(ivBgUrl)
                .build());
        imageLoader.loadImage(this, CustomImageConfig
                .builder()
                .url(bean.getAvatar())
                .isCircle(true)
                .imageView(ivUserUrl)
                .build());
        imageLoader.loadImage(this, CustomImageConfig
                .builder()
                .url(bean.getAvatar())
                .isCircle(true)
                .imageView(ivUserUrl2)
                .build());
        tvUserName.setText(bean.getNickname());
        tvUserName2.setText(bean.getNickname());
        tvIntroduction.setText(bean.getIntroduce());
        tvAttentionNum.setText("关注\t\t" + bean.getFollow_num());
        tvFollowed.setText("被关注\t\t" + bean.getFan_num());
        // Same mapping as updateFollowButton: server 0 gives followStatus 1 with a pink button,
        // and 1 or 2 gives 0 with a grey button.
        switch (bean.getFollow_status()) {
            case 0://未关注
                tvPay.setBackgroundResource(R.drawable.rounded_btn_pink);
                followStatus = 1;
                break;
            case 1:
            case 2:
                tvPay.setBackgroundResource(R.drawable.rounded_btn_gray);
                followStatus = 0;
                break;
        }
        tvPay.setText(bean.getButton_text_follow_status());
    }


    /**
     * Builds the share sheet around the profile's share image, with buttons to send a mini-program
     * card, share the image, or save it.
     */
    private void showNoteShareDialog(NoteUserInfoBean bean) {
        AppDialog.showBottomDialog(this, true, new AppDialog.InitDialogView() {
            @Override
            public int getLayoutId() {
                return R.layout.dialog_note_share;
            }

            @Override
            public void initView(Dialog dialog, View view) {
                ImageView ivUrl = view.findViewById(R.id.iv_url);
                TextView tvCancel = view.findViewById(R.id.tv_first);
                ViewGroup.LayoutParams layoutParams = ivUrl.getLayoutParams();
                // Integer arithmetic gives about half the screen height; a 1920-pixel screen
                // yields 1920 / 16 * 8 = 960.
                layoutParams.height = com.jess.arms.utils.ArmsUtils.getScreenHeidth(NoteUserActivity.this) / 16 * 8;
                ivUrl.setLayoutParams(layoutParams);
                view.findViewById(R.id.iv_close).setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        dialog.dismiss();
                    }
                });

                view.findViewById(R.id.ll_btn).setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        Timber.d("点击按钮布局");
                    }
                });

                ivUrl.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        Timber.d("点击图片");
                    }
                });

                imageLoader.loadImage(NoteUserActivity.this, CustomImageConfig
                        .builder()
                        .url(bean.getImages())
                        .imageView(ivUrl)
                        .imageRadius(com.jess.arms.utils.ArmsUtils.dip2px(NoteUserActivity.this, 6.0F))
                        .build());
                view.findViewById(R.id.iv_wx).setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        // The thumbnail arrives as a Bitmap in msg.obj on a main-thread Handler,
                        // so the share and the dismiss run on the UI thread.
                        MyUtils.returnBitMap(bean.getThumbData(), new Handler(Looper.getMainLooper()) {
                            @Override
                            public void handleMessage(Message msg) {
                                super.handleMessage(msg);
                                Bitmap bitmap = (Bitmap) msg.obj;
                                Timber.d(">>>>>>>>>" + bitmap.getHeight());
                                ShareUtils.shareWXMiniProgram(bean.getImages(), bean.getTitle(), bean.getSelling_point(), bean.getPath(), bitmap);
                                dialog.dismiss();
                            }
                        });
                    }
                });

                view.findViewById(R.id.iv_pycircle).setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        // Shares the image already shown in the sheet, converted from the view's
                        // drawable.
                        Bitmap bitmap = MyUtils.drawableToBitmap(ivUrl.getDrawable());
                        ShareUtils.ShareImg(NoteUserActivity.this, bitmap, 1);
                        dialog.dismiss();
                    }
                });

                view.findViewById(R.id.iv_download).setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        if (TextUtils.isEmpty(bean.getImages())) {
                            return;
                        }
                        // Backslashes become forward slashes before splitting, so the last path
                        // segment is the file name. For example, "a\b\c.jpg" becomes "a/b/c.jpg"
                        // and gives "c.jpg".
                        String[] split = bean.getImages().replaceAll("\\\\", "/").split("/");
                        if (split.length > 1) {
                            imageName = split[split.length - 1];
                        }
                        Timber.d("图片名称》》》" + imageName);
                        mPresenter.saveBitmap(MyUtils.drawableToBitmap(ivUrl.getDrawable()), imageName);
                        dialog.dismiss();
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
            public void onDismiss() {

            }
        });
    }

    /**
     * Stops both the refresh and load-more animations, since a request may have been started by
     * either. It checks the view for null first.
     */
    @Override
    public void finishRefresh() {
        if (smartRefresh != null) {
            smartRefresh.finishRefresh();
            smartRefresh.finishLoadMore();
        }
    }
}
