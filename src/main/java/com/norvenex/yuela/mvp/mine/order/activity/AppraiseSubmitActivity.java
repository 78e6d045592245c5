/*
 * Lets the user rate one order on three star bars, write a comment and attach up to nine gallery
 * images, then uploads all of it. open() passes the order id and, optionally, a Comment whose
 * product name and thumbnail fill the header. initEventAndData wires the rating listeners and,
 * through pictureSelector, the image grid and a storage permission request. Picked images come
 * back in onActivityResult and replace selectList, which the grid shows. On submit,
 * upLoadMultipleImage builds one multipart body per compressed image; on a 200 reply it posts an
 * OrderEvent so AppraiseActivity reloads, then closes.
 */
package com.norvenex.yuela.mvp.mine.order.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.SimpleActivity;
import com.norvenex.yuela.event.OrderEvent;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.mvp.mine.order.adapter.GridImageAdapter;
import com.norvenex.yuela.mvp.model.mine.Comment;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.FullyGridLayoutManager;
import com.norvenex.yuela.utils.GlideRoundTransform;
import com.norvenex.yuela.utils.IntentUtil;
import com.norvenex.yuela.utils.ToastUitl;
import com.norvenex.yuela.widget.SingleClick;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class AppraiseSubmitActivity extends SimpleActivity {

    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.srb_goods)
    ScaleRatingBar srbGoods;
    @BindView(R.id.srb_logistics)
    ScaleRatingBar srbLogistics;
    @BindView(R.id.srb_service)
    ScaleRatingBar srbService;
    @BindView(R.id.et_appraise)
    EditText etAppraise;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Picture selector theme, set in pictureSelector and read whenever the gallery or the image
     * preview opens.
     */
    int themeId;
    /**
     * Current image selection: the grid adapter shows it, taps index into it, and the upload
     * iterates over it. onActivityResult swaps in a new list, so the adapter must be given the new
     * reference.
     */
    List<LocalMedia> selectList = new ArrayList<>();
    private GridImageAdapter adapter;
    /**
     * Selection cap, passed both to the grid adapter and to the gallery picker.
     */
    private int maxSelectNum = 9;

    int id;
    Comment comment;

    /**
     * Header product name and thumbnail, taken from the Comment extra; both stay null when open()
     * was called without a Comment.
     */
    String p_name;
    String thumb;

    String content;

    /**
     * Scores sent with the upload. Each starts at 5 and is replaced only by its bar's listener, so
     * a bar left untouched submits 5.
     */
    int goods = 5;
    int logistics = 5;
    int service = 5;


    @Override
    protected int getLayout() {
        return R.layout.activity_appraise_submit;
    }

    /**
     * Opens without a Comment, so the header has no name and no image source.
     */
    public static void open(Context activity, int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        IntentUtil.startActivity(activity, AppraiseSubmitActivity.class, bundle);
    }

    public static void open(Context activity, int id, Comment comment) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putSerializable("Comment", comment);
        IntentUtil.startActivity(activity, AppraiseSubmitActivity.class, bundle);
    }

    @Override
    protected void initEventAndData() {

        Bundle extras = getIntent().getExtras();
        // The extras must exist and hold "id"; both open() overloads set them.
        id = extras.getInt("id");

        comment = (Comment) extras.getSerializable("Comment");
        if (comment != null) {
            p_name = comment.getP_name();
            thumb = comment.getThumb();
        }

        tvName.setText(p_name);


        // Shows the placeholder while loading, then center-crops the thumbnail and passes it
        // through GlideRoundTransform.
        Glide.with(mContext).load(thumb).placeholder(R.mipmap.bg_placeholder).transform(new CenterCrop(), new GlideRoundTransform(mContext)).into(iv);

        pictureSelector();

        srbGoods.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
                Log.i("Test", "goods: " + rating);
                // The cast truncates, so a rating of 3.5 is sent as 3.
                goods = (int) rating;
            }
        });
        srbLogistics.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
                Log.i("Test", "logistics: " + rating);
                logistics = (int) rating;
            }
        });
        srbService.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
                Log.i("Test", "service: " + rating);
                service = (int) rating;
            }
        });


    }

    /**
     * 选择图片
     */
    public void pictureSelector() {
        themeId = R.style.picture_default_style;

        FullyGridLayoutManager manager = new FullyGridLayoutManager(AppraiseSubmitActivity.this, 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new GridImageAdapter(AppraiseSubmitActivity.this, onAddPicClickListener);
        // The adapter gets the same list object, which lets the tap handler below read positions
        // from selectList directly.
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @SingleClick
            @Override
            public void onItemClick(int position, View v) {
                // position indexes into selectList, so the grid order must match the list order;
                // when the list is empty, taps do nothing.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getMimeType();
                    int mediaType = PictureMimeType.getMimeType(pictureType);
                    // The value from getMimeType picks the preview: 1 is an image, 2 a video, 3
                    // audio; any other value does nothing.
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(AppraiseSubmitActivity.this).themeStyle(themeId).openExternalPreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(AppraiseSubmitActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(AppraiseSubmitActivity.this).externalPictureAudio(media.getPath());
                            break;
                        default:
                            break;
                    }
                }
            }
        });

        //权限申请
        RxPermissions rxPermissions = new RxPermissions(AppraiseSubmitActivity.this);
        // Asks for storage write access. Granting it deletes the picker's cached image files;
        // denying it only shows a toast.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            PictureFileUtils.deleteCacheDirFile(AppraiseSubmitActivity.this, PictureMimeType.ofImage());
                        } else {
                            Toast.makeText(AppraiseSubmitActivity.this, getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Assigned when the activity object is constructed, before initEventAndData hands it to the
     * grid adapter, so it is never null there.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        // Reads themeId at click time and passes selectList as the preselection, so the result
        // that onActivityResult receives is treated as the whole new selection. Compression stays
        // enabled here because upLoadMultipleImage reads each item's compress path.
        @Override
        public void onAddPicClick() {
            // 进入相册
            PictureSelector.create(AppraiseSubmitActivity.this)
                    .openGallery(PictureMimeType.ofImage())// 仅图片
                    .theme(themeId)
                    .maxSelectNum(maxSelectNum)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(3)// 每行显示个数
                    .selectionMode(PictureConfig.MULTIPLE)// 多选
                    .previewImage(true)// 是否可预览图片
                    .previewVideo(false)// 是否可预览视频
                    .enablePreviewAudio(false) // 是否可播放音频
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .enableCrop(false)// 是否裁剪
                    .compress(true)// 是否压缩
                    .synOrAsy(false)//同步true或异步false 压缩
                    .withAspectRatio(0, 0)
                    .hideBottomControls(false)// 是否显示uCrop工具栏
                    .isGif(false)// 是否显示gif图片
                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .showCropFrame(false)// 是否显示裁剪矩形边框
                    .showCropGrid(false)// 是否显示裁剪矩形网格
                    .openClickSound(false)// 是否开启点击声音
                    .selectionMedia(selectList)// 传入已选图片
                    .minimumCompressSize(50)// 小于50kb的图片不压缩
                    .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves the previous selection unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Replaces the selection rather than adding to it; the adapter still holds the
                    // old list, which is why setList follows.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia localMedia : selectList) {
                        Log.i("图片-----》", localMedia.getPath());
                    }

                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @SingleClick
    @OnClick({R.id.tv_submit})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                upLoadMultipleImage();
                break;
        }
    }

    public void upLoadMultipleImage() {
        // Trimmed, so a comment made only of spaces counts as empty and stops the upload before
        // any request is sent.
        content = etAppraise.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUitl.showShort("请输入评论内容");
            return;
        }

        // Filled by the loop below; with no images selected the map stays empty, and the comment
        // is sent without photos.
        Map<String, RequestBody> map = new HashMap<>();
        int i = 0;
        for (LocalMedia localMedia : selectList) {
            File file_yuantu = new File(localMedia.getPath());
            // Sizes are logged in whole kilobytes by integer division, so 1536 bytes logs as 1k.
            // Only the compressed file is uploaded.
            Log.i("图片--原图---》", file_yuantu.length() / 1024 + "k");

            Log.i("图片--压缩---》", new File(localMedia.getCompressPath()).length() / 1024 + "k");

            File file_yasuo = new File(localMedia.getCompressPath());
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file_yasuo);
            // Each key embeds quote marks, so where a part header writes the key inside
            // name="...", the header carries name photo[i] plus filename images.jpg. The index i
            // counts from 0 in selection order, so two images give photo[0] and photo[1].
            map.put("photo[" + i + "]\"; filename=\"images.jpg\"", requestBody);
            i++;
        }

        NetClient.getInstance(mContext).getNetApi2()
                .orderComment(id, content, goods, logistics, service, map)
                .compose(RxUtil.bTSchedulers())
                .compose(RxUtil.dialogSchedulers(this, null))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onNext(BaseResponse data) {

                        // Only code 200 counts as success. It posts OrderEvent("comment"), which
                        // AppraiseActivity's onEvent answers by refetching, and then closes this
                        // screen; any other code shows the server's message and keeps the form
                        // open.
                        if (data.getCode() == 200) {
                            EventBus.getDefault().post(new OrderEvent("comment"));
                            ToastUitl.showShort("评价成功");
                            finish();
                        } else {
                            ToastUitl.showShort(data.getMessage());
                        }

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });

    }

}
