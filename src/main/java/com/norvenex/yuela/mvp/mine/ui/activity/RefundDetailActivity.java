/*
 * Shows the detail of one refund or after-sale request and lets the user submit return logistics,
 * copy details, contact customer service or cancel the request. initData reads the request id from
 * the intent and asks the presenter for the detail, which comes back through showRefundDetail. The
 * first switch there sets section visibility from the refund type and newest process step, and the
 * second switch reads that visibility back with isShown() to decide which sections to fill, so the
 * two must stay in that order. Submitting logistics runs loadExpressList, then showExpressList,
 * then the edit popup and company picker, which share refundReasons, and ends in
 * showLogisticsResult, which reloads the detail.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.norvenex.yuela.mvp.mine.contract.RefundDetailView;
import com.norvenex.yuela.di.component3.DaggerRefundDetailComponent;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.bean.AddressListBean;
import com.norvenex.yuela.bean.ExpressBean;
import com.norvenex.yuela.bean.OrderListBean;
import com.norvenex.yuela.bean.OrderRefundInfoBean;
import com.norvenex.yuela.bean.RefundDetailBean;
import com.norvenex.yuela.common.GlideEngine;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.qiyi.UnicornManager;
import com.norvenex.yuela.mvp.mine.presenter.RefundDetailPresenter;
import com.norvenex.yuela.mvp.mine.ui.adapter.ImageAddAdapter;
import com.norvenex.yuela.mvp.mine.ui.adapter.LogisticsCompanyAdapter;
import com.norvenex.yuela.mvp.mine.ui.adapter.OrderBtnAdapter;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.OptingView;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.CustomPopupWindow;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 退款退换详情
 */
public class RefundDetailActivity extends BaseActivity<RefundDetailPresenter> implements RefundDetailView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R.id.iv_left_back)
    ImageView ivLeftBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;
    @BindView(R.id.tv_address_tag)
    TextView tvAddressTag;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(2131232379)
    TextView tvGoodsPrice;
    @BindView(R.id.cl_recording)
    ConstraintLayout clRecording; //退款记录
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.tv_record_content)
    TextView tvRecordContent;
    /**
     * Request id read from the launch intent; every presenter call and the record and logistics
     * screens receive this value.
     */
    private String refundId;
    /**
     * Created on the first showLoading call and reused after that.
     */
    private SweetAlertDialog loadingDialog;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.fl_img)
    FrameLayout flImg;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.rlv_btn)
    RecyclerView rlvBtn;
    /**
     * Replaced with a new adapter each time showRefundDetail receives a non-empty button list.
     */
    private OrderBtnAdapter btnAdapter;
    @BindView(R.id.tv_goods_title)
    TextView tvGoodsTitle;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_state_tip)
    TextView tvStateTip;
    @BindView(R.id.tv_format)
    TextView tvFormat;
    @BindView(R.id.ov_apply_time)
    OptingView ovApplyTime;
    @BindView(R.id.ov_order_num)
    OptingView ovOrderNum;
    @BindView(R.id.ov_service)
    OptingView ovService;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.cl_logistic_info)
    ConstraintLayout clLogisticInfo; //物流信息
    private View editPopupView; //填写物流编辑弹窗
    /**
     * Non-null only while the logistics popup is open: its dismiss listener clears it, and
     * showLogisticsResult checks it before dismissing.
     */
    private CustomPopupWindow logisticsPopup;
    private ImageLoader imageLoader;
    @BindView(R.id.cl_logistic)
    ConstraintLayout clLogistic;
    @BindView(R.id.tv_no_logistics)
    TextView tvNoLogistics;
    @BindView(R.id.tv_logistics_company)
    TextView tvLogisticsCompany;
    @BindView(R.id.tv_logistics_num)
    TextView tvLogisticsNum;
    @BindView(R.id.ov_refund_gold)
    OptingView ovRefundGold;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.tv_edit_logistics)
    TextView tvEditLogistics;
    /**
     * Non-null only while the company picker is open; its dismiss listener clears it.
     */
    private CustomPopupWindow companyPopup;
    /**
     * Despite its element type, this holds express companies, with the name taken from the express
     * name and the value from its id. showExpressList rebuilds it, and the picker's item click
     * looks entries up in it by adapter position.
     */
    private List<OrderRefundInfoBean.RefundReasonTypeBean> refundReasons;
    /**
     * Inflated once and reused for every later company picker.
     */
    private View companyPopupView;
    /**
     * Created on the first company picker; later pickers only hand it the rebuilt list.
     */
    private LogisticsCompanyAdapter companyAdapter;
    @BindView(R.id.ll_address)
    LinearLayout llAddress; //地址
    @BindView(R.id.tv_name_phone)
    TextView tvNamePhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_edit_address)
    TextView tvEditAddress;
    /**
     * productNo, orderId and productName are captured in showRefundDetail and passed to the
     * customer-service call in onViewClicked.
     */
    private String productNo;
    private String orderId;
    private String productName;
    @BindView(R.id.ll_back_address)
    LinearLayout llBackAddress; //退回地址
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_copy_address)
    TextView tvCopyAddress;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_back_address)
    TextView tvBackAddress;
    @BindView(R.id.iv_logistic_img)
    ImageView ivLogisticImg;
    @BindView(R.id.tv_logistics_name)
    TextView tvLogisticsName;
    @BindView(R.id.tv_kf)
    TextView tvKf;
    /**
     * Thumbnail URL kept for the customer-service call.
     */
    private String skuThumbUrl;
    private String refundFee; //应退金额
    /**
     * Set while the confirmation dialog exists; the dialog's onDismiss cancels it and clears it.
     */
    private Dialog twoButtonDialog;
    /**
     * Rebuilt each time the logistics popup view is set up, wrapping that popup's fresh
     * selectedImages list.
     */
    private ImageAddAdapter imageAdapter;
    /**
     * Backing list of imageAdapter; each camera or gallery result replaces its whole content.
     */
    private List<LocalMedia> selectedImages;
    /**
     * Built on the first image-picker request, then only re-shown.
     */
    private Dialog bottomDialog;
    @BindView(R.id.tv_logistics_sig)
    TextView tvLogisticsSig;
    /**
     * One-entry list holding the return-logistics image URL as a LocalMedia, so the image can open
     * in the full-screen preview. It stays null when no image URL has arrived.
     */
    private List<LocalMedia> logisticsImages;
    @BindView(R.id.tv_logistics_tip)
    TextView tvLogisticsTip;

    /**
     * Builds the Dagger component from the app component and this activity as the view, then
     * injects the fields. This injection supplies mPresenter, which loadData and the click
     * handlers use.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRefundDetailComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    /**
     * Layout resource for this screen, returned to the base activity.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_refund_detail;
    }

    /**
     * The order of these steps matters. refundId must be read before loadData sends it, and
     * imageLoader must exist before showRefundDetail loads images. refundReasons is created here
     * so that showExpressList can clear it.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        refundId = getIntent().getStringExtra("");
        imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        if (refundReasons == null) {
            refundReasons = new ArrayList<>();
        }
        loadData();
    }

    /**
     * Also called from showLogisticsResult, so a successful logistics submission refreshes the
     * whole screen from the server.
     */
    private void loadData() {
        mPresenter.loadRefundDetail(refundId);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException for a null message before any toast
     * is built.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Fills the screen in two passes. The first switch decides which optional sections are
     * visible, and the second fills only the sections that are now visible. Note that isShown()
     * also needs every ancestor to be visible and the view to be attached to a window.
     */
    @Override
    public void showRefundDetail(RefundDetailBean bean) {
        int refundType = bean.getRefund_type();
        int newestProcessType = bean.getNewest_process_type();
        // Types 1 and 2 show the refund amount row. Type 4 hides that row and shows the user's
        // address. Type 3 changes no visibility. The return address appears only for types 1 and 4
        // at steps 3 to 5, and the user-side logistics block appears only for type 4 at step 6.
        switch (refundType) {
            case 1:
                ovRefundGold.setVisibility(View.VISIBLE);
                tvToolbarTitle.setText("");

                if (newestProcessType == 3 || newestProcessType == 4
                        || newestProcessType == 5) {
                    llBackAddress.setVisibility(View.VISIBLE);
                }

                break;
            case 2:
                ovRefundGold.setVisibility(View.VISIBLE);
                tvToolbarTitle.setText("");

                break;
            case 3:
                break;
            case 4:
                tvToolbarTitle.setText("");
                ovRefundGold.setVisibility(View.GONE);
                llAddress.setVisibility(View.VISIBLE);
                if (newestProcessType == 3 || newestProcessType == 4
                        || newestProcessType == 5) {
                    llBackAddress.setVisibility(View.VISIBLE);
                }
                if (newestProcessType == 6) {
                    clLogisticInfo.setVisibility(View.VISIBLE);
                }
                break;
        }

        // This switch has only a default branch, so its body runs for every process step.
        switch (newestProcessType) {
            default:
                // Only type 4 at step 6 makes this block visible, so it fills only in that case.
                if (clLogisticInfo.isShown()) {
                    RefundDetailBean.ExpressUserReceiveBean express_user_receive = bean.getExpress_user_receive();
                    String express_no = express_user_receive.getExpress_no();
                    String express_name = express_user_receive.getExpress_name();
                    // With no tracking number, the company view shows a grey placeholder and the
                    // number view stays hidden. Otherwise the company name and number are both
                    // shown.
                    if (TextUtils.isEmpty(express_no)) {
                        tvLogisticsCompany.setText("暂无物流信息");
                        tvLogisticsCompany.setTextColor(Color.parseColor("#999999"));
                    } else {
                        tvLogisticsSig.setVisibility(View.VISIBLE);
                        tvLogisticsCompany.setText(express_name);
                        tvLogisticsSig.setText(express_no);
                    }

                }
                // Kept for the customer-service call in onViewClicked.
                orderId = bean.getOrder_id();
                // Only visible for types 1 and 4 at steps 3 to 5. The "+ \"\"" concatenation turns
                // a null field into the text "null" instead of passing null to setText.
                if (llBackAddress.isShown()) {
                    RefundDetailBean.ExpressSellerReceiveBean express_seller_receive = bean.getExpress_seller_receive();
                    tvName.setText(express_seller_receive.getReceiver_name() + "");
                    tvPhone.setText(express_seller_receive.getReceiver_telephone() + "");
                    tvBackAddress.setText(express_seller_receive.getReceiver_address() + "");
                    /**
                     * 物流信息
                     */
                    String logComp = express_seller_receive.getExpress_name();
                    String logNum = express_seller_receive.getExpress_no();
                    // With no return tracking number, the "no logistics" prompt replaces the
                    // logistics block. The prompt is also a click target that starts the fill-in
                    // flow through loadExpressList.
                    if (TextUtils.isEmpty(logNum)) {
                        tvNoLogistics.setVisibility(View.VISIBLE);
                        clLogistic.setVisibility(View.GONE);
                    } else {
                        tvNoLogistics.setVisibility(View.GONE);
                        clLogistic.setVisibility(View.VISIBLE);
                        tvLogisticsName.setText(logComp);
                        tvLogisticsNum.setText(logNum);
                    }

                    // The URL is wrapped in a fresh one-item LocalMedia list, so the
                    // iv_logistic_img click can open it in the preview. With no URL the image
                    // stays hidden and the list keeps its previous value.
                    String imgUrl = express_seller_receive.getImg_url();
                    if (!TextUtils.isEmpty(imgUrl)) {
                        ivLogisticImg.setVisibility(View.VISIBLE);
                        logisticsImages = new ArrayList<>();
                        logisticsImages.clear();
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(imgUrl);
                        logisticsImages.add(localMedia);
                        imageLoader.loadImage(this, CustomImageConfig.builder()
                                .url(imgUrl)
                                .imageView(ivLogisticImg)
                                .imageRadius(ArmsUtils.dip2px(this, 6.0F))
                                .build());

                    } else {
                        ivLogisticImg.setVisibility(View.GONE);
                    }

                }
                // Only visible for refund type 4. Name and phone are joined by four tabs, the same
                // format selectAddress uses when the user picks another address.
                if (llAddress.isShown()) {
                    RefundDetailBean.ExpressUserReceiveBean express_user_receive = bean.getExpress_user_receive();
                    tvNamePhone.setText("" + express_user_receive.getReceiver_name() + "\t\t\t\t"
                            + "" + express_user_receive.getReceiver_telephone() + "");
                    tvAddress.setText(express_user_receive.getReceiver_address());
                }

                skuThumbUrl = bean.getSku_thumb_url();
                productName = bean.getP_name();
                productNo = bean.getNo();
                String newestProcessTitle = bean.getNewest_process_title(); //最新进度标题
                tvState.setText(newestProcessTitle);

                String newestProcessSubtitle = bean.getNewest_process_subtitle(); //最新进度副标题
                tvStateTip.setText(newestProcessSubtitle);

                tvGoodsTitle.setText(productName);
                tvGoodsNum.setText("" + bean.getRefund_amount());
                tvFormat.setText(bean.getP_attrs());

                // For refund type 4 the price view shows the changed attributes instead, in grey.
                if (refundType == 4) {
                    String pAttrsChange = "" + bean.getP_attrs_change();
                    tvGoodsPrice.setTextColor(Color.parseColor("#999999"));
                    tvGoodsPrice.setText("" + pAttrsChange);
                }

                // The row named order number shows the refund number, and that is what the tv_copy
                // click copies.
                ovOrderNum.setRightText(bean.getRefund_no());
                ovApplyTime.setRightText(bean.getCreated_at());
                ovService.setRightText(bean.getText_refund_type());
                tvRecordContent.setText(bean.getNewest_process_remark());

                /**
                 * 应退金额
                 */
                String refundPayFee = bean.getRefund_red_packet();
                refundFee = bean.getRefund_fee();
                String refundPoint = bean.getRefund_pay_fee();

                // The amount row fills only when the row is visible (types 1 and 2) and the
                // red-packet field is non-empty; otherwise it keeps its layout text.
                if (ovRefundGold.isShown() && !TextUtils.isEmpty(refundPayFee)) {
                    if (Double.valueOf(refundPayFee) > 0) {
                        /**
                         * 大于零，展示拆分后的回退金额
                         */
                        String goldDetail = refundFee + "\n" + bean.getRefund_fee_remark(); //金额详情
                        SpannableStringBuilder spanGold = new SpannableStringBuilder(goldDetail);
                        // 备注无"("时从备注开头着色
                        int remarkStart = goldDetail.indexOf("(") >= 0 ? goldDetail.indexOf("(") : goldDetail.indexOf("\n") + 1;

                        ColorStateList redColors = ColorStateList.valueOf(0xffff0000);
                        // Sets the styled range to 11dp, converted to pixels, and red. The
                        // ForegroundColorSpan added next also sets a colour over the same range.
                        // SPAN_EXCLUSIVE_INCLUSIVE lets both spans grow over any text appended at
                        // the end.
                        TextAppearanceSpan tas = new TextAppearanceSpan(null, Typeface.NORMAL, ArmsUtils.dip2px(this, 11.0F),
                                redColors, null);
                        spanGold.setSpan(tas, remarkStart,
                                goldDetail.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        spanGold.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), remarkStart,
                                goldDetail.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        TextView tvRight = ovRefundGold.getmRight();
                        // Right gravity keeps both lines of the two-line amount aligned to the
                        // right edge of the row.
                        tvRight.setGravity(Gravity.RIGHT);
                        tvRight.setText(spanGold);
                    } else {
                        /**
                         * 不大于零，只展示退款金额
                         */
                        ovRefundGold.setRightText("" + refundFee);

                    }
                }
                // Loads the product thumbnail with a 6dp corner radius and an error picture for
                // failed loads.
                imageLoader.loadImage(this, CustomImageConfig.builder()
                        .url(bean.getSku_thumb_url())
                        .errorPic(2131165393)
                        .imageView(ivImg)
                        .imageRadius(ArmsUtils.dip2px(this, 6.0F))
                        .build());

                // An empty or missing button list hides the whole button bar. Otherwise the bar is
                // rebuilt from scratch with a new adapter and layout manager.
                List<RefundDetailBean.ButtonsBean> buttons = bean.getButtons();
                if (buttons == null || buttons.isEmpty()) {
                    llBtn.setVisibility(View.GONE);
                } else {
                    llBtn.setVisibility(View.VISIBLE);

                    List<OrderListBean.ButtonsBean> btns = new ArrayList<>();
                    btns.clear();
                    if (buttons != null && !buttons.isEmpty()) {
                        // Each refund button is copied field by field into an
                        // OrderListBean.ButtonsBean, because OrderBtnAdapter takes that type.
                        for (RefundDetailBean.ButtonsBean b : buttons) {
                            OrderListBean.ButtonsBean button = new OrderListBean.ButtonsBean();
                            button.setButton_text(b.getButton_text());
                            button.setDebug_message(b.getDebug_message());
                            button.setDisabled_reason(b.getDisabled_reason());
                            button.setIs_disabled(b.getIs_disabled());
                            button.setIs_show(b.getIs_show());
                            button.setName(b.getName());
                            button.setType(b.getType());
                            btns.add(button);
                        }

                        btnAdapter = new OrderBtnAdapter(R.layout.item_order_btn, btns);
                        // A horizontal layout manager lays the buttons out side by side in one
                        // row.
                        LinearLayoutManager linearLayoutManager = new RecyclerViewNoBugLinearLayoutManager(this);
                        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        rlvBtn.setLayoutManager(linearLayoutManager);
                        rlvBtn.setAdapter(btnAdapter);

                        btnAdapter.setListener(new OrderBtnAdapter.ButtonClickListener() {
                            @Override
                            public void onButtonClick(int position, TextView button) {

                                // Only the button at position 1 does anything: it asks the
                                // presenter to cancel the application for this refundId. Taps on
                                // other positions are ignored.
                                if (position == 1) {
                                    mPresenter.submitCancelApply(refundId);
                                }
                            }
                        });
                    }

                }
                break;
        }

    }

    /**
     * Joins the name, phone and return address with newlines, reading them from the views, so it
     * copies exactly what showRefundDetail displayed.
     */
    private void copyAddressInfo() {
        String allAddress = tvName.getText().toString() + "\n" + tvPhone.getText().toString() + "\n" + tvBackAddress.getText().toString();
        MyUtils.copyToClipboard(this, allAddress, "地址信息已复制");
    }

    /**
     * Click entry point for the bound views; several of them act on values that showRefundDetail
     * stored.
     */
    @OnClick({R.id.tv_edit_logistics, R.id.tv_copy_address, R.id.iv_logistic_img, R.id.cl_logistic_info, R.id.cl_recording, R.id.tv_copy, R.id.tv_no_logistics, R.id.tv_edit_address, R.id.tv_kf})
    public void onViewClicked(View view) {

        // Drops a tap that MyUtils.isDoubleClick reports as a rapid repeat, so one tap cannot
        // start two screens or two requests.
        if (MyUtils.isDoubleClick()) {
            return;
        }

        switch (view.getId()) {
            // Both the edit link and the "no logistics" prompt only request the company list. The
            // popup opens later, when showExpressList receives it.
            case R.id.tv_edit_logistics:
            case R.id.tv_no_logistics:
                mPresenter.loadExpressList();
                break;
            case R.id.tv_edit_address:
                AddressManagerActivity.start(this, true);
                break;
            case R.id.tv_copy:
                MyUtils.copyToClipboard(this, ovOrderNum.getRightText(), "");
                break;
            case R.id.cl_recording:

                // Opens the application record screen for the same refund id.
                ApplyDetailActivity.start(this, refundId);
                break;
            case R.id.tv_copy_address:

                copyAddressInfo();
                break;
            case R.id.cl_logistic_info:
                // Opens tracking for this refund id, not for the order id.
                LogisticsInfoActivity.startByOrderItem(this, refundId, true);

                break;
            case R.id.tv_kf:
                // The customer-service call gets the order id, refund amount, thumbnail, product
                // number and name captured in showRefundDetail. Concatenating with "" turns a null
                // refundFee or productNo into the text "null".
                String testContent = "test";
                UnicornManager.inToUnicornWithOrder(orderId,
                        this,
                        testContent,
                        refundFee + "",
                        testContent,
                        skuThumbUrl,
                        productNo + "",
                        productName);
                break;
            case R.id.iv_logistic_img:
                // Opens the preview only if showRefundDetail received a logistics image URL.
                if (logisticsImages != null && !logisticsImages.isEmpty()) {
                    PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(0, logisticsImages);
                }
                break;
        }
    }

    /**
     * Drops the adapter references, then deletes the picture library's cache files, which include
     * camera and compressed images made on this screen, before the base teardown.
     */
    @Override
    protected void onDestroy() {
        if (companyAdapter != null) {
            companyAdapter = null;
        }
        if (btnAdapter != null) {
            btnAdapter = null;
        }
        PictureFileUtils.deleteAllCacheDirFile(this);
        super.onDestroy();
    }

    /**
     * Event-bus handler for the address picker opened by tv_edit_address. It only updates the
     * displayed user address, in the same format showRefundDetail uses; nothing is sent to the
     * presenter here.
     */
    @Subscriber(tag = "select_address")
    public void selectAddress(AddressListBean addressListBean) {
        if (addressListBean != null) {
            tvNamePhone.setText(addressListBean.getContact_name() + "\t\t\t\t" + addressListBean.getContact_phone());
            tvAddress.setText(addressListBean.getProvince() + addressListBean.getCity() + addressListBean.getDistrict() + addressListBean.getAddress());
        }
    }

    /**
     * The shared list is cleared before the null check, so a null result leaves the picker empty
     * and opens no popup. Otherwise each express company becomes one entry, and then the edit
     * popup opens.
     */
    @Override
    public void showExpressList(List<ExpressBean> expressList) {
        List<ExpressBean> expBeans = expressList;
        refundReasons.clear();
        if (expBeans == null) {
            return;
        }
        for (ExpressBean b : expBeans) {
            OrderRefundInfoBean.RefundReasonTypeBean reason = new OrderRefundInfoBean.RefundReasonTypeBean();
            reason.setName(b.getExpress_name());
            reason.setValue(b.getId());
            refundReasons.add(reason);
        }
        showEditLogisticsPopup();
    }

    /**
     * The content view is inflated once and reused, but each call builds a new popup. Its
     * initPopupView wires that view again with a new image list and adapter, so images chosen in
     * an earlier popup are not carried over.
     */
    private void showEditLogisticsPopup() {
        if (editPopupView == null) {
            editPopupView = LayoutInflater.from(this).inflate(R.layout.popup_logistics_info, null);
        }

        logisticsPopup = CustomPopupWindow.builder()
                .contentView(editPopupView)
                .customListener(new CustomPopupWindow.CustomPopupWindowListener() {
                    @Override
                    public void initPopupView(View contentView) {
                        ImageView ivClose = contentView.findViewById(R.id.iv_close);
                        OptingView ovCompany = contentView.findViewById(R.id.ov_company);
                        EditText etNum = contentView.findViewById(R.id.et_logistics_num);
                        EditText etCompany = contentView.findViewById(R.id.et_logistics_company);
                        TextView tvConfirm = contentView.findViewById(2131232549);
                        RecyclerView rlv = contentView.findViewById(R.id.rlv_img);

                        // This second view in the popup also dismisses it, just as ivClose does.
                        contentView.findViewById(2131232652).setOnClickListener(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(View v) {
                                logisticsPopup.dismiss();
                            }
                        });

                        // Each new popup starts with an empty image list, and the picker callbacks
                        // fill this list.
                        selectedImages = new ArrayList<>();
                        imageAdapter = new ImageAddAdapter(RefundDetailActivity.this, selectedImages, 1);
                        rlv.setLayoutManager(new GridLayoutManager(RefundDetailActivity.this, 4));
                        rlv.setAdapter(imageAdapter);

                        imageAdapter.setOnItemClickListener(new ImageAddAdapter.OnImageActionListener() {
                            @Override
                            public void onImageClick(int position) {
//                                预览
                                PictureSelector.create(AppManager.getAppManager().getCurrentActivity())
                                        .themeStyle(R.style.picture_default_style)
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .openExternalPreview(position, imageAdapter.getData());
                            }

                            @Override
                            public void onDeleteClick(int position) {
                                Timber.d(position + "");
                                // Removes the item from the adapter's own data list and redraws
                                // the whole grid.
                                imageAdapter.getData().remove(position);
                                imageAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onAddClick() {
                                showImagePickerDialog();
                            }
                        });


                        ivClose.setOnClickListener(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(View view) {
                                logisticsPopup.dismiss();
                            }
                        });

                        ovCompany.setOnClickListener(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(View view) {
                                showCompanyPicker(ovCompany, etCompany);
                            }
                        });

                        // Validation runs in order: a company must be chosen, a company name must
                        // be available, and a tracking number must be entered. The first check
                        // that fails shows its message and stops the submit.
                        tvConfirm.setOnClickListener(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(View view) {
                                String enteredManualName = etCompany.getText().toString().trim();
                                String logNum = etNum.getText().toString().trim();
                                String logComp = ovCompany.getLeftText();
                                // While the left text still equals the placeholder label, no
                                // company has been picked yet.
                                if (TextUtils.equals("选择物流公司", ovCompany.getLeftText())) {
                                    showMessage("请选择物流公司");
                                    return;
                                }

                                if (TextUtils.equals(logComp, "") && TextUtils.isEmpty(enteredManualName)) {
                                    showMessage("请输入物流公司");
                                    return;
                                }

                                if (TextUtils.isEmpty(logNum)) {
                                    showMessage("");
                                    return;
                                }
                                // The typed name replaces the picked one in exactly the case where
                                // showCompanyPicker made etCompany visible.
                                final String finalCompName = TextUtils.equals(logComp, "") ?
                                        enteredManualName : logComp;
                                // Compressed image paths from the adapter are sent with the
                                // company, number and refund id. The result arrives in
                                // showLogisticsResult.
                                List<String> compressPaths = imageAdapter.getCompressPaths();

                                mPresenter.submitRefundExpressWithPics(finalCompName, logNum, refundId, compressPaths);
                            }
                        });
                    }
                })
                .isOutsideTouch(true)
                .build();
        // The listener is set before show. On dismiss it restores the window alpha that the next
        // lines dim to 0.5, and it clears logisticsPopup.
        logisticsPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = RefundDetailActivity.this.getWindow().getAttributes();
                lp.alpha = 1f;
                RefundDetailActivity.this.getWindow().setAttributes(lp);
                if (logisticsPopup != null) {
                    logisticsPopup = null;
                }
            }
        });
        logisticsPopup.show();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
    }

    /**
     * The bottom dialog is built once and then only re-shown. Its callbacks read selectedImages
     * and imageAdapter when a result arrives, so a reused dialog still feeds the newest popup's
     * list.
     */
    private void showImagePickerDialog() {
        if (bottomDialog != null) {
            bottomDialog.show();
            return;
        }
        bottomDialog = AppDialog.showBottomDialog(this, true, new AppDialog.InitDialogView() {
            @Override
            public void initView(Dialog dialog, View view) {
                TextView tvCamera = view.findViewById(2131232562);
                TextView tvGallery = view.findViewById(2131232231);
                TextView tvCancel = view.findViewById(R.id.tv_cancel);
                tvCamera.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The camera result is compressed and replaces the whole selection, so the
                        // image list holds only the latest shot.
                        PictureSelector.create(RefundDetailActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .isCompress(true)
                                .imageEngine(GlideEngine.createGlideEngine())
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
                        // The dialog closes right after the picker starts; the picker's result
                        // arrives on its own later.
                        dialog.dismiss();
                    }
                });

                tvGallery.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Gallery picking is single-select, with no camera entry and no GIF or BMP
                        // files, and the result is compressed. It replaces the current selection,
                        // just as the camera path does.
                        PictureSelector.create(RefundDetailActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .isCamera(false)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .selectionMode(PictureConfig.SINGLE)
                                .isGif(false)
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
                return R.layout.dialog_photo_picker;
            }
        });
    }

    /**
     * Shows the submitted company and number at once and hides both prompts. It then dismisses the
     * popup if it is still open, shows the confirmation dialog with the server text, and reloads
     * the detail.
     */
    @Override
    public void showLogisticsResult(String name, String logisticsNum, String rightDialogContent) {
        tvLogisticsName.setText(name);
        tvLogisticsNum.setText(logisticsNum);
        clLogistic.setVisibility(View.VISIBLE);
        tvNoLogistics.setVisibility(View.GONE);
        tvLogisticsTip.setVisibility(View.GONE);
        if (logisticsPopup != null) {
            logisticsPopup.dismiss();
        }
        showRefundConfirmDialog(rightDialogContent);
        loadData();
    }

    /**
     * Confirming closes the after-sale, order detail and order manager screens. It then posts 0 on
     * the "view_index" tag and finishes this screen. Dismissing cancels the dialog and clears the
     * field, so a later call builds a new one.
     */
    private void showRefundConfirmDialog(String content) {
        twoButtonDialog = AppDialog
                .showTwoBtnCenterDialog(
                        this,
                        true,
                        content,
                        getResources().getColor(2131034168),
                        "",
                        getResources().getColor(2131034169),
                        "",
                        getResources().getColor(2131034165),
                        new AppDialog.DialogClickListener() {

                            @Override
                            public void confirm() {
                                AppManager.getAppManager().killActivity(OrderAfterSaleActivity.class);
                                AppManager.getAppManager().killActivity(OrderDetailActivity.class);
                                AppManager.getAppManager().killActivity(OrderManagerActivity.class);
                                EventBus.getDefault().post(0, "view_index");
                                killMyself();
                            }

                            @Override
                            public void cancel() {

                            }

                            @Override
                            public void onDismiss() {
                                if (twoButtonDialog != null) {
                                    twoButtonDialog.cancel();
                                    twoButtonDialog = null;
                                }
                            }
                        });
    }


    /**
     * The picker view is inflated once, using editPopupView only for layout parameters without
     * attaching to it. The adapter is created once and later only gets the rebuilt list.
     */
    private void showCompanyPicker(OptingView ovCompany, EditText etCompany) {
//        物流公司选择
        if (companyPopupView == null) {
            companyPopupView = LayoutInflater.from(this).inflate(R.layout.popup_company_picker, (ViewGroup) editPopupView, false);
        }

        if (companyAdapter == null) {
            companyAdapter = new LogisticsCompanyAdapter(RefundDetailActivity.this,
                    2131427860,
                    refundReasons);
        } else {
            companyAdapter.setList(refundReasons);
        }


        // The listener is set again on every call, so it acts on the ovCompany and etCompany
        // passed for the current edit popup.
        companyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, final int position) {
                // A pick equal to the literal shows an empty etCompany for typing. Any other pick
                // hides etCompany and clears it. Either way the label changes and the picker
                // closes.
                final String selCom = refundReasons.get(position).getName();
                if (TextUtils.equals(selCom, "")) {
                    if (etCompany != null && !etCompany.isShown()) {
                        etCompany.setText("");
                        etCompany.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (etCompany != null && etCompany.isShown()) {
                        etCompany.setText("");
                        etCompany.setVisibility(View.GONE);
                    }
                }
                if (ovCompany != null) {
                    ovCompany.setLeftText(selCom);
                }
                if (companyPopup != null) {
                    companyPopup.dismiss();
                }
            }
        });


        companyPopup = CustomPopupWindow
                .builder()
                .contentView(companyPopupView)
                .customListener(new CustomPopupWindow.CustomPopupWindowListener() {
                    @Override
                    public void initPopupView(View contentView) {
                        ImageView ivClose = contentView.findViewById(R.id.iv_close);
                        // The company list is laid out vertically with the shared adapter.
                        RecyclerView rvCompany = contentView.findViewById(2131231890);
                        rvCompany.setLayoutManager(new LinearLayoutManager(RefundDetailActivity.this));
                        rvCompany.setAdapter(companyAdapter);
                        // This view and ivClose both dismiss the picker.
                        contentView.findViewById(2131232652).setOnClickListener(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(View v) {
                                companyPopup.dismiss();
                            }
                        });
                        ivClose.setOnClickListener(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(View view) {
                                companyPopup.dismiss();
                            }
                        });
                    }
                })
                .isOutsideTouch(true)
                .build();

        // The dismiss listener is set after show, and it clears companyPopup when the picker
        // closes.
        companyPopup.show();
        companyPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (companyPopup != null) {
                    companyPopup = null;
                }
            }
        });
    }


    /**
     * Reuses one dialog and shows it only if it is not already showing, so repeated calls do not
     * stack dialogs.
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

    @Override
    public void hideLoading() {
        // Does nothing if showLoading never ran; otherwise it starts the animated dismissal and
        // then dismisses the dialog.
        if (loadingDialog != null) {
            loadingDialog.dismissWithAnimation();
            loadingDialog.dismiss();
        }
    }

    /**
     * The orderNo argument becomes refundId in initData, because both use the same extra key. The
     * context is used only to build the intent; ArmsUtils.startActivity starts the screen.
     */
    public static void launch(Context context, String orderNo) {
        Intent intent = new Intent(context, RefundDetailActivity.class);
        intent.putExtra("", orderNo);
        ArmsUtils.startActivity(intent);
    }
}
