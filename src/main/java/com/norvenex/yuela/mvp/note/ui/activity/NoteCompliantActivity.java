/*
 * Screen for filing a complaint about a note whose id comes from the "note_id" extra: the user
 * picks a complaint type on another screen, writes text, attaches images and submits through the
 * presenter. The chosen type comes back as a sticky event-bus event and sets complaintTypeId and
 * the label. Registration happens in initData and again in onNewIntent, and onDestroy removes the
 * sticky event. Images are gathered in selectedMedia through a bottom dialog that opens the camera
 * or the gallery picker. The presenter drives the loading dialog and calls killMyself.
 */
package com.norvenex.yuela.mvp.note.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.note.contract.NoteCompliantView;
import com.norvenex.yuela.note.di.DaggerNoteCompliantComponent;
import com.norvenex.yuela.bean.NoteComplaintTypeBean;
import com.norvenex.yuela.common.GlideEngine;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.mine.ui.adapter.ImageAddAdapter;
import com.norvenex.yuela.mvp.note.presenter.NoteCompliantPresenter;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class NoteCompliantActivity extends BaseActivity<NoteCompliantPresenter> implements NoteCompliantView {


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
    @BindView(R.id.tv_select_type)
    TextView tvSelectType;
    @BindView(R.id.et_input_content)
    EditText etInputContent;
    @BindView(R.id.rlv_question_img)
    RecyclerView rlvQuestionImg;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Selected images; the list given to the adapter at construction, refilled by both picker
     * callbacks, handed back through setData and used as the gallery's preselection.
     */
    private List<LocalMedia> selectedMedia;
    /**
     * Built on the first add click and only shown again on later clicks.
     */
    private Dialog photoDialog;
    private ImageAddAdapter imageAdapter;
    private String noteId;
    /**
     * Stays null until a type event arrives; submitComplaint refuses to send while it is empty.
     */
    private String complaintTypeId;

    private SweetAlertDialog loadingDialog;
    private String defaultType;

    /**
     * Sticky subscriber, so a type posted before registration is still delivered; it stores the id
     * used on submit and shows the name on the label.
     */
    @Subscriber(tag = "select_compliant_type")
    public void selectCompliantType(NoteComplaintTypeBean selectContent) {
        complaintTypeId = selectContent.getId();
        tvSelectType.setText(selectContent.getName());

    }

    @BindView(R.id.iv_et)
    ImageView ivEt;
    @BindView(R.id.tv_num)
    TextView tvNum;
    /**
     * After every edit the counter shows the length over 140, e.g. 12 characters give "12/140",
     * and the placeholder icon is hidden while any text is present.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            tvNum.setText(s.length() + "/140");
            if (s.length() > 0) {
                ivEt.setVisibility(View.GONE);
            } else {
                ivEt.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * The watcher and the sticky type event are removed before super.onDestroy, so the next
     * complaint screen does not start with this screen's chosen type.
     */
    @Override
    protected void onDestroy() {
        if (textWatcher != null) {
            etInputContent.removeTextChangedListener(textWatcher);
        }
        EventBus.getDefault().removeStickyEvent(NoteComplaintTypeBean.class, "select_compliant_type");
        super.onDestroy();
    }

    /**
     * Registers for sticky events again when this instance receives a new intent, so that a
     * pending type event is delivered to it.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        EventBus.getDefault().registerSticky(this);

    }

    /**
     * One dialog is reused: its title is updated on every call, but it is shown only if not
     * already showing, so repeated calls never stack dialogs.
     */
    @Override
    public void showLoading(String title) {
        if (loadingDialog == null) {
            loadingDialog = new SweetAlertDialog(this);
        }
        loadingDialog.setTitleText(title);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();

        }

    }

    /**
     * Does nothing if no loading dialog was ever created.
     */
    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissWithAnimation();
            loadingDialog.dismiss();
        }
    }

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, NoteCompliantActivity.class);
        intent.putExtra("note_id", id);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNoteCompliantComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_note_compliant;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvToolbarTitle.setText("投诉");
        noteId = getIntent().getStringExtra("note_id");
        tvSelectType.setText(defaultType);

        // Registering as sticky delivers a type event that was already posted.
        EventBus.getDefault().registerSticky(this);
        etInputContent.addTextChangedListener(textWatcher);
        selectedMedia = new ArrayList<>();
        imageAdapter = new ImageAddAdapter(this, selectedMedia, 4);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        rlvQuestionImg.setLayoutManager(layoutManager);
        //设置适配器
        rlvQuestionImg.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new ImageAddAdapter.OnImageActionListener() {
            @Override
            public void onImageClick(int position) {
                // Preview is launched from the activity AppManager reports as current, and
                // position indexes the adapter's data.
                PictureSelector.create(AppManager.getAppManager().getCurrentActivity())
                        .themeStyle(R.style.picture_default_styles)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, imageAdapter.getData());
            }

            @Override
            public void onDeleteClick(int position) {
                Timber.d("删除》》》" + position);
                // Removes the image from the adapter's own data list by position and redraws the
                // whole grid.
                imageAdapter.getData().remove(position);
                imageAdapter.notifyDataSetChanged();

            }

            @Override
            public void onAddClick() {
                showPhotoDialog();
            }
        });

    }

    /**
     * The first call builds the bottom dialog with three actions; later calls reuse it.
     */
    private void showPhotoDialog() {
        if (photoDialog != null) {
            photoDialog.show();
            return;
        }
        photoDialog = AppDialog.showBottomDialog(NoteCompliantActivity.this, true, new AppDialog.InitDialogView() {
            @Override
            public int getLayoutId() {
                return R.layout.dialog_select_image;
            }

            @Override
            public void initView(Dialog dialog, View view) {
                TextView photo = view.findViewById(R.id.photo);
                TextView origin = view.findViewById(R.id.origin);
                TextView cancel = view.findViewById(R.id.cancel);

                photo.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        Timber.d("拍照>>>>>>");
                        PictureSelector.create(NoteCompliantActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .isCompress(true)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(List<LocalMedia> result) {
                                        Timber.d("拍照>>>>>>" + result.size());
                                        // A camera shot is appended to the existing selection
                                        // rather than replacing it.
                                        selectedMedia.addAll(result);

                                        imageAdapter.setData(selectedMedia);
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });

                        // The dialog closes right after the picker starts, not when the result
                        // arrives.
                        dialog.dismiss();
                    }
                });
                origin.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {


                        // Gallery picking allows up to 3 images and preselects the current
                        // selection.
                        PictureSelector.create(NoteCompliantActivity.this)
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

                                        // The gallery result replaces the selection instead of
                                        // being appended to it, because the current images were
                                        // passed in as preselected.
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
                cancel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        dialog.dismiss();
                    }
                });

            }

            @Override
            public void onDismiss() {

            }
        });
    }


    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails this check before any toast is made.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @OnClick({R.id.tv_select_type, R.id.tv_submit})
    public void onViewClicked(View view) {
        // This double-click guard runs in addition to the debouncing listener set by the view
        // binding.
        if (MyUtils.isDoubleClick()) return;
        switch (view.getId()) {
            case R.id.tv_select_type:
                // The type screen gets the note id; its choice comes back through
                // selectCompliantType.
                NoteCompliantTypeActivity.start(this, noteId);
                break;
            case R.id.tv_submit:
                submitComplaint();
                break;
        }
    }

    /**
     * Without a chosen type, the label's hint is shown as a message and no request is sent. The
     * text may be empty; the image paths are the compressed ones the adapter reports.
     */
    private void submitComplaint() {
        if (TextUtils.isEmpty(complaintTypeId)) {
            String stringExtra = tvSelectType.getHint().toString().trim();
            showMessage(stringExtra);
            return;
        }
        String content = etInputContent.getText().toString().trim();
        List<String> compressPaths = imageAdapter.getCompressPaths();
        mPresenter.submitComplaintWithPics(complaintTypeId, content, compressPaths, noteId);
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onRetryFailed() {

    }

    @Override
    public void killMyself() {
        // The presenter calls this to close the screen.
        finish();
    }
}
