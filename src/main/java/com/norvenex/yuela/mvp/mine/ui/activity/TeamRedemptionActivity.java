/*
 * Collects a receiver's name, phone, region and detailed address, an optional remark and up to
 * three photos, then submits them as a request to claim a team reward. initData reads the group,
 * SPU and reward ids from the launching Intent, asks the presenter for the prize shown at the top,
 * and attaches text watchers. The watchers dim the submit button to half alpha until the four
 * required values are non-empty. The region comes from a three-level bottom-sheet picker that
 * starts from the provinces delivered to showProvinces and asks the presenter for cities and
 * counties as the user goes down a level. submitRedemption fills one reused RedemptionRequest and
 * picks the presenter call by whether any photos were chosen. onRedeemSuccess posts the response
 * as a sticky event and opens the redemption list.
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
import com.norvenex.yuela.mvp.mine.contract.TeamRedemptionView;
import com.norvenex.yuela.di.component3.DaggerComponentFactory;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.app.App;
import com.norvenex.yuela.bean.LivingRoomBean;
import com.norvenex.yuela.bean.PrizeInfoBean;
import com.norvenex.yuela.bean.ProvinceBean;
import com.norvenex.yuela.bean.RedemptionDetailBean;
import com.norvenex.yuela.bean.RedemptionListBean;
import com.norvenex.yuela.bean.RedemptionRequest;
import com.norvenex.yuela.common.GlideEngine;
import com.norvenex.yuela.mvp.mine.presenter.TeamRedemptionPresenter;
import com.norvenex.yuela.mvp.mine.ui.adapter.ImageAddAdapter;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.ClearEditText;
import com.norvenex.yuela.helper.MyTextWatch;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.OptingView;
import com.norvenex.yuela.widget.RoundImageView;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Acts as the TeamRedemptionView for its injected presenter; the presenter answers through
 * showPrizeInfo, showProvinces and onRedeemSuccess.
 */
public class TeamRedemptionActivity extends BaseActivity<TeamRedemptionPresenter> implements TeamRedemptionView {

    @BindView(R.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_img)
    RoundImageView ivImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.rl_goods)
    RelativeLayout rlGoods;
    @BindView(R.id.iv_goods)
    RoundImageView ivGoods;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.et_input_content)
    EditText etInputContent;
    @BindView(R.id.rlv_question_img)
    RecyclerView rlvQuestionImg;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.et_name)
    ClearEditText etName;
    @BindView(R.id.et_phone)
    ClearEditText etPhone;
    @BindView(R.id.tv_re_username)
    TextView tvReUsername;
    @BindView(R.id.et_re_username)
    ClearEditText etReUsername;
    @BindView(R.id.tv_re_userphone)
    TextView tvReUserphone;
    @BindView(R.id.et_re_userphone)
    ClearEditText etReUserphone;
    @BindView(R.id.ll_province)
    LinearLayout llProvince;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.tv_user_address)
    TextView tvUserAddress;
    @BindView(R.id.et_user_address)
    ClearEditText etUserAddress;
    @BindView(R.id.rl_room)
    RelativeLayout rlRoom;
    @BindView(R.id.ov_room)
    OptingView ovRoom;
    /**
     * Has no binding annotation; hideLoading only touches it when it is non-null.
     */
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_et)
    ImageView ivEt;
    @BindView(R.id.tv_activity_name)
    TextView tvActivityName;
    ImageLoader imageLoader;
    @BindView(R.id.iv_left_back)
    ImageView ivLeftBack;
    /**
     * Cleared by the first showLoading call, so the loading dialog is shown at most once while
     * this activity lives.
     */
    private boolean loadingShown = true;
    private TextWatcher remarkWatcher;
    private SweetAlertDialog loadingDialog;
    /**
     * Created once in initData and reused for every submit attempt; each attempt overwrites its
     * fields.
     */
    RedemptionRequest request;
    private Dialog bottomDialog;
    /**
     * The same list is handed to the image adapter, to the preview and to the gallery as its
     * current selection. The camera adds to it, while the gallery replaces it.
     */
    private List<LocalMedia> selectedImages;
    private ImageAddAdapter imageAdapter;
    /**
     * These three ids come from Intent extras and stay 0 when an extra is missing; they are sent
     * with both the prize-info load and the redemption request.
     */
    int groupId;
    int spuId;
    int rewardId;
    /**
     * These cached copies of the form fields are refreshed by every isSubmitDisabled and
     * submitRedemption call, not by the watchers directly.
     */
    private String remark;
    private String receiverName;
    private String receiverPhone;
    private String detailAddress;

    /**
     * These stay null until the address picker reports a selection; because TextUtils.isEmpty
     * treats null fullRegion as empty, no region counts as missing.
     */
    private String province;
    private String city;
    private String county;
    private String fullRegion;
    private BottomDialog addressDialog;
    private Selector addressSelector;
    /**
     * Gives the number of picker levels: 0 is province, 1 is city and 2 is county, matching the
     * level values handled in provideData and the indexes read in onAddressSelected.
     */
    int addressLevels = 3;
    ArrayList<ISelectAble> provinceList = new ArrayList<>();
    /**
     * Cleared before each city or county request so the presenter fills a fresh list for the
     * chosen parent.
     */
    ArrayList<ISelectAble> cityList = new ArrayList<>();
    ArrayList<ISelectAble> countyList = new ArrayList<>();
    ArrayList<ISelectAble> addressItems = new ArrayList<>();
    /**
     * These are the page arguments for loadLivingRooms; nothing shown changes pageNum, so every
     * room load asks for page 1 with 10 items.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return 2131427458;
    }
    /**
     * The result comes back through showPrizeInfo.
     */
    private void loadData() {
        mPresenter.loadPrizeInfo(groupId, spuId, rewardId);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Shows the chosen photos in a four-column grid and wires preview, delete and add actions to
     * the shared selectedImages list.
     */
    private void initImageRecycler() {
        selectedImages = new ArrayList<>();
        imageAdapter = new ImageAddAdapter(this, selectedImages, 3);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        rlvQuestionImg.setLayoutManager(gridLayoutManager);
        rlvQuestionImg.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new ImageAddAdapter.OnImageActionListener() {
            @Override
            public void onImageClick(int position) {
                Timber.i("data" + imageAdapter.getData().toString());
                // Opens a full-screen preview of the whole selection starting at the tapped index,
                // using whichever activity AppManager reports as current.
                PictureSelector.create(AppManager.getAppManager().getCurrentActivity()).themeStyle(2131821080).imageEngine(GlideEngine.createGlideEngine()).openExternalPreview(position, selectedImages);
            }

            @Override
            public void onDeleteClick(int position) {
                Timber.i("删除》》》" + position);
                // Removes the item from the adapter's data and redraws the grid. The submit alpha
                // is then recomputed from the text fields and region only, since photos are not
                // part of that check.
                imageAdapter.getData().remove(position);
                imageAdapter.notifyDataSetChanged();
                if (isSubmitDisabled()) {
                    tvSubmit.setAlpha(0.5f);
                } else {
                    tvSubmit.setAlpha(1f);
                }
            }

            @Override
            public void onAddClick() {
                // The picker result arrives asynchronously, so the alpha check below runs on the
                // current text fields, not on the new photos.
                showImagePicker();
                if (isSubmitDisabled()) {
                    tvSubmit.setAlpha(0.5f);
                } else {
                    tvSubmit.setAlpha(1f);
                }
            }
        });
    }

    /**
     * Returns true on the first empty value among receiver name, receiver phone, fullRegion and
     * detail address, in that order. For example, name "A" with an empty phone returns true at the
     * second check. The remark is read and cached but never makes the result true.
     */
    private boolean isSubmitDisabled() {
        remark = etInputContent.getText().toString();
        receiverName = etReUsername.getText().toString();
        receiverPhone = etReUserphone.getText().toString();
        detailAddress = etUserAddress.getText().toString();

        if (TextUtils.isEmpty(receiverName)) {
            return true;
        } else if (TextUtils.isEmpty(receiverPhone)) {
            return true;
        } else if (TextUtils.isEmpty(fullRegion)) {
            return true;
        } else if (TextUtils.isEmpty(detailAddress)) {
            return true;
        }
        return false;
    }

    /**
     * Only asks for provinces; the address picker opens once they arrive in showProvinces.
     */
    private void loadProvinces() {
        mPresenter.loadProvinces();
    }

    private void loadRoomList() {
        mPresenter.loadLivingRooms(pageNum, pageSize);
    }

    /**
     * Builds the camera/album/cancel bottom sheet on the first call and just re-shows the same
     * dialog afterwards.
     */
    private void showImagePicker() {
        if (bottomDialog != null) {
            bottomDialog.show();
            return;
        }
        bottomDialog = AppDialog.showBottomDialog(this, true, new AppDialog.InitDialogView() {
            @Override
            public int getLayoutId() {
                return 2131427543;
            }

            @Override
            public void initView(Dialog dialog, View view) {
                TextView btnCamera = view.findViewById(2131232562);
                TextView btnAlbum = view.findViewById(2131232231);
                TextView btnCancel = view.findViewById(2131232221);
                btnCamera.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View view) {
                        Timber.i("拍照>>>>>>");
                        // Takes one compressed photo and appends it to the existing selection,
                        // then hands the list back to the adapter.
                        PictureSelector.create(TeamRedemptionActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .isCompress(true)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(List<LocalMedia> result) {
                                        Timber.i("拍照>>>>>>" + result.size());
                                        selectedImages.addAll(result);
                                        imageAdapter.setData(selectedImages);
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                        // Dismisses the sheet right after launching the camera; the photo arrives
                        // later through onResult.
                        dialog.dismiss();
                    }
                });
                btnAlbum.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View view) {
                        // Opens the gallery with the current list as its starting selection and at
                        // most three picks. The result therefore holds the whole new selection and
                        // replaces the list instead of being appended.
                        PictureSelector.create(TeamRedemptionActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .isCamera(false)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .maxSelectNum(3)
                                .selectionMode(2)
                                .isGif(false)
                                .selectionData(selectedImages)
                                .imageFormat("image/png")
                                .isCompress(true)
                                .isBmp(false)
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(List<LocalMedia> result) {
                                        selectedImages.clear();
                                        selectedImages.addAll(result);
                                        imageAdapter.setData(selectedImages);
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                        dialog.dismiss();
                    }
                });
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only closes the sheet; the selection is left as it is.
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
     * Tapping a receiver label moves focus into its field and raises the keyboard. The region row
     * starts the province load, and the room row starts the living-room load.
     */
    @OnClick({R.id.tv_submit, R.id.ov_room, R.id.ll_province, R.id.tv_re_username, R.id.tv_re_userphone, R.id.tv_user_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                submitRedemption();
                break;
            case R.id.ov_room:
                loadRoomList();
                break;
            case R.id.ll_province:
                loadProvinces();
                break;
            case R.id.tv_re_username:
                focusInput(etReUsername);
                break;
            case R.id.tv_re_userphone:
                focusInput(etReUserphone);
                break;
            case R.id.tv_user_address:
                focusInput(etUserAddress);
                break;
        }
    }

    /**
     * Launches this screen with the ids packed as extras. The keys must match the ones read in
     * initData, which reads only groupId, spuId and rewardId.
     */
    public static void start(Context context, int redemptionType, int groupId, int spuId, int rewardId) {
        Intent intent = new Intent(context, com.norvenex.yuela.mvp.mine.ui.activity.TeamRedemptionActivity.class);
        intent.putExtra("redemptionType", redemptionType);
        intent.putExtra("groupId", groupId);
        intent.putExtra("spuId", spuId);
        intent.putExtra("rewardId", rewardId);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Re-reads the fields and runs the same four checks as isSubmitDisabled, but stops at the
     * first missing value with a message for it. A dimmed button therefore still answers taps,
     * with a message instead of a request.
     */
    private void submitRedemption() {
        receiverName = etReUsername.getText().toString();
        receiverPhone = etReUserphone.getText().toString();
        detailAddress = etUserAddress.getText().toString();
        remark = etInputContent.getText().toString();

        if (TextUtils.isEmpty(receiverName)) {
            showMessage("请输入收货人姓名");
            return;
        } else if (TextUtils.isEmpty(receiverPhone)) {
            showMessage("请输入收货人手机号码");
            return;
        } else if (TextUtils.isEmpty(fullRegion)) {
            showMessage("请选择所在地区");
            return;
        } else if (TextUtils.isEmpty(detailAddress)) {
            showMessage("请输入详细地址");
            return;
        }
        request.setRedeem_remark(remark);
        // Type is always 2 for requests sent from this screen.
        request.setType(2);
        request.setGroup_id(groupId);
        request.setSpu_id(spuId);
        request.setReward_id(rewardId);
        request.setRe_username(receiverName);
        request.setRe_userphone(receiverPhone);
        // province, city and county come from the picker's last selection; the fullRegion check
        // above ensures a selection was made.
        request.setRe_user_province(province);
        request.setRe_user_city(city);
        request.setRe_user_country(county);
        request.setRe_user_address(detailAddress);
        // The presenter sends the request and, on success, calls back onRedeemSuccess(); picked
        // images are uploaded first and sent as redeem_pictures.
        if (imageAdapter.getData().isEmpty()) {
            // Because the request object is reused, clearing the pictures here keeps ones from an
            // earlier attempt with photos from being sent again.
            request.setRedeem_pictures(null);
            mPresenter.submitRedemption(request);
        } else {
            mPresenter.submitRedemptionWithPics(request, imageAdapter.getCompressPaths(), imageAdapter.getData());
        }
    }

    @Override
    public void clearList() {
    }


    @Override
    protected void onDestroy() {
        // Drops the sticky BaseResponse tagged "redemption" that onRedeemSuccess posts, so it does
        // not stay registered after this screen is destroyed.
        EventBus.getDefault().removeStickyEvent(BaseResponse.class, "redemption");
        super.onDestroy();
    }

    @Override
    public void showLivingRooms(List<LivingRoomBean> data) {

    }

    @Override
    public void showList(List<RedemptionListBean> data) {

    }

    @Override
    public void showRedemptionDetail(RedemptionDetailBean data) {

    }


    @Override
    public void hideLoading() {

        // Dismisses the dialog and drops the reference; a later showLoading builds a new one only
        // if loadingShown is still true.
        if (loadingDialog != null) {
            loadingDialog.dismissWithAnimation();
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        // Ends both refresh and load-more so neither spinner stays running whichever one was
        // active.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showLoading() {
        // Runs its body only on the first call, creating the dialog if needed and showing it
        // unless it is already visible.
        if (loadingShown) {
            loadingShown = false;
            if (loadingDialog == null) {
                loadingDialog = new SweetAlertDialog(this);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a toast on the application context.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(getApplication(), message);
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity's fields.
        DaggerComponentFactory.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Each extra defaults to 0 when the launcher did not supply it.
        groupId = intent.getIntExtra("groupId", 0);
        spuId = intent.getIntExtra("spuId", 0);
        rewardId = intent.getIntExtra("rewardId", 0);
        tvToolbarTitle.setText("填写兑奖信息");
        // Takes the image loader from the app-wide component; showPrizeInfo needs it before the
        // first prize image can be loaded.
        imageLoader = ArmsUtils.obtainAppComponentFromContext(App.getInstance()).imageLoader();
        // Starts dimmed because every required field is empty when the screen opens.
        tvSubmit.setAlpha(0.5f);
        initImageRecycler();
        // Must exist before any submit, since submitRedemption writes into it without a null
        // check.
        request = new RedemptionRequest();

        remarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the remark length against 500, for example "12/500" after twelve
                // characters, and hides the placeholder icon once any text is typed.
                tvNum.setText(editable.length() + "/500");
                if (editable.length() > 0) {
                    ivEt.setVisibility(View.GONE);
                } else {
                    ivEt.setVisibility(View.VISIBLE);
                }
            }
        };
        etInputContent.addTextChangedListener(remarkWatcher);

        // The name and phone fields below also re-run the full check, even though isSubmitDisabled
        // reads only the receiver fields, the region and the address.
        etName.addTextChangedListener(new MyTextWatch() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (isSubmitDisabled()) {
                    tvSubmit.setAlpha(0.5f);
                } else {
                    tvSubmit.setAlpha(1f);
                }
            }
        });
        etPhone.addTextChangedListener(new MyTextWatch() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (isSubmitDisabled()) {
                    tvSubmit.setAlpha(0.5f);
                } else {
                    tvSubmit.setAlpha(1f);
                }
            }
        });
        etReUsername.addTextChangedListener(new MyTextWatch() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (isSubmitDisabled()) {
                    tvSubmit.setAlpha(0.5f);
                } else {
                    tvSubmit.setAlpha(1f);
                }
            }
        });
        etReUserphone.addTextChangedListener(new MyTextWatch() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (isSubmitDisabled()) {
                    tvSubmit.setAlpha(0.5f);
                } else {
                    tvSubmit.setAlpha(1f);
                }
            }
        });
        etUserAddress.addTextChangedListener(new MyTextWatch() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (isSubmitDisabled()) {
                    tvSubmit.setAlpha(0.5f);
                } else {
                    tvSubmit.setAlpha(1f);
                }
            }
        });

        // Starts the prize-info request only after the ids are read and the views are wired,
        // because showPrizeInfo writes into those views.
        loadData();
    }

    @Override
    public void onRedeemSuccess(BaseResponse data) {
        // Posts the server response as a sticky event under the "redemption" tag, so a screen that
        // subscribes later can still receive it. This screen then closes and the redemption list
        // opens.
        EventBus.getDefault().postSticky(data, "redemption");
        finish();
        TeamRedemptionListActivity.start(this);
    }

    @Override
    public void showPrizeInfo(PrizeInfoBean data) {
        // Loads the reward thumbnail with the same drawable as placeholder and error image, and a
        // corner radius of 4 dp converted to pixels for this screen's density.
        imageLoader.loadImage(this, CustomImageConfig.builder()
                .url(data.getReward_thumb_url())
                .errorPic(2131165393)
                .placeholder(2131165393)
                .imageView(ivGoods)
                .imageRadius(ArmsUtils.dip2px(this, 4.0F))
                .build());
        tvGoodsName.setText(data.getReward_name());
        tvActivityName.setText(data.getActivity_title());
    }
    /**
     * Makes the field focusable in both modes before requesting focus, then asks the input method
     * service to show the keyboard for that field.
     */
    public void focusInput(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // 显示软键盘
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    @Override
    public void showProvinces(List<ProvinceBean> data) {
        // Clears the previous provinces first. An empty response returns without opening the
        // picker, so tapping the region row then shows nothing.
        provinceList.clear();
        if (data.size() == 0) {
            return;
        }
        for (ProvinceBean province : data) {
            // Each province is wrapped so its province_id becomes the picker id; that id returns
            // as parentId when the city level is requested.
            provinceList.add(new ISelectAble() {
                @Override
                public long getId() {
                    return province.getProvince_id();
                }

                @Override
                public String getName() {
                    return province.getName();
                }
            });
        }
        showAddressPicker(provinceList);
    }

    /**
     * Builds a fresh Selector on each call, bound to the given provinces. The bottom dialog is
     * created once and re-initialised with the new selector each time.
     */
    private void showAddressPicker(ArrayList<ISelectAble> provinces) {
        addressSelector = new Selector(this, addressLevels);
        addressSelector.setDataProvider(new DataProvider() {
            @Override
            public void provideData(int level, long parentId, DataProvider.DataReceiver callback) {
                // Level 0 is answered at once from the provinces already loaded. Levels 1 and 2
                // clear their list and pass the callback and list to the presenter, which answers
                // the picker for the given parent id.
                if (level == 0) {
                    callback.send(provinces);
                } else if (level == 1) {
                    cityList.clear();
                    mPresenter.loadCities(parentId, callback, cityList);
                } else if (level == 2) {
                    countyList.clear();
                    mPresenter.loadCountries(parentId, callback, countyList);
                }
            }
        });
        addressSelector.setSelectedListener(new SelectedListener() {
            @Override
            public void onAddressSelected(ArrayList<ISelectAble> items) {
                // The list index matches the picker level, so index 0 sets province, 1 sets city
                // and 2 sets county.
                for (int i = 0; i < items.size(); i++) {
                    ISelectAble item = items.get(i);
                    if (i == 0) province = item.getName();
                    else if (i == 1) city = item.getName();
                    else if (i == 2) county = item.getName();
                }
                // The three names are joined with no separator, so a selection of "A", "B" and "C"
                // shows as "ABC". The joined string is also what fullRegion checks rely on.
                fullRegion = province + city + county;
                tvProvince.setText(fullRegion);
                if (isSubmitDisabled()) {
                    tvSubmit.setAlpha(0.5f);
                } else {
                    tvSubmit.setAlpha(1f);
                }
                if (addressDialog != null) {
                    addressDialog.dismiss();
                }

            }
        });

        // Finds the close control inside the selector's own view and makes it dismiss the dialog
        // without changing the current selection.
        View addressClose = addressSelector.getView().findViewById(2131231201);
        addressClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addressDialog != null) {
                    addressDialog.dismiss();

                }
            }
        });
        if (addressDialog == null) {
            addressDialog = new BottomDialog(this);
        }
        // Attaches the newly built selector to the dialog before showing it, so a reused dialog
        // shows the current province data.
        addressDialog.init(getApplication(), addressSelector);
        addressDialog.show();
    }
}
