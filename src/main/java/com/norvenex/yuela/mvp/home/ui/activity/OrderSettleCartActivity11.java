/*
 * Runs the cart checkout screen. It reads a serialized calculation request from the launching
 * intent and asks the presenter to price it. Each calculation result then redraws every section:
 * address, brand list, exchange gift, red packet, balance, coupons, cost list, steps and user
 * assets. User choices are kept in fields and copied back into that one shared request before each
 * recalculation or submit, so the fields carry state between server round trips. Selections made
 * on other screens arrive as EventBus tags, and each of these handlers ends by recalculating.
 * Submitting picks one of three presenter create calls from the launch origin, and payment
 * outcomes open a result screen and finish this one.
 */
package com.norvenex.yuela.mvp.home.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.home.contract.OrderSettleView;
import com.norvenex.yuela.di.component.OrderSettleCartComponent;
import com.norvenex.yuela.di.component.OrderSettleComponentImpl;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.bean.AddressListBean;
import com.norvenex.yuela.bean.CartCouponRequest;
import com.norvenex.yuela.bean.CartOrderCalculateBean;
import com.norvenex.yuela.bean.CartOrderCalculateRequest;
import com.norvenex.yuela.bean.CouponEvent;
import com.norvenex.yuela.bean.CouponOrderBean;
import com.norvenex.yuela.bean.CreateOrderBean;
import com.norvenex.yuela.bean.ExchangeSkuBean;
import com.norvenex.yuela.bean.ExplainBean;
import com.norvenex.yuela.bean.FullCouponBean;
import com.norvenex.yuela.bean.GoodsDetailSkuBean;
import com.norvenex.yuela.bean.MyFriendsBaseBean;
import com.norvenex.yuela.bean.PayWxBean;
import com.norvenex.yuela.bean.ProductExchangeListBean;
import com.norvenex.yuela.bean.ReturnCouponBean;
import com.norvenex.yuela.bean.TipListBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.home.presenter.OrderSettlePresenter;
import com.norvenex.yuela.mvp.home.ui.adapter.CostDetailAdapter;
import com.norvenex.yuela.mvp.home.ui.adapter.ExchangeAdapter;
import com.norvenex.yuela.mvp.home.ui.adapter.ExchangeGoodsAdapter;
import com.norvenex.yuela.mvp.home.ui.adapter.OrderDiscountAdapter;
import com.norvenex.yuela.mvp.home.ui.adapter.OrderInvoicingAdapter;
import com.norvenex.yuela.mvp.home.ui.adapter.OrderStepAdapter11;
import com.norvenex.yuela.mvp.home.ui.adapter.SettleOrderBrandAdapter;
import com.norvenex.yuela.mvp.home.ui.adapter.UserAssetAdapter11;
import com.norvenex.yuela.mvp.mine.ui.activity.AddressManagerActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.CouponActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.ReturnCouponActivity;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.ClearEditText;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.OptingView;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/*
 * 订单结算
 * */
public class OrderSettleCartActivity11 extends BaseActivity<OrderSettlePresenter> implements OrderSettleView {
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
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.cl_address)
    ConstraintLayout clAddress;
    @BindView(R.id.tv_goods_title)
    TextView tvGoodsTitle;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_format)
    TextView tvFormat;
    @BindView(R.id.tv_gold_sum)
    TextView tvGoldSum;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    /**
     * Vertical list of brand groups, backed by detailList through brandAdapter.
     */
    @BindView(R.id.rl_goods)
    RecyclerView rlyGoods;
    @BindView(R.id.ll_goods)
    RelativeLayout llGoods;
    @BindView(R.id.tv_name_phone)
    TextView tvNamePhone;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_type_reward)
    TextView tvTypeReward;
    @BindView(R.id.tv_exchange_title)
    TextView tvExchangeTitle;
    @BindView(R.id.tv_exchange_title_suffix)
    TextView tvExchangeTitleSuffix;
    @BindView(R.id.tv_exchange_price)
    TextView tvExchangePrice;
    /**
     * Horizontal strip of exchange gifts shown while no gift is chosen. It is swapped with
     * rlExchangeCheck once the server reports a checked gift.
     */
    @BindView(R.id.rl_exchange)
    RecyclerView rlvExchange;
    @BindView(R.id.tv_exchange_more)
    TextView tvExchangeMore;
    @BindView(R.id.checkbox_discounts)
    CheckBox checkboxDiscounts;
    @BindView(R.id.tv_use_red)
    TextView tvUseRed;
    @BindView(R.id.tv_total_red)
    TextView tvTotalRed;
    @BindView(R.id.tv_red_recommend)
    TextView tvRedRecommend;
    @BindView(R.id.rl_red_envelope)
    RelativeLayout rlRedEnvelope;
    @BindView(R.id.checkbox_reward)
    CheckBox checkboxReward;
    @BindView(R.id.tv_use_reward)
    TextView tvUseReward;
    @BindView(R.id.tv_total_reward)
    TextView tvTotalReward;
    @BindView(R.id.tv_reward_recommend)
    TextView tvRewardRecommend;
    @BindView(R.id.rl_reward)
    RelativeLayout rlReward;
    @BindView(R.id.rl_exchange_check)
    RelativeLayout rlExchangeCheck;
    @BindView(R.id.ov_coupon)
    OptingView ovCoupon;
    /**
     * User asset rows (coupon, red packet, balance, full coupon, integral). Their adapter is
     * rebuilt from each calculation result.
     */
    @BindView(R.id.rl_user_asset)
    RecyclerView rlvUserAsset;
    /**
     * Fee breakdown rows, rebuilt with a fresh adapter on every calculation result.
     */
    @BindView(R.id.rl_cost_detail)
    RecyclerView rlvCostDetail;
    @BindView(R.id.tv_total_fee_prefix)
    TextView tvTotalFeePrefix;
    @BindView(R.id.ov_payable)
    TextView ovPayable;
    @BindView(R.id.tv_integral_tip)
    TextView tvIntegralTip;
    @BindView(R.id.et_remark)
    ClearEditText etRemark;
    @BindView(R.id.nsl)
    NestedScrollView nsl;
    @BindView(R.id.ov_select_coupon)
    OptingView ovSelectCoupon;
    @BindView(R.id.ov_red_envelope)
    OptingView ovRedEnvelope;
    @BindView(R.id.ov_shipping)
    OptingView ovShipping;
    @BindView(R.id.ov_activity)
    OptingView ovActivity;
    @BindView(R.id.ov_amount)
    OptingView ovAmount;
    @BindView(R.id.ll_Exchange)
    RelativeLayout llExchange;
    @BindView(R.id.tv_order_tip)
    TextView tvOrderTip;
    @BindView(R.id.ll_bottom_layout)
    LinearLayout llBottomLayout;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Order step list, hidden whenever the latest result carries no steps.
     */
    @BindView(R.id.rl_step)
    RecyclerView rlvStep;

    /**
     * Handles to the bottom dialogs while they are shown. The discount and explain handles are
     * nulled in their onDismiss callbacks, and the exchange handle is cancelled and nulled in
     * onDestroy.
     */
    Dialog discountDialog;
    Dialog exchangeDialog;
    Dialog explainDialog;
    /**
     * Id of the chosen address. It comes from a calculation result or from the address picker, and
     * it is sent with every calculate and create request.
     */
    private String userAddressId;
    /**
     * Return coupon id, set only by a selected event on "select_return_coupon". It is copied into
     * every calculate and create request.
     */
    private int returnCouponId;
    /**
     * Full coupon id, set by a selected event on "select_full_coupon" or by a usable full_coupon
     * block in a calculation result.
     */
    private int fullCouponId;
    /**
     * Copied from every calculation result. submitOrder refuses to submit unless it is 1, so no
     * order can be created before the first result says ordering is allowed.
     */
    private int isAllow = 0;
    private int usedRedPacket = 0;         //0->不使用 1->使用红包
    /**
     * Set to 1 only when the balance is switched on while the red packet flag is already 1. Any
     * red packet change resets it to 0.
     */
    private int forceUseUserReward = 0;
    private int usedUserReward = 0;        //0->不使用 1->使用余额
    private int usedMingpinIntegral = 0;   //是否使用名品名咖积分:  1 是，0 否

    /**
     * An empty province means no address is known. refreshCalculate and the coupon click both stop
     * on an empty province and ask the user to add an address.
     */
    private String province = "";
    /**
     * An empty string means no coupon. The coupon picker event replaces it, and so does a
     * calculation result whose coupon status is 1.
     */
    private String couponId = "";
    private String city = "";
    private String district = "";
    private String address = "";          //收货人详细地址
    private String fullAddress = "";      //收货人的完整地址,包含省市区县和详细地址
    private String contactName = "";
    private String contactPhone = "";
    /**
     * Kept from the latest calculation that returned a non-empty token. It is passed to whichever
     * create call submitOrder makes.
     */
    private String csrfToken = "";
    /**
     * orderId and totalFee are filled by onOrderCreated and forwarded to the payment result
     * screen.
     */
    private String orderId = "";
    private String totalFee = "";

    /**
     * The single request object read from the intent in initData. Refresh, submit, exchange
     * selection and exchange reset all mutate it in place rather than building new requests.
     */
    CartOrderCalculateRequest request;
    /**
     * The latest calculation result. The exchange dialog reads its gift list from this.
     */
    CartOrderCalculateBean calculateBean;
    /**
     * Address block of the latest result. A disabled flag on it blocks opening the address
     * manager.
     */
    CartOrderCalculateBean.AddressBean addressBean;
    private String disallowReason = "";
    private ImageLoader imageLoader;
    /**
     * Backing list handed to brandAdapter. Results clear and refill it in place so the adapter
     * keeps the same list reference.
     */
    private List<CartOrderCalculateBean.DetailBean> detailList;
    private SettleOrderBrandAdapter brandAdapter;
    private Dialog payDialog;
    /**
     * Prepay id from the last WeChat pay payload. It is passed to syncPayInfo2 when a successful
     * payment event arrives.
     */
    private String prepayId;
    private String moonCakeCode = "";
    List<CartOrderCalculateBean.UserAsset> userAssets = new ArrayList<>();      //根据是否返回 is_show 过滤的新的 userAsset列表
    /**
     * Rebuilt on every calculation result, so item positions always index the current filtered
     * userAssets list.
     */
    UserAssetAdapter11 userAssetAdapter;

    /**
     * Backing list for exchangeAdapter, refilled in place from each result's product_exchange
     * list.
     */
    List<ProductExchangeListBean> exchangeList;
    ExchangeAdapter exchangeAdapter;
    ExchangeGoodsAdapter exchangeGoodsAdapter;

    /**
     * Backing list for stepAdapter, refilled in place on each result.
     */
    List<CartOrderCalculateBean.StepBean> stepList;
    OrderStepAdapter11 stepAdapter;
    ExplainBean explainBean;
    /**
     * Taken from the incoming request in initData. It is rewritten into the request on every
     * refresh and into every coupon request.
     */
    private String balanceOrderId;
    /**
     * The "from" extra. "Cart" and "balance_pay" pick their own create calls; any other value,
     * including null, falls through to createOrder.
     */
    private String payFrom;
    /**
     * Created lazily on the first showLoading and reused afterwards.
     */
    private SweetAlertDialog loadingDialog;

    /*
     * 提交订单
     * */
    private void submitOrder() {
        // Two gates come before anything is sent: ordering must be allowed by the last result, and
        // a full address must exist.
        if (isAllow != 1) {//平台不允许下单
            showMessage(disallowReason);
            return;
        }
        if (TextUtils.isEmpty(fullAddress)) {
            showMessage("请添加地址");
            return;
        }
        String remark = etRemark.getText().toString();
        // Copies the current selections into the shared request. The balance order id is not
        // written here, so the request keeps whatever value the intent or the last refresh left in
        // it.
        request.setInit_status(0);
        request.setUse_user_reward(usedUserReward);
        request.setUse_red_packet(usedRedPacket);
        request.setCoupon_id(couponId);
        request.setProvince(province);
        request.setCity(city);
        request.setDistrict(district);
        request.setContact_name(contactName);
        request.setContact_phone(contactPhone);
        request.setAddress(tvAddress.getText().toString().trim());
        request.setUser_address_id(userAddressId);
        request.setForce_use_user_reward(forceUseUserReward);
        request.setMoon_cake_code(moonCakeCode);
        request.setUser_return_coupon_id(returnCouponId);
        request.setUser_full_coupon_id(fullCouponId);
        request.setUse_mingpin_integral(usedMingpinIntegral);
        // The literal comes first in the comparison so a null payFrom cannot throw.
        if ("Cart".equals(payFrom)) {
            mPresenter.createCartOrder(csrfToken, request);
        } else if ("balance_pay".equals(payFrom)) {
            mPresenter.createBalanceOrder(csrfToken, request);
        } else {
            mPresenter.createOrder(csrfToken, request);
        }
    }

    /*
     * 支付失败
     * */
    private void showPayFailed() {
        // Opens the result screen with the failure label and the order id and fee stored by
        // onOrderCreated, then finishes this screen.
        PaySuccessActivity.start(this, "支付失败", orderId, totalFee);
        killMyself();
    }

    /*
     * 支付成功
     * */
    private void showPaySuccess() {
        PaySuccessActivity.start(this, "支付成功", orderId, totalFee);
        // Posts true on "refresh_mine" so any screen subscribed to that tag can reload after a
        // successful payment.
        EventBus.getDefault().post(true, "refresh_mine");
        killMyself();
    }

    /*
     * 刷新结算接口
     * */
    private void refreshCalculate() {
        // Without a province no recalculation is sent. Toggles made before an address exists
        // therefore only change local flags and checkbox looks.
        if (TextUtils.isEmpty(province)) {//没有添加地址
            showMessage("请添加地址");
            return;
        }
        // Writes the same selection fields as submitOrder, plus the balance order id. init_status
        // is always set to 0.
        request.setInit_status(0);
        request.setUse_user_reward(usedUserReward);
        request.setUse_red_packet(usedRedPacket);
        request.setCoupon_id(couponId);
        request.setProvince(province);
        request.setCity(city);
        request.setDistrict(district);
        request.setContact_name(contactName);
        request.setContact_phone(contactPhone);
        request.setAddress(tvAddress.getText().toString().trim());
        request.setUser_address_id(userAddressId);
        request.setForce_use_user_reward(forceUseUserReward);
        request.setMoon_cake_code(moonCakeCode);
        request.setUser_return_coupon_id(returnCouponId);
        request.setUser_full_coupon_id(fullCouponId);
        request.setBalance_order_id(balanceOrderId);
        request.setUse_mingpin_integral(usedMingpinIntegral);
        // The result comes back through showOrderCalculate, which hands it to getSettleOrderInfo
        // to redraw the screen.
        mPresenter.calculateOrder(request);
    }

    /*
     * 选择优惠券
     * */
    @Subscriber(tag = "select_coupon")
    public void getSelectCoupon(CouponEvent couponEvent) {
        // Drops the sticky copy so a later sticky registration does not deliver the same selection
        // again.
        EventBus.getDefault().removeStickyEvent(CouponEvent.class, "select_coupon");
        List<MyFriendsBaseBean> list = couponEvent.getmDatas();
        // The coupon id is cleared first and then set from the first selected AvailableBean. For
        // example, entries [null, a header object, unselected A, selected B] yield B's id, while a
        // list with nothing selected leaves no coupon. Null entries and entries of other types are
        // skipped.
        couponId = "";
        for (int i = 0; i < list.size(); i++) {
            MyFriendsBaseBean baseBean = list.get(i);
            if (baseBean == null) {
                continue;
            }
            if (baseBean.getObject() instanceof CouponOrderBean.AvailableBean) {
                CouponOrderBean.AvailableBean availableBean = (CouponOrderBean.AvailableBean) baseBean.getObject();
                if (availableBean.isSelect()) {
                    // The row shows the chosen amount formatted by numTwo, prefixed with the yuan
                    // sign, in red.
                    ovCoupon.setRightText("￥" + MyUtils.numTwo(availableBean.getMoney()));
                    couponId = availableBean.getId();
                    ovCoupon.setRightTextColor(getResources().getColor(R.color.color_FF0000));
                    break;
                }
            }
        }
        //使用优惠券重新结算
        refreshCalculate();
        timber.log.Timber.d("选择优惠卷Id>>>>>getSelectCoupon coupon_id=" + couponId);

    }

    /*
     * 任意满系列优惠
     * */
    @Subscriber(tag = "select_full_coupon")
    public void getSelectFullCoupon(FullCouponBean.AvailableBean availableBean) {
        // Clears the sticky copy of this event, as the other selection handlers do.
        EventBus.getDefault().removeStickyEvent(FullCouponBean.AvailableBean.class, "select_full_coupon");
        // Only a selected event overwrites the id. An unselected one keeps the previous id but
        // still triggers a recalculation.
        if (availableBean.isSelect()) {
            fullCouponId = availableBean.getUser_full_coupon_id();
        }
        //使用优惠券重新结算
        refreshCalculate();
        timber.log.Timber.d("选择满赠券Id>>>>>getSelectFullCoupon user_full_coupon_id=" + fullCouponId);
    }

    /*
     * 使用优惠券
     * */
    @Subscriber(tag = "select_return_coupon")
    public void getSelectReturnCoupon(ReturnCouponBean.AvailableBean availableBean) {
        // Clears the sticky copy of this event before it is used.
        EventBus.getDefault().removeStickyEvent(ReturnCouponBean.AvailableBean.class, "select_return_coupon");
        // Same rule as the full coupon handler: the id changes only when the event is selected,
        // and the recalculation always runs.
        if (availableBean.isSelect()) {
            returnCouponId = availableBean.getReturn_coupon_id();
        }
        //使用优惠券重新结算
        refreshCalculate();
        timber.log.Timber.d("选择优惠卷Id>>>>>getSelectReturnCoupon user_return_coupon_id=" + returnCouponId);
    }

    /*
     * 订单信息
     * */
    @Subscriber(tag = "settle_order_info")
    public void getSettleOrderInfo(CartOrderCalculateBean calculateOrder) {
        // Shared entry point for a sticky "settle_order_info" event and for every presenter
        // calculation result; it rebuilds each section from the bean.
        EventBus.getDefault().removeStickyEvent(CartOrderCalculateBean.class, "settle_order_info");
        this.calculateBean = calculateOrder;
        //地址
        addressBean = calculateOrder.getAddress();
        // With no address object or an empty province, the add-address prompt is shown. Previously
        // stored address fields are left as they were.
        if (addressBean == null || TextUtils.isEmpty(addressBean.getProvince())) {
            tvAddAddress.setVisibility(View.VISIBLE);
            clAddress.setVisibility(View.GONE);
        } else {
            tvAddAddress.setVisibility(View.GONE);
            clAddress.setVisibility(View.VISIBLE);
            province = addressBean.getProvince();
            city = addressBean.getCity();
            district = addressBean.getDistrict();
            address = addressBean.getAddress();
            userAddressId = calculateOrder.getUser_address_id();
            // The detailed address is used as is only when it already contains all three region
            // names; otherwise they are prefixed. For example, province "P", city "C", district
            // "D" and address "12 Main St" give "PCD12 Main St".
            if (address.contains(province) && address.contains(city) && address.contains(district)) {
                fullAddress = address;
            } else {
                fullAddress = province + city + district + address;
            }
            tvAddress.setText(fullAddress);
            contactName = addressBean.getContact_name();
            contactPhone = addressBean.getContact_phone();
            // Name and phone are joined by a tab character.
            tvNamePhone.setText(contactName + "\t" + contactPhone);
        }
        ///////////////////////////////////////////////////////////////////////////
        // 商品品牌列表
        ///////////////////////////////////////////////////////////////////////////
        List<CartOrderCalculateBean.DetailBean> detail = calculateOrder.getDetail();
        // Refills the adapter's own list in place rather than swapping in the result's list.
        detailList.clear();
        detailList.addAll(detail);
        if (brandAdapter != null) brandAdapter.notifyDataSetChanged();
        ///////////////////////////////////////////////////////////////////////////
        // 换货模块
        ///////////////////////////////////////////////////////////////////////////
        CartOrderCalculateBean.ProductExchangeBean exchangeBean = calculateOrder.getProduct_exchange();
        // The exchange block is shown only when is_show is 1; any other value hides the whole
        // block.
        if (exchangeBean.getIs_show() == 1) {
            llExchange.setVisibility(View.VISIBLE);
            tvExchangeTitle.setText(exchangeBean.getTitle());
            tvExchangeTitleSuffix.setText(exchangeBean.getTitle_suffix());
            tvExchangeMore.setText(exchangeBean.getMore_text());

            exchangeList.clear();
            exchangeList.addAll(exchangeBean.getList());
            if (exchangeAdapter != null) exchangeAdapter.notifyDataSetChanged();
            // 已选择礼品
            List<ProductExchangeListBean> checkedList = exchangeBean.getChecked_list();
            // With no checked gift, the choice strip is shown. Otherwise only the first checked
            // gift is drawn in the summary row, and any further checked entries are not displayed.
            if (checkedList.size() == 0) {
                rlvExchange.setVisibility(View.VISIBLE);
                rlExchangeCheck.setVisibility(View.GONE);
            } else {
                rlvExchange.setVisibility(View.GONE);
                rlExchangeCheck.setVisibility(View.VISIBLE);
                ProductExchangeListBean checkListBean = checkedList.get(0);
                imageLoader.loadImage(this, CustomImageConfig.builder()
                        .url(checkListBean.getMain_thumb_url())
                        .errorPic(R.drawable.ic_default)
                        .placeholder(R.drawable.ic_default)
                        .imageView(ivImg)
                        .build()
                );
                tvGoodsTitle.setText(checkListBean.getName());
                tvFormat.setText(checkListBean.getAttr());
                tvExchangePrice.setText("¥ " + checkListBean.getExchange_price_fee());
                tvGoodsNum.setText("×" + checkListBean.getNumber());
            }
        } else {
            llExchange.setVisibility(View.GONE);
        }
        ///////////////////////////////////////////////////////////////////////////
        // 基本用户信息
        ///////////////////////////////////////////////////////////////////////////
        if (!TextUtils.isEmpty(calculateOrder.getCsrf_token()))
            csrfToken = calculateOrder.getCsrf_token();
        //信息汇总
        CartOrderCalculateBean.SeltteInfoBean infoBean = calculateOrder.getSeltte_info();
        // The summary line shows the server's fee prefix and total fee strings unchanged.
        tvNumber.setText(infoBean.getTotal_fee_prefix());
        tvGoldSum.setText(infoBean.getTotal_fee());

        // 红包
        CartOrderCalculateBean.AccountBean account = calculateOrder.getAccount();
        // Type 1 shows the red packet row. An amount equal to zero disables its checkbox and shows
        // a grey "none available" text.
        if (account.getType() == 1) {
            rlRedEnvelope.setVisibility(View.VISIBLE);
            if (Double.valueOf(account.getAmount()) == 0) {
                checkboxDiscounts.setEnabled(false);
                tvTotalRed.setTextColor(getResources().getColor(R.color.color_BCBCBC));
                tvTotalRed.setText("暂无红包可用");
            } else {
                tvTotalRed.setText("共￥" + account.getAmount());
            }
        } else rlRedEnvelope.setVisibility(View.GONE);

        // 余额
        CartOrderCalculateBean.AccountRewardBean accountReward = calculateOrder.getAccount_reward();
        if (accountReward.getType() == 1) {
            rlReward.setVisibility(View.VISIBLE);
            if (Double.valueOf(accountReward.getAmount()) == 0) {
                checkboxReward.setEnabled(false);
                tvTotalReward.setTextColor(getResources().getColor(R.color.color_BCBCBC));
                tvTotalReward.setText("暂无余额可用");
            } else {
                // The balance amount is turned into a string and formatted to two places by numTwo
                // before display.
                tvTotalReward.setText("共￥" + MyUtils.numTwo(accountReward.getAmount() + ""));
            }
        } else rlReward.setVisibility(View.GONE);

        //优惠券
        CartOrderCalculateBean.CouponBean coupon = calculateOrder.getCoupon();
        // A status of 1 makes the server's coupon id the current one, replacing any earlier local
        // pick. Any other status shows the message in grey and leaves couponId unchanged.
        if (coupon != null) {
            if (coupon.getStatus() == 1) {//表示有优惠卷可用
                couponId = coupon.getCoupon_id();
                ovCoupon.setRightTextColor(getResources().getColor(R.color.color_FF0000));
                ovCoupon.setRightText(coupon.getMessage());
            } else {//不可用
                ovCoupon.setRightTextColor(getResources().getColor(R.color.color_BCBCBC));
                coupon.getMessage();
                ovCoupon.setRightText(coupon.getMessage());
            }
        }

        // The server's use flags overwrite the local toggles, so the next request starts from what
        // the server actually applied.
        usedRedPacket = calculateOrder.getUse_red_packet();
        usedUserReward = calculateOrder.getUse_user_reward();
        usedMingpinIntegral = calculateOrder.getUse_mingpin_integral();
        isAllow = calculateOrder.getIs_allow();

        //是否提示
        //is_allow = 1为可以， status = 1为可以使用，is_show = 1为显示
        if (isAllow != 1 && addressBean != null) {
            // The template message appears only when ordering is not allowed and the result
            // carried an address object. In every other case it is hidden.
            tvOrderTip.setText(calculateOrder.getTemplate_msg());
            tvOrderTip.setVisibility(View.VISIBLE);
        } else tvOrderTip.setVisibility(View.GONE);

        //费用清单
        CartOrderCalculateBean.CostDetailBean costDetail = calculateOrder.getCost_detail();
        // A new cost adapter is built around the result's list on every call.
        final List<CartOrderCalculateBean.CostDetailBean.ListBean> costList = costDetail.getList();
        BaseQuickAdapter<CartOrderCalculateBean.CostDetailBean.ListBean, BaseViewHolder> costAdapter = new CostDetailAdapter(R.layout.rv_cost_detail_item, costList, this);
        rlvCostDetail.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        rlvCostDetail.setAdapter(costAdapter);
        rlvCostDetail.setNestedScrollingEnabled(false);
        costAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapping a fee row opens the detail dialog only when its more block has is_show
                // equal to 1.
                CartOrderCalculateBean.CostDetailBean.ListBean listBean = costList.get(position);
                CartOrderCalculateBean.CostDetailBean.ListBean.MoreBean more = listBean.getMore();
                if (more.getIs_show() == 1) showDiscountDialog(more, OrderSettleCartActivity11.this);
            }
        });
        //应付金额
        tvTotalFeePrefix.setText(costDetail.getTotal_fee_prefix());
        // Payable amount is formatted by numTwo; its prefix text comes straight from the server.
        ovPayable.setText(MyUtils.numTwo(costDetail.getTotal_fee()));
        //输出解释


        explainBean = costDetail.getExplain();
        // The explain tip shows only when an explain block exists with is_show equal to 1. Tapping
        // it opens showExplainDialog.
        if (explainBean != null && explainBean.getIs_show() == 1) {
            tvIntegralTip.setVisibility(View.VISIBLE);
            tvIntegralTip.setText(costDetail.getExplain().getExplain_title());
        } else tvIntegralTip.setVisibility(View.GONE);

        //提交按钮
        tvSubmit.setText(calculateOrder.getPay_button_text());
        //步骤
        stepList.clear();
        // An empty step list hides the step view entirely.
        stepList.addAll(calculateOrder.getStep());
        if (stepList.size() == 0) rlvStep.setVisibility(View.GONE);
        else rlvStep.setVisibility(View.VISIBLE);
        if (stepAdapter != null) stepAdapter.notifyDataSetChanged();
        //满赠券
        CartOrderCalculateBean.FullCouponBean full_coupon = calculateOrder.getFull_coupon();
        // A usable full coupon in the result replaces the local full coupon id. A missing block or
        // any other status keeps the old id.
        if (full_coupon != null && full_coupon.getStatus() == 1) {
            fullCouponId = full_coupon.getUser_full_coupon_id();
        }
        //userAsset
        userAssets.clear();
        // Only assets with is_show equal to 1 are kept. Because the adapter is built on this
        // filtered list, click positions index userAssets directly.
        List<CartOrderCalculateBean.UserAsset> list = calculateOrder.getUser_asset();
        for (CartOrderCalculateBean.UserAsset userAsset : list) {
            if (userAsset.getIs_show() == 1) {
                userAssets.add(userAsset);
            }
        }
        // The adapter also receives the whole result bean along with the filtered list.
        userAssetAdapter = new UserAssetAdapter11(userAssets, calculateOrder, this);
        rlvUserAsset.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        rlvUserAsset.setAdapter(userAssetAdapter);
        userAssetAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(@NonNull View view, int viewType, @NonNull Object data, int position) {
                // A disabled asset only shows its reason and makes no state change.
                CartOrderCalculateBean.UserAsset userAsset = userAssets.get(position);
                if (userAsset.getIs_disabled() == 1) {
                    ArmsUtils.makeText(OrderSettleCartActivity11.this, userAsset.getDisabled_reason());
                    return;
                }
                CheckBox checkBox;
                // viewType selects the action: 1 opens coupons, 2 toggles the red packet, 3
                // toggles the balance, 5 opens full coupons, and 6 toggles the integral. Any other
                // type does nothing.
                switch (viewType) {
                    case 1:
                        timber.log.Timber.d("优惠券Id>>>>" + couponId);
                        // coupon is the block captured from this result. Status 0 shows its
                        // message instead of opening the picker.
                        if (coupon.getStatus() == 0) {
                            ArmsUtils.makeText(OrderSettleCartActivity11.this, coupon.getMessage());
                            return;
                        }
                        // The coupon request carries the current buy list, the chosen exchange
                        // SKU, the current coupon and the balance order id.
                        CartCouponRequest cartCouponRequest = new CartCouponRequest();
                        cartCouponRequest.setBuy_sku_list(request.getBuy_sku_list());
                        cartCouponRequest.setExchange_sku_list(exchangeSkuList);
                        cartCouponRequest.setCoupon_id(couponId);
                        cartCouponRequest.setBalance_order_id(balanceOrderId);
                        CouponActivity.startCartCoupon(OrderSettleCartActivity11.this, cartCouponRequest, "order");
                        break;
                    case 2:
                        checkBox = view.findViewById(R.id.checkbox_discounts);
                        // The row click flips the checkbox by hand. A red packet change also
                        // resets the force flag before the flag is recalculated.
                        checkBox.setChecked(!checkBox.isChecked());
                        forceUseUserReward = 0;
                        if (checkBox.isChecked()) {
                            usedRedPacket = 1;
                            checkBox.setButtonDrawable(R.drawable.img_select);
                        } else {
                            usedRedPacket = 0;
                            checkBox.setButtonDrawable(R.drawable.img_unselected);
                        }
                        refreshCalculate();
                        timber.log.Timber.d("------->onItemClick 是否选择红包》》" + usedRedPacket);
                        break;
                    case 3://选择余额
                        checkBox = view.findViewById(R.id.checkbox_discounts);
                        checkBox.setChecked(!checkBox.isChecked());
                        if (checkBox.isChecked()) {
                            usedUserReward = 1;
                            // Example: with the red packet on (1), checking the balance sets the
                            // force flag to 1; with the red packet off (0), the flag stays 0.
                            if (usedRedPacket == 1) forceUseUserReward = 1;
                            else forceUseUserReward = 0;
                            checkBox.setButtonDrawable(R.drawable.img_select);
                        } else {
                            usedUserReward = 0;
                            // Unchecking the balance also hides the balance usage text.
                            tvUseReward.setVisibility(View.GONE);
                            checkBox.setButtonDrawable(R.drawable.img_unselected);
                        }
                        refreshCalculate();
                        timber.log.Timber.d("是否选择余额》》" + usedUserReward);
                        break;
                    case 5:
                        // full_coupon is the block captured from this result. Status 0 shows its
                        // message instead of opening the picker.
                        if (full_coupon.getStatus() == 0) {
                            ArmsUtils.makeText(OrderSettleCartActivity11.this, full_coupon.getMessage());
                            return;
                        }
                        timber.log.Timber.d("满赠券>>>>" + couponId);
                        // Same payload as the coupon request, but carrying the full coupon id. It
                        // is opened with the "full_coupon" mode.
                        CartCouponRequest cartCouponRequest1 = new CartCouponRequest();
                        cartCouponRequest1.setBuy_sku_list(request.getBuy_sku_list());
                        cartCouponRequest1.setExchange_sku_list(exchangeSkuList);
                        cartCouponRequest1.setUser_full_coupon_id(fullCouponId);
                        cartCouponRequest1.setBalance_order_id(balanceOrderId);
                        ReturnCouponActivity.start(OrderSettleCartActivity11.this, cartCouponRequest1, "full_coupon");
                        break;
                    case 6:
                        checkBox = view.findViewById(R.id.checkbox_discounts);
                        checkBox.setChecked(!checkBox.isChecked());
                        // The integral toggle only flips its flag; the red packet and force flags
                        // are left alone.
                        if (checkBox.isChecked()) {
                            usedMingpinIntegral = 1;
                            checkBox.setButtonDrawable(R.drawable.img_select);
                        } else {
                            usedMingpinIntegral = 0;
                            checkBox.setButtonDrawable(R.drawable.img_unselected);
                        }
                        refreshCalculate();
                        timber.log.Timber.d("是否选择名品名咖积分》》" + usedMingpinIntegral);
                        break;
                }
            }
        });

    }


    @Subscriber(tag = "pay_success")
    public void paySuccess(boolean isSuccess) {
        timber.log.Timber.d("---------paySuccess() " + isSuccess);
        // On success, the stored prepay id is synced before the success screen opens. Any failure
        // goes straight to the failure screen.
        if (isSuccess) {
            mPresenter.syncPayInfo2(prepayId);
            showPaySuccess();
        } else showPayFailed();
    }

    @Override
    protected void onDestroy() {
        // The exchange dialog is cancelled here so it does not outlive this activity.
        if (exchangeDialog != null) {
            exchangeDialog.cancel();
            exchangeDialog = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        timber.log.Timber.d("onPause");
    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        timber.log.Timber.d("onPause");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @Nullable PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @OnClick({R.id.cl_address, R.id.tv_add_address, R.id.ov_coupon,
            R.id.ll_goods, R.id.tv_submit, R.id.tv_exchange_more, R.id.tv_integral_tip})
    public void onViewClicked(View view) {
        // Repeated taps within the double-click window are ignored for every view in this handler.
        if (MyUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.cl_address://选择地址管理界面
            case R.id.tv_add_address:
                // A disabled address shows its reason; otherwise the address manager opens, even
                // when no address object came from a calculation.
                if (addressBean != null && addressBean.getIs_disabled() == 1) {
                    showMessage(addressBean.getDisabled_reason());
                    return;
                }
                // Opens the address manager with true passed as its flag.
                AddressManagerActivity.start(this, true);
                break;
            case R.id.ov_coupon://优惠券
                // The coupon picker needs an address first, the same gate refreshCalculate uses.
                if (TextUtils.isEmpty(province)) {
                    showMessage("请添加地址");
                    return;
                }
                timber.log.Timber.d("优惠券Id>>>>" + couponId);
                CartCouponRequest cartCouponRequest = new CartCouponRequest();
                cartCouponRequest.setBuy_sku_list(request.getBuy_sku_list());
                cartCouponRequest.setExchange_sku_list(exchangeSkuList);
                cartCouponRequest.setCoupon_id(couponId);
                cartCouponRequest.setBalance_order_id(balanceOrderId);
                CouponActivity.startCartCoupon(this, cartCouponRequest, "order");
                break;
            // Tapping the goods block does nothing.
            case R.id.ll_goods:
                break;
            case R.id.tv_submit:
                submitOrder();
                break;
            case R.id.tv_exchange_more:
                // The exchange dialog reads the gift list from the latest calculation result.
                showExchangeDialog(calculateBean);
                break;
            case R.id.tv_integral_tip:
                showExplainDialog(explainBean, this);
                break;
        }
    }

    /*
     * 红包
     * */
    @Subscriber(tag = "use_red_packet")
    public void useRedPacket(int status) {
        // Event-driven counterpart of asset row type 2. Changing the red packet always clears the
        // force flag before recalculating.
        this.usedRedPacket = status;
        timber.log.Timber.d("useRedPacket()>>>>>use_red_packet=" + usedRedPacket);
        forceUseUserReward = 0;
        refreshCalculate();
    }

    /*
     * 余额
     * */
    @Subscriber(tag = "use_user_reward")
    public void useUserReward(int status) {
        this.usedUserReward = status;
        timber.log.Timber.d("useUserReward()>>>>>use_user_reward=" + usedUserReward);
        // The force flag is 1 only when both balance and red packet are on; every other pair sets
        // it to 0.
        if (usedUserReward == 1 && usedRedPacket == 1) forceUseUserReward = 1;
        else forceUseUserReward = 0;
        refreshCalculate();
    }

    /*
     * 名品名咖积分
     * */
    @Subscriber(tag = "use_user_mingpin")
    public void useMingpinIntegral(int status) {
        // Stores the integral choice and recalculates; no other flag changes.
        this.usedMingpinIntegral = status;
        timber.log.Timber.d("useMingpinIntegral()>>>>>use_mingpin_integral=" + usedMingpinIntegral);
        refreshCalculate();
    }


    /*
     * 选择地址
     * */
    @Subscriber(tag = "select_address")
    public void selectAddress(AddressListBean addressBean) {
        timber.log.Timber.d("------selectAddress EventBusTags.SELECT_ADDRESS");
        // A null address brings back the add-address prompt and sends no recalculation.
        if (addressBean != null) {
            tvAddAddress.setVisibility(View.GONE);
            clAddress.setVisibility(View.VISIBLE);
            userAddressId = addressBean.getId();
            province = addressBean.getProvince();
            city = addressBean.getCity();
            district = addressBean.getDistrict();
            address = addressBean.getAddress();
            // Region names are prefixed only when none of them appears in the detailed address. If
            // any one appears, the address is used as is. This looser test differs from the
            // all-three check in getSettleOrderInfo.
            if (!address.contains(province) && !address.contains(city) && !address.contains(district)) {
                fullAddress = province + city + district + address;
            } else {
                fullAddress = address;
            }
            tvAddress.setText(fullAddress);
            contactName = addressBean.getContact_name();
            contactPhone = addressBean.getContact_phone();
            tvNamePhone.setText(contactName + "\t" + contactPhone);
            // A new address always triggers a recalculation, since province is now set.
            refreshCalculate();
        } else {
            tvAddAddress.setVisibility(View.VISIBLE);
            clAddress.setVisibility(View.GONE);
        }
    }

    /*
     * 注入
     * */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component with this activity as the module.
        // inject(this) then fills the injected fields, such as mPresenter.
        OrderSettleCartComponent.Builder builder = OrderSettleComponentImpl.builder();
        builder.setAppComponent(appComponent);
        builder.setModule(this);
        builder.build().inject(this);
    }

    @Override
    public void hideLoading() {
        // Both dismiss calls run, so the dialog is closed even if the animated dismissal does not
        // finish.
        if (loadingDialog != null) {
            loadingDialog.dismissWithAnimation();
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        // The dialog is created once, and it is shown only when not already visible, so nested
        // loading calls do not stack.
        if (loadingDialog == null) {
            loadingDialog = new SweetAlertDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Null messages fail fast at the precondition check instead of reaching the toast.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void killMyself() {
        // Finishes the activity. Both pay result paths call this after opening the result screen.
        finish();
    }

    @Override
    public void launchWxPay(PayWxBean bean) {
        // Any open pay dialog is closed first. The prepay id is stored for the later sync, and
        // then the WeChat pay request is made.
        if (payDialog != null) {
            payDialog.dismiss();
        }
        prepayId = bean.getPrepayid();
        MyUtils.requestWxPay(bean);
    }

    /**
     * The extra keys must match those read in initData. The request travels as a Serializable
     * extra and is cast back from there.
     */
    public static void start(Context context, String orderSource, CartOrderCalculateRequest request, String payFrom) {
        Intent intent = new Intent(context, OrderSettleCartActivity11.class);
        intent.putExtra("order_source", orderSource);
        intent.putExtra("requestBean", request);
        intent.putExtra("from", payFrom);
        ArmsUtils.startActivity(intent);
    }


    @Override
    public void onOrderCreated(CreateOrderBean createOrderBean, CartOrderCalculateRequest request) {
        // Posts true on "cart_order_create" and records the order id and fee. Status 1 counts as
        // already paid and opens the success screen; any other status asks the presenter to pay
        // the order.
        EventBus.getDefault().post(true, "cart_order_create");
        orderId = createOrderBean.getOrder_id();
        totalFee = createOrderBean.getTotal_fee();
        if (createOrderBean.getStatus() == 1) {
            showPaySuccess();
        } else {
            mPresenter.payOrder(orderId);
        }
    }

    @Override
    public void onGoodsDetailLoaded(GoodsDetailSkuBean goodsDetailSkuBean) {
    }

    @Override
    public void showOrderCalculate(CartOrderCalculateBean calculateBean, CartOrderCalculateRequest request) {
        // The request argument is ignored; only the result bean drives the redraw.
        getSettleOrderInfo(calculateBean);
    }

    /**
     * Holds at most one exchange SKU at a time. It is shared by calculate requests and by both
     * coupon picker requests.
     */
    List<ExchangeSkuBean> exchangeSkuList = new ArrayList<>();

    /*
     * 换货模块点击更多
     * */
    @Override
    public void onExchangeSkuSelected(ProductExchangeListBean changeBean, String skuId, String number) {
        // 查看更多 点击选择
        if (exchangeDialog != null) exchangeDialog.dismiss();
        // Both strings must be decimal integers; Integer.parseInt throws NumberFormatException
        // otherwise. For example, skuId "301" and number "2" become an entry for SKU 301 with
        // quantity 2.
        ExchangeSkuBean exchangeSkuBean = new ExchangeSkuBean(Integer.parseInt(skuId), Integer.parseInt(number));

        // Replaces any earlier choice, so only the newest exchange SKU is sent.
        exchangeSkuList.clear();
        exchangeSkuList.add(exchangeSkuBean);

        request.setExchange_sku_list(exchangeSkuList);
        // Calls the presenter directly, without refreshCalculate's address check or field copy, so
        // the request keeps its last written selections.
        mPresenter.calculateOrder(request);

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registers as a sticky subscriber, so tagged events posted before this screen existed,
        // such as "settle_order_info", are delivered now.
        EventBus.getDefault().registerSticky(this);

        tvToolbarTitle.setText("确认订单");
        llExchange.setVisibility(View.GONE);
        payFrom = getIntent().getStringExtra("from");
        String orderSource = getIntent().getStringExtra("order_source");
        // When the intent carries no request, no first calculation is made and balanceOrderId
        // stays unset.
        request = (CartOrderCalculateRequest) getIntent().getSerializableExtra("requestBean");
        if (request != null) {
            balanceOrderId = request.getBalance_order_id();
            mPresenter.calculateOrder(request);
        }
        imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        // The backing lists and adapters created from here onward must exist before
        // getSettleOrderInfo runs, because it clears and refills them.
        detailList = new ArrayList<>();
        brandAdapter = new SettleOrderBrandAdapter(detailList, this);
        RecyclerViewNoBugLinearLayoutManager layoutManager = new RecyclerViewNoBugLinearLayoutManager(this);
        rlyGoods.setLayoutManager(layoutManager);
        rlyGoods.setAdapter(brandAdapter);
        rlyGoods.setNestedScrollingEnabled(false);
        // Nested scrolling is off, so the outer NestedScrollView scrolls the goods list with the
        // rest of the page.
        rlyGoods.setHasFixedSize(true);

        // Applies the app's custom typeface to the price text views and to the right side of the
        // option rows.
        MyUtils.setTypeface(tvGoldSum, this);
        MyUtils.setTypeface(tvUseRed, this);
        MyUtils.setTypeface(ovPayable, this);

        ovCoupon.setRightTypeface();
        ovSelectCoupon.setRightTypeface();
        ovRedEnvelope.setRightTypeface();
        ovShipping.setRightTypeface();
        ovAmount.setRightTypeface();
        ovRedEnvelope.setLeftImg(getResources().getDrawable(R.drawable.ic_red));
        ovSelectCoupon.setLeftImg(getResources().getDrawable(R.drawable.ic_coupon));

        exchangeList = new ArrayList<>();
        exchangeAdapter = new ExchangeAdapter(this, R.layout.rv_exchange_item, exchangeList, mPresenter);
        LinearLayoutManager linearLayoutManager = new RecyclerViewNoBugLinearLayoutManager(this);
        // The exchange strip scrolls horizontally. The exchange adapter is given the presenter so
        // it can act on gift choices.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlvExchange.setLayoutManager(linearLayoutManager);
        rlvExchange.setAdapter(exchangeAdapter);

        stepList = new ArrayList<>();
        stepAdapter = new OrderStepAdapter11(stepList, this);
        rlvStep.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        rlvStep.setAdapter(stepAdapter);
    }

    /*
     * 费用明细弹窗
     * */
    public void showDiscountDialog(final CartOrderCalculateBean.CostDetailBean.ListBean.MoreBean discountBean, final Context mContext) {
        // Builds a bottom dialog listing one fee row's detail entries under the row's title.
        AppDialog.InitDialogView viewHolder = new AppDialog.InitDialogView() {
            @Override
            public int getLayoutId() {
                return R.layout.dialog_discount;
            }

            @Override
            public void initView(final Dialog dialog, View view) {

                final TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
                RecyclerView rlvOrdercre = (RecyclerView) view.findViewById(R.id.rlv_ordercre);
                ImageView imClose = (ImageView) view.findViewById(R.id.im_close);
                TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);

                // Both the close icon and the confirm button only dismiss the dialog.
                tvTitle.setText(discountBean.getTitle());
                imClose.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        dialog.dismiss();
                    }
                });
                final List<TipListBean> list = discountBean.getList();
                BaseQuickAdapter<TipListBean, BaseViewHolder> discountadapter = new OrderDiscountAdapter(R.layout.rv_order_discount_item, list);
                rlvOrdercre.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(mContext));
                rlvOrdercre.setAdapter(discountadapter);
                // Item taps in the detail list do nothing.
                discountadapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    }
                });
                tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void onDismiss() {
                // Clears the stored handle once the dialog is dismissed.
                if (discountDialog != null) discountDialog = null;
            }
        };
        // The returned dialog is kept in discountDialog until it is dismissed.
        discountDialog = AppDialog.showBottomDialog(mContext, true, viewHolder);
    }

    /*
     * 换货弹窗
     * */
    private void showExchangeDialog(final CartOrderCalculateBean calculateOrder) {
        // An empty gift list opens no dialog at all.
        final List<ProductExchangeListBean> exchange = calculateOrder.getProduct_exchange().getList();
        if (exchange.isEmpty()) {
            return;
        }
        AppDialog.InitDialogView viewHolder = new AppDialog.InitDialogView() {
            @Override
            public int getLayoutId() {
                return R.layout.dialog_exchange_goods;
            }

            @Override
            public void initView(final Dialog dialog, View view) {
                RecyclerView rv_Exchange = (RecyclerView) view.findViewById(R.id.rv_exchange);
                // A fresh adapter is built for every dialog and dropped again in onDismiss.
                exchangeGoodsAdapter = new ExchangeGoodsAdapter(exchange, OrderSettleCartActivity11.this, mPresenter);
                exchangeGoodsAdapter.notifyDataSetChanged();
                rv_Exchange.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(OrderSettleCartActivity11.this));
                rv_Exchange.setAdapter(exchangeGoodsAdapter);
                ((ImageView) view.findViewById(R.id.im_close)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                ((TextView) view.findViewById(R.id.tv_changeless)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 重置
                        dialog.dismiss();
                        // The reset button dismisses the dialog and brings back the choice strip.
                        // It then clears the chosen exchange SKU and recalculates without one.
                        rlvExchange.setVisibility(View.VISIBLE);
                        rlExchangeCheck.setVisibility(View.GONE);
                        exchangeSkuList.clear();
                        request.setExchange_sku_list(exchangeSkuList);
                        mPresenter.calculateOrder(request);
                    }
                });
            }

            @Override
            public void onDismiss() {
                // Drops the dialog's adapter reference once the dialog closes.
                if (exchangeGoodsAdapter != null) exchangeGoodsAdapter = null;
            }
        };
        // Kept in exchangeDialog so onExchangeSkuSelected and onDestroy can close it.
        exchangeDialog = AppDialog.showBottomDialog(this, true, viewHolder);
    }

    /*
     * 说明弹窗
     * */
    public void showExplainDialog(final ExplainBean explainBean, final Context mContext) {
        // A missing explain block opens no dialog.
        if (explainBean == null) {
            return;
        }
        AppDialog.InitDialogView viewHolder = new AppDialog.InitDialogView() {
            @Override
            public int getLayoutId() {
                return R.layout.dialog_explain;
            }

            @Override
            public void initView(final Dialog dialog, View view) {

                final TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
                RecyclerView rlvOrdercre = (RecyclerView) view.findViewById(R.id.rlv_ordercre);
                ImageView imClose = (ImageView) view.findViewById(R.id.im_close);
                TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);

                // Title and content rows come from the explain_content block of the bean.
                ExplainBean.ExplainContentBean explain = explainBean.getExplain_content();
                tvTitle.setText(explain.getTitle());
                imClose.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        dialog.dismiss();
                    }
                });
                final List<ExplainBean.ExplainContentBean.ContentBean> list = explain.getContent();
                // The content rows are drawn by the invoicing adapter, which also takes the
                // context.
                BaseQuickAdapter<ExplainBean.ExplainContentBean.ContentBean, BaseViewHolder> discountadapter = new OrderInvoicingAdapter(R.layout.rv_order_invoicing_item, list, mContext);
                rlvOrdercre.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(mContext));
                rlvOrdercre.setAdapter(discountadapter);
                tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void onDismiss() {
                // Clears the stored handle once the dialog is dismissed.
                if (explainDialog != null) explainDialog = null;
            }
        };
        explainDialog = AppDialog.showBottomDialog(mContext, true, viewHolder);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Supplies the layout id that the base activity inflates before initData runs.
        return R.layout.activity_order_settle_cart;
    }
}
