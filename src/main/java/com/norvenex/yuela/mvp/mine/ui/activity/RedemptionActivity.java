/*
 * Collects a prize redemption form: the winner's name and phone, the live room where the prize was
 * won, up to three proof photos, a remark, and the recipient's name, phone, region and street
 * address. Each input change calls isInputIncomplete, which reads every field into the member
 * strings and dims the submit button to half opacity until all required values are present. The
 * room, region and photo pickers are bottom dialogs that the presenter fills through the
 * showRooms, showProvinces and loadCities/loadCountries callbacks. submitRedemption repeats the
 * same checks in the same order, copies the values into the shared RedemptionRequest and hands it
 * with the photos to the presenter. onRedeemSuccess then posts the response as a sticky event and
 * moves on to the redemption list screen.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import chihane.jdaddressselector.BottomDialog;
import chihane.jdaddressselector.DataProvider;
import chihane.jdaddressselector.ISelectAble;
import chihane.jdaddressselector.SelectedListener;
import chihane.jdaddressselector.Selector;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.mine.contract.RedemptionView;
import com.norvenex.yuela.di.component3.DaggerMineComponent;
import com.norvenex.yuela.di.component3.RedemptionComponent;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.app.App;
import com.norvenex.yuela.bean.LivingRoomBean;
import com.norvenex.yuela.bean.ProvinceBean;
import com.norvenex.yuela.bean.RedemptionDetailBean;
import com.norvenex.yuela.bean.RedemptionListBean;
import com.norvenex.yuela.bean.RedemptionRequest;
import com.norvenex.yuela.common.GlideEngine;
import com.norvenex.yuela.mvp.home.ui.adapter.DialogLivingRoomAdapter;
import com.norvenex.yuela.mvp.mine.presenter.RedemptionPresenter;
import com.norvenex.yuela.mvp.mine.ui.adapter.ImageAddAdapter;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.ClearEditText;
import com.norvenex.yuela.helper.MyTextWatch;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.OptingView;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.norvenex.yuela.widget.RoundImageView;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Implements RedemptionView, so the injected RedemptionPresenter drives it through the show*,
 * onRedeemSuccess and loading callbacks below.
 */
public class RedemptionActivity extends BaseActivity<RedemptionPresenter> implements RedemptionView {



    /**
     * Comes from the room dialog's layout, so it stays null until showRoomDialog has built that
     * view; every use checks for null.
     */
    SmartRefreshLayout refreshLayout;
    /**
     * Created once in initData and filled in place by submitRedemption, so a second submit
     * overwrites the same object.
     */
    RedemptionRequest request;

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_name)
    ClearEditText etName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_phone)
    ClearEditText etPhone;
    @BindView(R.id.ll_province)
    LinearLayout llProvince;
    @BindView(R.id.tv_user_address)
    TextView tvUserAddress;
    @BindView(R.id.et_user_address)
    ClearEditText etUserAddress;
    @BindView(R.id.ov_room)
    OptingView ovRoom;
    @BindView(R.id.iv_et)
    ImageView ivEt;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.iv_img)
    RoundImageView ivImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_room)
    RelativeLayout rlRoom;
    /**
     * Zero means no live room has been picked yet; both validation paths treat it as missing.
     */
    private int roomId;
    private String redeemerName,redeemerPhone,remark,reUsername,reUserPhone,reUserAddress;
    @BindView(R.id.rl_qustion_img)
    RecyclerView rlvQuestionImg;
    @BindView(R.id.et_input_content)
    EditText etInputContent;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    private Dialog imageDialog;
    List<String> imagePaths;
    private ImageAddAdapter imageAdapter;
    private SweetAlertDialog loadingDialog;
    private List<LocalMedia> selectedMedia;
    /**
     * Becomes false on the first showLoading and is never set back, so the loading dialog can
     * appear at most once for this activity.
     */
    private boolean loadingShown=true;
    int addressLevels = 3;
    private BottomDialog addressDialog;// 地址选择Dialog
    private Selector addressSelector;// 地址选择器
    /**
     * Wrapped choices for the three address levels; cities and districts are cleared here and
     * handed to the presenter to fill for each level.
     */
    ArrayList<ISelectAble> provinces = new ArrayList<>();
    ArrayList<ISelectAble> cities = new ArrayList<>();
    ArrayList<ISelectAble> districts = new ArrayList<>();
    Dialog roomDialog;


    @BindView(R.id.et_re_username)
    ClearEditText etReUsername;
    @BindView(R.id.tv_re_username)
    TextView tvReUsername;
    @BindView(R.id.et_re_userphone)
    ClearEditText etReUserphone;
    @BindView(R.id.tv_re_userphone)
    TextView tvReUserphone;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.iv_left_back)
    ImageView ivLeftBack;

    /**
     * Set from the address selector's chosen items; region joins the three names and is the value
     * the validation checks.
     */
    private String province,city,country,region;



    DialogLivingRoomAdapter roomAdapter;
    List<LivingRoomBean> rooms = new ArrayList<>();

    /**
     * Paging state for the room list; onRefresh resets it to 1, onLoadMore increments it, and
     * showRooms replaces the list only when it is 1.
     */
    private int pageNum=1;
    private int pageSize=10;
    ImageLoader imageLoader;

    /**
     * Builds the Dagger component with the app component and this view, then injects it, which is
     * how mPresenter gets set.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        RedemptionComponent.Builder builder = DaggerMineComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Clears the sticky BaseResponse tagged "redemption" that onRedeemSuccess posts.
        EventBus.getDefault().removeStickyEvent(BaseResponse.class,"redemption");
        super.onDestroy();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_redemption;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Sets the toolbar title to the form's heading.
        tvToolbarTitle.setText("提交中奖信息");

        imageLoader = ArmsUtils.obtainAppComponentFromContext(App.getInstance()).imageLoader();

        // The button starts dimmed because every field starts empty; the watchers and pickers
        // below raise it to full opacity once isInputIncomplete returns false.
        tvSubmit.setAlpha(0.5f);
        initImageGrid();

        request = new RedemptionRequest();
        // Only updates the remark counter and hint icon; the remark is optional, so this watcher
        // does not touch the button state.
        etInputContent.addTextChangedListener(contentWatcher);

        // The five required text fields each get the same watcher, so typing in any of them
        // re-runs the full completeness check.
        etName.addTextChangedListener(new MyTextWatch() {
            @Override
            public void afterTextChanged(Editable s) {
                if (isInputIncomplete()) {
                    tvSubmit.setAlpha(0.5f);
                } else {
                    tvSubmit.setAlpha(1f);
                }
            }
        });
        etPhone.addTextChangedListener(new MyTextWatch() {
            @Override
            public void afterTextChanged(Editable s) {
                if (isInputIncomplete()) {
                    tvSubmit.setAlpha(0.5f);
                } else {
                    tvSubmit.setAlpha(1f);
                }
            }
        });
        etReUsername.addTextChangedListener(new MyTextWatch() {
            @Override
            public void afterTextChanged(Editable s) {
                if (isInputIncomplete()) {
                    tvSubmit.setAlpha(0.5f);
                } else {
                    tvSubmit.setAlpha(1f);
                }
            }
        });
        etReUserphone.addTextChangedListener(new MyTextWatch() {
            @Override
            public void afterTextChanged(Editable s) {
                if (isInputIncomplete()) {
                    tvSubmit.setAlpha(0.5f);
                } else {
                    tvSubmit.setAlpha(1f);
                }
            }
        });
        etUserAddress.addTextChangedListener(new MyTextWatch() {
            @Override
            public void afterTextChanged(Editable s) {
                if (isInputIncomplete()) {
                    tvSubmit.setAlpha(0.5f);
                } else {
                    tvSubmit.setAlpha(1f);
                }
            }
        });
    }

    /**
     * Sets up the proof-photo grid backed by selectedMedia, the same list the picker callbacks and
     * the preview read from.
     */
    private void initImageGrid() {
        selectedMedia = new ArrayList<>();
        imageAdapter = new ImageAddAdapter(this, selectedMedia, 3);
        // Four columns per row for the thumbnails and the add tile.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        rlvQuestionImg.setLayoutManager(gridLayoutManager);
        rlvQuestionImg.setAdapter(imageAdapter);
        // Preview, delete and add actions from the grid all come back through this listener.
        imageAdapter.setOnItemClickListener(new ImageAddAdapter.OnImageActionListener() {

            @Override
            public void onImageClick(int position) {
                // Opens a full-screen preview of the selected media starting at the tapped index,
                // so position must match the order in selectedMedia.
                timber.log.Timber.d("data"+imageAdapter.getData().toString());
                // 点击预览已选择的图片
                PictureSelector.create(AppManager.getAppManager().getCurrentActivity())
                        .themeStyle(R.style.picture_default_style)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position,selectedMedia);

            }

            @Override
            public void onDeleteClick(int position) {
                timber.log.Timber.d("删除》》》"+position);
                // Removes from the adapter's list and redraws, then rechecks, since deleting the
                // last photo makes the form incomplete again.
                imageAdapter.getData().remove(position);
                imageAdapter.notifyDataSetChanged();
                if (isInputIncomplete()) {
                    tvSubmit.setAlpha(0.5f);
                } else {
                    tvSubmit.setAlpha(1f);
                }
            }

            @Override
            public void onAddClick() {
                // Opens the camera or gallery chooser; the chosen photos arrive later in the
                // picker callbacks.
                showImageSourceDialog();
                if (isInputIncomplete()) {
                    tvSubmit.setAlpha(0.5f);
                } else {
                    tvSubmit.setAlpha(1f);
                }
            }
        });
    }

    /**
     * Shows a live character count for the remark, e.g. 12 characters gives "12/500", and toggles
     * the ivEt hint icon.
     */
    TextWatcher contentWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The counter only shows the length against 500; any limit on the field itself would
            // come from the layout.
            tvNum.setText(s.length() + "/500");
            if (s.length() > 0) {
                ivEt.setVisibility(View.GONE);
            } else {
                ivEt.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Returns true when any required value is missing and also refreshes all member strings and
     * imagePaths from the views as a side effect. The remark is read but never checked, so it may
     * stay empty.
     */
    private boolean isInputIncomplete() {
        redeemerName = etName.getText().toString();
        redeemerPhone =etPhone.getText().toString();
        imagePaths = imageAdapter.getCompressPaths();
        remark = etInputContent.getText().toString();
        reUsername = etReUsername.getText().toString();
        reUserPhone = etReUserphone.getText().toString();
        reUserAddress = etUserAddress.getText().toString();

        if (TextUtils.isEmpty(redeemerName))
            return true;

        if (TextUtils.isEmpty(redeemerPhone))
            return true;

        // Room checks rely on roomId, which only the room dialog's item click sets.
        if (roomId==0)
            return true;

        if (imagePaths.isEmpty()){
            return true;
        }
        if (TextUtils.isEmpty(reUsername))
            return true;
        if (TextUtils.isEmpty(reUserPhone))
            return true;
        // region is null until the address selector reports a choice, so TextUtils.isEmpty returns
        // true before that.
        if (TextUtils.isEmpty(region))
            return true;
        if (TextUtils.isEmpty(reUserAddress))
            return true;

        return false;
    }

    /**
     * One ButterKnife handler for the submit button, the two pickers, and the three labels that
     * move focus to their input fields.
     */
    @OnClick({R.id.tv_submit, R.id.ov_room, R.id.ll_province, R.id.tv_re_username,
            R.id.tv_re_userphone, R.id.tv_user_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                submitRedemption();
                break;
            case R.id.ov_room:
                loadRooms();
                break;
            case R.id.ll_province:
                loadProvinces();
                break;
            case R.id.tv_re_username:
                focusEditText(etReUsername);
                break;
            case R.id.tv_re_userphone:
                focusEditText(etReUserphone);
                break;
            case R.id.tv_user_address:
                focusEditText(etUserAddress);
                break;
        }
    }

    @Override
    public void showRedemptionDetail(RedemptionDetailBean bean) {

    }

    @Override
    public void showRedemptionList(List<RedemptionListBean> list) {

    }

    /**
     * Called by the presenter with one page of rooms. Page 1 replaces the list and later pages
     * append to it. The first call builds the dialog; later calls reshow it and refresh the
     * adapter.
     */
    @Override
    public void showRooms(List<LivingRoomBean> list) {
        // A new request for page 1, from the room tile or onRefresh, must not keep stale rooms
        // from an earlier load.
        if (pageNum==1){
            rooms.clear();
        }
        rooms.addAll(list);
        timber.log.Timber.d(">>>>>>>>>>>rooms.size()="+rooms.size());
        // roomDialog is kept after its first build, so later loads only reshow it instead of
        // inflating a second dialog.
        if (roomDialog==null){
            showRoomDialog();
        }else {
            roomDialog.show();
            roomAdapter.notifyDataSetChanged();
        }

        // A short page marks the end: with pageSize 10, a page of 7 rooms disables load more,
        // while a full page of 10 leaves it on so onLoadMore can ask for the next page.
        if (list.size()<pageSize){
            if (refreshLayout!=null){
                refreshLayout.setEnableLoadMore(false);
            }
        }else {
            if (refreshLayout!=null){
                refreshLayout.setEnableLoadMore(true);
            }
        }
    }

    private void loadProvinces() {
        mPresenter.loadProvinces();

    }

    /**
     * Converts the presenter's provinces into ISelectAble items for the address selector, using
     * the province id as the key for the city lookup.
     */
    @Override
    public void showProvinces(List<ProvinceBean> list) {
        provinces.clear();
        // With an empty list the cached provinces stay cleared and no selector is shown.
        if (list.size()==0)
            return;
        for (ProvinceBean provinceBean:list) {
            // Each anonymous item reads its id and name from the bean on every call, so it
            // reflects that bean's current values.
            provinces.add(new ISelectAble(){

                @Override
                public long getId() {
                    return provinceBean.getProvince_id();
                }

                @Override
                public String getName() {
                    return provinceBean.getName();
                }
            });
        }

        showAddressSelector(provinces);
    }

    /**
     * Builds the bottom sheet listing live rooms, with load more wired to the presenter, and
     * handles picking a room.
     */
    private void showRoomDialog() {
        roomDialog= AppDialog.showBottomDialog(this, true, new AppDialog.InitDialogView() {
            @Override
            public int getLayoutId() {
                return R.layout.layout_dialog_room;
            }

            @Override
            public void initView(Dialog dialog, View view) {
                refreshLayout=view.findViewById(R.id.refresh_layout);
                RecyclerView rv_room=view.findViewById(R.id.rv_room);
                // Pull to refresh is off; paging happens only through load more.
                refreshLayout.setEnableRefresh(false);
                refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                    @Override
                    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                        // Resets to the first page, which makes showRooms replace the list.
                        pageNum=1;
                        mPresenter.loadLivingRooms(pageNum,pageSize);
                    }

                    @Override
                    public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                        // Asks for the next page; showRooms appends the result to rooms.
                        pageNum++;
                        mPresenter.loadLivingRooms(pageNum,pageSize);
                    }
                });

                // The adapter wraps the shared rooms list, so showRooms only has to mutate that
                // list and notify.
                if (roomAdapter==null){
                    roomAdapter = new DialogLivingRoomAdapter(rooms, RedemptionActivity.this);
                }else {
                    roomAdapter.notifyDataSetChanged();
                }
                rv_room.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(RedemptionActivity.this));
                rv_room.setAdapter(roomAdapter);
                roomAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull View view, int viewType, @NonNull Object data, int position) {
                        // Reads from rooms by position rather than from the data argument, so the
                        // adapter's item order must match that list.
                        LivingRoomBean room_bean = rooms.get(position);
                        roomId = room_bean.getRoomId();

                        rlRoom.setVisibility(View.VISIBLE);
                        // Shows the chosen room's anchor thumbnail with 4dp rounded corners,
                        // falling back to the default drawable while loading or on error.
                        imageLoader.loadImage(RedemptionActivity.this, CustomImageConfig
                                .builder()
                                .url(room_bean.getAnchorThumb())
                                .errorPic(R.drawable.default_r_a)
                                .placeholder(R.drawable.default_r_a)
                                .imageView(ivImg)
                                .imageRadius(ArmsUtils.dip2px(RedemptionActivity.this,4))
                                .build());
                        tvTitle.setText(room_bean.getRoomName());
                        tvTime.setText(room_bean.getStartTime());
                        // roomId has just changed, so the completeness check may now pass.
                        if (isInputIncomplete()) {
                            tvSubmit.setAlpha(0.5f);
                        } else {
                            tvSubmit.setAlpha(1f);
                        }
                        dialog.dismiss();
                    }
                });

                ImageView iv_close=view.findViewById(2131230957);
                // Closing only dismisses the sheet; the dialog, adapter and refreshLayout are kept
                // for later showRooms calls.
                iv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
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
     * Uses the current pageNum, so the list starts at whatever page the last load left it on.
     */
    private void loadRooms() {
        mPresenter.loadLivingRooms(pageNum,pageSize);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing the toast.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ArmsUtils.makeText(getApplication(),message);
    }

    @Override
    public void onRedeemSuccess(BaseResponse response) {
        // Posts the response sticky under the "redemption" tag so a screen that registers later
        // can still receive it, closes this form and opens the team redemption list.
        EventBus.getDefault().postSticky(response,"redemption");

        finish();

        TeamRedemptionListActivity.start(this);
    }

    @Override
    public void showLoading() {
        // Creates the dialog lazily and shows it only if it isn't already visible, guarded by the
        // once-only loadingShown flag.
        if (loadingShown){
            loadingShown=false;
            if (loadingDialog == null) {
                loadingDialog = new SweetAlertDialog(this);
            }

            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }

    }

    @Override
    public void hideLoading() {
        // Dismisses and drops the dialog so a new one would be built next time.
        if (loadingDialog != null) {
            loadingDialog.dismissWithAnimation();
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        // Also ends any refresh or load-more spinner in the room dialog, since room loads use the
        // same loading callbacks.
        if (refreshLayout!=null){
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }

    }

    @Override
    public void killMyself() {
        // IView's default killMyself() does nothing

    }

    @Override
    public void showEmpty() {

    }


    /**
     * Launches this screen through ArmsUtils.startActivity; the context argument is used only to
     * build the Intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, RedemptionActivity.class);
        ArmsUtils.startActivity(intent);
    }

    private void showImageSourceDialog() {
            // Reuses the chooser dialog after the first build; only the first call inflates it and
            // wires the buttons.
            if (imageDialog != null) {
                imageDialog.show();
            } else {
                imageDialog = AppDialog.showBottomDialog(this, true, new AppDialog.InitDialogView() {

                    @Override
                    public int getLayoutId() {
                        return R.layout.layout_dialog_choose_album;
                    }

                    @Override
                    public void initView(final Dialog dialog, View view) {
                        TextView takePhoto = view.findViewById(R.id.tv_take_photo);
                        TextView photoAlbum = view.findViewById(R.id.tv_photo_album);
                        TextView cancel = view.findViewById(R.id.tv_cancel);

                        // OnMultiClickListener handles the tap; the camera result is compressed,
                        // which is where the adapter's compressed paths come from.
                        takePhoto.setOnClickListener(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(View v) {
                                timber.log.Timber.d("拍照>>>>>>");
                                PictureSelector.create(RedemptionActivity.this)
                                        .openCamera(PictureMimeType.ofImage())
                                        .isCompress(true)
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                                            @Override
                                            public void onResult(List<LocalMedia> result) {
                                                timber.log.Timber.d("拍照>>>>>>"+result.size());
                                                // Camera shots are appended to the current selection
                                                // instead of replacing it.
                                                selectedMedia.addAll(result);
                                                imageAdapter.setData(selectedMedia);
                                            }

                                            @Override
                                            public void onCancel() {
                                                // 取消
                                            }
                                        });
                                dialog.dismiss();
                            }
                        });

                        photoAlbum.setOnClickListener(new OnMultiClickListener() {
                            // 相册选择
                            @Override
                            public void onMultiClick(View v) {

                                // Gallery mode allows up to three images, no GIF or BMP, and
                                // passes the current selection so it comes back pre-checked.
                                PictureSelector.create(RedemptionActivity.this).openGallery(PictureMimeType.ofImage())
                                        .isCamera(false)
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .maxSelectNum(3)
                                        .selectionMode(PictureConfig.MULTIPLE)
                                        .isGif(false)
                                        .selectionData(selectedMedia)
                                        .imageFormat("image/png")
                                        .isCompress(true)
                                        .isBmp(false).forResult(new OnResultCallbackListener<LocalMedia>() {
                                            @Override
                                            public void onResult(List<LocalMedia> result) {
                                                // The gallery returns the whole selection, so the
                                                // list is replaced, not appended, to avoid
                                                // duplicates of already chosen photos.
                                                selectedMedia.clear();
                                                selectedMedia.addAll(result);
                                                imageAdapter.setData(selectedMedia);
                                            }

                                            @Override
                                            public void onCancel() {
                                                // 取消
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
    }

    /**
     * Reads the form again and stops at the first missing field with its own prompt, in the same
     * order as isInputIncomplete. Only when everything passes does it fill the shared request and
     * call the presenter.
     */
    private void submitRedemption() {
        redeemerName = etName.getText().toString();
        redeemerPhone =etPhone.getText().toString();
        remark = etInputContent.getText().toString();
        reUsername = etReUsername.getText().toString();
        reUserPhone = etReUserphone.getText().toString();
        reUserAddress = etUserAddress.getText().toString();
        imagePaths = imageAdapter.getCompressPaths();

        // Each early return shows one message, so the user fixes fields one at a time in form
        // order.
        if (TextUtils.isEmpty(redeemerName)) {
            showMessage("请输入中奖人姓名");
            return;
        }
        if (TextUtils.isEmpty(redeemerPhone)) {
            showMessage("请输入中奖人手机号码");
            return;
        }
        if (roomId == 0) {
            showMessage("请选择中奖对应的直播间");
            return;
        }
        if (imagePaths.isEmpty()){
            showMessage("请上传中奖凭证");
            return;
        }
        if (TextUtils.isEmpty(reUsername)) {
            showMessage("请输入收货人姓名");
            return;
        }


        if (TextUtils.isEmpty(reUserPhone)) {
            showMessage("请输入收货人手机号码");
            return;
        }
        if (TextUtils.isEmpty(region)) {
            showMessage("请选择所在地区");
            return;
        }
        if (TextUtils.isEmpty(reUserAddress)) {
            showMessage("请输入详细地址");
            return;
        }

        // Type 1 is always sent from this screen; region itself is not sent, only its three parts.
        request.setType(1);
        request.setRedeem_username(redeemerName);
        request.setRedeem_userphone(redeemerPhone);
        request.setRoom_id(roomId);
        request.setRedeem_remark(remark);
        request.setRe_username(reUsername);
        request.setRe_userphone(reUserPhone);
        request.setRe_user_province(province);
        request.setRe_user_city(city);
        request.setRe_user_country(country);
        request.setRe_user_address(reUserAddress);

        // Passes both the compressed file paths and the adapter's LocalMedia list to the
        // presenter.
        List<LocalMedia> file_list=imageAdapter.getData();

        mPresenter.submitRedemptionWithPics(request, imagePaths,file_list);

    }

    /**
     * Makes the field focusable, focuses it and asks the input method to show the soft keyboard.
     */
    public void focusEditText(EditText editText){
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        /// to show the soft-keyboard
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    /**
     * Builds a three-level cascading address selector: level 0 uses the given province list, and
     * levels 1 and 2 ask the presenter for children of the chosen parent id and deliver them
     * through the callback.
     */
    private void showAddressSelector(final ArrayList<ISelectAble> addressList) {
        addressSelector = new Selector(this, addressLevels);
        addressSelector.setDataProvider(new DataProvider() {
            @Override
            public void provideData(int level, long lastLevelId, DataProvider.DataReceiver callback) {
                // Provinces are already loaded, so they are sent at once without another request.
                if (level == 0) {// 省级

                    callback.send(addressList);

                } else if (level == 1) {// 市级
                   cities.clear();
                    // The list is cleared before each request because the presenter fills it for
                    // the newly selected province.
                    mPresenter.loadCities(lastLevelId,callback,cities);

                } else if (level == 2) {// 县级

                    districts.clear();
                    mPresenter.loadCountries(lastLevelId,callback,districts);
                }
            }
        });
        addressSelector.setSelectedListener(new SelectedListener() {
            @Override
            public void onAddressSelected(ArrayList<ISelectAble> selectedList) {

                // The index in selectedList gives the level: 0 is the province, 1 the city, 2 the
                // county.
                for (int i = 0; i < selectedList.size(); i++) {
                    ISelectAble item = selectedList.get(i);
                    if (i == 0) {// 省级
                        province = item.getName();

                    } else if (i == 1) {// 市级
                        city = item.getName();

                    } else if (i == 2) {// 县级
                        country = item.getName();
                    }
                }
                // Concatenates the three names with no separator, e.g. "A", "B" and "C" give
                // "ABC", which is both shown in tvProvince and checked for completeness.
                region = province+
                        city +
                        country;

                tvProvince.setText(region);
                if (isInputIncomplete()) {
                    tvSubmit.setAlpha(0.5f);
                } else {
                    tvSubmit.setAlpha(1f);
                }
                if (addressDialog != null) {
                    addressDialog.dismiss();
                }
            }
        });
        View addressView = addressSelector.getView();
        ImageView iv_close = (ImageView) addressView.findViewById(R.id.iv_close);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addressDialog != null) {
                    addressDialog.dismiss();
                }
            }
        });
        // The bottom dialog is created once and re-initialised with each new selector, so
        // reopening the picker starts a fresh selection.
        if (addressDialog == null) {
            addressDialog = new BottomDialog(this);
        }
        addressDialog.init(getApplication(), addressSelector);
        addressDialog.show();
    }

}
