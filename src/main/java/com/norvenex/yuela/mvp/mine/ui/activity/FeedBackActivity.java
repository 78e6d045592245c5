/*
 * Feedback-submission screen. initData asks the presenter for the feedback types, shows them as
 * tags, and wires several parts of the form: a live character counter on the description box, a
 * 4-column grid of images picked from the camera or the gallery (the gallery is capped at 3), and
 * a clickable customer-service link in the notice text. Picking a type copies its is_need_no flag
 * into orderNoRequired, and any nonzero flag reveals the order-number row. On submit,
 * onViewClicked checks the order number and the description, takes the selected type's id and asks
 * the presenter to submit with or without images. The presenter calls back into showQuestionList
 * and showMessage.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.mine.contract.FeedBackView;
import com.norvenex.yuela.di.component3.DaggerFeedBackComponent;
import com.norvenex.yuela.di.component3.FeedBackComponent;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.bean.QuestionListBean;
import com.norvenex.yuela.common.GlideEngine;
import com.norvenex.yuela.qiyi.UnicornManager;
import com.norvenex.yuela.mvp.mine.presenter.FeedBackPresenter;
import com.norvenex.yuela.mvp.mine.ui.adapter.ImageAddAdapter;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.ClearEditText;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.FlowLayout;
import com.norvenex.yuela.widget.flowlayout.TagAdapter;
import com.norvenex.yuela.widget.flowlayout.TagFlowLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 反馈类型
 */
public class FeedBackActivity extends BaseActivity<FeedBackPresenter>
        implements FeedBackView {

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
    @BindView(R.id.tag_question)
    TagFlowLayout tagQuestion;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.iv_et)
    ImageView ivEt;
    @BindView(R.id.et_input_content)
    EditText etInputContent;
    @BindView(R.id.rlv_question_img)
    RecyclerView rlvQuestionImg;
    @BindView(R.id.tv_kf)
    TextView tvKf;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_need_no)
    TextView tvNeedNo;
    @BindView(R.id.et_need_no)
    ClearEditText etNeedNo;
    @BindView(R.id.ll_need_no)
    LinearLayout llNeedNo;

    /**
     * Wraps questionList directly, so refilling that list and calling notifyDataChanged refreshes
     * the tags without building a new adapter.
     */
    private TagAdapter tagAdapter;
    private List<QuestionListBean> questionList;//问题类型列表
    /**
     * Images chosen so far. The gallery picker is preloaded with this list and replaces it
     * wholesale, while the camera appends to it.
     */
    private List<LocalMedia> selectedMedia;
    private ImageAddAdapter imageAdapter;
    /**
     * Created on first use in showImageSourceDialog and only reshown after that, so the bottom
     * sheet is built once.
     */
    private Dialog imageDialog;
    /**
     * Copy of the selected type's is_need_no; onViewClicked demands an order number only when it
     * is 1. It starts at 0, so no order number is required before a type is picked.
     */
    int orderNoRequired = 0;

    private TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Runs after every edit and shows the running length as "n/500", so 12 characters give
        // "12/500". It hides the ivEt image whenever the box has any text and restores it when the
        // box is emptied.
        @Override
        public void afterTextChanged(Editable s) {
            tvNum.setText(s.length() + "/500");
            if (s.length() > 0) {
                ivEt.setVisibility(View.GONE);
            } else
                ivEt.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Target of the clickable span in the notice text; passes the same string for all three
     * arguments to UnicornManager.inToUnicorn.
     */
    private View.OnClickListener kefuClickListener = new OnMultiClickListener() {
        @Override
        public void onMultiClick(View v) {
            UnicornManager.inToUnicorn(FeedBackActivity.this, "客服与帮助", "客服与帮助", "客服与帮助");
        }
    };

    /**
     * The context is only used to build the Intent; ArmsUtils launches it.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, FeedBackActivity.class);
        ArmsUtils.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the tv_submit click through FeedBackActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    /**
     * Builds the Dagger component from the app component and this view, then injects this
     * activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        FeedBackComponent.Builder builder = DaggerFeedBackComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvToolbarTitle.setText("反馈类型");

        // The clickable range below is fixed at offsets 32 to 38, the last six characters of this
        // 38-character string. Any change to the wording must move those offsets, or the link
        // lands on the wrong text.
        String noticeWrap = "该功能反馈只做部分问题和建议收集，如需咨询订单信息、账号问题请 联系在线客服";
        SpannableString spannerWrap = new SpannableString(noticeWrap);
        // 末尾“联系在线客服”可点击
        spannerWrap.setSpan(new LinkSpan(kefuClickListener), 32, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvKf.setText(spannerWrap);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
        tvKf.setMovementMethod(LinkMovementMethod.getInstance());
        // The toolbar's right-hand text opens the list of earlier feedback.
        tvToolbarRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                FeedBackListActivity.start(FeedBackActivity.this);
            }
        });
        questionList = new ArrayList<>();
        tagAdapter = new TagAdapter(questionList) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                // Inflated against tagQuestion for its layout params but not attached; the view is
                // returned to the flow layout. Items that are not QuestionListBean keep the
                // layout's default text.
                TextView tv = (TextView) LayoutInflater.from(FeedBackActivity.this).inflate(R.layout.tag_flow_text, tagQuestion, false);
                if (o instanceof QuestionListBean) {
                    tv.setText(((QuestionListBean) o).getName());
                }
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                if (view instanceof TextView) {
                    TextView tv = (TextView) view;
                    tv.setBackgroundResource(R.drawable.shape_s10_stroke_line1_blue);
                    tv.setTextColor(getResources().getColor(R.color.color_007));
                }
                // position indexes questionList, the same list the adapter shows, so the flag
                // belongs to the tapped tag. A value of 0 hides the order-number row and any other
                // value shows it.
                orderNoRequired = questionList.get(position).getIs_need_no();
                if (orderNoRequired == 0) {
                    llNeedNo.setVisibility(View.GONE);
                } else {
                    llNeedNo.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void unSelected(int position, View view) {
                // Restores the unselected outline and text color that onSelected replaced.
                super.unSelected(position, view);
                if (view instanceof TextView) {
                    TextView tv = (TextView) view;
                    tv.setBackgroundResource(R.drawable.shape_stroke_line1_bg);
                    tv.setTextColor(getResources().getColor(R.color.color_333));
                }
            }
        };
        // Requests position 0 as the initial selection, before the types have loaded.
        tagAdapter.setSelectedList(0);
        tagQuestion.setAdapter(tagAdapter);
        // The result arrives in showQuestionList.
        mPresenter.loadFeedbackTypes();

        etInputContent.addTextChangedListener(inputWatcher);

        selectedMedia = new ArrayList<>();
        // Given selectedMedia as its data so the grid shows the current picks.
        imageAdapter = new ImageAddAdapter(this, selectedMedia, 3);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        rlvQuestionImg.setLayoutManager(gridLayoutManager);
        rlvQuestionImg.setAdapter(imageAdapter);

        imageAdapter.setOnItemClickListener(new ImageAddAdapter.OnImageActionListener() {
            @Override
            public void onImageClick(int position) {
                // Opens the preview from the current activity as AppManager reports it, starting
                // at the tapped position over the adapter's image list.
                PictureSelector.create(AppManager.getAppManager().getCurrentActivity())
                        .themeStyle(R.style.picture_default_style)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, imageAdapter.getData());
            }

            @Override
            public void onDeleteClick(int position) {
                timber.log.Timber.d("删除》》》" + position);
                // Removes the image from the adapter's own list and redraws the whole grid.
                imageAdapter.getData().remove(position);
                imageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onAddClick() {
                showImageSourceDialog();
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(getApplication(), message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_feed_back;
    }

    /**
     * Reuses the dialog once it is built. The first call builds a bottom sheet from
     * dialog_feedback_photo with camera, gallery and cancel actions, and each action dismisses it.
     */
    private void showImageSourceDialog() {
        if (imageDialog != null) {
            imageDialog.show();
            return;
        }
        imageDialog = AppDialog.showBottomDialog(this, true, new AppDialog.InitDialogView() {

            @Override
            public void initView(final Dialog dialog, View view) {
                TextView tvCamera = (TextView) view.findViewById(R.id.tv_camera);
                TextView tvPhoto = (TextView) view.findViewById(R.id.tv_photo);
                TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
                tvCamera.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        timber.log.Timber.d("拍照>>>>>>");
                        // Camera shots are appended to selectedMedia, adding to any gallery picks,
                        // and the grid is reset to the combined list.
                        PictureSelector.create(FeedBackActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .isCompress(true)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(List<LocalMedia> result) {
                                        timber.log.Timber.d("拍照>>>>>>" + result.size());
                                        selectedMedia.addAll(result);
                                        imageAdapter.setData(selectedMedia);
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                        // Dismissed right after launching the picker, before any result arrives.
                        dialog.dismiss();
                    }
                });
                tvPhoto.setOnClickListener(new OnMultiClickListener() {
                    // Opens the gallery preloaded with selectedMedia and capped at 3 images, with
                    // GIF and BMP turned off. The result is the full selection, so it replaces the
                    // list instead of appending to it.
                    @Override
                    public void onMultiClick(View v) {
                        // 进入相册
                        PictureSelector.create(FeedBackActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .isCamera(false)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .maxSelectNum(3)
                                .selectionMode(PictureConfig.MULTIPLE)
                                .isGif(false)
                                .selectionData(selectedMedia)
                                .imageFormat("image/png")
                                .isCompress(true)
                                .isBmp(false)
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(List<LocalMedia> result) {
                                        // Clear followed by addAll keeps the same list instance
                                        // the adapter was built with.
                                        selectedMedia.clear();
                                        selectedMedia.addAll(result);
                                        imageAdapter.setData(selectedMedia);
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                        dialog.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void onDismiss() {

            }

            @Override
            public int getLayoutId() {
                return R.layout.dialog_feedback_photo;
            }
        });
    }

    /**
     * Checks run in this order: the order number (only when orderNoRequired is 1), then the
     * description, then the type. The first failure stops submission, and only the first two
     * checks show a message.
     */
    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        String orderNo = etNeedNo.getText().toString().trim();
        if(orderNoRequired == 1) {
            if (TextUtils.isEmpty(orderNo)) {
                showMessage("请输入订单号");
                return;
            }
        }
        String content = etInputContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showMessage("请补充详细问题、建议");
            return;
        }
        // Takes the id of the last selected position; with one tag selected, that is simply its
        // id. If nothing is selected, itemId stays empty and the method returns without a message.
        String itemId = "";
        for (int type : tagQuestion.getSelectedList()) {
            QuestionListBean tagBean = (QuestionListBean) tagAdapter.getItem(type);
            timber.log.Timber.d("选择》》》》" + tagBean.getName());
            itemId = tagBean.getId();
        }
        if (TextUtils.isEmpty(itemId)) {
            return;
        }
        // The compressed paths decide the route. With none, an empty string is sent for images, as
        // in submitFeedback(id, content, "", orderNo). Otherwise both the paths and the media list
        // go to the presenter.
        List<String> images = imageAdapter.getCompressPaths();
        List<LocalMedia> localMedias = imageAdapter.getData();
        if(images.isEmpty()) {
            mPresenter.submitFeedback(itemId, content,"",orderNo);
        } else {
            mPresenter.submitFeedbackWithPictures(itemId, content, images,orderNo,localMedias);
        }
    }

    /**
     * Called by the presenter with the loaded types; the tagAdapter check covers a call that
     * arrives before initData has built it.
     */
    @Override
    public void showQuestionList(List<QuestionListBean> list) {
        questionList.clear();
        questionList.addAll(list);
        if (tagAdapter != null) {
            tagAdapter.notifyDataChanged();
        }
    }

    /**
     * Detaches the watcher from the input box before super, then drops the media list and adapter
     * references.
     */
    @Override
    protected void onDestroy() {
        etInputContent.removeTextChangedListener(inputWatcher);
        if (selectedMedia != null) {
            selectedMedia = null;
        }
        if (imageAdapter != null) {
            imageAdapter = null;
        }
        super.onDestroy();
    }

    /**
     * Clickable span that forwards taps to a View.OnClickListener and paints its text in a fixed
     * blue.
     */
    class LinkSpan extends ClickableSpan {

        private final View.OnClickListener listener;

        public LinkSpan(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View widget) {
            listener.onClick(widget);
        }

        /**
         * Does not call super, so ClickableSpan's default link color and underline are not
         * applied; only this color is set.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.parseColor("#3594FF"));
        }
    }
}
