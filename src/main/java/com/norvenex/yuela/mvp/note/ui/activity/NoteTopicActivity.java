/*
 * Shows a two-column feed of notes for either a topic or a product, chosen by the "is_goods"
 * intent extra that initData reads. In topic mode initData asks the presenter for the topic
 * detail, and in product mode for the product info. Both answers arrive in showTopicDetail, which
 * fills the header, blurs the background image and only then calls loadData, so the paged list
 * never loads before the detail. pageNum is shared state: pull-to-refresh and the
 * "refresh_note_list" event reset it to 1, load-more increments it, and showNoteList reads it to
 * decide between replacing and appending. Posting goes through a media-picker popup whose result
 * is posted as a sticky EventBus event before NoteIssueActivity starts, and sharing requests user
 * info that opens a share sheet.
 */
package com.norvenex.yuela.mvp.note.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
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

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.note.contract.NoteTopicView;
import com.norvenex.yuela.note.di.NoteTopicComponent;
import com.norvenex.yuela.note.di.DaggerNoteTopicComponent;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.GoodsNoteBean;
import com.norvenex.yuela.bean.NoteDetailBean;
import com.norvenex.yuela.bean.NoteFindChildBean;
import com.norvenex.yuela.bean.NoteProductBean;
import com.norvenex.yuela.bean.NoteTopicDetailBean;
import com.norvenex.yuela.bean.NoteUserImgBean;
import com.norvenex.yuela.bean.NoteUserInfoBean;
import com.norvenex.yuela.common.Constant;
import com.norvenex.yuela.common.FastBlur;
import com.norvenex.yuela.common.GlideEngine;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.common.ShareUtils;
import com.norvenex.yuela.mvp.home.ui.activity.GoodsDetailActivity;
import com.norvenex.yuela.mvp.note.presenter.NoteTopicPresenter;
import com.norvenex.yuela.mvp.note.ui.adapter.NoteFindChildAdapter;
import com.norvenex.yuela.mvp.note.ui.adapter.NoteRelatedGoodsAdapter;
import com.norvenex.yuela.mvp.note.ui.adapter.NoteTopicUserImgAdapter;
import com.norvenex.yuela.widget.AppBarStateChangeListener;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.RoundImageView;
import com.norvenex.yuela.widget.StaggeredGridLayoutManagerWrapper;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.widget.CustomPopupWindow;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import timber.log.Timber;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class NoteTopicActivity extends BaseActivity<NoteTopicPresenter> implements NoteTopicView
{
    /**
     * Views are bound by ButterKnife from the layout returned by initView, so they are only usable
     * once initData runs.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_add_note)
    TextView tvAddNote;
    @BindView(R.id.rl_topic_user_img)
    RecyclerView rlTopicUserImg;
    @BindView(R.id.tv_topic_name1)
    TextView tvTopicName1;
    @BindView(R.id.tv_topic_name2)
    TextView tvTopicName2;
    @BindView(R.id.tv_topic_summary)
    TextView tvTopicSummary;
    @BindView(R.id.tv_topic_num)
    TextView tvTopicNum;
    @BindView(R.id.tv_topic_in)
    TextView tvTopicIn;
    @BindView(R.id.ll_heard_topic)
    LinearLayout llHeardTopic;
    @BindView(R.id.rlv_note)
    RecyclerView rlvNote;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.riv_goods_url)
    RoundImageView rivGoodsUrl;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_bg_url)
    ImageView ivBgUrl;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.rl_goods_info)
    RelativeLayout rlGoodsInfo;
    @BindView(R.id.rl_heard)
    RelativeLayout rlHeard;

    //列表
    private List<NoteFindChildBean> noteList;
    /**
     * Avatar entries for the topic header; created only in topic mode by initData, so it stays
     * null in product mode.
     */
    private List<NoteUserImgBean> userImgList;
    //弹窗
    private CustomPopupWindow popupWindow;
    /**
     * Inflated on the first showPopupMenu and reused by later popups, while popupWindow itself is
     * rebuilt on each call and cleared when it is dismissed.
     */
    private View popupView;
    /**
     * Bound to userImgList, so showTopicDetail refills that same list and hands it back with
     * setList.
     */
    private NoteTopicUserImgAdapter userImgAdapter;

    /**
     * Always bound to noteList; showNoteList mutates that list and passes the same instance back
     * with setList.
     */
    private NoteFindChildAdapter noteAdapter;
    private ImageLoader imageLoader;
    /**
     * Read from the intent in topic mode only, and passed with topicId to NoteIssueActivity after
     * media is picked.
     */
    private String topicName;
    /**
     * In product mode it first comes from the intent and is then overwritten by showTopicDetail
     * with the detail's spu id; every list request sends it.
     */
    private String spuId;
    /**
     * Last path segment of the share image URL, set when the user saves; keeps its previous value
     * when the URL has no separator.
     */
    private String imageName;//图片名称
    /**
     * Read once in initData from "is_goods" (default false) and used to branch loading, picking
     * and the share icon.
     */
    private boolean isGoods;//是否是商品发起
    /**
     * Non-null only while the latest product detail reported can_publish_product == 1; it is
     * attached to picked media in a GoodsNoteBean.
     */
    private NoteProductBean product;
    /**
     * The goods adapter holds this same list instance, which is why showGoodsDialog clears and
     * refills it instead of assigning a new list.
     */
    private List<NoteDetailBean.ProductListBean> productList = new ArrayList<>();
    /**
     * Created by the first showGoodsDialog and reused by later dialogs.
     */
    private NoteRelatedGoodsAdapter goodsAdapter;//关联商品适配器

    //分页
    private int pageNum = 1;
    /**
     * Topic identifier from the intent; sent with list requests, share requests and to
     * NoteIssueActivity.
     */
    private String topicId;
    /**
     * Created lazily by showLoading and nulled by hideLoading, so each later showing builds a
     * fresh dialog.
     */
    private SweetAlertDialog loadingDialog;
    /**
     * One-shot gate: showLoading shows the dialog only while this is true and clears it at once,
     * so later list reloads run silently until the share button re-arms it.
     */
    private boolean showLoadingFlag = true;
    /**
     * Stays -1 until a topic detail arrives; 0 lets the header be filled, and 1 makes showNoteList
     * empty the list and hide the share icon.
     */
    private int noTopic = -1;//话题是否不存在

    /**
     * 加载帖子列表
     */
    private void loadData()
    {
        // Sends the current page with both identifiers and the mode flag; the presenter answers
        // through showNoteList, so callers must set pageNum before calling.
        mPresenter.loadNoteList(pageNum, topicId, spuId, isGoods);
    }

    /**
     * 弹出带按钮的弹窗
     */
    private void showPopupMenu()
    {
        if (popupView == null)
        {
            // Inflated with a null parent because the popup window supplies its own container.
            popupView = (LayoutInflater.from(NoteTopicActivity.this)).inflate(R.layout.dialog_select_media, null);
        }
        popupWindow = CustomPopupWindow.builder()
                .contentView(popupView).customListener(new CustomPopupWindow.CustomPopupWindowListener()
                {
                    @Override
                    public void initPopupView(View contentView)
                    {
                        TextView cancelView = contentView.findViewById(R.id.tv_cancel);
                        TextView galleryView = contentView.findViewById(R.id.tv_photo);
                        TextView videoView = contentView.findViewById(R.id.tv_video);

                        // Tapping the dimmed background area outside the menu dismisses the popup.
                        contentView.findViewById(R.id.view_bg).setOnClickListener(new OnMultiClickListener()
                        {
                            @Override
                            public void onMultiClick(View v)
                            {
                                popupWindow.dismiss();
                            }
                        });
                        cancelView.setOnClickListener(new OnMultiClickListener()
                        {
                            @Override
                            public void onMultiClick(View v)
                            {
                                popupWindow.dismiss();
                            }
                        });
                        galleryView.setOnClickListener(new OnMultiClickListener()
                        {
                            @Override
                            public void onMultiClick(View v)
                            {
                                // The picker opens first and its result comes back asynchronously,
                                // so dismissing right after does not cancel the pick.
                                pickImage();
                                popupWindow.dismiss();
                            }
                        });
                        videoView.setOnClickListener(new OnMultiClickListener()
                        {
                            @Override
                            public void onMultiClick(View v)
                            {
                                pickVideo();
                                popupWindow.dismiss();
                            }
                        });
                    }
                })
                .build();
        popupWindow.show();
        // Registered after show; on dismiss it restores full window opacity and drops the popup
        // reference, so the next showPopupMenu builds a new one.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
        {
            @Override
            public void onDismiss()
            {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                if (popupWindow != null)
                {
                    popupWindow = null;
                }
            }
        });
        //背景半透明
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the whole activity window to half opacity while the popup is open; onDismiss resets
        // it to 1.
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
    }

    /**
     * 选择图片
     */
    private void pickImage()
    {
        // Opens the gallery for up to nine images with the camera entry shown, GIF and BMP files
        // hidden and compression on.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
                .isCamera(true)//是否显示拍照按钮
                .maxSelectNum(9)
                .selectionMode(PictureConfig.MULTIPLE)
                .isGif(false)// 是否显示gif
                .isCompress(true)// 是否压缩
                .isBmp(false)// 是否显示BMP图片
                .forResult(new OnResultCallbackListener<LocalMedia>()
                {
                    @Override
                    public void onResult(List<LocalMedia> result)
                    {
                        // Product mode wraps the picks together with product (possibly null) under
                        // "select_pc_goods", while topic mode posts the raw list under
                        // "select_pc". Sticky posts stay available for a subscriber that registers
                        // after NoteIssueActivity starts.
                        if (isGoods)
                        {
                            GoodsNoteBean noteBean = new GoodsNoteBean();
                            noteBean.setPic(result);
                            noteBean.setGoods(product);
                            EventBus.getDefault().postSticky(noteBean, "select_pc_goods");
                        } else
                        {
                            EventBus.getDefault().postSticky(result, "select_pc");
                        }
                        // The second argument is 1 here and 2 in pickVideo, letting
                        // NoteIssueActivity tell image picks from video picks.
                        NoteIssueActivity.startWithTopic(NoteTopicActivity.this, 1, topicId, topicName);
                    }

                    @Override
                    public void onCancel()
                    {
                    }
                });
    }

    /**
     * 选择视频
     */
    private void pickVideo()
    {
        // The stored "video_size" preference is only parsed and logged; an empty or missing value
        // skips parsing, and the picker below does not use it.
        String videoSize = DataHelper.getStringSF(this, "video_size");
        if (!TextUtils.isEmpty(videoSize))
        {
            float videoMB = Float.parseFloat(videoSize);
            Timber.i("视频大小》》》》" + videoMB);
        }
        // Single-video selection without the camera entry, recording quality 0 and a 600-second
        // recording limit.
        PictureSelector.create(this).openGallery(PictureMimeType.ofVideo())
                .imageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
                .selectionMode(PictureConfig.SINGLE)
                .isCompress(true)// 是否压缩
                .isCamera(false)
                .videoQuality(0)//视频录制质量
                .recordVideoSecond(600)//视频录制秒数
                .forResult(new OnResultCallbackListener<LocalMedia>()
                {
                    @Override
                    public void onResult(List<LocalMedia> result)
                    {
                        // Same posting rules as pickImage: product mode sends a GoodsNoteBean,
                        // topic mode sends the raw list.
                        if (isGoods)
                        {
                            GoodsNoteBean noteBean = new GoodsNoteBean();
                            noteBean.setPic(result);
                            noteBean.setGoods(product);
                            EventBus.getDefault().postSticky(noteBean, "select_pc_goods");
                        } else
                        {
                            EventBus.getDefault().postSticky(result, "select_pc");
                        }
                        NoteIssueActivity.startWithTopic(NoteTopicActivity.this, 2, topicId, topicName);
                    }

                    @Override
                    public void onCancel()
                    {
                    }
                });
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // When the app bar fully collapses, the header content is hidden and the compact title
        // tvTopicName1 is shown; full expansion reverses this. Intermediate states leave both
        // unchanged.
        appbar.addOnOffsetChangedListener(new AppBarStateChangeListener()
        {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state)
            {
                Timber.i("状态》》" + state.name());
                if (state == State.COLLAPSED)
                {
                    flContent.setVisibility(View.GONE);
                    tvTopicName1.setVisibility(View.VISIBLE);
                } else if (state == State.EXPANDED)
                {
                    flContent.setVisibility(View.VISIBLE);
                    tvTopicName1.setVisibility(View.GONE);

                }
            }

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout)
            {

            }
        });
    }

    @OnClick({R.id.tv_add_note, R.id.iv_back, R.id.iv_share, R.id.tv_topic_in})
    public void onViewClicked(View view)
    {
        // Repeated taps that MyUtils.isDoubleClick reports are dropped before any action runs.
        if (MyUtils.isDoubleClick())
        {
            return;
        }
        switch (view.getId())
        {
            // The add-note button and the join-topic button both open the same media-picker popup.
            case R.id.tv_add_note:
            case R.id.tv_topic_in:
                //发布内容
                showPopupMenu();
                break;
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.iv_share:
                // Re-arms the loading gate so the share request shows the dialog; the presenter
                // answers through showUserInfo.
                showLoadingFlag = true;
                mPresenter.shareTopic(topicId);
                break;
            default:
                break;
        }
    }

    /**
     * 刷新列表数据
     */
    @Subscriber(tag = "refresh_note_list")
    public void refreshListData(boolean refresh)
    {
        // A false payload is ignored; true reloads from page 1, which makes showNoteList replace
        // the list instead of appending.
        if (refresh)
        {
            pageNum = 1;
            loadData();
        }
    }

    /**
     * 商品弹窗
     */
    private void showGoodsDialog(List<NoteFindChildBean.ProductListBean> mList, final String source)
    {
        // Copies the tapped note's products into the NoteDetailBean shape the goods adapter takes.
        // Clearing first keeps only the current note's items, so a note with 3 products after one
        // with 5 shows 3.
        productList.clear();
        for (NoteFindChildBean.ProductListBean item : mList)
        {
            NoteDetailBean.ProductListBean bean = new NoteDetailBean.ProductListBean();
            bean.setMain_thumb_url(item.getMain_thumb_url());
            bean.setName(item.getName());
            bean.setPrice_fee(item.getPrice_fee());
            bean.setPrice_suffix(item.getPrice_suffix());
            bean.setProduct_spu_id(item.getProduct_spu_id());
            productList.add(bean);
        }
        AppDialog.showBottomDialog(this, true, new AppDialog.InitDialogView()
        {
            @Override
            public void initView(final Dialog dialog, View dialogView)
            {
                TextView tvClose = dialogView.findViewById(R.id.tv_cancel);
                RecyclerView rv = dialogView.findViewById(R.id.rlv_goods);
                tvClose.setOnClickListener(new OnMultiClickListener()
                {
                    @Override
                    public void onMultiClick(View v)
                    {
                        dialog.dismiss();
                    }
                });
                // The first dialog builds the adapter on productList, and later dialogs only
                // notify it because the list instance has not changed.
                if (goodsAdapter == null)
                {
                    goodsAdapter = new NoteRelatedGoodsAdapter(R.layout.item_note_related_goods, productList, imageLoader, NoteTopicActivity.this,R.drawable.btn_bg_white);
                } else
                {
                    goodsAdapter.notifyDataSetChanged();
                }
                // Each dialog has a new RecyclerView, so the layout manager and adapter are
                // attached again every time.
                rv.setLayoutManager(new LinearLayoutManager(NoteTopicActivity.this));
                rv.setAdapter(goodsAdapter);
                goodsAdapter.setOnItemClickListener(new OnItemClickListener()
                {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position)
                    {
                        // Reads by position from productList, which is the adapter's data, and
                        // passes the caller's source string on to GoodsDetailActivity.
                        NoteDetailBean.ProductListBean bean = productList.get(position);
                        GoodsDetailActivity.startWithSourceId(NoteTopicActivity.this, bean.getProduct_spu_id(), source);
                    }
                });
            }

            @Override
            public int getLayoutId()
            {
                return R.layout.dialog_related_goods;
            }

            @Override
            public void onDismiss()
            {

            }
        });
    }

    @Override
    public void showLoading()
    {
        // Only the first call after the gate is armed shows anything; the flag is cleared before
        // the dialog is built.
        if (showLoadingFlag)
        {
            showLoadingFlag = false;
            if (loadingDialog == null)
            {
                loadingDialog = new SweetAlertDialog(this);
            }
            if (!loadingDialog.isShowing())
            {
                loadingDialog.show();
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message)
    {
        // The message must be non-null; the check runs before the toast is made.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void killMyself()
    {
        finish();
    }

    @Override
    public void showNoteList(List<NoteFindChildBean> mList)
    {
        // Page 1 replaces the list and later pages append, so a first page of 20 followed by a
        // second page of 7 leaves 27 items.
        if (pageNum == 1)
        {
            noteList.clear();
        }
        noteList.addAll(mList);
        noteAdapter.setList(noteList);
        // A page shorter than Constant.LIMIT is treated as the last one and turns load-more off; a
        // page of exactly LIMIT items keeps it on, so one more request may come back empty.
        if (mList.size() < Constant.LIMIT)
        {
            smartRefresh.setEnableLoadMore(false);
        } else
        {
            smartRefresh.setEnableLoadMore(true);
        }
        // A missing topic overrides whatever was just loaded: the list is emptied so the adapter
        // shows its empty view, and the share icon is hidden. Otherwise the icon appears only in
        // topic mode.
        if (noTopic == 1)
        {
            noteList.clear();
            noteAdapter.setList(noteList);
            ivShare.setVisibility(View.GONE);
        } else
        {
            if (!isGoods)
            {
                ivShare.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showTopicDetail(NoteTopicDetailBean detailBean, boolean isGoods)
    {
        // Starts empty; the topic branch takes bg_image_url whether or not the topic exists.
        String bgUrl = "";
        if (isGoods)
        {
            //商品详情
            bgUrl = detailBean.getMain_thumb_url();
            String name = detailBean.getName();
            String price = detailBean.getPrice_fee_range();
            // Replaces the intent's id with the server's, so the list requests that follow use it.
            spuId = detailBean.getProduct_spu_id();
            tvTopicName1.setText(name);
            // Product thumbnail with 6dp corners; the same URL also becomes the blurred background
            // below.
            imageLoader.loadImage(this, CustomImageConfig.builder().imageView(rivGoodsUrl).url(bgUrl).imageRadius(ArmsUtils.dip2px(this, 6.0f)).build());
            tvGoodsName.setText(name);
            tvGoodsPrice.setText(price);
            int can_publish_note = detailBean.getCan_publish_note();
            int can_publish_product = detailBean.getCan_publish_product();
            // can_publish_note equal to 1 shows the publish buttons; any other value hides them.
            if (can_publish_note == 1)
            {
                llBtn.setVisibility(View.VISIBLE);
            } else
            {
                llBtn.setVisibility(View.GONE);
            }
            // Reset first so a product from an earlier detail is never attached when the current
            // one does not allow publishing.
            product = null;
            if (can_publish_product == 1)
            {
                product = new NoteProductBean();
                product.setName(name);
                product.setPrice_fee(price);
                product.setProduct_spu_id(spuId);
                product.setMain_thumb_url(bgUrl);
            }
        } else
        {
            // Cleared before refilling so repeated detail callbacks do not duplicate avatars.
            userImgList.clear();
            noTopic = detailBean.getNo_topic();
            //话题详情
            if (noTopic == 0)
            {
                for (String item : detailBean.getNote_user_imgs())
                {
                    NoteUserImgBean bean = new NoteUserImgBean();
                    bean.setUrl(item);
                    userImgList.add(bean);
                }
                // With more than two avatars a trailing dot_more item is appended, so 3 URLs give
                // 4 entries while 2 URLs stay at 2.
                if (userImgList.size() > 2)
                {
                    NoteUserImgBean noteUserImgBean = new NoteUserImgBean();
                    noteUserImgBean.setDrawable(getResources().getDrawable(R.drawable.dot_more));
                    userImgList.add(noteUserImgBean);
                }
                userImgAdapter.setList(userImgList);
                tvTopicName1.setText("#" + detailBean.getTopic_name());
                tvTopicName2.setText("#" + detailBean.getTopic_name());
                tvTopicSummary.setText(detailBean.getDesc());
                // Shows the participation and view counts joined in one line.
                tvTopicNum.setText("参与" + detailBean.getNote_num() + ",浏览" + detailBean.getBrowse_num());
                boolean canPublishNote = detailBean.getCan_publish_note() == 1;
                if (canPublishNote)
                {
                    tvTopicIn.setVisibility(View.VISIBLE);
                } else
                {
                    tvTopicIn.setVisibility(View.GONE);
                }
            }
            bgUrl = detailBean.getBg_image_url();
        }
        // Loads the background as a bitmap, centre-cropped and disk-cached, into a custom target
        // whose setResource draws a blurred copy instead of the raw image.
        Glide.with(this).asBitmap().load(bgUrl).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(new ImageViewTarget<Bitmap>(ivBgUrl)
        {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable)
            {
                super.onLoadFailed(errorDrawable);
            }

            @Override
            public void onLoadStarted(@Nullable Drawable placeholder)
            {
                super.onLoadStarted(placeholder);
            }

            @Override
            protected void setResource(@Nullable Bitmap resource)
            {
                // A null resource leaves whatever image the view already shows.
                if (resource == null)
                {
                    return;
                }
                ByteArrayOutputStream os = new ByteArrayOutputStream();
                //开始压缩
                int option = 100;
                // Encodes the bitmap as JPEG at quality 100, then lowers the quality by 10 each
                // pass while the output exceeds 1024 * 1024 * 100 bytes.
                resource.compress(Bitmap.CompressFormat.JPEG, 100, os);
                while (os.toByteArray().length > 1024 * 1024 * 100)
                {
                    option -= 10;
                    os.reset();
                    resource.compress(Bitmap.CompressFormat.JPEG, option, os);
                }
                // A mutable ARGB_8888 copy is passed to FastBlur with the view's current width and
                // height.
                Bitmap ookBm = resource.copy(Bitmap.Config.ARGB_8888, true);
                //模糊处理后设置背景
                ivBgUrl.setImageBitmap(FastBlur.blurBitmap(ookBm, ivBgUrl.getWidth(), ivBgUrl.getHeight()));
            }
        });
        // List loading starts only here, after spuId and noTopic have been set from the detail
        // that showNoteList depends on.
        loadData();
    }

    @Override
    public void showUserInfo(NoteUserInfoBean infoBean)
    {
        // The user info answering a share request goes straight into the share sheet.
        showShareDialog(infoBean);
    }

    /**
     * 分享弹窗
     */
    private void showShareDialog(final NoteUserInfoBean infoBean)
    {
        AppDialog.showBottomDialog(this, true, new AppDialog.InitDialogView()
        {
            @Override
            public void initView(final Dialog dialog, View dialogView)
            {
                ImageView iv = dialogView.findViewById(R.id.iv_share_pic);
                final TextView tvClose = dialogView.findViewById(R.id.tv_cancel);
                ViewGroup.LayoutParams linearParams = iv.getLayoutParams(); //取图片控件当前的布局参数
                // Integer division runs before the multiply, so the height comes out near half the
                // screen height: 1920px gives 1920/16*8 = 960, and 1925px also gives 960.
                linearParams.height = ArmsUtils.getScreenHeidth(NoteTopicActivity.this)/16 *8;//高度设为屏幕宽度的一半
                iv.setLayoutParams(linearParams); //应用布局参数
                dialogView.findViewById(R.id.iv_close).setOnClickListener(new OnMultiClickListener()
                {
                    @Override
                    public void onMultiClick(View v)
                    {
                        dialog.dismiss();
                    }
                });
                // Taps on the button row and on the image only log, but they consume the clicks.
                dialogView.findViewById(R.id.ll_btn).setOnClickListener(new OnMultiClickListener()
                {
                    @Override
                    public void onMultiClick(View v)
                    {
                        Timber.i("点击按钮布局");
                    }
                });
                iv.setOnClickListener(new OnMultiClickListener()
                {
                    @Override
                    public void onMultiClick(View v)
                    {
                        Timber.i("点击图片");
                    }
                });
                // The image loaded here is what the circle-share and save actions later read back
                // from iv's drawable.
                imageLoader.loadImage(NoteTopicActivity.this, CustomImageConfig
                        .builder().url(infoBean.getImages())
                        .imageView(iv)
                        .imageRadius(ArmsUtils.dip2px(NoteTopicActivity.this, 6.0f))
                        .build());
                dialogView.findViewById(R.id.tv_wx).setOnClickListener(new OnMultiClickListener()
                {
                    @Override
                    public void onMultiClick(View v)
                    {
                        // The thumbnail is fetched by MyUtils.returnBitMap and delivered as
                        // msg.obj to a main-looper handler, which runs the mini-program share and
                        // then closes the dialog.
                        MyUtils.returnBitMap(infoBean.getThumbData(), new Handler(Looper.getMainLooper())
                        {
                            @Override
                            public void handleMessage(Message msg)
                            {
                                super.handleMessage(msg);
                                Bitmap bitmap = (Bitmap) msg.obj;
                                Timber.i(">>>>>>>>>" + bitmap.getHeight());
                                ShareUtils.shareWXMiniProgram(infoBean.getImages(),infoBean.getTitle(),infoBean.getSelling_point(),infoBean.getPath(),bitmap);
                                dialog.dismiss();
                            }
                        });
                    }
                });
                dialogView.findViewById(R.id.tv_wx_circle).setOnClickListener(new OnMultiClickListener()
                {
                    @Override
                    public void onMultiClick(View v)
                    {
                        // Shares whatever bitmap iv currently displays, converted from its
                        // drawable.
                        ShareUtils.ShareImg(NoteTopicActivity.this, MyUtils.drawableToBitmap(iv.getDrawable()), 1);
                        dialog.dismiss();
                    }
                });
                dialogView.findViewById(R.id.tv_save).setOnClickListener(new OnMultiClickListener()
                {
                    @Override
                    public void onMultiClick(View v)
                    {
                        // An empty image URL cancels the save and keeps the dialog open.
                        if (TextUtils.isEmpty(infoBean.getImages()))
                        {
                            return;
                        }
                        // Backslashes become slashes before splitting, so "a\b\c.jpg" gives
                        // "c.jpg"; a URL with no separator splits into one part and imageName
                        // keeps its earlier value.
                        String myVoice = infoBean.getImages().replaceAll("\\\\", "/");
                        String[] split = myVoice.split("/");
                        if (split.length > 1)
                        {
                            imageName = split[split.length - 1];
                        }
                        Timber.i("图片名称》》》" + imageName);
                        // The presenter saves the displayed bitmap under the derived file name.
                        mPresenter.saveBitmap(MyUtils.drawableToBitmap(iv.getDrawable()), imageName);
                        dialog.dismiss();
                    }
                });
                tvClose.setOnClickListener(new OnMultiClickListener()
                {
                    @Override
                    public void onMultiClick(View v)
                    {
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public int getLayoutId()
            {
                return R.layout.note_share_user_layout;
            }

            @Override
            public void onDismiss()
            {

            }
        });
    }

    @Override
    public void hideLoading()
    {
        // Nulling the dialog after dismissing means the next showLoading creates a new one.
        if (loadingDialog != null)
        {
            loadingDialog.dismissWithAnimation();
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        // Both indicators are finished, whichever action started the request.
        if (smartRefresh != null)
        {
            smartRefresh.finishLoadMore();
            smartRefresh.finishRefresh();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState)
    {
        // Layout that ButterKnife binds before initData runs.
        return R.layout.activity_topic;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState)
    {
        // A missing extra means topic mode.
        isGoods = getIntent().getBooleanExtra("is_goods", false);
        imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        // Product mode hides the topic header, shows the product block and requests product info.
        // Topic mode shows the header, sets up the avatar strip and requests the topic detail.
        if (isGoods)
        {
            spuId = getIntent().getStringExtra("product_spu_id");
            llHeardTopic.setVisibility(View.GONE);
            rlGoodsInfo.setVisibility(View.VISIBLE);
            mPresenter.loadProduceInfo(spuId, isGoods);
        } else
        {
            llHeardTopic.setVisibility(View.VISIBLE);
            rlGoodsInfo.setVisibility(View.GONE);
            topicId = getIntent().getStringExtra("topic_id");
            topicName = getIntent().getStringExtra("topic_name");
            userImgList = new ArrayList<>();
            userImgAdapter = new NoteTopicUserImgAdapter(R.layout.item_topic_user_img, userImgList, imageLoader, this);
            // A horizontal strip in natural order, neither stacked from the end nor reversed.
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(RecyclerView.HORIZONTAL);
            manager.setStackFromEnd(false);//设置是否从底部开始项目
            manager.setReverseLayout(false);//布局翻转
            rlTopicUserImg.setLayoutManager(manager);
            rlTopicUserImg.setAdapter(userImgAdapter);
            rlTopicUserImg.addItemDecoration(new RecyclerView.ItemDecoration()
            {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
                {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Every avatar except the last gets a right offset of -7dp so neighbours
                    // overlap; the last keeps its normal edge.
                    if (parent.getChildLayoutPosition(view) != userImgList.size() - 1)
                    {
                        outRect.right = ArmsUtils.dip2px(NoteTopicActivity.this, -7.0f);
                    }
                }
            });
            mPresenter.loadTopicDetail(topicId);
        }
        //列表
        noteList = new ArrayList<>();
        noteAdapter = new NoteFindChildAdapter(R.layout.item_note_find_child_layout, noteList, imageLoader, this, true);
        rlvNote.setHasFixedSize(true);
        // Two-column staggered grid with gap handling off; span assignments are recomputed
        // whenever the scroll state changes.
        final StaggeredGridLayoutManagerWrapper staggeredLayoutManager = new StaggeredGridLayoutManagerWrapper(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        rlvNote.setLayoutManager(staggeredLayoutManager);
        noteAdapter.setHasStableIds(true);
        rlvNote.setAdapter(noteAdapter);
        rlvNote.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState)
            {
                super.onScrollStateChanged(recyclerView, newState);
                staggeredLayoutManager.invalidateSpanAssignments();
            }
        });
        // Empty view for an empty list: an icon with the topic-missing text and a button that
        // leads back to browsing more topics.
        View headerView = LayoutInflater.from(this).inflate(R.layout.item_more_share_header, null);
        TextView tvHeader = headerView.findViewById(R.id.tv_empty);
        tvHeader.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.header_note_icon, 0, 0);
        TextView tvAdd = headerView.findViewById(R.id.tv_discover);
        tvAdd.setBackgroundResource(R.drawable.btn_bg_round_pic);
        tvAdd.setText("发现更多话题");
        tvAdd.setTextColor(getResources().getColor(R.color.textColorPrimary));
        tvAdd.setVisibility(View.VISIBLE);
        tvAdd.setOnClickListener(new OnMultiClickListener()
        {
            @Override
            public void onMultiClick(View view)
            {
                // Finishes the note detail, note user and attention screens if open, posts 1 under
                // "view_index", then closes this page.
                AppManager.getAppManager().killActivity(NoteDetailActivity.class);
                AppManager.getAppManager().killActivity(NoteUserActivity.class);
                AppManager.getAppManager().killActivity(AttentionActivity.class);
                EventBus.getDefault().post(1, "view_index");
                killMyself();
            }
        });
        tvHeader.setVisibility(View.VISIBLE);
        tvHeader.setTextColor(Color.parseColor("#999999"));
        tvHeader.setText("话题不存在");
        noteAdapter.setEmptyView(headerView);
        //条目点击
        noteAdapter.setListener(new NoteFindChildAdapter.NoteFindChildListener()
        {
            @Override
            public void onLikeClick(TextView tv, NoteFindChildBean bean, int likeNum, int adapterPosition)
            {
                // The presenter gets the adapter and position so it can update the tapped row.
                mPresenter.toggleLike(tv, bean, likeNum, noteAdapter, adapterPosition);
            }

            @Override
            public void onProductClick(List<NoteFindChildBean.ProductListBean> mList, String source)
            {
                showGoodsDialog(mList, source);
            }

            @Override
            public void onItemClick(NoteFindChildBean bean)
            {
                // Opening a note also finishes this page.
                NoteDetailActivity.start(NoteTopicActivity.this, bean.getPost_id(), false);
                killMyself();
            }
        });
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener()
        {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout)
            {
                // Pull-to-refresh restarts at page 1, which makes showNoteList replace the list.
                pageNum = 1;
                loadData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout)
            {
                // Load-more asks for the next page, which showNoteList appends.
                pageNum++;
                loadData();
            }
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent)
    {
        // Builds the Dagger component from the app component with this activity as module and
        // injects the presenter.
        NoteTopicComponent.Builder builder = DaggerNoteTopicComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    /**
     * 跳转页面
     */
    public static void startTopic(Context context, String topicId, String topicName)
    {
        // No "is_goods" extra is set, so initData opens in topic mode with this topic id and name.
        Intent intent = new Intent(context, NoteTopicActivity.class);
        intent.putExtra("topic_id", topicId);
        intent.putExtra("topic_name", topicName);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 跳转页面
     */
    public static void startGoodsTopic(Context context, String spuId, boolean isGoods)
    {
        // The flag is passed on unchanged; false would open topic mode with no topic id.
        Intent intent = new Intent(context, NoteTopicActivity.class);
        intent.putExtra("product_spu_id", spuId);
        intent.putExtra("is_goods", isGoods);
        ArmsUtils.startActivity(intent);
    }
}
