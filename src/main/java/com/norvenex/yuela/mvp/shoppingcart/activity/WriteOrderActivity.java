/*
 * Runs the checkout screen for a cart selection or a single product, which can be a plain, gift or
 * group-buy item. It loads an order preview from the server and shows the address, items and
 * amounts, then creates the order and starts payment. initEventAndData reads the launch extras and
 * sends one of four preview requests. Their results pass through setDatas or setDatasGift, which
 * fill the shared address, amount and item-list fields and the views. The pay sheet's submit
 * button first creates the order through one of four order requests. Each success stores order_id,
 * sets isCreateOrder and calls setPayType, which sends pay, payGift or payGoodsMoney according to
 * payName.
 */
package com.norvenex.yuela.mvp.shoppingcart.activity;

import android.app.Dialog;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.App;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.SimpleActivity;
import com.norvenex.yuela.event.PayEvent;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.manager.UserManager;
import com.norvenex.yuela.mvp.mine.address.activity.AddressManagerActivity;
import com.norvenex.yuela.mvp.model.shopingcart.AddressEntity;
import com.norvenex.yuela.mvp.model.shopingcart.CreateCartEntity;
import com.norvenex.yuela.mvp.model.shopingcart.CreateCartGiftEntity;
import com.norvenex.yuela.mvp.model.shopingcart.PayEntity;
import com.norvenex.yuela.mvp.model.shopingcart.WriteOrderEntity;
import com.norvenex.yuela.mvp.model.shopingcart.WriteOrderPayEntity;
import com.norvenex.yuela.mvp.shoppingcart.adapter.WriteOrderGoodsRvAdapter;
import com.norvenex.yuela.mvp.shoppingcart.adapter.WriteOrderPayRvAdapter;
import com.norvenex.yuela.mvp.shoppingcart.adapter.WriteOrderRvAdapter;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.DensityUtils;
import com.norvenex.yuela.utils.IntentUtil;
import com.norvenex.yuela.utils.ToastUitl;
import com.norvenex.yuela.widget.SingleClick;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mm.opensdk.modelpay.PayReq;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WriteOrderActivity extends SimpleActivity {

    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.rl_address_add)
    LinearLayout rlAddressAdd;
    @BindView(R.id.rl_coupon)
    RelativeLayout rlCoupon;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.tv_shipping_amount)
    TextView tvShippingAmount;
    @BindView(R.id.tv_actually_amount)
    TextView tvActuallyAmount;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.iv_01)
    ImageView iv01;
    @BindView(R.id.iv_02)
    ImageView iv02;
    @BindView(R.id.iv_03)
    ImageView iv03;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.tv_discounts)
    TextView tvDiscounts;
    @BindView(R.id.iv_discounts)
    ImageView ivDiscounts;
    @BindView(R.id.ll_goods)
    LinearLayout llGoods;
    @BindView(R.id.tv_total_buy_money)
    TextView tvTotalBuyMoney;
    @BindView(R.id.rl_total_buy_money)
    RelativeLayout rlTotalBuyMoney;
    @BindView(R.id.line_total_buy_money)
    View lineTotalBuyMoney;

    /**
     * Bottom sheet that lists every order line. initBottomDialogGood builds it, and tv_count is
     * its item-count label. setDatas and setDatasGift write tv_count, so that builder must run
     * before any preview response arrives.
     */
    Dialog dialog;
    TextView tv_count;
    /**
     * Submit button inside the pay sheet. initBottomDialogPay reassigns it each time it rebuilds
     * the sheet, so any label set earlier stays on the old view.
     */
    TextView btnSubmit;

    int type;           //类型：0购物车，1非购物车
    int isGift = -1;    //赠品状态：1赠品，2拼团，其他非赠品
    String cart;        //购物车
    String sku;         //商品id
    int number;         //商品数量
    /**
     * Set only by the five-argument open overload and null otherwise. It is sent to the server
     * only on the group-buy path (isGift == 2).
     */
    String grouponId;


    /**
     * detailList feeds the three-column preview strip and is capped at three entries by setDatas.
     * detailListAll holds every line for the goods sheet. Both adapters hold these same list
     * objects, so the lists are cleared and refilled in place rather than replaced.
     */
    List<CreateCartEntity.DetailBean> detailList = new ArrayList<>();
    List<CreateCartEntity.DetailBean> detailListAll = new ArrayList<>();

    WriteOrderRvAdapter writeOrderRvAdapter;
    WriteOrderGoodsRvAdapter writeOrderGoodsRvAdapter;


    /**
     * Province, city, district and street joined with no separators. The submit click checks it
     * before opening payment, and it is sent as the address parameter of every order request.
     */
    String all_address; //收获地址
    String contact_name;    //收货人
    String contact_phone;   //收货人手机号码
    String remark = "";   //留言
    String province;
    String city;
    String district;
    String address;
    /**
     * Request code passed to AddressManagerActivity; onActivityResult only acts on results that
     * carry it.
     */
    int addressRequestCode = 100;

    int total;
    /**
     * Payable amount from the last preview. It labels the pay button and goes as a string into
     * each PayEvent.
     */
    double actually_amount;

    /**
     * Becomes true once any order request succeeds. From then on, submit taps go straight to
     * payment, so a second tap does not send another order request.
     */
    boolean isCreateOrder;  //是否创建订单

    /**
     * Server order id stored by the order callbacks; setPayType converts it to a string for the
     * pay requests.
     */
    int order_id;
    String pay_type;
    String sources;
    private BottomSheetDialog dialogGood;
    BottomSheetDialog dialogPay;
    /**
     * Holds the WeChat name because the WeChat row is the one checked when the pay sheet is built.
     * setPayType and the pay callbacks compare it against fixed strings.
     */
    String payName = "微信";
    /**
     * Amount and type from the preview's account block. While goodsMoneytype keeps its default 0,
     * the pay sheet has no goods-money row.
     */
    double goodsMoneyAmount;
    int goodsMoneytype;

    @Override
    protected int getLayout() {
        return R.layout.activity_write_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Starts checkout for a single product with type 1 and no group id, so grouponId reads as
     * null.
     */
    public static void open(Context context, String sku, int number, int isGift) {
        Intent intent = new Intent(context, WriteOrderActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("sku", sku);
        intent.putExtra("number", number);
        intent.putExtra("isGift", isGift);
        IntentUtil.startActivity(context, intent);
    }

    /**
     * Same as the four-argument open but also passes grouponId, which is used when isGift is 2.
     */
    public static void open(Context context, String sku, int number, int isGift, String grouponId) {
        Intent intent = new Intent(context, WriteOrderActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("sku", sku);
        intent.putExtra("number", number);
        intent.putExtra("isGift", isGift);
        intent.putExtra("grouponId", grouponId);
        IntentUtil.startActivity(context, intent);
    }

    @Override
    protected void initEventAndData() {
        Intent intent = getIntent();
        // type defaults to 0, so an intent that carries only a "cart" extra takes the cart path.
        type = intent.getIntExtra("type", 0);
        isGift = intent.getIntExtra("isGift", -1);
        grouponId = intent.getStringExtra("grouponId");
        // Both sheets are built before any request, because the response handlers write tv_count
        // and btnSubmit and notify writeOrderGoodsRvAdapter, all of which the builders create.
        initBottomDialogGood();
        initBottomDialogPay();
        // Three columns match the three-item cap that setDatas puts on detailList.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        recyclerview.setLayoutManager(gridLayoutManager);
        writeOrderRvAdapter = new WriteOrderRvAdapter(R.layout.list_item_write_order, detailList);
        recyclerview.setAdapter(writeOrderRvAdapter);
        // Tapping any preview item opens the full item sheet.
        writeOrderRvAdapter.setOnItemClickListener(new OnItemClickListener() {
            @SingleClick
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                dialog.show();
            }
        });

        // A type other than 0 or 1 sends no preview request, so the screen stays empty.
        if (type == 0) {
            cart = intent.getStringExtra("cart");
            createCart(cart);
        } else if (type == 1) {
            sku = intent.getStringExtra("sku");
            number = intent.getIntExtra("number", 0);
            // The same three-way choice appears again in onActivityResult and in the pay sheet's
            // submit handler, so the three places have to stay in step.
            if (isGift == 1) {
                createGiftProduct(sku, number);
            } else if (isGift == 2) {
                createGrouponProduct(sku, number, grouponId);
            } else {
                createProduct(sku, number);
            }
        }
    }


    @SingleClick
    @OnClick({R.id.ll_goods, R.id.view, R.id.tv_submit, R.id.rl_address, R.id.rl_address_add, R.id.rl_coupon})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_goods:
                dialog.show();
            case R.id.view:
                dialog.show();
                break;
            case R.id.tv_submit:
                // Once an order exists, the address checks are skipped and the pay sheet simply
                // reopens.
                if (isCreateOrder) {
                    dialogPay.show();
                } else {
                    // The checks run in order: address, then name, then phone. The first empty
                    // value shows a toast and stops, so the pay sheet opens only when all three
                    // are set.
                    if (TextUtils.isEmpty(all_address)) {
                        ToastUitl.showShort("请填写收货地址！");
                        return;
                    }
                    if (TextUtils.isEmpty(contact_name)) {
                        ToastUitl.showShort("请输入收件人姓名！");
                        return;
                    }
                    if (TextUtils.isEmpty(contact_phone)) {
                        ToastUitl.showShort("请输入收件人手机号码！");
                        return;
                    }
                    dialogPay.show();
                }
                break;
            // Both address rows open the same manager with the same request code and caller tag,
            // and the reply is handled in onActivityResult.
            case R.id.rl_address:
                AddressManagerActivity.open(this, addressRequestCode, "WriteOrderActivity");
                break;
            case R.id.rl_address_add:
                AddressManagerActivity.open(this, addressRequestCode, "WriteOrderActivity");
                break;
            // Opens the coupon screen; this activity reads no result from it.
            case R.id.rl_coupon:
                GoodsCouponActivity.open(mContext);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == addressRequestCode) {
            if (resultCode == 200) {
                rlAddress.setVisibility(View.VISIBLE);
                rlAddressAdd.setVisibility(View.GONE);
                AddressEntity addressEntity = (AddressEntity) data.getSerializableExtra("AddressEntity");
                province = addressEntity.getProvince();
                city = addressEntity.getCity();
                district = addressEntity.getDistrict();
                address = addressEntity.getAddress();
                contact_name = addressEntity.getContact_name();
                contact_phone = addressEntity.getContact_phone();
                // For example, parts "A", "B", "C", "D" give all_address "ABCD", while tvAddress
                // shows "A B C D".
                all_address = province + city + district + address;
                tvName.setText(contact_name + " " + contact_phone);
                tvAddress.setText(province + " " + city + " " + district + " " + address);
            } else {
                if (type == 0) {
                    createCart(cart);
                } else if (type == 1) {
                    if (isGift == 1) {
                        createGiftProduct(sku, number);
                    } else if (isGift == 2) {
                        createGrouponProduct(sku, number, grouponId);
                    } else {
                        createProduct(sku, number);
                    }
                }
            }
        }
    }


    /**
     * Sends the cart selection string for a preview and hands the result to setDatas. onError is
     * not overridden, so failures get MyObserver's own handling and the screen keeps its previous
     * contents.
     */
    private void createCart(String selected) {
        NetClient.getInstance(mContext).getNetApi2()
                .createCart(selected)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(this, null))
                .subscribe(new MyObserver<CreateCartEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CreateCartEntity value) {
                        setDatas(value);
                    }
                });
    }

    /**
     * Preview for one plain product and quantity; the result goes through setDatas, the same as
     * the cart preview.
     */
    private void createProduct(String sku, int number) {
        NetClient.getInstance(mContext).getNetApi2()
                .createProduct(sku, number)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(this, null))
                .subscribe(new MyObserver<CreateCartEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CreateCartEntity value) {
                        setDatas(value);
                    }
                });
    }

    /**
     * Group-buy preview, which also sends the group id; the result is handled by setDatas.
     */
    private void createGrouponProduct(String sku, int number, String groupon_id) {
        NetClient.getInstance(mContext).getNetApi2()
                .createProductGroupon(sku, number, groupon_id)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(this, null))
                .subscribe(new MyObserver<CreateCartEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CreateCartEntity value) {
                        setDatas(value);
                    }
                });
    }

    /**
     * Gift preview. Its response has its own entity type with a single detail object, so it goes
     * to setDatasGift instead.
     */
    private void createGiftProduct(String sku, int number) {
        NetClient.getInstance(mContext).getNetApi2()
                .createGiftProduct(sku, number)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(this, null))
                .subscribe(new MyObserver<CreateCartGiftEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CreateCartGiftEntity value) {
                        setDatasGift(value);
                    }
                });
    }

    /**
     * Fills the address, item lists, amounts and pay button from a preview. When the response has
     * no address, the add-address row is shown and the address fields keep whatever values they
     * held before.
     */
    private void setDatas(CreateCartEntity value) {
        CreateCartEntity.AddressBean addressBean = value.getAddress();
        if (addressBean != null) {
            rlAddress.setVisibility(View.VISIBLE);
            rlAddressAdd.setVisibility(View.GONE);
            province = addressBean.getProvince();
            city = addressBean.getCity();
            district = addressBean.getDistrict();
            address = addressBean.getAddress();
            contact_name = addressBean.getContact_name();
            contact_phone = addressBean.getContact_phone();
            tvAddress.setText(province + " " + city + " " + district + " " + address);
            tvName.setText(contact_name + " " + contact_phone);
            all_address = province + city + district + address;
        } else {
            rlAddress.setVisibility(View.GONE);
            rlAddressAdd.setVisibility(View.VISIBLE);
        }

        // Both lists are refilled from the response. For five lines, the strip shows the first
        // three and the sheet shows all five.
        detailList.clear();
        detailListAll.clear();
        List<CreateCartEntity.DetailBean> detail = value.getDetail();
        for (CreateCartEntity.DetailBean detailBean : detail) {
            if (detailList.size() < 3) {
                detailList.add(detailBean);
            }
        }
        detailListAll.addAll(detail);
        // Each adapter must be notified because its list was changed in place.
        writeOrderRvAdapter.notifyDataSetChanged();
        writeOrderGoodsRvAdapter.notifyDataSetChanged();
        total = value.getTotal();
        tvTotal.setText("共" + total + "件");
        tv_count.setText("共" + total + "件");
        double total_amount = value.getTotal_amount();
        tvTotalAmount.setText("¥" + total_amount);
        double buyMoney = value.getTotal_buy_money();
        tvTotalBuyMoney.setText("-¥" + buyMoney);
        // An exact zero deduction hides both the deduction row and its divider line.
        if (buyMoney == 0) {
            rlTotalBuyMoney.setVisibility(View.GONE);
            lineTotalBuyMoney.setVisibility(View.GONE);
        } else {
            rlTotalBuyMoney.setVisibility(View.VISIBLE);
            lineTotalBuyMoney.setVisibility(View.VISIBLE);
        }
        double shipping_amount = value.getShipping_amount();
        tvShippingAmount.setText("¥" + shipping_amount);
        actually_amount = value.getActually_amount();
        tvActuallyAmount.setText("¥" + actually_amount);

        tvNumber.setText(total + "件，合计：");
        tvSum.setText("¥" + actually_amount);
        btnSubmit.setText("确认付款¥" + actually_amount);

        // When the response carries an account block, the pay sheet is rebuilt so the goods-money
        // row reflects the new type and amount. The rebuild creates a new btnSubmit, which is why
        // its label is set again just after.
        CreateCartEntity.AccountBean accountBean = value.getAccount();
        if (accountBean != null) {
            goodsMoneyAmount = accountBean.getAmount();
            goodsMoneytype = accountBean.getType();
            initBottomDialogPay();
            btnSubmit.setText("确认付款¥" + actually_amount);
        }
    }

    /**
     * Gift preview: its single detail is copied into a CreateCartEntity.DetailBean because both
     * adapters are built on that bean type. Unlike setDatas, it leaves the deduction row and the
     * pay-sheet options as they were.
     */
    private void setDatasGift(CreateCartGiftEntity value) {
        CreateCartGiftEntity.AddressBean addressBean = value.getAddress();
        if (addressBean != null) {
            rlAddress.setVisibility(View.VISIBLE);
            rlAddressAdd.setVisibility(View.GONE);
            province = addressBean.getProvince();
            city = addressBean.getCity();
            district = addressBean.getDistrict();
            address = addressBean.getAddress();
            contact_name = addressBean.getContact_name();
            contact_phone = addressBean.getContact_phone();
            tvAddress.setText(province + " " + city + " " + district + " " + address);
            tvName.setText(contact_name + " " + contact_phone);
            all_address = province + city + district + address;
        } else {
            rlAddress.setVisibility(View.GONE);
            rlAddressAdd.setVisibility(View.VISIBLE);
        }

        detailList.clear();
        detailListAll.clear();
        List<CreateCartEntity.DetailBean> detail = new ArrayList<>();
        // Only attr, thumbnail, name, price and quantity are copied; the bean's other fields stay
        // at their defaults.
        CreateCartEntity.DetailBean detailBean = new CreateCartEntity.DetailBean();
        detailBean.setAttr(value.getDetail().getAttr());
        detailBean.setMain_thumb_url(value.getDetail().getMain_thumb_url());
        detailBean.setName(value.getDetail().getName());
        detailBean.setPrice(value.getDetail().getPrice());
        detailBean.setQuantity(value.getDetail().getQuantity());
        detailList.add(detailBean);
        detail.add(detailBean);
        detailListAll.addAll(detail);
        writeOrderRvAdapter.notifyDataSetChanged();
        writeOrderGoodsRvAdapter.notifyDataSetChanged();
        total = value.getTotal();
        tvTotal.setText("共" + total + "件");
        tv_count.setText("共" + total + "件");
        double total_amount = value.getTotal_amount();
        tvTotalAmount.setText("¥" + total_amount);
        double shipping_amount = value.getShipping_amount();
        tvShippingAmount.setText("¥" + shipping_amount);
        actually_amount = value.getActually_amount();
        tvActuallyAmount.setText("¥" + actually_amount);

        // This label uses an ASCII colon, while setDatas uses a full-width one.
        tvNumber.setText(total + "件，合计:");
        tvSum.setText("¥" + actually_amount);
        btnSubmit.setText("确认付款¥" + actually_amount);

    }

    /**
     * Creates an order from the cart selection. On success it marks the order as created, stores
     * its id and posts a sticky PayEvent so a subscriber that registers later still receives it.
     * It then goes straight on to payment with the current payName.
     */
    void createOrder(String cartStr, String address, String contact_name, String contact_phone, String message, String province, String city, String district) {
        NetClient.getInstance(mContext).getNetApi2()
                .createOrder(cartStr, address, contact_name, contact_phone, message, province, city, district)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(this, null))
                .subscribe(new MyObserver<WriteOrderEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(WriteOrderEntity writeOrderEntity) {
                        isCreateOrder = true;
                        order_id = writeOrderEntity.getOrder_id();
                        Log.i(TAG, "------------>createOrder: order_id=" + order_id + ",actually_amount=" + actually_amount);

                        // Arguments are the tag "createOrder", the order id, the amount as a
                        // string and 0, the flag used by every non-gift path.
                        EventBus.getDefault().postSticky(new PayEvent("createOrder", order_id, actually_amount + "", 0));
                        setPayType(payName);
                    }
                });
    }

    /**
     * Creates an order for one plain product using the stored sku and number; its success steps
     * are the same as createOrder's.
     */
    void buy_order(String product_id, int quantity, String address, String contact_name, String contact_phone, String province, String city, String district) {
        NetClient.getInstance(mContext).getNetApi2()
                .buy_order(product_id, quantity, address, contact_name, contact_phone, province, city, district)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(this, null))
                .subscribe(new MyObserver<WriteOrderEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(WriteOrderEntity writeOrderEntity) {
                        isCreateOrder = true;
                        order_id = writeOrderEntity.getOrder_id();
                        Log.i(TAG, "------------>buy_order: order_id=" + order_id + ",actually_amount=" + actually_amount);
                        EventBus.getDefault().postSticky(new PayEvent("createOrder", order_id, "" + actually_amount, 0));
                        setPayType(payName);
                    }
                });
    }

    /**
     * Group-buy order; it also sends groupon_id, and its success handling is the same as the other
     * order requests.
     */
    void buy_order_groupon(String product_id, int quantity, String address, String contact_name, String contact_phone, String groupon_id, String province, String city, String district) {
        NetClient.getInstance(mContext).getNetApi2()
                .buy_order_groupon(product_id, quantity, address, contact_name, contact_phone, groupon_id, province, city, district)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(this, null))
                .subscribe(new MyObserver<WriteOrderEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(WriteOrderEntity writeOrderEntity) {
                        isCreateOrder = true;
                        order_id = writeOrderEntity.getOrder_id();
                        Log.i(TAG, "------------>buy_order: order_id=" + order_id + ",actually_amount=" + actually_amount);
                        EventBus.getDefault().postSticky(new PayEvent("createOrder", order_id, "" + actually_amount, 0));
                        setPayType(payName);
                    }
                });
    }

    /**
     * Gift order. Unlike the other order requests, it sends no province, city or district fields.
     */
    void buy_order_gift(String product_id, int quantity, String address, String contact_name, String contact_phone) {
        NetClient.getInstance(mContext).getNetApi2()
                .buy_order_gift(product_id, quantity, address, contact_name, contact_phone)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(this, null))
                .subscribe(new MyObserver<WriteOrderEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(WriteOrderEntity writeOrderEntity) {
                        isCreateOrder = true;
                        order_id = writeOrderEntity.getOrder_id();
                        Log.i(TAG, "------------>buy_order_gift: order_id=" + order_id + ",actually_amount=" + actually_amount);
                        // The last PayEvent argument is 1 here and 0 in every other order path.
                        EventBus.getDefault().postSticky(new PayEvent("createOrder", order_id, "" + actually_amount, 1));
                        setPayType(payName);
                    }
                });
    }

    /**
     * Requests payment data for an order. Only a response code of 200 is acted on; any other code
     * leaves the activity open with no message. With the WeChat name, it hands a PayReq to the
     * WeChat SDK and closes. With the goods-money name, it opens the success status page. onError
     * always shows a failure toast and opens the status page with isSucceed false.
     */
    private void pay(String order_id, String pay_type, String sources) {
        NetClient.getInstance(mContext).getNetApi2()
                .pay(order_id, pay_type, sources)
                .compose(RxUtil.dialogSchedulers(this, null))
                .subscribe(new MyObserver<BaseResponse<PayEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<PayEntity> baseResponse) {
                        if (baseResponse.getCode() == 200) {
                            if ("微信".equals(payName)) {
                                PayEntity payEntity = baseResponse.getData();
                                PayReq request = new PayReq();
                                // Every PayReq field comes from the server response except
                                // extData, which is a fixed string.
                                request.appId = payEntity.getAppid();
                                request.partnerId = payEntity.getPartnerid();
                                request.prepayId = payEntity.getPrepayid();
                                request.nonceStr = payEntity.getNoncestr();
                                request.timeStamp = payEntity.getTimestamp();
                                request.packageValue = payEntity.getPackageX();
                                request.sign = payEntity.getSign();
                                request.extData = "app data";
                                App.api.sendReq(request);
                                finish();
                            } else if ("货款".equals(payName)) {
                                ToastUitl.showShort("支付成功");
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("isSucceed", true);
                                PaymentStatusActivity.open(mContext, bundle);
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUitl.showShort("支付失败！");
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isSucceed", false);
                        PaymentStatusActivity.open(mContext, bundle);
                        finish();
                    }
                });
    }

    /**
     * Gift payment, which supports WeChat only. A code-200 response is turned into a PayReq and
     * the screen closes. Failures fall back to MyObserver's default handling, and the activity
     * stays open.
     */
    private void payGift(String order_id, String pay_type, String sources) {
        NetClient.getInstance(mContext).getNetApi2()
                .payGift(order_id, pay_type, sources)
                .compose(RxUtil.dialogSchedulers(this, null))
                .subscribe(new MyObserver<BaseResponse<PayEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<PayEntity> baseResponse) {
                        if (baseResponse.getCode() == 200) {
                            PayEntity payEntity = baseResponse.getData();
                            PayReq request = new PayReq();
                            request.appId = payEntity.getAppid();
                            request.partnerId = payEntity.getPartnerid();
                            request.prepayId = payEntity.getPrepayid();
                            request.nonceStr = payEntity.getNoncestr();
                            request.timeStamp = payEntity.getTimestamp();
                            request.packageValue = payEntity.getPackageX();
                            request.sign = payEntity.getSign();
                            request.extData = "app data";
                            App.api.sendReq(request);
                            finish();
                        }
                    }
                });
    }

    /**
     * Pays with goods money. On code 200 with the goods-money name still selected, it opens the
     * success status page. Both the success and failure bundles also carry goodsMoneytype and
     * goodsMoneyAmount for that page.
     */
    private void payGoodsMoney(String orderId, String payType, String sources) {
        NetClient.getInstance(mContext).getNetApi2()
                .payGoodsMoney(orderId, payType, sources)
                .compose(RxUtil.dialogSchedulers(this, null))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.getCode() == 200) {
                            if (payName.equals("货款")) {
                                ToastUitl.showShort("支付成功");
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("isSucceed", true);
                                bundle.putInt("goodsMoneytype", goodsMoneytype);
                                bundle.putDouble("goodsMoneyAmount", goodsMoneyAmount);
                                PaymentStatusActivity.open(mContext, bundle);
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUitl.showShort("支付失败！");
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isSucceed", false);
                        bundle.putInt("goodsMoneytype", goodsMoneytype);
                        bundle.putDouble("goodsMoneyAmount", goodsMoneyAmount);
                        PaymentStatusActivity.open(mContext, bundle);
                        finish();
                    }
                });
    }


    /**
     * Builds the item-list dialog at full screen width and pinned to the bottom. If the window's
     * current height is below 375dp converted to pixels, the height becomes wrap-content;
     * otherwise it is fixed at 375dp.
     */
    public void initBottomDialogGood() {
        dialog = new Dialog(mContext, R.style.SheetDialog);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_bottom_dialog_good, null, false);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(contentView);
        Window win = dialog.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        win.setGravity(Gravity.BOTTOM);
        params.width = getResources().getDisplayMetrics().widthPixels;
        if (params.height < DensityUtils.dp2px(mContext, 375f)) {
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        } else {
            params.height = DensityUtils.dp2px(mContext, 375f);
        }
        win.setAttributes(params);
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_goods);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter shares detailListAll, so the notify calls in setDatas and setDatasGift
        // refresh this sheet.
        writeOrderGoodsRvAdapter = new WriteOrderGoodsRvAdapter(R.layout.list_item_order_detail_child, detailListAll);
        recyclerView.setAdapter(writeOrderGoodsRvAdapter);
        writeOrderGoodsRvAdapter.setOnItemClickListener(new OnItemClickListener() {
            @SingleClick
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // The close icon dismisses the sheet; a touch outside it also closes it.
        ImageView ivClose = contentView.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        // setDatas and setDatasGift need this view, so this method must run before any preview
        // arrives.
        tv_count = contentView.findViewById(R.id.tv_count);
    }

    /**
     * Builds a fresh pay sheet with a new option list each time it runs. WeChat is always the
     * first row and starts checked. A goods-money row is added second only when goodsMoneytype is
     * non-zero. The sheet's submit button either creates the order or pays for the one already
     * created.
     */
    private void initBottomDialogPay() {
        UserManager.getInstance().getTypeId();
        dialogPay = new BottomSheetDialog(mContext);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_bottom_dialog_pay, null, false);
        dialogPay.setCancelable(false);
        dialogPay.setCanceledOnTouchOutside(true);
        dialogPay.setContentView(contentView);
        List<WriteOrderPayEntity> mList = new ArrayList<>();
        mList.add(new WriteOrderPayEntity("微信支付", R.mipmap.pay_wechat, true));
        if (goodsMoneytype != 0) {
            mList.add(new WriteOrderPayEntity("货款", R.mipmap.pay_loan, false, goodsMoneytype, goodsMoneyAmount));
        }
        RecyclerView rvPay = contentView.findViewById(R.id.rv_pay);
        rvPay.setLayoutManager(new LinearLayoutManager(mContext));
        WriteOrderPayRvAdapter writeOrderPayRvAdapter = new WriteOrderPayRvAdapter(R.layout.list_item_dialog_pay, mList);
        rvPay.setAdapter(writeOrderPayRvAdapter);
        ImageView ivClose = contentView.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                if (dialogPay != null) {
                    dialogPay.dismiss();
                }
            }
        });
        writeOrderPayRvAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Row 1 is the goods-money row, and taps on it are ignored unless goodsMoneytype
                // is exactly 1. For example, with type 2 the row is shown but cannot be selected.
                if (position == 1 && goodsMoneytype != 1)
                    return;
                // All rows are unchecked and then the tapped row is checked, so only one row is
                // ever checked.
                for (WriteOrderPayEntity writeOrderPayEntity : mList) {
                    writeOrderPayEntity.setChecked(false);
                }
                mList.get(position).setChecked(true);
                adapter.notifyDataSetChanged();
                // payName takes the row title, with the WeChat row mapped to "微信". It is later
                // matched against the case labels in setPayType and the name checks in the pay
                // callbacks.
                payName = "微信支付".equals(mList.get(position).getTitle()) ? "微信" : mList.get(position).getTitle();
            }
        });
        btnSubmit = contentView.findViewById(R.id.tv_submit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // The first tap creates the order with the same dispatch as initEventAndData.
                // After a success, later taps go straight to setPayType. The address checks live
                // only in the page's submit click that opens this sheet.
                if (isCreateOrder) {
                    setPayType(payName);
                } else {
                    if (type == 0) {
                        createOrder(cart, all_address, contact_name, contact_phone, remark, province, city, district);
                    } else if (type == 1) {
                        if (isGift == 1) {
                            buy_order_gift(sku, number, all_address, contact_name, contact_phone);
                        } else if (isGift == 2) {
                            buy_order_groupon(sku, number, all_address, contact_name, contact_phone, grouponId, province, city, district);
                        } else {
                            buy_order(sku, number, all_address, contact_name, contact_phone, province, city, district);
                        }
                    }
                }
            }
        });

    }

    /**
     * Converts payName into the pay_type and sources strings and sends the matching pay request.
     * Two other names only show a not-yet-available toast, and a name matching no case sends
     * nothing. Goods money is not used for gift orders. The pay sheet is dismissed in every case.
     */
    void setPayType(String payName) {
        switch (payName) {
            case "微信":
                pay_type = "1";
                sources = "1";
                // Gift orders pay through payGift and all other orders through pay, both with
                // pay_type and sources set to "1".
                if (isGift == 1) {
                    payGift(order_id + "", pay_type, sources);
                } else {
                    pay(order_id + "", pay_type, sources);
                }
                break;
            case "支付宝":
                ToastUitl.showShort("该支付方式暂未开放，敬请期待！");
                break;
            case "云闪付":
                ToastUitl.showShort("该支付方式暂未开放，敬请期待！");
                break;
            case "货款":
                // Both values become "3", and the request is sent only when the order is not a
                // gift (isGift != 1).
                pay_type = "3";
                sources = "3";
                if (isGift != 1) {
                    payGoodsMoney(order_id + "", pay_type, sources);
                }
                break;
        }
        if (dialogPay != null) {
            dialogPay.dismiss();
        }
    }


}
