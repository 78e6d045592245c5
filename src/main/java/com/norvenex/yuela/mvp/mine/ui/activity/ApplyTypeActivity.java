/*
 * Collects an after-sales request for one order item: return and refund, refund only, or exchange.
 * The request type comes from the launch intent and decides which sections are visible. The
 * presenter's refund info comes back through showRefundInfo, which fills the goods row, the
 * quantity limits, the per-quantity refund amounts, the reason list, the address and, for
 * exchanges, the default spec. The user then sets the quantity, refund amount, reason, photos,
 * address and spec. submitApply checks the amount and reason, then passes everything gathered in
 * the shared fields to the presenter.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.mine.contract.ApplyTypeView;
import com.norvenex.yuela.di.component3.DaggerApplyTypeComponent;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.AddressListBean;
import com.norvenex.yuela.bean.GoodsDetailBean;
import com.norvenex.yuela.bean.GoodsDetailSkuBean;
import com.norvenex.yuela.bean.OrderRefundInfoBean;
import com.norvenex.yuela.common.GlideEngine;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.qiyi.UnicornManager;
import com.norvenex.yuela.mvp.mine.presenter.ApplyTypePresenter;
import com.norvenex.yuela.mvp.mine.ui.adapter.ImageAddAdapter;
import com.norvenex.yuela.mvp.mine.ui.adapter.LogisticsCompanyAdapter;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.OptingView;
import com.norvenex.yuela.widget.FlowLayout;
import com.norvenex.yuela.widget.sku.SelectGoodsSkuDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.widget.CustomPopupWindow;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Serves as ApplyTypeView for the injected presenter, which answers through showRefundInfo and
 * showSkuInfo; mPresenter is usable once setupActivityComponent has run the Dagger inject.
 */
public class ApplyTypeActivity extends BaseActivity<ApplyTypePresenter> implements ApplyTypeView {

    @BindView(R.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_goods_title)
    TextView tvGoodsTitle;
    @BindView(R.id.tv_format)
    TextView tvFormat;
    @BindView(R.id.tv_shipping)
    TextView tvShipping;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.ll_goods)
    LinearLayout llGoods;
    @BindView(R.id.jia)
    TextView jia;
    @BindView(R.id.jian)
    TextView jian;
    @BindView(R.id.input)
    EditText input;
    @BindView(R.id.tv_input_num)
    TextView tvInputNum;
    @BindView(R.id.et_input_gold)
    EditText etInputGold;
    @BindView(R.id.ov_apply_reason)
    OptingView ovApplyReason;
    @BindView(R.id.rlv_list_img)
    RecyclerView rlvListImg;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_name_phone)
    TextView tvNamePhone;
    @BindView(R.id.tv_edit_address)
    TextView tvEditAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ov_apply_sku)
    OptingView ovApplySku;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;
    @BindView(R.id.et_input_problem)
    EditText etInputProblem;
    @BindView(R.id.iv_left_back)
    ImageView ivLeftBack;
    /**
     * Holds the request kind read from the "type" extra: 1, 2 and 4 each switch on sections in
     * initData, and any other value leaves the layout's default visibilities; it is also sent with
     * the load and submit calls.
     */
    private int refundType;
    private String orderItemId;
    /**
     * Sets the upper bound for the quantity field; it stays 1 until showRefundInfo replaces it
     * with the order item's refundable count.
     */
    private int maxRefundNum = 1;
    /**
     * Built on the first photo request and reshown afterwards, so its button listeners are set up
     * only once.
     */
    private Dialog bottomDialog;
    /**
     * Holds the photos picked so far and is the list handed to imageAdapter; the camera appends to
     * it, and the gallery replaces its contents.
     */
    private List<LocalMedia> selectedImages;
    private ImageAddAdapter imageAdapter;
    private ImageLoader imageLoader;

    /**
     * The reason popup's view and adapter are created once and reused, while reasonPopup itself is
     * rebuilt on every showing and cleared on dismiss.
     */
    private View reasonView;
    private CustomPopupWindow reasonPopup;
    /**
     * Filled in place by showRefundInfo; the same list is later passed to the reason adapter and
     * read by index when a row is tapped.
     */
    private List<OrderRefundInfoBean.RefundReasonTypeBean> reasonTypes;
    private LogisticsCompanyAdapter reasonAdapter;
    private int refundReasonValue;
    private String contactName;
    private String contactPhone;
    private String contactAddress;
    /**
     * Refund amounts looked up by quantity: the entry at index n is shown for quantity n, and the
     * last entry's total fee becomes maxRefundFee.
     */
    private List<OrderRefundInfoBean.AmountRefundInfoBean> amountRefundInfos;

    /**
     * Stores the last amount text that passed goldWatcher's checks; it is put back when a second
     * decimal point is typed.
     */
    private String lastGoldText;
    /**
     * Upper limit enforced by submitApply; it stays 0.0 until the refund info supplies a
     * last-entry total fee.
     */
    private double maxRefundFee;
    private boolean hasShippingFee;

    /**
     * Non-null only while the spec dialog is open; showSkuInfo uses this to choose between feeding
     * the dialog and setting the default spec.
     */
    private SelectGoodsSkuDialog skuDialog;
    /**
     * Built only for exchanges, inside showRefundInfo; showSkuDialog does nothing while this is
     * null.
     */
    private GoodsDetailBean goodsDetail;
    private String spuId;
    private String skuId;
    /**
     * These three values come from the refund info and are read only when the customer-service
     * button is tapped.
     */
    private String actualAmount;
    private String thumbUrl;
    private String productName;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection assigns mPresenter, and initData calls mPresenter.loadRefundOrderInfo, so this
        // has to have run before initData.
        DaggerApplyTypeComponent.builder().appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // These keys match those written by start(); a missing "type" reads as 0 and falls to the
        // default case.
        refundType = getIntent().getIntExtra("type", 0);
        orderItemId = getIntent().getStringExtra("order_item_id");
        final String orderId = getIntent().getStringExtra("orderId");
        final String orderNo = getIntent().getStringExtra("no");
        tvToolbarRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The amount, thumbnail and product name are read at tap time, so a tap before
                // showRefundInfo has run passes nulls.
                UnicornManager.inToUnicornWithOrder(orderId, ApplyTypeActivity.this, "test", "￥" + actualAmount
                        , "test", thumbUrl, "订单号:"
                                + orderNo, productName);
            }
        });
        tvToolbarRight.setText("联系客服");
        // showRefundInfo later checks isShown() on llAddress, tvTip and ovApplySku, so the
        // visibility chosen here decides which parts of the refund info are used. Type 1 shows
        // goods and tip, type 2 goods only, and type 4 the address and spec rows.
        switch (refundType) {
            case 1://退货退款
                tvToolbarTitle.setText("退货退款");
                llGoods.setVisibility(View.VISIBLE);
                tvTip.setVisibility(View.VISIBLE);
                break;
            case 2://退款
                tvToolbarTitle.setText("退款");
                llGoods.setVisibility(View.VISIBLE);
                break;
            case 4://换货
                tvToolbarTitle.setText("换货");
                llAddress.setVisibility(View.VISIBLE);
                ovApplySku.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        // Disabling the field leaves the jia and jian buttons and showRefundInfo as the only
        // writers of the quantity, so numberWatcher always sees digits.
        input.setEnabled(false);
        input.addTextChangedListener(numberWatcher);
        MyUtils.editTextChange(etInputGold);
        etInputGold.addTextChangedListener(goldWatcher);

        // The list has to exist before the load request, because showRefundInfo clears and refills
        // it rather than replacing it.
        if (reasonTypes == null) {
            reasonTypes = new ArrayList<>();
        }
        reasonTypes.clear();
        // The answer arrives through showRefundInfo, which sets the quantity, the amounts and the
        // reason list used by everything below.
        mPresenter.loadRefundOrderInfo(orderItemId, refundType);

        selectedImages = new ArrayList<>();
        imageAdapter = new ImageAddAdapter(this, selectedImages, 3);
        // Photos are laid out in a grid of four columns.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        rlvListImg.setLayoutManager(layoutManager);
        rlvListImg.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new ImageAddAdapter.OnImageActionListener() {
            @Override
            public void onImageClick(int position) {
                // Opens a full-screen preview of the adapter's current images, starting at the
                // tapped one, on whatever activity AppManager reports as current.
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
                showPhotoDialog();
            }
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_apply_type;
    }

    /**
     * Recolours the step buttons after each quantity change. jia stays active while the count is
     * below maxRefundNum, and jian while it is above 1. Example: with maxRefundNum 3 and text "3",
     * jia turns to the hint colour and jian stays normal. Empty text leaves both colours
     * unchanged.
     */
    private TextWatcher numberWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s)) {
                // Integer.valueOf expects plain digits, which holds because only this class writes
                // numeric text into the disabled field.
                int currentNum = Integer.valueOf(s.toString().trim());
                if (currentNum < maxRefundNum) {
                    jia.setTextColor(getResources().getColor(R.color.public_text));
                } else {
                    jia.setTextColor(getResources().getColor(R.color.public_hint_text));
                }
                if (currentNum > 1) {
                    jian.setTextColor(getResources().getColor(R.color.public_text));
                } else {
                    jian.setTextColor(getResources().getColor(R.color.public_hint_text));
                }
            }
        }
    };


    /**
     * Sanitises the refund amount as it is typed. Each setText inside afterTextChanged runs this
     * watcher again on the corrected text, so corrections chain until the else branch accepts the
     * text. Examples: "1.2." reverts, "07" becomes "7", "12.345" becomes "12.34", and ".5" becomes
     * "0.5".
     */
    private TextWatcher goldWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String temp = s.toString().trim();

            // Different first and last positions of "." mean at least two dots, so the text
            // reverts to lastGoldText; for example "1.2." goes back to "1.2".
            if (!TextUtils.isEmpty(temp) && (temp.indexOf(".") != temp.lastIndexOf("."))) {
                etInputGold.setText(lastGoldText);
                etInputGold.setSelection(etInputGold.getText().toString().length());

            } else if (!TextUtils.isEmpty(temp) && temp == "00") {
                etInputGold.setText("0");
                etInputGold.setSelection(etInputGold.getText().toString().length());

            } else if (!TextUtils.isEmpty(temp) && (temp.length() >= 2 && (temp.indexOf("0") == 0) && (temp.indexOf(".") != 1))) {
                // Drops one leading zero when the second character is not a dot; "007" becomes
                // "07", and the re-entered watcher turns it into "7". Text such as "0.5" is left
                // alone.
                etInputGold.setText(temp.substring(1, temp.length()));
                etInputGold.setSelection(etInputGold.getText().toString().length());

            } else {
                // Records the text before any decimal truncation below; the truncated text
                // re-enters the watcher and is recorded again.
                lastGoldText = temp;
                int index = etInputGold.getText().toString().trim().indexOf(".");
                // A dot index below length minus 3 means more than two decimals; for "12.345" the
                // index is 2, the length is 6 and 2 < 3, so substring(0, 5) keeps "12.34".
                if (index > 0 && index < etInputGold.getText().toString().length() - 3) {
                    //如果有小数点且小数的位数大于2位
                    String text = etInputGold.getText().toString().substring(0, etInputGold.getText().toString().trim().indexOf(".") + 3);  //截取要显示的文本从第0位到第小数点后面2位
                    etInputGold.setText(text);
                    etInputGold.setSelection(etInputGold.getText().toString().length());
                }
                // An index of 0 means the text starts with a dot: "." becomes "0.", and ".5"
                // becomes "0.5".
                if (index == 0) {
                    //如果只输入了点，自动在前面补上0
                    etInputGold.setText("0" + etInputGold.getText().toString().trim());
                    etInputGold.setSelection(etInputGold.getText().toString().length());

                }

                String currentGold = etInputGold.getText().toString().trim();
                if (!TextUtils.isEmpty(currentGold)) {
                    if (Double.valueOf(currentGold) < maxRefundFee) {
                        if (tvShipping.isShown()) {
                        }
                    } else {
                        if (hasShippingFee) {
                        }

                    }
                }
            }


        }
    };


    //显示申请原因选择弹层
    private void showReasonPopup() {
        // The view and adapter survive between openings, but the item listener is set again each
        // time so it closes the popup built in this call.
        if (reasonView == null) {
            reasonView = LayoutInflater.from(this).inflate(R.layout.popup_logistics_company, null);
        }
        if (reasonAdapter == null) {
            reasonAdapter = new LogisticsCompanyAdapter(this, R.layout.item_logistics_company, reasonTypes);
        }
        reasonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The reason name is shown on the row, while its numeric value is what submitApply
                // sends.
                ovApplyReason.setRightText(reasonTypes.get(position).getName());
                refundReasonValue = reasonTypes.get(position).getValue();
                if (reasonPopup != null) {
                    reasonPopup.dismiss();
                }

            }
        });
        // Builds a new popup on every call; initPopupView wires the title, the reason list and the
        // two close targets inside the shared content view.
        reasonPopup = CustomPopupWindow.builder()
                .contentView(reasonView)
                .customListener(new CustomPopupWindow.CustomPopupWindowListener() {
                    @Override
                    public void initPopupView(View contentView) {
                        // The root is cast to ConstraintLayout, and its height is set to wrap
                        // content so the sheet is only as tall as the reason list.
                        ViewGroup llRoot = (ConstraintLayout) contentView.findViewById(R.id.ll_root);
                        View coverView = contentView.findViewById(R.id.cover_view);
                        llRoot.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        ImageView ivBack = (ImageView) contentView.findViewById(R.id.iv_back);
                        RecyclerView rlvCompany = (RecyclerView) contentView.findViewById(R.id.rlv_company);
                        TextView title = (TextView) contentView.findViewById(R.id.tv_title);
                        title.setText("申请原因");
                        title.setTextColor(getResources().getColor(R.color.dark_black));
                        rlvCompany.setLayoutManager(new LinearLayoutManager(ApplyTypeActivity.this));
                        rlvCompany.setAdapter(reasonAdapter);
                        // Tapping the cover area and tapping the back icon both close the popup.
                        coverView.setOnClickListener(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(View v) {
                                reasonPopup.dismiss();
                            }
                        });
                        ivBack.setOnClickListener(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(View v) {
                                reasonPopup.dismiss();
                            }
                        });

                    }
                })
                //点击外部影藏
                .isOutsideTouch(true)
                .build();
        reasonPopup.show();
        // On dismiss, the window alpha returns to 1 and the reference is cleared, so the next call
        // builds a fresh popup.
        reasonPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                if (reasonPopup != null) {
                    reasonPopup = null;
                }
            }
        });
        // Dims the activity window to half opacity while the popup is open; the dismiss listener
        // above undoes this.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        //内容半透明
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
    }


    /**
     * 底部弹出照片选取框
     */
    private void showPhotoDialog() {
        // Reuses the existing bottom sheet, whose listeners already write into selectedImages.
        if (bottomDialog != null) {
            bottomDialog.show();
            return;
        }
        bottomDialog = AppDialog.showBottomDialog(this, true, new AppDialog.InitDialogView() {
            @Override
            public int getLayoutId() {
                return R.layout.dia_take_photo;
            }

            @Override
            public void initView(final Dialog dialog, View contentView) {
                TextView camera = (TextView) contentView.findViewById(R.id.tv_camera);
                TextView album = (TextView) contentView.findViewById(R.id.tv_album);
                TextView cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
                camera.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        timber.log.Timber.d("拍照>>>>>>");
                        // Camera shots are compressed and appended to the images already selected,
                        // then the list is handed back to the adapter.
                        PictureSelector.create(ApplyTypeActivity.this).openCamera(PictureMimeType.ofImage())
                                .isCompress(true)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(List<LocalMedia> result) {
                                        timber.log.Timber.d("拍照>>>>>>" + result.size());
                                        selectedImages.addAll(result);
                                        imageAdapter.setData(selectedImages);

                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                        // The sheet is closed right after the camera is launched; the result
                        // arrives later through the callback.
                        dialog.dismiss();
                    }
                });

                album.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        // The gallery opens with the current selection pre-checked and allows up
                        // to 3 images, multi-select, no GIF or BMP, with compression.
                        PictureSelector.create(ApplyTypeActivity.this).openGallery(PictureMimeType.ofImage())
                                .isCamera(false)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .maxSelectNum(3)
                                .selectionMode(PictureConfig.MULTIPLE)
                                .isGif(false)
                                .selectionData(selectedImages)
                                .imageFormat("image/png")
                                .isCompress(true)
                                .isBmp(false)
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(List<LocalMedia> result) {
                                        // The gallery result already includes the pre-checked
                                        // images, so the list is cleared first to avoid doubling
                                        // them.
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


    //显示规格选择弹窗
    private void showSkuDialog() {
        // The spec dialog needs the goods model built for exchanges and a quantity; before the
        // refund info arrives, either check stops the call.
        if (goodsDetail == null) {
            return;
        }
        String gooodsNum = input.getText().toString();
        if (TextUtils.isEmpty(gooodsNum)) {
            return;
        }
        // The dialog is given the current quantity parsed from the disabled field, which holds
        // only digits.
        skuDialog = new SelectGoodsSkuDialog(goodsDetail, imageLoader, true,
                Integer.valueOf(gooodsNum), this, "", "");
        skuDialog.setCancelable(true);
        skuDialog.OnListenerSelectSkuAttr(new SelectGoodsSkuDialog.ListenerSelectSkuAttr() {
            @Override
            public void closeDialog() {
                // Closing without confirming leaves skuId and the spec row unchanged.
                skuDialog.dismiss();
                if (skuDialog != null) {
                    skuDialog = null;
                }
            }

            @Override
            public void confirmAttr(String attrId, String attrValue) {
                timber.log.Timber.d("选择skuId>>>>>" + attrId + ">>>值》>>" + attrValue);

                // A confirmed spec replaces the default from showSkuInfo, and its id is what
                // submitApply sends.
                skuId = attrId;
                ovApplySku.setRightText(attrValue);
                if (skuDialog != null) {
                    skuDialog.dismiss();
                    skuDialog = null;
                }
            }

            @Override
            public void selectSkuAttr(String attrValueIds, FlowLayout idsPanel) {
                timber.log.Timber.d("选择规格>>>>>>>>>>" + attrValueIds);
                // Each attribute change asks the presenter for the matching sku; while skuDialog
                // is set, showSkuInfo forwards the result into the dialog.
                mPresenter.loadSkuData(attrValueIds, spuId);

            }
        });
        skuDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Checks run in order: amount present, reason chosen, then amount no larger than maxRefundFee;
     * the first failure shows a message and stops. Example: with a maximum of 59.9, "60" is
     * rejected and "59.9" passes. The contact fields stay null unless the address section or
     * selectAddress filled them.
     */
    private void submitApply() {
        String currentGold = etInputGold.getText().toString().trim();
        String reason = ovApplyReason.getRightText();
        String problem = etInputProblem.getText().toString().trim();
        String number = input.getText().toString();

        if (TextUtils.isEmpty(currentGold)) {
            showMessage("请输入退款金额");
            return;
        }
        if (TextUtils.isEmpty(reason)) {
            showMessage("请选择申请原因");
            return;
        }

        // The text has gone through goldWatcher, so it holds at most one dot and two decimals for
        // Double.valueOf.
        if (Double.valueOf(currentGold) > maxRefundFee) {
            showMessage("退款金额不能大于最大退款金额");
            return;
        }

        timber.log.Timber.d("收货人信息》》》》" + contactName + "   手机>>" + contactPhone + "   地址>>>" + contactAddress);

        // Uploads use the compressed file paths the adapter reports, not the originals.
        List<String> picturePaths = imageAdapter.getCompressPaths();
        mPresenter.submitApplyWithPics(picturePaths, orderItemId, number, refundReasonValue, refundType,
                currentGold, contactName, contactPhone, contactAddress, problem, skuId);

    }

    @Override
    protected void onDestroy() {
        // Detaches both watchers before the base teardown, so no text change calls back into this
        // activity while it is being destroyed.
        input.removeTextChangedListener(numberWatcher);
        etInputGold.removeTextChangedListener(goldWatcher);
        super.onDestroy();
    }

    @OnClick({R.id.tv_edit_address, R.id.ov_apply_sku, R.id.jia, R.id.jian, R.id.ov_apply_reason, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_edit_address://修改收货地址

                // selectAddress updates the contact fields whenever an AddressListBean is posted
                // under the tag select_address.
                AddressManagerActivity.start(this, true);

                break;
            case R.id.jia:
                // The quantity field is disabled and starts empty until the refund info arrives.
                // A tap before showRefundInfo meets an empty string and is ignored.
                if (TextUtils.isEmpty(input.getText().toString().trim())) {
                    break;
                }
                int currentNum = Integer.valueOf(input.getText().toString().trim());
                // Steps up only below maxRefundNum; at the limit a message is shown instead. The
                // amount shown is the entry indexed by the new quantity, so going from 1 to 2
                // reads entry 2.
                if (currentNum < maxRefundNum) {
                    input.setText((currentNum + 1) + "");
                    if (amountRefundInfos != null && !amountRefundInfos.isEmpty()) {
                        showAmount(amountRefundInfos.get(currentNum + 1));
                    }
                } else if (currentNum == maxRefundNum) {
                    // The message shows the limit itself, for example "不能大于3" when maxRefundNum is
                    // 3.
                    showMessage("申请数量不能大于" + maxRefundNum);
                }
                break;
            case R.id.jian:
                // The same empty-text guard as jia applies here before parsing.
                if (TextUtils.isEmpty(input.getText().toString().trim())) {
                    break;
                }
                int num = Integer.valueOf(input.getText().toString().trim());
                // Steps down to a minimum of 1 and shows the amount entry indexed by the new
                // quantity; at 1 the tap does nothing.
                if (num > 1) {
                    input.setText((num - 1) + "");
                    if (amountRefundInfos != null && !amountRefundInfos.isEmpty()) {
                        showAmount(amountRefundInfos.get(num - 1));
                    }
                }
                break;
            case R.id.ov_apply_reason:
                showReasonPopup();
                break;
            case R.id.ov_apply_sku:
                showSkuDialog();
                break;
            case R.id.tv_submit:
                submitApply();
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showRefundInfo(OrderRefundInfoBean bean) {
        // The thumbnail URL is kept for the customer-service card and also loaded into the goods
        // image with 6dp rounded corners.
        thumbUrl = bean.getSku_thumb_url();
        imageLoader.loadImage(this, CustomImageConfig.builder()
                .imageView(ivImg)
                .imageRadius(ArmsUtils.dip2px(this, 6.0F))
                .url(thumbUrl)
                .build());

        productName = bean.getP_name();
        tvGoodsTitle.setText(productName);


        actualAmount = bean.getActually_amount();
        tvGoodsNum.setText("x" + bean.getAmount());
        tvFormat.setText(bean.getP_attrs());
        // The limit is set before the default quantity is written, so numberWatcher colours the
        // buttons against the new maximum.
        maxRefundNum = bean.getCan_refund_amount();
        int defNum = bean.getDefault_apply_num();
        input.setText(defNum + "");


        //多阶退款组装成一个集合
        amountRefundInfos = bean.getAmount_refund_info();
        // The last entry's total fee becomes the cap, and the entry at the default quantity gives
        // the starting amount. For example, with entries 0 to 3 and a default of 2, entry 2 fills
        // the amount field and entry 3 sets maxRefundFee.
        if (amountRefundInfos != null && !amountRefundInfos.isEmpty()) {
            String fee = amountRefundInfos.get(amountRefundInfos.size() - 1).getTotal_fee();
            if (!TextUtils.isEmpty(fee)) {
                maxRefundFee = Double.valueOf(fee);
            }
            // showAmount writes the amount field, which runs goldWatcher on the new text.
            showAmount(amountRefundInfos.get(defNum));
        }


        List<OrderRefundInfoBean.RefundReasonTypeBean> reasonTypeBeans = bean.getRefund_reason_type();
        reasonTypes.clear();
        // The list is refilled in place so the same list object is the one the reason adapter
        // receives in showReasonPopup.
        reasonTypes.addAll(reasonTypeBeans);


        // isShown reflects the visibility set in initData, so receiver data is read only for
        // exchanges and the tip only for return-and-refund.
        if (llAddress.isShown()) {
            contactName = bean.getReceiver_name();
            contactPhone = bean.getReceiver_telephone();
            contactAddress = bean.getReceiver_address();
            // Name and phone share one line, separated by four tab characters.
            tvNamePhone.setText(contactName + "\t\t\t\t" + contactPhone);
            tvAddress.setText(contactAddress);
        }
        if (tvTip.isShown()) {
            tvTip.setText(bean.getRefund_tip());
        }

        //初始化换货选择规格
        if (ovApplySku.isShown()) {
            // Copies the refund info's attribute tree into the GoodsDetailBean form the spec
            // dialog takes: the name, each attribute's name and id, and each value's name and id.
            goodsDetail = new GoodsDetailBean();
            goodsDetail.setName(bean.getP_name());
            List<OrderRefundInfoBean.AttrValueBean> beans = bean.getAttr_value();
            List<GoodsDetailBean.AttrValueBean> detailBeans = new ArrayList<>();
            for (OrderRefundInfoBean.AttrValueBean data : beans) {
                GoodsDetailBean.AttrValueBean temp = new GoodsDetailBean.AttrValueBean();
                temp.setAttr_name(data.getAttr_name());
                temp.setAttr_id(data.getAttr_id());

                List<OrderRefundInfoBean.AttrValueBean.AttrValueIdBean> valueIdBeans = data.getAttr_value_id();
                List<GoodsDetailBean.AttrValueBean.AttrValueIdBean> idBeans = new ArrayList<>();
                for (OrderRefundInfoBean.AttrValueBean.AttrValueIdBean subData : valueIdBeans) {
                    GoodsDetailBean.AttrValueBean.AttrValueIdBean temp1 = new GoodsDetailBean.AttrValueBean.AttrValueIdBean();
                    temp1.setAttr_value_name(subData.getAttr_value_name());
                    temp1.setAttr_id(subData.getAttr_id());
                    idBeans.add(temp1);
                }
                temp.setAttr_value_id(idBeans);
                detailBeans.add(temp);
            }
            goodsDetail.setAttr_value(detailBeans);


            // Gathers the id from the first value of each attribute and joins them with commas to
            // request the default sku; for example, first-value ids "11" and "27" give "11,27".
            // Each attribute needs at least one value for get(0).
            List<String> attrIds = new ArrayList<>();
            attrIds.clear();
            List<GoodsDetailBean.AttrValueBean> valueBeans = goodsDetail.getAttr_value();
            for (int i = 0; i < valueBeans.size(); i++) {
                String attrId = valueBeans.get(i).getAttr_value_id().get(0).getAttr_id();
                attrIds.add(attrId);
            }
            spuId = bean.getProduct_spu_id();
            // skuDialog is still null at this point, so showSkuInfo treats the answer as the
            // default spec.
            mPresenter.loadSkuData(TextUtils.join(",", attrIds), spuId);
        }
    }

    @Override
    public void showSkuInfo(GoodsDetailSkuBean bean) {
        // Sku data goes to the dialog while it is open; otherwise it becomes the default spec id
        // and label.
        if (skuDialog != null) {
            skuDialog.setData(bean);
        } else {
            //设置规格默认值
            skuId = bean.getId();
            ovApplySku.setRightText(bean.getAttrs_value());
        }
    }

    /**
     * Shows the shipping line only when the entry's fee is above 0, then puts the entry's total
     * fee into the amount field; shipping_fee must parse as a number for Double.valueOf.
     */
    private void showAmount(OrderRefundInfoBean.AmountRefundInfoBean amount) {
        String shippingFee = amount.getShipping_fee();
        if (Double.valueOf(shippingFee) > 0) {
            tvShipping.setVisibility(View.VISIBLE);
            hasShippingFee = true;
            tvShipping.setText("，运费" + shippingFee + "元");
        } else {
            tvShipping.setVisibility(View.GONE);
        }
        // Writing the amount runs goldWatcher, which records the text as lastGoldText.
        etInputGold.setText(amount.getTotal_fee());


    }

    @Subscriber(tag = "select_address")
    public void selectAddress(AddressListBean bean) {
        // A null bean is ignored. The address joins province, city, district and detail with no
        // separators, and replaces what showRefundInfo set.
        if (bean != null) {
            contactName = bean.getContact_name();
            contactPhone = bean.getContact_phone();
            contactAddress = bean.getProvince() + bean.getCity() + bean.getDistrict() + bean.getAddress();
            tvNamePhone.setText(contactName + "\t\t\t\t" + contactPhone);
            tvAddress.setText(contactAddress);
        }
    }

    /**
     * Packs the extras initData reads; type 1, 2 or 4 picks the section layout, and any other
     * value shows the default layout.
     */
    public static void start(Context context, int type, String orderItemId, String orderId, String no) {
        Intent intent = new Intent(context, ApplyTypeActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("order_item_id", orderItemId);
        intent.putExtra("orderId", orderId);
        intent.putExtra("no", no);
        ArmsUtils.startActivity(intent);
    }
}
