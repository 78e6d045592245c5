/*
 * Builds and submits a note made of media, a title, body text, one topic and linked goods, either
 * as a new note or as an edit of an existing one. The launch extras fix the mode: selectType 1
 * allows up to nine images and 2 allows one video. Other screens feed in media, goods, topics and
 * existing note data through sticky EventBus events. Those events land in the shared selectedMedia
 * list behind imageAdapter, in goodsList behind goodsAdapter, and in topicId and postId. initData
 * must build both adapters before it registers for sticky events, and publishing passes all this
 * state to the presenter.
 */
package com.norvenex.yuela.mvp.note.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.note.contract.NoteIssueView;
import com.norvenex.yuela.note.di.DaggerNoteIssueComponent;
import com.norvenex.yuela.note.di.NoteIssueComponent;
import com.norvenex.yuela.bean.GoodsNoteBean;
import com.norvenex.yuela.bean.NoteDetailBean;
import com.norvenex.yuela.bean.NoteProductBean;
import com.norvenex.yuela.bean.TopicCategoryBean;
import com.norvenex.yuela.common.GlideEngine;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.mine.ui.adapter.ImageAddAdapter;
import com.norvenex.yuela.mvp.note.presenter.NoteIssuePresenter;
import com.norvenex.yuela.mvp.note.ui.adapter.NoteIssueGoodsAdapter;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.OnRecyclerItemClickListener;
import com.norvenex.yuela.widget.OptingView;
import com.norvenex.yuela.widget.RoundImageView;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.integration.AppManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.PictureFileUtils;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class NoteIssueActivity extends BaseActivity<NoteIssuePresenter> implements NoteIssueView {

    @BindView(R.id.iv_left_back)
    ImageView ivLeftBack;
    @BindView(R.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rlv_p_v)
    RecyclerView rlvPV;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.ov_topic)
    OptingView ovTopic;
    @BindView(R.id.rlv_goods_list)
    RecyclerView rlvGoodsList;
    @BindView(R.id.tv_add_goods)
    TextView tvAddGoods;
    @BindView(R.id.rl_goods_tag)
    FrameLayout rlGoodsTag;
    @BindView(R.id.tv_issue)
    TextView tvIssue;
    @BindView(R.id.et_content)
    EditText etContent;
    /**
     * Shows selectedMedia plus an add cell, and reports image, delete and add taps back to this
     * activity; its getCompressPaths() supplies the paths that are uploaded.
     */
    private ImageAddAdapter imageAdapter;
    /**
     * Shared media list: the pickers, the EventBus handlers and drag reordering all change it in
     * place, then hand it back to imageAdapter.
     */
    private List<LocalMedia> selectedMedia;
    /**
     * The confirm dialog currently open; onDismiss cancels it and resets this to null.
     */
    private Dialog dialog;
    private NoteIssueGoodsAdapter goodsAdapter;
    /**
     * Goods list given to goodsAdapter; the edit and goods-picture events refill it, and
     * selectNoteGoods checks it for duplicates.
     */
    private List<NoteProductBean> goodsList;
    private SweetAlertDialog loadingDialog;
    /**
     * 1 means image mode and 2 means video mode; it is read from the "selectType" extra and
     * chooses the picker, preview, delete text and media limit.
     */
    private int selectType = 0;//传过来的
    /**
     * Passed to the presenter so it can tell an edit from a new note; it comes from the "is_edit"
     * extra.
     */
    private boolean isEdit;
    /**
     * Id of the note being edited; only the "edit_note" event sets it.
     */
    private String postId;
    /**
     * Required to publish; it is set from the intent extra, the "topic" event or the first topic
     * of an edited note.
     */
    private String topicId;
    /**
     * Snapshot of the current goods, posted sticky as "note_goods_list" before the goods picker
     * opens.
     */
    private List<NoteProductBean> selectedGoods = new ArrayList<>();


    /**
     * Sets the add-goods button from the goods count. Under 5 items it shows the add label in the
     * active style. At 5 or more it shows the limit text in grey. The click handler compares this
     * label text, so the label also decides whether clicks open the picker: with 4 goods a tap
     * opens it, after the fifth is added taps do nothing.
     */
    private void refreshAddGoodsButton() {
        if (goodsAdapter.getData().size() < 5) {
            tvAddGoods.setText("添加商品");
            tvAddGoods.setBackgroundResource(R.drawable.btn_bg_32_cf6b4f_cf7828);
            tvAddGoods.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            tvAddGoods.setText("最大关联5个商品");
            tvAddGoods.setTextColor(Color.parseColor("#999999"));
            tvAddGoods.setBackgroundResource(R.drawable.btn_bg_32_dbdbdb_bcbcbc);
        }
    }


    /**
     * 选择图片
     */
    private void selectImages() {
        // Opens the image picker with multiple selection, up to 9 items, no GIF or BMP,
        // compression on and the current selection pre-checked. On a result the shared list is
        // replaced, not appended to, and cancelling changes nothing.
        PictureSelector.create(NoteIssueActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .maxSelectNum(9)// 所有支持SELECT_GALLERY_STYLE模式下的最大选择数量
                .selectionMode(PictureConfig.MULTIPLE)
                .isGif(false)
                .isCompress(true)
                .selectionData(selectedMedia)
                .isBmp(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                selectedMedia.clear();
                selectedMedia.addAll(result);
                imageAdapter.setData(selectedMedia);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 选择视频
     */
    private void selectVideo() {
        // The stored "video_size" preference is only logged here; it does not limit the picker
        // below.
        String video_size = DataHelper.getStringSF(this, "video_size");
        if (!TextUtils.isEmpty(video_size)) {

            Timber.d("视频大小》》》》" + Float.valueOf(video_size));
        }
        // Single-choice video picker with low quality and no camera button, pre-checked with the
        // current selection. A result replaces the contents of selectedMedia in the same way as
        // for images.
        PictureSelector.create(NoteIssueActivity.this)
                .openGallery(PictureMimeType.ofVideo())
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .selectionMode(PictureConfig.SINGLE)
                .selectionData(selectedMedia)
                .videoQuality(0)//  1 = 高质量视频, 0 = 低分辨率
                .recordVideoSecond(60 * 10)//设置录制时长
                .isCompress(true)
                .isCamera(false)//是否显示拍照按钮
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        selectedMedia.clear();
                        selectedMedia.addAll(result);
                        imageAdapter.setData(selectedMedia);
                    }

                    @Override
                    public void onCancel() {

                    }
                });

    }

    /**
     * 编辑笔记的回传获取值
     */
    @Subscriber(tag = "edit_note")
    public void editNote(NoteDetailBean noteDetailBean) {
        // Fills the form from a sticky note-detail event, which lets startForEdit reopen a note.
        // Each file entry becomes a LocalMedia whose path is the remote URL. Only the first topic
        // is used, and the product entries are copied field by field into NoteProductBean objects.
        // Each list is dereferenced without a null check, so the event must carry lists, which may
        // be empty.
        List<NoteDetailBean.FileDataBean> fileDataList = noteDetailBean.getFile_data();//各种文件的列表数据

        String title = noteDetailBean.getTitle();//标题
        String content = noteDetailBean.getContent();//内容
        List<NoteDetailBean.TopicDataBean> topicDataList = noteDetailBean.getTopic_data();//话题的列表
        List<NoteDetailBean.ProductListBean> goodsList = noteDetailBean.getProduct_list();

        // An empty file list keeps whatever media is already selected rather than clearing it.
        if (!fileDataList.isEmpty()) {
            //有文件则说明有内容
            selectedMedia.clear();
            for (int i = 0; i < fileDataList.size(); i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setHeight(fileDataList.get(i).getHeight());
                localMedia.setWidth(fileDataList.get(i).getWidth());
                localMedia.setPath(fileDataList.get(i).getUrl());//原图地址
                localMedia.setMimeType(fileDataList.get(i).getCover_url());
                selectedMedia.add(localMedia);
            }

            imageAdapter.setData(selectedMedia);
        }

        etTitle.setText(title);
        etContent.setText(content);

        if (!topicDataList.isEmpty()) {
            //设置topic_id
            topicId = topicDataList.get(0).getTopic_id();
            ovTopic.setLeftText(topicDataList.get(0).getTopic_name());
            ovTopic.setLeftTextColor(Color.parseColor("#333333"));
            ovTopic.setLeftImg(getResources().getDrawable(R.drawable.icon_note_select_suc));
        } else {
            Timber.d("返回话题为空");
        }

        // Existing goods are replaced only when the edited note has some, and the add-goods label
        // is not refreshed here.
        if (!goodsList.isEmpty()) {
            this.goodsList.clear();
            for (NoteDetailBean.ProductListBean listBean : goodsList) {
                NoteProductBean bean = new NoteProductBean();
                bean.setMain_thumb_url(listBean.getMain_thumb_url());
                bean.setName(listBean.getName());
                bean.setProduct_spu_id(listBean.getProduct_spu_id());
                bean.setPrice_fee(listBean.getPrice_fee());
                bean.setPrice_suffix(listBean.getPrice_suffix());
                bean.setNote_buy_money(listBean.getNote_buy_money());
                this.goodsList.add(bean);
            }

            goodsAdapter.setList(this.goodsList);
        }


        // Saved so that onViewClicked can pass it to issueNote to identify the note being edited.
        postId = noteDetailBean.getPost_id();
    }

    /**
     * 获取传来的参数
     */
    @Subscriber(tag = "select_pc")
    public void getSelectData(List<LocalMedia> result) {
        // Sticky "select_pc" event: the media list picked on another screen replaces the current
        // selection.
        selectedMedia.clear();
        selectedMedia.addAll(result);
        imageAdapter.setData(selectedMedia);
    }


    /**
     * 获取传来的参数
     */
    @Subscriber(tag = "select_pc_goods")
    public void getSelectGoodsPicData(GoodsNoteBean goodsNoteBean) {
        // Sticky "select_pc_goods" event: it replaces the media and, only when a product is
        // present, replaces all goods with that single product.
        List<LocalMedia> result = goodsNoteBean.getPic();
        selectedMedia.clear();
        selectedMedia.addAll(result);
        imageAdapter.setData(selectedMedia);


        NoteProductBean bean = goodsNoteBean.getGoods();
        if (bean != null) {
            //有商品则清空并重新添加
            goodsList.clear();
            goodsList.add(bean);
            goodsAdapter.setList(goodsList);
        }
    }


    @Override
    public void onBackPressed() {
        // Back never finishes the screen directly; it opens a type 1 confirm dialog, whose
        // cancel() callback calls killMyself.
        showConfirmDialog("退出编辑后将丢失笔记信息，\n是否继续退出？", 1, 0);
    }

    /**
     * activity的跳转
     */
    public static void start(Context context, int selectType) {
        // Plain launch; topicId and isEdit keep their defaults (null and false), so a topic must
        // be picked before publishing.
        Intent intent = new Intent(context, NoteIssueActivity.class);
        intent.putExtra("selectType", selectType);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 带有跳转的topic
     */
    public static void startWithTopic(Context context, int selectType, String topic_id, String topic_name) {
        // Launch with a topic already chosen; initData shows topic_name and uses topic_id as
        // topicId.
        Intent intent = new Intent(context, NoteIssueActivity.class);
        intent.putExtra("selectType", selectType);
        intent.putExtra("topic_id", topic_id);
        intent.putExtra("topic_name", topic_name);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Launch for editing; the note's content arrives separately through the sticky "edit_note"
     * event.
     */
    public static void startForEdit(Context context, int selectType, boolean isEdit) {
        Intent intent = new Intent(context, NoteIssueActivity.class);
        intent.putExtra("selectType", selectType);
        intent.putExtra("is_edit", isEdit);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Removes the three sticky events so a later instance does not receive stale media, goods or
     * note data, and deletes PictureSelector's cache directory.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().removeStickyEvent(List.class, "select_pc");
        EventBus.getDefault().removeStickyEvent(NoteDetailBean.class, "edit_note");
        EventBus.getDefault().removeStickyEvent(GoodsNoteBean.class, "select_pc_goods");
        PictureFileUtils.deleteAllCacheDirFile(this);
        if (itemTouchHelper != null) {
            itemTouchHelper = null;
        }
        super.onDestroy();

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component from the app component and this view, then injects
        // mPresenter.
        NoteIssueComponent.Builder builder = DaggerNoteIssueComponent.builder(); //如找不到该类,请编译一下项目
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);


    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout whose views the @BindView fields above are bound to.
        return R.layout.activity_issue_note_layout;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Reads the launch extras first because the adapter limit and every click branch depend on
        // selectType.
        tvToolbarTitle.setText("");
        selectType = getIntent().getIntExtra("selectType", 0);
        isEdit = getIntent().getBooleanExtra("is_edit", false);
        topicId = getIntent().getStringExtra("topic_id");
        String topic_name = getIntent().getStringExtra("topic_name");

        if (!TextUtils.isEmpty(topic_name)) {
            //传入topic_name>>>否则从笔记传入或者话题传入
            ovTopic.setLeftText(topic_name);
            ovTopic.setLeftTextColor(Color.parseColor("#333333"));
            ovTopic.setLeftImg(getResources().getDrawable(R.drawable.icon_note_select_suc));
        }
        // Media limit given to the adapter: 9 for image mode, otherwise 1 (one video).
        int maxSelect = 1;
        if (selectType == 1) {
            maxSelect = 9;
        }

        selectedMedia = new ArrayList<>();
        imageAdapter = new ImageAddAdapter(this, selectedMedia, maxSelect, R.drawable.icon_note_video_cover);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlvPV.setLayoutManager(manager);
        rlvPV.setAdapter(imageAdapter);
        // Adapter callbacks: preview or play on tap, a delete confirmation (type 3 for an image, 4
        // for a video), and the matching picker on the add cell.
        imageAdapter.setOnItemClickListener(new ImageAddAdapter.OnImageActionListener() {
            @Override
            public void onImageClick(int position) {

                // Image preview opens on the current top activity at the tapped position, paging
                // through the whole media list.
                if (selectType == 1) {
                    PictureSelector.create(AppManager.getAppManager().getCurrentActivity())
                            .themeStyle(R.style.picture_default_style)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position,imageAdapter.getData());

                }
                // Video mode plays the tapped item's path in PictureSelector's external player.
                if (selectType == 2) {
                    PictureSelector.create(NoteIssueActivity.this).externalPictureVideo(imageAdapter.getData().get(position).getPath());
                }

            }

            @Override
            public void onDeleteClick(int position) {
                //删除某一个元素
                Timber.d(position + "");
                if (selectType == 1)
                    showConfirmDialog("是否删除此图片？", 3, position);
                if (selectType == 2)
                    showConfirmDialog("是否删除此视频？", 4, position);
            }

            @Override
            public void onAddClick() {
                //选择图片或者视频
                if (selectType == 1) {
                    selectImages();
                }

                if (selectType == 2) {
                    //选择视频
                    selectVideo();
                }

            }
        });

        // Touch-level handling of the same list. A tap on the add cell opens the picker. A tap on
        // a media cell attaches delete and preview listeners to that cell's views, and those
        // listeners read holder.getLayoutPosition() when clicked, so a reordered item uses its
        // current slot.
        rlvPV.addOnItemTouchListener(new OnRecyclerItemClickListener(rlvPV) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {
                if (holder instanceof ImageAddAdapter.ItemViewHolderAdd) {
                    if (selectType == 1) {
                        selectImages();
                    }

                    if (selectType == 2) {
                        //选择视频
                        selectVideo();
                    }
                } else if (holder instanceof ImageAddAdapter.ImageAddAdapterViewHolder) {
                    ImageView ivDeleteImage = holder.itemView.findViewById(R.id.iv_delete);
                    RoundImageView ivImage = holder.itemView.findViewById(R.id.iv_image);

                    ivDeleteImage.setOnClickListener(new OnMultiClickListener() {
                        @Override
                        public void onMultiClick(View v) {
                            if (selectType == 1) {
                                showConfirmDialog("是否删除此图片？", 3, holder.getLayoutPosition());
                            }
                            if (selectType == 2) {
                                showConfirmDialog("是否删除此视频？", 4, holder.getLayoutPosition());
                            }
                        }
                    });
                    ivImage.setOnClickListener(new OnMultiClickListener() {
                        @Override
                        public void onMultiClick(View v) {
                            if (selectType == 1) {
                                PictureSelector.create(AppManager.getAppManager().getCurrentActivity()).themeStyle(R.style.picture_default_style)
                                        .openExternalPreview(holder.getLayoutPosition(), imageAdapter.getData());
                            }
                            if (selectType == 2) {
                                PictureSelector.create(NoteIssueActivity.this).externalPictureVideo(imageAdapter.getData().get(holder.getLayoutPosition()).getPath());
                            }
                        }
                    });

                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder holder) {
                // Long press starts a drag only on media cells whose position is not 0 or 1, and
                // vibrates for 70 ms when the drag begins.
                if (holder instanceof ImageAddAdapter.ImageAddAdapterViewHolder) {
                    if (holder.getLayoutPosition() != 0 && holder.getLayoutPosition() != 1) {
                        itemTouchHelper.startDrag(holder);
                        //获取系统震动服务
                        Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);//震动70毫秒
                        vib.vibrate(70);
                    }
                }
            }
        });
        // Drag-only callback: makeMovementFlags gets swipe flags of 0, so no item can be swiped
        // away.
        itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            //如果你想让你的拖拽的View也能有触屏事件，只需要把这个View保存起来就好了。
            //要想让拖动项在开始拖动一个item的时候有所响应，我们可以重写ItemTouchHelper.Callback的onSelectedChanged方法。
            //对于swipe动作，它们没有要求将侧滑的View保存起来。要在一个item在被swipe之后有所响应，我们可以重写onSwiped方法。
            //只需要用一种方式为被拖动或被swipe的view提供动画效果就可以了，你可以用animations，或者是通过一个view的方法，比如说offsetLeftAndRight()或者是offsetTopAndBottom()。
            //Callback类有一些常量用来表示item的状态如
            //ACTION_STATE_SWIPE - anitem被swipe
            //ACTION_STATE_DRAG - anitem被拖动(drag)
            //ACTION_STATE_IDLE - 什么都没有

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                final int dragFlags;
                // A grid could drag in four directions; rlvPV uses a horizontal
                // LinearLayoutManager, so only left and right apply.
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                } else {
                    dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                }
                return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                //得到当拖拽的viewHolder的Position
                int fromPosition = source.getLayoutPosition();
                //拿到当前拖拽到的item的viewHolder
                int toPosition = target.getLayoutPosition();
                // Both positions must fall inside selectedMedia, so the add cell, which has no
                // list entry, is never swapped. Neighbouring swaps carry the dragged item step by
                // step: moving 1 to 3 swaps (1,2) then (2,3), giving [a,c,d,b] from [a,b,c,d].
                if (fromPosition < selectedMedia.size() && toPosition < selectedMedia.size()) {
                    if (fromPosition < toPosition) {
                        for (int i = fromPosition; i < toPosition; i++) {
                            Collections.swap(selectedMedia, i, i + 1);
                        }
                    } else {
                        for (int i = fromPosition; i > toPosition; i--) {
                            Collections.swap(selectedMedia, i, i - 1);
                        }
                    }
                    // Notifies the move instead of rebinding everything so the running drag
                    // animation continues.
                    imageAdapter.notifyItemMoved(fromPosition, toPosition);
                }
                // Returns true even when the move was skipped for being out of bounds.
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }

            //长按拖拽是否可用
            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                //我们只希望viewHolder在拖动的时候背景是灰色的，而在拖动结束后变成白色，
                // 因此需要在clearView方法中重新设置回来。
                // 不在闲置状态时改变背景色
                if (viewHolder instanceof ImageAddAdapter.ImageAddAdapterViewHolder
                        && actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    // Only media cells turn grey while dragged; clearView restores a transparent
                    // background when the drag ends.
                    viewHolder.itemView.setBackgroundColor(Color.LTGRAY);
                }

                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
            }
        });
        itemTouchHelper.attachToRecyclerView(rlvPV);
        //预览，长按拖拽排序
        // 是否选择话题，若有话题进入带参数话题>>>例如产品引导部分的话题详情（话题选择会显示所有话题，话题详情只显示对应的话题）
        ovTopic.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                NoteTagListActivity.start(NoteIssueActivity.this, "添加话题");
            }
        });
        tvAddGoods.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

                // The label text acts as the flag: only the add label set by refreshAddGoodsButton
                // (fewer than 5 goods) opens the picker.
                String trim = tvAddGoods.getText().toString().trim();
                if (TextUtils.equals(trim, "添加商品")) {
                    //执行添加商品跳转
                    //将所有商品设为未选中>>>发送全局事件
                    List<NoteProductBean> noteProductBeans = goodsAdapter.getData();
                    // Clears the select flag on every current product before the snapshot is
                    // posted, so the picker starts with nothing marked.
                    for (NoteProductBean bean : noteProductBeans
                    ) {
                        bean.setSelect(false);
                    }

                    selectedGoods.clear();
                    selectedGoods.addAll(noteProductBeans);
                    // Posted sticky so the goods screen can read it after it starts; the chosen
                    // product comes back through the "note_goods" subscriber.
                    EventBus.getDefault().postSticky(selectedGoods, "note_goods_list");


                    //进入到笔记添加商品
                    NoteTagListActivity.start(NoteIssueActivity.this, "添加商品");
                }

            }
        });
        //初始化商品适配器
        goodsList = new ArrayList<>();
        goodsList.clear();
        ImageLoader mImageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        // The adapter gets goodsList plus the app's image loader for product thumbnails.
        goodsAdapter = new NoteIssueGoodsAdapter(R.layout.item_note_issue_goods, goodsList, mImageLoader, this);

        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlvGoodsList.setLayoutManager(manager2);
        rlvGoodsList.setAdapter(goodsAdapter);

        goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A tap on a product asks to remove it (type 2); removal then refreshes the
                // add-goods button.
                showConfirmDialog("", 2, position);
            }
        });
        // Registered last because sticky events are delivered as soon as registration happens, and
        // the handlers need the adapters and lists built above.
        EventBus.getDefault().registerSticky(this);
    }

    /**
     * Set in initData and used by the long-press handler to start drags; onDestroy resets it to
     * null.
     */
    private ItemTouchHelper itemTouchHelper;

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {


    }


    /**
     * 是否发布笔记
     */
    @OnClick(R.id.tv_issue)
    public void onViewClicked() {
        // Ignores a tap that comes too soon after the previous one so the note is not submitted
        // twice.
        if(MyUtils.isDoubleClick())
            return;
        String title = etTitle.getText().toString().trim();
        String content = etContent.getText().toString().trim();
        // Only these compressed paths from the adapter are uploaded; an empty list stops the
        // submit below.
        List<String> compressPaths = imageAdapter.getCompressPaths();


        // Product ids are joined with commas: ids "12" and "34" become "12,34", and no goods gives
        // an empty string.
        List<NoteProductBean> data = goodsAdapter.getData();
        List<String> goodList = new ArrayList<>();
        goodList.clear();
        if (!data.isEmpty()) {
            for (NoteProductBean bean : data
            ) {
                goodList.add(bean.getProduct_spu_id());
            }
        }

        // Media and a topic are required; without either, an empty message is shown and nothing is
        // sent.
        if (compressPaths.isEmpty()) {
            showMessage("");
            return;
        }
        if(TextUtils.isEmpty(topicId)){
            showMessage("");
            return;
        }

        // The presenter receives the adapter and selectType along with the form values, and postId
        // matters only when isEdit is true.
        mPresenter.issueNote(isEdit, postId, compressPaths, title, content, topicId, TextUtils.join(",", goodList), imageAdapter, selectType);
    }


    /**
     * 选择的商品获取
     */
    @Subscriber(tag = "note_goods")
    public void selectNoteGoods(NoteProductBean bean) {

        String product_spu_id = "" + bean.getProduct_spu_id();
        Timber.d(product_spu_id);
        Timber.d(goodsList.size() + "");
        // A product from the picker is added only if goodsList holds no product with an equal
        // product_spu_id, compared with TextUtils.equals. The button label is then recomputed so
        // the count limit takes effect at once.
        boolean flag = true;
        String id = bean.getProduct_spu_id();
        if (!goodsList.isEmpty()) {
            for (int i = 0; i < goodsList.size(); i++) {
                if (TextUtils.equals(goodsList.get(i).getProduct_spu_id(), id)) {
                    flag = false;
                    break;
                }
            }

            if (flag)
                goodsAdapter.addData(bean);
        } else {
            goodsAdapter.addData(bean);
        }


        //实时改变《添加商品》
        refreshAddGoodsButton();
    }

    /**
     * 获取传入的topic
     */
    @Subscriber(tag = "topic")
    public void selectTopic(TopicCategoryBean topicCategoryBean) {
        // Replaces the chosen topic; the new id is what onViewClicked checks and sends.
        String topic_name = topicCategoryBean.getTopic_name();
        topicId = topicCategoryBean.getTopic_id();
        ovTopic.setLeftText(topic_name);
        ovTopic.setLeftTextColor(Color.parseColor("#333333"));
        ovTopic.setLeftImg(getResources().getDrawable(R.drawable.icon_note_select_suc));
    }

    @Override
    public void showLoading(String message) {
        // A single loading dialog is created on first use and reused; later calls only change its
        // title.
        if (loadingDialog == null) {
            loadingDialog = new SweetAlertDialog(NoteIssueActivity.this);
        }

        loadingDialog.setTitleText(message);
        // Calling show only when hidden keeps repeated showLoading calls from stacking the dialog.
        if (!loadingDialog.isShowing())
            loadingDialog.show();//普通doading
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading was never called.
        if (loadingDialog != null) {
            loadingDialog.dismissWithAnimation();
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here; the empty strings used by onViewClicked pass.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void killMyself() {
        finish();
    }


    /**
     * Shared two-button dialog. In cancel(), type picks the action: 1 finishes the screen, 2
     * removes the product at position, and 3 or 4 removes the media item at position. confirm()
     * does nothing. position must still be valid when the callback runs, or remove fails.
     */
    private void showConfirmDialog(String info, int type, int position) {
        dialog = AppDialog.showTwoBtnCenterDialog(NoteIssueActivity.this, true, info,
                this.getResources().getColor(R.color.gray_282828),
                "确定", this.getResources().getColor(R.color.gray_cdcdcd), "取消",
                this.getResources().getColor(R.color.gray_cdcdcd), new AppDialog.DialogClickListener() {
                    @Override
                    public void cancel() {
                        if (type == 1) {
                            killMyself();
                        }

                        if (type == 2) {
                            goodsAdapter.getData().remove(position);
                            goodsAdapter.notifyDataSetChanged();

                            // After a product is removed the count may drop below 5, so the add
                            // label can come back.
                            refreshAddGoodsButton();
                        }

                        if (type == 3 || type == 4) {
                            // Removing from the adapter's data list and then refreshing everything
                            // keeps the add cell and positions in step.
                            imageAdapter.getData().remove(position);
                            imageAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void confirm() {
                    }

                    @Override
                    public void onDismiss() {
                        // Clears the reference so a later showConfirmDialog starts from a fresh
                        // dialog.
                        if (dialog != null) {
                            dialog.cancel();
                            dialog = null;
                        }
                    }
                });
    }






}
