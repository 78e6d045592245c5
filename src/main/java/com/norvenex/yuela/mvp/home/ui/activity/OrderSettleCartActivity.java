/*
 * Runs the checkout page for a cart order. The intent supplies a CartOrderCalculateRequest, which
 * the presenter prices; each result reaches getSettleOrderInfo, either through onSettleInfoLoaded
 * or a sticky "settle_order_info" event, and redraws the address, goods, exchange offer, red
 * packet, balance, coupon and cost rows. Every user choice (address, coupon, red packet, balance,
 * exchange SKU) updates fields here, copies them into the one shared cartRequest and asks the
 * presenter to recalculate. Submitting sends that same request with the saved CSRF token to
 * createOrder. onOrderCreated then either goes straight to the result page or starts payment,
 * which ends in the "pay_success" event.
 */
package com.norvenex.yuela.mvp.home.ui.activity;

import android.app.Dialog;
import android.content.Context;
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
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.norvenex.yuela.bean.GoodsDetailSkuBean;
import com.norvenex.yuela.bean.MyFriendsBaseBean;
import com.norvenex.yuela.bean.PayWxBean;
import com.norvenex.yuela.bean.ProductExchangeListBean;
import com.norvenex.yuela.bean.TipListBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.home.presenter.OrderSettlePresenter;
import com.norvenex.yuela.mvp.home.ui.adapter.CostDetailAdapter;
import com.norvenex.yuela.mvp.home.ui.adapter.ExchangeAdapter;
import com.norvenex.yuela.mvp.home.ui.adapter.ExchangeGoodsAdapter;
import com.norvenex.yuela.mvp.home.ui.adapter.OrderDiscountAdapter;
import com.norvenex.yuela.mvp.home.ui.adapter.SettleOrderBrandAdapter;
import com.norvenex.yuela.mvp.mine.ui.activity.AddressManagerActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.CouponActivity;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.ClearEditText;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.OptingView;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Presenter-driven view: the presenter calls back through the OrderSettleView methods, and
 * EventBus subscribers deliver address, coupon, payment and settlement results.
 */
public class OrderSettleCartActivity extends BaseActivity<OrderSettlePresenter> implements OrderSettleView {

    @BindView(R.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R.id.iv_left_back)
    ImageView ivLeftBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.checkbox_discounts)
    CheckBox checkboxDiscounts;
    @BindView(R.id.checkbox_reward)
    CheckBox checkboxReward;
    @BindView(R.id.cl_address)
    ConstraintLayout clAddress;
    @BindView(R.id.tv_name_phone)
    TextView tvNamePhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;
    @BindView(R.id.ll_goods)
    RelativeLayout llGoods;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_format)
    TextView tvFormat;
    @BindView(R.id.et_remark)
    ClearEditText etRemark;
    @BindView(R.id.ov_coupon)
    OptingView ovCoupon;
    @BindView(R.id.ov_select_coupon)
    OptingView ovSelectCoupon;
    @BindView(R.id.ov_red_envelope)
    OptingView ovRedEnvelope;
    @BindView(R.id.ov_shipping)
    OptingView ovShipping;
    @BindView(R.id.tv_total_fee_prefix)
    TextView tvTotalFeePrefix;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_total_red)
    TextView tvTotalRed;
    @BindView(R.id.tv_use_red)
    TextView tvUseRed;
    @BindView(R.id.rl_red_envelope)
    RelativeLayout rlRedEnvelope;
    @BindView(R.id.tv_type_reward)
    TextView tvTypeReward;
    @BindView(R.id.tv_total_reward)
    TextView tvTotalReward;
    @BindView(R.id.tv_use_reward)
    TextView tvUseReward;
    @BindView(R.id.rl_reward)
    RelativeLayout rlReward;
    @BindView(R.id.rlv_cost_detail)
    RecyclerView rlvCostDetail;
    @BindView(R.id.ov_amount)
    OptingView ovAmount;
    @BindView(R.id.ov_payable)
    TextView ovPayable;
    @BindView(R.id.nsl)
    NestedScrollView nsl;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_gold_sum)
    TextView tvGoldSum;
    @BindView(R.id.tv_order_tip)
    TextView tvOrderTip;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_bottom_layout)
    LinearLayout llBottomLayout;
    @BindView(R.id.rlv_exchange)
    RecyclerView rlvExchange;

    /**
     * Obtained in initData and used only to load the thumbnail of the exchange item the server
     * marks as already chosen.
     */
    private ImageLoader imageLoader;
    /**
     * Backing list handed once to brandAdapter; each settlement clears and refills this same
     * instance, so the adapter never needs a new list.
     */
    private List<CartOrderCalculateBean.DetailBean> detailList;
    private SettleOrderBrandAdapter brandAdapter;
    /**
     * Copied from the server's is_allow on each settlement; submitOrder goes ahead only when it is
     * 1, so a tap before the first result arrives is refused.
     */
    private int isAllow = 0;
    /**
     * Overwritten by every settlement from the returned red_packet amount, so a user toggle lasts
     * only until the next server result.
     */
    private int useRedPacket = 1;//1 默认使用红包；0 不使用红包
    /**
     * Sent as force_use_user_reward; it is set only when the balance box is ticked, becoming 1 if
     * the red packet is on at that moment and 0 otherwise, and unticking leaves it as it was.
     */
    private int forceUseReward = 0;

    /**
     * Sent as use_user_reward; like useRedPacket, it is reset by each settlement from the returned
     * user_reward amount.
     */
    private int useReward = 1;
    /**
     * A non-empty province is the gate used before recalculating, toggling discounts or opening
     * coupons; it is filled from the settlement address or from a picked address.
     */
    private String province = "";
    private String couponId = "";
    private String city = "";
    private String district = "";
    private String detailAddress = "";
    /**
     * Display address; submitOrder refuses to create an order while it is empty.
     */
    private String fullAddress = "";
    private String contactName = "";
    private String contactPhone = "";
    /**
     * Holds the last non-empty token seen in a settlement and is passed to createOrder with the
     * request.
     */
    private String csrfToken = "";
    private Dialog payDialog;
    /**
     * Set from the created order and passed to the payment result page together with totalFee.
     */
    private String orderId = "";
    private String totalFee = "";
    private String failMessage = "";
    private SweetAlertDialog loadingDialog;
    /**
     * Server id of the current address, sent as user_address_id; it stays null until an address
     * arrives.
     */
    private String addressId;
    /**
     * Saved when payment starts so that paySuccess can hand it to syncPayInfo2 afterwards.
     */
    String prepayId;
    /**
     * Cached from the settlement so the exchange dialog, which builds its own views, can show the
     * same title and suffix.
     */
    String exchangeTitle;
    String exchangeTitleSuffix;
    /**
     * Sent unchanged as moon_cake_code with every calculate and create request from this page.
     */
    String moonCakeCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field in this class to the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    protected void onResume() { super.onResume();
        Timber.d("onPause");
    }
    @Override
    protected void onPause() { super.onPause();
        Timber.d("onPause");
    }
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Cancels the exchange bottom sheet before the activity goes away, so it is not left
        // attached to a destroyed window.
        if (exchangeDialog!=null){
            exchangeDialog.cancel();
            exchangeDialog=null;
        }
        super.onDestroy();
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent)
    {
        // Builds the DI component from the app component and this activity, then injects, which
        // supplies the mPresenter used throughout.
        OrderSettleCartComponent.Builder builder = OrderSettleComponentImpl.builder();
        builder.setAppComponent(appComponent);
        builder.setModule(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base activity inflates this layout id.
        return R.layout.activity_order_settle_cart;
    }

    @Override
    public void showMessage(@NonNull String message){
        // Throws on a null message before any toast is made.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Entered once the presenter has a WeChat prepay; the prepay id is saved for the later sync in
     * paySuccess.
     */
    @Override
    public void launchWxPay(PayWxBean wxBean) {
        if (payDialog != null) payDialog.dismiss();
        prepayId = wxBean.getPrepayid();
        MyUtils.requestWxPay(wxBean);
    }

    /**
     * The intent's request object, changed in place by every recalculation, exchange choice and
     * submit; the same instance is resent, so earlier settings such as the exchange SKU list carry
     * over.
     */
    CartOrderCalculateRequest cartRequest;
    /**
     * Latest settlement, kept so the "more" link can reopen the exchange dialog with its list.
     */
    CartOrderCalculateBean settleBean;

    @Override
    public void hideLoading() {
        // Does nothing when the loading dialog was never created.
        if (loadingDialog != null) {
            loadingDialog.dismissWithAnimation();
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        // Created lazily on first use and then reused; the isShowing check stops a second show
        // call on a visible dialog.
        if (loadingDialog == null) loadingDialog = new SweetAlertDialog(this);
        if (!loadingDialog.isShowing()) loadingDialog.show();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registered as sticky first, so a settlement posted before this activity existed is still
        // delivered to getSettleOrderInfo.
        EventBus.getDefault().registerSticky(this);
        tvToolbarTitle.setText("确认订单");
        // The exchange block stays hidden until a settlement reports is_show equal to 1.
        llExchange.setVisibility(View.GONE);
        String order_source = getIntent().getStringExtra("order_source");
        // Without a request extra no calculation is started here, and the page depends on the
        // sticky settlement event.
        cartRequest = (CartOrderCalculateRequest) getIntent().getSerializableExtra("requestBean");
        if (cartRequest!=null){
            mPresenter.calculateOrder(cartRequest);
        }
        imageLoader = ArmsUtils.obtainAppComponentFromContext(OrderSettleCartActivity.this).imageLoader();
        detailList = new ArrayList<>();
        brandAdapter = new SettleOrderBrandAdapter(detailList, this);
        RecyclerViewNoBugLinearLayoutManager manager = new RecyclerViewNoBugLinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(brandAdapter);
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.setHasFixedSize(true);

        MyUtils.setTypeface(tvGoldSum, OrderSettleCartActivity.this);
        MyUtils.setTypeface(tvUseRed, OrderSettleCartActivity.this);
        MyUtils.setTypeface(ovPayable, OrderSettleCartActivity.this);
        ovCoupon.setRightTypeface();
        ovSelectCoupon.setRightTypeface();
        ovRedEnvelope.setRightTypeface();
        ovShipping.setRightTypeface();
        ovAmount.setRightTypeface();

        ovRedEnvelope.setLeftImg(getResources().getDrawable(R.drawable.order_red_icon));
        ovSelectCoupon.setLeftImg(getResources().getDrawable(R.drawable.order_coupon_icon));

        // Maps the ticked state to useRedPacket and recalculates; without an address it only shows
        // the prompt and sends nothing.
        checkboxDiscounts.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (TextUtils.isEmpty(province)){
                    showMessage("请添加地址");
                    return;
                }
                if (checkboxDiscounts.isChecked()) {
                    useRedPacket = 1;
                    tvUseRed.setVisibility(View.VISIBLE);
                    checkboxDiscounts.setButtonDrawable(R.drawable.icon_check);
                } else {
                    useRedPacket = 0;
                    tvUseRed.setVisibility(View.GONE);
                    checkboxDiscounts.setButtonDrawable(R.drawable.shape_gray_round_40_1px);
                }
                // The reply runs through getSettleOrderInfo, which sets the box again from the
                // returned red_packet, so the server's answer decides the final state.
                requestCalculate();
                Timber.d("是否选择红包》》"+useRedPacket);
            }
        });

        checkboxReward.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (TextUtils.isEmpty(province)){
                    showMessage("请添加地址");
                    return;
                }
                if (checkboxReward.isChecked()) {
                    useReward = 1;
                    // Example: red packet in use (1) and the user ticks balance, so forceUseReward
                    // becomes 1; with the red packet off it becomes 0.
                    if (useRedPacket == 1) {
                        forceUseReward = 1;
                    } else {
                        forceUseReward = 0;
                    }
                    tvUseReward.setVisibility(View.VISIBLE);
                    checkboxReward.setButtonDrawable(R.drawable.icon_check);
                } else {
                    useReward = 0;
                    tvUseReward.setVisibility(View.GONE);
                    checkboxReward.setButtonDrawable(R.drawable.shape_gray_round_40_1px);
                }
                requestCalculate();
                Timber.d("是否选择余额》》"+useReward);
            }
        });

        exchangeList=new ArrayList<>();
        // The adapter receives the presenter so its rows can call it directly.
        exchangeAdapter=new ExchangeAdapter(this, R.layout.item_exchange,exchangeList,mPresenter);
        RecyclerViewNoBugLinearLayoutManager linearLayoutManager = new RecyclerViewNoBugLinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlvExchange.setLayoutManager(linearLayoutManager);
        rlvExchange.setAdapter(exchangeAdapter);
        exchangeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                FragmentManager fm = getSupportFragmentManager();
                ProductExchangeListBean goods = exchangeList.get(position);
                int product_id = goods.getExchange_product_id();
                int spuId = goods.getSpu_id();
                String goodsPrice = goods.getAttr();
                String productId = ""+product_id;
                mPresenter.loadSkuList(goods,""+spuId,goodsPrice,fm,productId);
            }
        });

    }
    /**
     * Sole renderer of a settlement; it runs for the sticky event and also directly from
     * onSettleInfoLoaded after each recalculation.
     */
    @Subscriber(tag = "settle_order_info")
    public void getSettleOrderInfo(CartOrderCalculateBean settleOrderBean) {
        // Removes the sticky copy so the same settlement is not delivered again on a later
        // registration.
        EventBus.getDefault().removeStickyEvent(CartOrderCalculateBean.class, "settle_order_info");
        settleBean = settleOrderBean;
        CartOrderCalculateBean.AddressBean addressBean = settleOrderBean.getAddress();
        // With no address or no province, only the add-address prompt is shown; the old address
        // fields keep their values.
        if (addressBean == null || addressBean.getProvince() == null) {
            tvAddAddress.setVisibility(View.VISIBLE);
            clAddress.setVisibility(View.GONE);
        } else {
            tvAddAddress.setVisibility(View.GONE);
            clAddress.setVisibility(View.VISIBLE);
            province = addressBean.getProvince();
            city = addressBean.getCity();
            district = addressBean.getDistrict();
            detailAddress = addressBean.getAddress();
            addressId = settleOrderBean.getUser_address_id();

            //由于后端地址的头部有时不包含省、市、区，所以前端要对地址进行判断，如果后端已经返回了带省、市、区的字符串，那就不要拼接
            if (detailAddress.contains(province) || detailAddress.contains(city) || detailAddress.contains(district)) {
                fullAddress = detailAddress;
            } else {
                // Example: province Guangdong, city Shenzhen, district Nanshan and detail "Keyuan
                // Rd 1" match none of the three, giving "GuangdongShenzhenNanshanKeyuan Rd 1" with
                // no separators; a detail containing any one of the three is used as it is.
                fullAddress = province + city + district + detailAddress;
            }
            Timber.tag("Address").d("-----getSettleOrderInfo()-----" + province);
            Timber.tag("Address").d("---->province=" + province);
            Timber.tag("Address").d("---->city=" + city);
            Timber.tag("Address").d("---->district=" + district);
            Timber.tag("Address").d("---->address=" + detailAddress);
            Timber.tag("Address").d("---->allAddress=" + fullAddress);
            tvAddress.setText(fullAddress);

            contactName = addressBean.getContact_name();
            contactPhone = addressBean.getContact_phone();
            tvNamePhone.setText(contactName + "\t" + contactPhone);
        }

        //商品，商品格式
        List<CartOrderCalculateBean.DetailBean> detail = settleOrderBean.getDetail();
        // Clear and addAll keep the list instance the brand adapter already holds.
        detailList.clear();
        detailList.addAll(detail);
        if (brandAdapter != null) brandAdapter.notifyDataSetChanged();
        CartOrderCalculateBean.ProductExchangeBean product_exchange = settleOrderBean.getProduct_exchange();
        int is_show = product_exchange.getIs_show();
        // Exchange offers are shown only when is_show is 1; any other value hides the whole block.
        if (is_show==1){
            llExchange.setVisibility(View.VISIBLE);
            exchangeTitle = product_exchange.getTitle();
            exchangeTitleSuffix = product_exchange.getTitle_suffix();
            tvExchangeTitle.setText(exchangeTitle);
            tvExchangeTitleSuffix.setText(exchangeTitleSuffix);
            String more_text = product_exchange.getMore_text();
            tvExchangeMore.setText(more_text);
            List<ProductExchangeListBean> dataList = product_exchange.getList();
            exchangeList.clear();
            exchangeList.addAll(dataList);
            if (exchangeAdapter!=null) exchangeAdapter.notifyDataSetChanged();

            //加载默认数据
            List<ProductExchangeListBean> checked_list = product_exchange.getChecked_list();
            // When the server reports chosen exchange items, only the first is shown as a card and
            // the horizontal picker is hidden; an empty list shows the picker instead.
            if (checked_list.size() != 0) {
                rlvExchange.setVisibility(View.GONE);
                rlExchangeCheck.setVisibility(View.VISIBLE);
                ProductExchangeListBean bean = checked_list.get(0);
                imageLoader.loadImage(OrderSettleCartActivity.this, CustomImageConfig.builder()
                        .url(bean.getMain_thumb_url())
                        .errorPic(R.drawable.shape_create_nick)
                        .placeholder(R.drawable.shape_create_nick)
                        .imageView(ivImg)
                        .build());
                tvGoodsTitle.setText(bean.getName());
                tvFormat.setText(bean.getAttr());
                tvExchangePrice.setText("¥ "+bean.getExchange_price_fee());
                tvGoodsNum.setText("×"+bean.getNumber());
            }else {
                rlvExchange.setVisibility(View.VISIBLE);
                rlExchangeCheck.setVisibility(View.GONE);
            }
            // The dialog opens on its own only for the first settlement that shows exchange
            // offers; later recalculations leave it closed.
            if (firstLoad){
                showExchangeDialog(settleOrderBean);
                firstLoad=false;
            }
        }else {
            llExchange.setVisibility(View.GONE);
        }
        // An empty token in a later settlement does not erase the one already saved.
        if (!TextUtils.isEmpty(settleOrderBean.getCsrf_token())) {
            csrfToken = settleOrderBean.getCsrf_token();
        }
        Timber.d("--------->settleOrderBean.getCsrf_token() set=" + !TextUtils.isEmpty(csrfToken));

        CartOrderCalculateBean.SeltteInfoBean seltteInfo = settleOrderBean.getSeltte_info();
        tvNumber.setText(seltteInfo.getTotal_fee_prefix());
        tvGoldSum.setText(seltteInfo.getTotal_fee());
        tvSubmit.setText(seltteInfo.getButton_text());

        CartOrderCalculateBean.AccountBean account = settleOrderBean.getAccount();
        // Type 1 shows the red packet row; an amount that parses to 0 disables the box and shows
        // the none-available text.
        if (account.getType() == 1) {
            rlRedEnvelope.setVisibility(View.VISIBLE);
            if (Double.valueOf(account.getAmount()) == 0) {
                checkboxDiscounts.setEnabled(false);
                tvTotalRed.setTextColor(getResources().getColor(R.color.gray_b4));
                tvTotalRed.setText("暂无红包可用");
            } else {
                tvTotalRed.setText("共￥" + account.getAmount());
            }
        } else {
            rlRedEnvelope.setVisibility(View.GONE);
        }

        CartOrderCalculateBean.AccountRewardBean account_reward = settleOrderBean.getAccount_reward();
        // Same rule for the balance row: type 1 shows it, and an amount of 0 disables its box.
        if (account_reward.getType() == 1) {
            rlReward.setVisibility(View.VISIBLE);
            if (Double.valueOf(account_reward.getAmount()) == 0) {
                checkboxReward.setEnabled(false);
                tvTotalReward.setTextColor(getResources().getColor(R.color.gray_b4));
                tvTotalReward.setText("暂无余额可用");
            } else {
                tvTotalReward.setText("共￥"+ MyUtils.numTwo(account_reward.getAmount()+""));
            }
        } else {
            rlReward.setVisibility(View.GONE);
        }

        CartOrderCalculateBean.CouponBean coupon = settleOrderBean.getCoupon();
        if (coupon!=null){
            int coupon_status = coupon.getStatus();
            // Status 1 adopts the server's coupon id and shows its message in red; any other
            // status shows the message in gray and keeps the current couponId.
            if (coupon_status==1){
                couponId = coupon.getCoupon_id();
                ovCoupon.setRightTextColor(getResources().getColor(R.color.red));
                ovCoupon.setRightText(coupon.getMessage());
            }else {
                ovCoupon.setRightTextColor(getResources().getColor(R.color.gray_b4));
                String message = coupon.getMessage();
                ovCoupon.setRightText(coupon.getMessage());
            }
        }

        //最终获取到后台最新的红包和余额信息之后，再去设置check状态
        double red_packet = settleOrderBean.getRed_packet();
        // A zero red_packet means none was applied, so the box is unticked and useRedPacket drops
        // to 0; if the user ticked it but the server applied none, it reverts.
        if (red_packet == 0) {
            checkboxDiscounts.setChecked(false);
            checkboxDiscounts.setButtonDrawable(R.drawable.shape_gray_round_40_1px);
            useRedPacket = 0;
        } else {
            useRedPacket = 1;
            checkboxDiscounts.setChecked(true);
            checkboxDiscounts.setButtonDrawable(R.drawable.icon_check);
            ovRedEnvelope.setRightText("-￥"+red_packet);
            tvUseRed.setVisibility(View.VISIBLE);
            MyUtils.setColor(OrderSettleCartActivity.this,tvUseRed,"，使用"+red_packet,"，");
        }

        double reward = settleOrderBean.getUser_reward();
        // Same rule for the balance: a zero user_reward unticks the box and sets useReward to 0,
        // so the next request sends 0.
        if (reward == 0) {
            checkboxReward.setChecked(false);
            checkboxReward.setButtonDrawable(R.drawable.shape_gray_round_40_1px);
            useReward = 0;
        } else {
            useReward = 1;
            checkboxReward.setChecked(true);
            checkboxReward.setButtonDrawable(R.drawable.icon_check);
            tvUseReward.setVisibility(View.VISIBLE);
            MyUtils.setColor(OrderSettleCartActivity.this,tvUseReward,"，使用"+reward,"，");
        }

        isAllow = settleOrderBean.getIs_allow();

        // The server's template message appears only when ordering is not allowed and an address
        // exists; without an address the tip stays hidden and submit stops at the address check.
        if (isAllow!=1&&addressBean!=null){
            tvOrderTip.setText(settleOrderBean.getTemplate_msg());
            tvOrderTip.setVisibility(View.VISIBLE);
        }else {
            tvOrderTip.setVisibility(View.GONE);
        }

        CartOrderCalculateBean.CostDetailBean costDetail = settleOrderBean.getCost_detail();
        List<CartOrderCalculateBean.CostDetailBean.ListBean> costList = costDetail.getList();
        // A new cost adapter is built for every settlement, bound to that settlement's list.
        CostDetailAdapter costDetailAdapter = new CostDetailAdapter(R.layout.item_cost_detail, costList, OrderSettleCartActivity.this);
        rlvCostDetail.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(OrderSettleCartActivity.this));
        rlvCostDetail.setAdapter(costDetailAdapter);
        rlvCostDetail.setNestedScrollingEnabled(false);
        costDetailAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                CartOrderCalculateBean.CostDetailBean.ListBean listBean = costList.get(position);
                CartOrderCalculateBean.CostDetailBean.ListBean.MoreBean moreBean = listBean.getMore();
                // Only rows whose more.is_show is 1 open the breakdown sheet; other taps do
                // nothing.
                if (moreBean.getIs_show()==1){
                    showCostDetailDialog(moreBean,OrderSettleCartActivity.this);
                }
            }
        });
        tvTotalFeePrefix.setText(costDetail.getTotal_fee_prefix());
        ovPayable.setText(MyUtils.numTwo(costDetail.getTotal_fee()));
    }
    /**
     * Checks run in order: the address must be non-empty, then isAllow must be 1; only then are
     * the current choices copied into cartRequest and sent to createOrder with the CSRF token.
     */
    private void submitOrder() {
        if (TextUtils.isEmpty(fullAddress)) {
            showMessage("请添加地址");
            return;
        }
        boolean canBuy = false;

        //判定是否可以购买
        if (isAllow == 1) {
            canBuy = true;
        } else {
            canBuy = false;
        }

        if (!canBuy) {
            showMessage(failMessage);
            return;
        }
        //备注信息
        String remark = etRemark.getText().toString();
        // The field copies match requestCalculate, so the order is created with exactly the
        // choices last priced.
        cartRequest.setInit_status(0);
        cartRequest.setUse_user_reward(useReward);
        cartRequest.setUse_red_packet(useRedPacket);
        cartRequest.setCoupon_id(couponId);
        cartRequest.setProvince(province);
        cartRequest.setCity(city);
        cartRequest.setDistrict(district);
        cartRequest.setContact_name(contactName);
        cartRequest.setContact_phone(contactPhone);
        // Sends the displayed text, which is fullAddress and may be the province-prefixed form
        // built above.
        cartRequest.setAddress(tvAddress.getText().toString().trim());
        cartRequest.setUser_address_id(addressId);
        cartRequest.setForce_use_user_reward(forceUseReward);
        cartRequest.setMoon_cake_code(moonCakeCode);
        mPresenter.createOrder(csrfToken,cartRequest);
    }

    private void showPayFailed() {
        // Both result paths open PaySuccessActivity with the saved order id and fee, then close
        // this page.
        PaySuccessActivity.start(OrderSettleCartActivity.this, "支付失败",orderId, totalFee);
        killMyself();
    }

    private void showPaySuccess() {
        PaySuccessActivity.start(OrderSettleCartActivity.this, "支付成功",orderId, totalFee);
        // Only the success path tells subscribers of "refresh_mine" to refresh.
        EventBus.getDefault().post(true, "refresh_mine");
        killMyself();
    }
    /**
     * 请求后台最新的结算价格
     */
    private void requestCalculate() {
        // No request is made without a province; the exchange SKU list is not set here but stays
        // in cartRequest from the last exchange choice.
        if (TextUtils.isEmpty(province)){
            showMessage("请添加地址");
            return;
        }
        cartRequest.setInit_status(0);
        cartRequest.setUse_user_reward(useReward);
        cartRequest.setUse_red_packet(useRedPacket);
        cartRequest.setCoupon_id(couponId);
        cartRequest.setProvince(province);
        cartRequest.setCity(city);
        cartRequest.setDistrict(district);
        cartRequest.setContact_name(contactName);
        cartRequest.setContact_phone(contactPhone);
        cartRequest.setAddress(tvAddress.getText().toString().trim());
        cartRequest.setUser_address_id(addressId);
        cartRequest.setForce_use_user_reward(forceUseReward);
        cartRequest.setMoon_cake_code(moonCakeCode);
        mPresenter.calculateOrder(cartRequest);
    }
    /**
     * Payment result event; success syncs the saved prepay id before opening the result page, and
     * either branch finishes this activity.
     */
    @Subscriber(tag = "pay_success")
    public void paySuccess(boolean success) {
        Timber.d("---------paySuccess() " + success);
        if (success) {
            mPresenter.syncPayInfo2(prepayId);
            showPaySuccess();
        } else {
            showPayFailed();
        }
    }

    @Subscriber(tag = "select_address")
    public void selectAddress(AddressListBean addressListBean) {
        Timber.d("------selectAddress EventBusTags.SELECT_ADDRESS");
        // A null pick shows the add-address prompt and skips recalculation; a real pick replaces
        // every address field and then reprices.
        if (addressListBean != null) {
            tvAddAddress.setVisibility(View.GONE);
            clAddress.setVisibility(View.VISIBLE);
            addressId = addressListBean.getId();
            province = addressListBean.getProvince();
            city = addressListBean.getCity();
            district = addressListBean.getDistrict();
            detailAddress = addressListBean.getAddress();

            // Same merge rule as in getSettleOrderInfo: any of province, city or district inside
            // the detail text means it is used as it is.
            if (detailAddress.contains(province) || detailAddress.contains(city) || detailAddress.contains(district)) {
               fullAddress = detailAddress;
            } else {
                fullAddress = province + city + district + detailAddress;
            }

            Timber.tag("Address").d("-----selectAddress()-----" + province);
            Timber.tag("Address").d("---->province=" + province);
            Timber.tag("Address").d("---->city=" + city);
            Timber.tag("Address").d("---->district=" + district);
            Timber.tag("Address").d("---->address=" + detailAddress);
            Timber.tag("Address").d("---->allAddress=" + fullAddress);
            tvAddress.setText(fullAddress);
            contactName = addressListBean.getContact_name();
            contactPhone = addressListBean.getContact_phone();
            tvNamePhone.setText(contactName + "\t" + contactPhone);
            requestCalculate();
        } else {
            tvAddAddress.setVisibility(View.VISIBLE);
            clAddress.setVisibility(View.GONE);
        }
    }

    @Subscriber(tag = "select_coupon")
    public void getSelectCoupon(CouponEvent event) {
        // Removes the sticky copy so returning to this page does not apply the same coupon choice
        // again.
        EventBus.getDefault().removeStickyEvent(CouponEvent.class,"select_coupon");
        List<MyFriendsBaseBean> mDatas = event.getmDatas();
        // Reset first, so if no coupon in the list is marked selected the recalculation goes out
        // with an empty coupon id.
        couponId = "";
        for (int i = 0; i < mDatas.size(); i++) {
            MyFriendsBaseBean baseBean = mDatas.get(i);
            if (baseBean != null && baseBean.getObject() instanceof CouponOrderBean.AvailableBean) {
                CouponOrderBean.AvailableBean coupon = (CouponOrderBean.AvailableBean) baseBean.getObject();
                // Only the first selected available coupon is taken; the loop stops there.
                if (coupon.isSelect()) {
                    ovCoupon.setRightText("￥"+ MyUtils.numTwo(coupon.getMoney()));
                    couponId = coupon.getId();
                    ovCoupon.setRightTextColor(getResources().getColor(R.color.red));
                    break;
                }
            }
        }
        requestCalculate();
        Timber.d("选择优惠卷Id>>>>>getSelectCoupon coupon_id=" + couponId);
    }
    @OnClick({R.id.cl_address, R.id.tv_add_address, R.id.ov_coupon, R.id.ll_goods, R.id.tv_submit, R.id.tv_exchange_more})
    public void onViewClicked(View view) {
        // Returns early on a rapid second tap, so one tap opens at most one screen or order.
        if (MyUtils.isDoubleClick()) return;
        switch (view.getId()) {
            case R.id.cl_address:
            case R.id.tv_add_address:
                AddressManagerActivity.start(OrderSettleCartActivity.this, true);
                break;
            case R.id.ov_coupon:
                if (TextUtils.isEmpty(province)){
                    showMessage("请添加地址");
                    return;
                }
                Timber.d("优惠券Id>>>>"+couponId);
                // Carries the current buy SKUs, the chosen exchange SKU and the current coupon id,
                // so the coupon page lists coupons for this exact cart.
                CartCouponRequest request = new CartCouponRequest();
                request.setBuy_sku_list(cartRequest.getBuy_sku_list());
                request.setExchange_sku_list(exchangeSkuList);
                request.setCoupon_id(couponId);
                CouponActivity.startCartCoupon(OrderSettleCartActivity.this, request,"order");
                break;
            case R.id.tv_submit:
                submitOrder();
                break;
            case R.id.tv_exchange_more:
                showExchangeDialog(settleBean);
                break;
        }
    }

    /**
     * Holds at most one chosen exchange SKU, since each pick clears it first; it goes out in both
     * cartRequest and the coupon request.
     */
    List<ExchangeSkuBean> exchangeSkuList =new  ArrayList<>();
    @Override
    public void onExchangeSkuSelected(ProductExchangeListBean goods,String productId,String spuId) {
        // Integer.parseInt throws NumberFormatException if either id is not numeric; this
        // recalculation skips requestCalculate's address check and leaves the other request fields
        // as they were.
        if (exchangeDialog!=null) exchangeDialog.dismiss();
        ExchangeSkuBean skuBean=new ExchangeSkuBean(Integer.parseInt(productId),Integer.parseInt(spuId));
        exchangeSkuList.clear();
        exchangeSkuList.add(skuBean);
        cartRequest.setExchange_sku_list(exchangeSkuList);
        mPresenter.calculateOrder(cartRequest);//刷新数据
    }

    ExchangeAdapter exchangeAdapter;

    @BindView(R.id.ll_exchange)
    RelativeLayout llExchange;
    @BindView(R.id.tv_exchange_title)
    TextView tvExchangeTitle;
    @BindView(R.id.tv_exchange_title_suffix)
    TextView tvExchangeTitleSuffix;
    @BindView(R.id.tv_exchange_more)
    TextView tvExchangeMore;

    List<ProductExchangeListBean> exchangeList;
    Dialog exchangeDialog;
    /**
     * Returns without a dialog when the settlement offers nothing; otherwise it builds a bottom
     * sheet listing that settlement's exchange products.
     */
    private void showExchangeDialog(CartOrderCalculateBean settleOrderBean) {
        List<ProductExchangeListBean> costList = settleOrderBean.getProduct_exchange().getList();
        if (costList.isEmpty()) {
            return;
        }
        exchangeDialog = AppDialog.showBottomDialog(this, true, new AppDialog.InitDialogView() {
            @Override
            public void onDismiss() {
                // Drops the dialog's adapter reference when the sheet closes.
                if (exchangeGoodsAdapter != null) exchangeGoodsAdapter = null;
            }

            @Override
            public int getLayoutId() {
                return R.layout.layout_product_exchange;
            }

            @Override
            public void initView(Dialog dialog, View view) {
                TextView tvExchangeTitle = view.findViewById(R.id.tv_activity_title);
                TextView tvExchangeTitleSuffix = view.findViewById(R.id.tv_activity_title_suffix);
                tvExchangeTitle.setText(exchangeTitle);
                tvExchangeTitleSuffix.setText(exchangeTitleSuffix);
                RecyclerView recyclerExchange = view.findViewById(R.id.recyclerExchange);
                // The dialog adapter gets the presenter, so a pick inside the sheet can go through
                // the same SKU flow as the inline list.
                exchangeGoodsAdapter = new ExchangeGoodsAdapter(costList, OrderSettleCartActivity.this, mPresenter);
                exchangeGoodsAdapter.notifyDataSetChanged();
                recyclerExchange.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(OrderSettleCartActivity.this));
                recyclerExchange.setAdapter(exchangeGoodsAdapter);
                ImageView ivDialogClose = view.findViewById(R.id.iv_dialog_close);
                ivDialogClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                TextView tvNotExchange = view.findViewById(R.id.tv_not_exchange);
                tvNotExchange.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Declining the exchange clears the SKU list, shows the inline picker
                        // again and reprices without any exchange item.
                        dialog.dismiss();
                        rlvExchange.setVisibility(View.VISIBLE);
                        rlExchangeCheck.setVisibility(View.GONE);
                        exchangeSkuList.clear();
                        cartRequest.setExchange_sku_list(exchangeSkuList);
                        mPresenter.calculateOrder(cartRequest);
                    }
                });
            }
        });
    }
    @BindView(R.id.rl_exchange_check)
    RelativeLayout rlExchangeCheck;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_goods_title)
    TextView tvGoodsTitle;
    @BindView(R.id.tv_exchange_price)
    TextView tvExchangePrice;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;

    ExchangeGoodsAdapter exchangeGoodsAdapter;
    /**
     * True until the first settlement with exchange offers has opened the dialog.
     */
    boolean firstLoad=true;
    @Override
    public void onOrderCreated(CreateOrderBean bean, CartOrderCalculateRequest createOrderRequest) {
        // Posts "cart_order_create" as soon as the order exists, before any payment outcome is
        // known.
        EventBus.getDefault().post(true,"cart_order_create");
        orderId = bean.getOrder_id();
        totalFee = bean.getTotal_fee();
        // Status 1 goes straight to the success page with no payOrder call; any other status
        // starts payment, which returns through launchWxPay.
        if (bean.getStatus() == 1) {
            showPaySuccess();
        } else {
            mPresenter.payOrder(orderId);
        }
    }

    @Override
    public void onGoodsDetailLoaded(GoodsDetailSkuBean bean) {

    }

    @Override
    public void onSettleInfoLoaded(CartOrderCalculateBean settleOrderBean, CartOrderCalculateRequest createOrderRequest) {
        // The presenter's recalculation result goes through the same renderer as the sticky event.
        getSettleOrderInfo(settleOrderBean);
    }

    Dialog bottomDialog;
    /**
     * Shows a bottom sheet titled from the row's MoreBean and listing its TipListBean entries;
     * both close and confirm only dismiss it.
     */
    public void showCostDetailDialog(CartOrderCalculateBean.CostDetailBean.ListBean.MoreBean cost, Context context) {
        bottomDialog = AppDialog.showBottomDialog(context, true, new AppDialog.InitDialogView() {
            @Override
            public void initView(Dialog dialog, View view) {
                TextView tvCouponTitle = view.findViewById(R.id.title);
                RecyclerView rlvCoupon = view.findViewById(R.id.rlv_coupon);
                ImageView ivDialogClose = view.findViewById(R.id.iv_dialog_close);
                TextView tvConfirm = view.findViewById(R.id.tv_confirm);
                tvCouponTitle.setText(cost.getTitle());
                ivDialogClose.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        dialog.dismiss();
                    }
                });
                List<TipListBean> couponList = cost.getList();
                BaseQuickAdapter<TipListBean, BaseViewHolder> couponAdapter = new OrderDiscountAdapter(R.layout.item_settle_fee_detail, couponList);
                rlvCoupon.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));
                rlvCoupon.setAdapter(couponAdapter);
                couponAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                    }
                });
                tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();

                    }
                });
            }

            @Override
            public int getLayoutId() {
                return R.layout.dialog_order_coupon;
            }

            @Override
            public void onDismiss() {
                // Clears the field when the sheet closes, so it only refers to a sheet that is
                // open.
                if (bottomDialog != null) bottomDialog = null;
            }
        });
    }

}
