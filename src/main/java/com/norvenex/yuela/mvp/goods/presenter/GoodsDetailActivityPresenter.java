/*
 * Runs a product detail screen: it loads one product record, lays it out as a typed row list, and
 * drives the bottom sheets for service, promotions, coupons and spec (SKU) choice. init builds the
 * three-tab strip first, then getData fetches the product. Only getData's success callback creates
 * the list adapter and the service, promotion and spec dialogs, so anything that touches adapter,
 * dialogSpec or the dialog adapters needs one successful load first. The tab strip and the list
 * stay in step both ways: scrolling picks a tab, and tapping a tab scrolls the list. The chosen
 * SKU index specSelectPos and the quantity goodsNum are shared by the spec dialog, the main list,
 * cart, buy, share and chat actions.
 */
package com.norvenex.yuela.mvp.goods.presenter;

import android.app.Activity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import android.graphics.Color;
import android.net.Uri;
import androidx.annotation.NonNull;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.RxPresenter;
import com.norvenex.yuela.event.AddCartEvent;
import com.norvenex.yuela.event.GoodsImgEvent;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.manager.UserManager;
import com.norvenex.yuela.mvp.classify.activity.BrandActivity;
import com.norvenex.yuela.mvp.goods.activity.ShoppingCartActivity;
import com.norvenex.yuela.mvp.goods.adapter.BottomCouponMultipleItemRvAdapter;
import com.norvenex.yuela.mvp.goods.adapter.BottomEventMultipleItemRvAdapter;
import com.norvenex.yuela.mvp.goods.adapter.BottomServerMultipleItemRvAdapter;
import com.norvenex.yuela.mvp.goods.adapter.BottomSpecMultipleItemRvAdapter;
import com.norvenex.yuela.mvp.goods.adapter.BottomSpecRvAdapter;
import com.norvenex.yuela.mvp.goods.adapter.GoodsDetailMultipleItemRvAdapter;
import com.norvenex.yuela.mvp.goods.contract.GoodsDetailActivityContract;
import com.norvenex.yuela.mvp.goods.fragment.EmptyFragment;
import com.norvenex.yuela.mvp.mine.coupon.adapter.CouponPagerAdapter;
import com.norvenex.yuela.mvp.mine.web.activity.H5PlusGiftBayActivity;
import com.norvenex.yuela.mvp.model.goods.BottomDialogMultipleEntity;
import com.norvenex.yuela.mvp.model.goods.BottomDialogSpecMultipleEntity;
import com.norvenex.yuela.mvp.model.goods.CouponInfo;
import com.norvenex.yuela.mvp.model.goods.GoodsDetailInfo;
import com.norvenex.yuela.mvp.model.goods.GoodsDetailMultipleEntity;
import com.norvenex.yuela.mvp.model.goods.GoodsSpecInfo;
import com.norvenex.yuela.mvp.model.shopingcart.CartNumEntity;
import com.norvenex.yuela.mvp.share.activity.ShareActivity;
import com.norvenex.yuela.mvp.shoppingcart.activity.WriteOrderActivity;
import com.norvenex.yuela.mvp.user.activity.LoginAndRegistActivity;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.qiyi.UnicornManager;
import com.norvenex.yuela.utils.ToastUitl;
import com.norvenex.yuela.widget.AmountView;
import com.norvenex.yuela.widget.BottomDialog;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.SpaceItemDecoration;
import com.scwang.smart.refresh.layout.util.SmartUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import q.rorbin.badgeview.QBadgeView;

/**
 * Created through the injected constructor; mView, mContext and addSubscribe are inherited from
 * RxPresenter.
 */
public class GoodsDetailActivityPresenter extends RxPresenter<GoodsDetailActivityContract.View> implements GoodsDetailActivityContract.Presenter {

    @Inject
    public GoodsDetailActivityPresenter() {
    }


    /**
     * Row entries for the main list, keyed by an int type; the last three positions are what the
     * tab strip maps to, so their order matters.
     */
    private List<GoodsDetailMultipleEntity> mData = new ArrayList<>();
    private List<BottomDialogMultipleEntity> mDataBottom = new ArrayList<>();
    private List<BottomDialogMultipleEntity> mDataBottomCoupon = new ArrayList<>();
    private List<BottomDialogMultipleEntity> mDataBottomEvent = new ArrayList<>();
    private List<BottomDialogSpecMultipleEntity> mDataBottomSpec = new ArrayList<>();

    /**
     * The same list object is handed to the coupon adapter, and getCouponList refills it in place
     * rather than replacing it.
     */
    private List<CouponInfo> couponInfos = new ArrayList<>();
    private GoodsDetailMultipleItemRvAdapter adapter;
    /**
     * move and index carry a pending second-stage scroll from scollToPosition to the first scroll
     * listener, which aligns row index to the top.
     */
    private boolean move;
    private int index;
    private LinearLayoutManager layoutManager;
    private String[] mTitles;
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    private BottomSheetDialog dialogCoupon;
    private BottomSheetDialog dialogEvent;
    private BottomSheetDialog dialogServer;
    BottomSpecMultipleItemRvAdapter bottomSpecMultipleItemRvAdapter;
    private BottomCouponMultipleItemRvAdapter adapterCoupon;
    private BottomEventMultipleItemRvAdapter bottomEventMultipleItemRvAdapter;
    private BottomServerMultipleItemRvAdapter bottomServerMultipleItemRvAdapter;


    private BottomDialog dialogSpec;
    private BottomSpecRvAdapter baseQuickAdapter;


    /**
     * Set only while one scroll callback is running; onTabSelect checks it so that a tab change
     * made from inside that callback does not start another list scroll.
     */
    private Boolean rvScroll = false;


    /**
     * Starts as an empty object and is replaced wholesale by the response in getData.
     */
    private GoodsDetailInfo goodsDetailInfo = new GoodsDetailInfo();

    /**
     * Stays -1 until a load succeeds; the share handlers treat -1 as not loaded and return.
     */
    private int goodsID = -1;


    /**
     * Only stores the flag, which getIfRefresh hands back unchanged.
     */
    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    /**
     * Attribute values passed to the list adapter; getData seeds it with the default SKU's value
     * and setSelectValue replaces it, so normally it holds one entry.
     */
    private List<String> selectValues = new ArrayList<>();

    private boolean refresh = false;


    /**
     * The tabs must exist before getData, because the list scroll listeners created on load call
     * into the sliding tab layout.
     */
    public void init() {
        initTabLayout();
        getData();

    }

    /**
     * Needs an earlier successful load, because it notifies the list, service and promotion
     * adapters that getData created. It clears the main list, service rows, promotion rows and
     * selected values so that getData can add them again without duplicates.
     */
    public void reSet() {

        mData.clear();
        mDataBottom.clear();
        mDataBottomEvent.clear();
        selectValues.clear();
        adapter.notifyDataSetChanged();
        bottomServerMultipleItemRvAdapter.notifyDataSetChanged();
        bottomEventMultipleItemRvAdapter.notifyDataSetChanged();

        getData();
    }

    /**
     * Fetches the product by the view's id; getData uses dialogSchedulers with the view, while the
     * other requests here use rxSchedulers.
     */
    public void getData() {
        NetClient.getInstance(mContext).getNetApi2()
                .getProductInfo(mView.getId())
                .compose(RxUtil.dialogSchedulers(mView, ""))
                .subscribe(new MyObserver<BaseResponse<GoodsDetailInfo>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each subscription goes to addSubscribe so the presenter can dispose of
                        // it.
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(BaseResponse<GoodsDetailInfo> info) {

                        // Any code other than 200 only shows the server's status text, and the
                        // screen stays as it was.
                        if (info.getCode() == 200) {

                            // Shows the cart count from the product response as a badge on the
                            // cart icon.
                            setMessage(mView.getIvCart(), info.getData().getCart());


                            mView.getLayoutBuy().setVisibility(View.VISIBLE);
                            goodsDetailInfo = info.getData();
                            // Picks the first SKU that has stock; if none has stock, index 0 is
                            // used.
                            selectValues.add(goodsDetailInfo.getAttr_maps().get(getDefaultSelectValue()).getAttrs_value());
                            // Order matters here: initRecyclerView must create adapter before
                            // initBottomDialogSpec calls adapter.setSpecSelectPos.
                            initRecyclerView();
                            topEffect();
                            initBottomDialogServer();
                            initBottomDialogEvent();
                            initBottomDialogSpec();

                            // Both the buy and the share price show the default SKU's buy_money.
                            mView.getBuyMoney().setText("¥" + goodsDetailInfo.getAttr_maps().get(getDefaultSelectValue()).getBuy_money());
                            mView.getShareMoney().setText("¥" + goodsDetailInfo.getAttr_maps().get(getDefaultSelectValue()).getBuy_money());
                            // 设置商品id
                            goodsID = info.getData().getId();

                            info.getData().getCoupon().getStatus();
                        } else {
                            // Shows the server's status text when the load fails.
                            ToastUitl.showShort(info.getStatus());
                        }

                    }

                });
    }

    /**
     * Builds the row list from the loaded product. A gift product with no active promotion gets 8
     * rows (types 0,12,3,7,8,11,9,10). A non-gift product with an active promotion gets 10,
     * because type 14 follows 12 and type 5 follows 3. It also installs the click dispatch and two
     * scroll listeners.
     */
    public void initRecyclerView() {

        layoutManager = new LinearLayoutManager(mContext);
        mView.getRecyclerView().setLayoutManager(layoutManager);


        mData.add(new GoodsDetailMultipleEntity(0));
        mData.add(new GoodsDetailMultipleEntity(12));
        // gift == 1 shows the single buy-now button; any other value adds row 14 and shows the
        // share/buy pair instead.
        if (goodsDetailInfo.getGift() == 1) {
            mView.getLShareBuy().setVisibility(View.GONE);
            mView.getBuyNow().setVisibility(View.VISIBLE);
        } else {
            mData.add(new GoodsDetailMultipleEntity(14));

            mView.getLShareBuy().setVisibility(View.VISIBLE);
            mView.getBuyNow().setVisibility(View.GONE);
        }
        mData.add(new GoodsDetailMultipleEntity(3));
        if (goodsDetailInfo.getPromotion().getStatus() == 1)
            mData.add(new GoodsDetailMultipleEntity(5));//  优惠
        mData.add(new GoodsDetailMultipleEntity(7));//选择规格
        mData.add(new GoodsDetailMultipleEntity(8));//服务保证
        mData.add(new GoodsDetailMultipleEntity(11));//品牌
        mData.add(new GoodsDetailMultipleEntity(9));
        mData.add(new GoodsDetailMultipleEntity(10));


        // Receives specSelectPos as it stands now; initBottomDialogSpec later pushes the default
        // SKU index through setSpecSelectPos.
        adapter = new GoodsDetailMultipleItemRvAdapter(mData, mContext, goodsDetailInfo, selectValues, specSelectPos, 0);

        mView.getRecyclerView().setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Dispatches on the row's type, not its position, so the varying row count does
                // not shift behaviour. Each dialog case is null-checked because a dialog may not
                // have been built yet.
                switch (mData.get(position).getType()) {
                    case 4://领取优惠券  弹出优惠券框
                        if (dialogCoupon != null)
                            dialogCoupon.show();

                        break;
                    case 5://优惠
                        if (dialogEvent != null)
                            dialogEvent.show();
                        break;
                    case 7://选择
                        // The spec dialog opens only if the product has at least one attribute
                        // group.
                        if (goodsDetailInfo.getAttr_value().size() > 0)
                            if (dialogSpec != null)
                                dialogSpec.show();
                        break;
                    case 8://服务保证
                        if (dialogServer != null)
                            dialogServer.show();
                        break;
                    case 11://品牌
                        // The cast assumes mContext is an Activity.
                        BrandActivity.startActivity((Activity) mContext, goodsDetailInfo.getBrand().getId());
                        break;
                    case 13://领取帮砍礼包
                        if (!UserManager.getInstance().isLogin()) {

                            LoginAndRegistActivity.open(mContext);

                        } else {

                            H5PlusGiftBayActivity.open(mContext);
                        }
                        break;
                    case 14://分享
                        if (!UserManager.getInstance().isLogin()) {
                            LoginAndRegistActivity.open(mContext);
                        } else {


                            // Blocks sharing until getData has set a real goods id.
                            if (getGoodsId() == -1)
                                return;
                            ShareActivity.open((Activity) mContext, 0, getGoodsId(), getSkuId());
                        }
                        break;
                }
            }
        });


        // Second stage of scollToPosition: smoothScrollToPosition leaves a far target at the
        // bottom edge, so on the next scroll event this moves it to the top.
        mView.getRecyclerView().addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx,
                                           int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        if (move) {
                            move = false;
                            // 获取要置顶的项在当前屏幕的位置，index是记录的要置顶项在RecyclerView中的位置
                            int n = index - layoutManager.findFirstVisibleItemPosition();
                            if (0 <= n && n < recyclerView.getChildCount()) {
                                // 获取要置顶的项顶部离RecyclerView顶部的距离
                                int top = recyclerView.getChildAt(n).getTop();
                                // 最后的移动
                                recyclerView.smoothScrollBy(0, top);
                            }
                        }
                    }
                });

        // Keeps the tab strip in step with the first visible row. Any vertical movement arms
        // rvScroll, and every branch clears it again.
        mView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy != 0) {
                    rvScroll = true;
                }


                if (rvScroll) {
                    // With 10 rows, first visible row 7 selects tab 1, rows 8 or 9 select tab 2,
                    // and any other row selects tab 0.
                    if (layoutManager.findFirstVisibleItemPosition() == mData.size() - 3) {
                        mView.getSlidingTabLayout().setCurrentTab(1);
                        mView.getSlidingTabLayout().notifyDataSetChanged();
                        rvScroll = false;
                    } else {
                        if (layoutManager.findFirstVisibleItemPosition() == mData.size() - 2) {
                            mView.getSlidingTabLayout().setCurrentTab(2);
                            mView.getSlidingTabLayout().notifyDataSetChanged();
                            rvScroll = false;
                        } else {
                            if (layoutManager.findFirstVisibleItemPosition() == mData.size() - 1) {
                                mView.getSlidingTabLayout().setCurrentTab(2);
                                mView.getSlidingTabLayout().notifyDataSetChanged();
                                rvScroll = false;
                            } else {
                                mView.getSlidingTabLayout().setCurrentTab(0);
                                mView.getSlidingTabLayout().notifyDataSetChanged();
                                rvScroll = false;
                            }
                        }
                    }
                }
            }

        });
    }


    /**
     * Running sum of dy since the listener was installed; it drives the top bar's fade.
     */
    private int mDistanceY = 0;


    /**
     * Fades the top bar from transparent to white over its own height, then switches to the solid
     * style with visible tabs.
     */
    public void topEffect() {

        // Uses the single-slot setOnScrollListener, which is separate from the add list, so the
        // two listeners from initRecyclerView keep running alongside it.
        mView.getRecyclerView().setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //滑动距离
                mDistanceY += dy;
                // The fade distance is the top layout's bottom edge in pixels.
                int totalHeight = mView.getLayoutTop().getBottom();
                if (mDistanceY <= totalHeight) {
                    //设置导航栏渐变
                    float scale = (float) mDistanceY / totalHeight;
                    float alpha = scale * 255;
                    mView.getLayoutTop().setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));


                    mView.getSlidingTabLayout().setVisibility(View.GONE);
                    mView.getIvBack().setImageResource(R.mipmap.ic_back_w);
                    mView.getIvHome().setImageResource(R.mipmap.ic_home_w);
                    mView.getIvShare().setImageResource(R.mipmap.ic_share_w);
                } else {
                    mView.getLayoutTop().setBackgroundResource(R.color.white);
                    mView.getSlidingTabLayout().setVisibility(View.VISIBLE);
                    mView.getIvBack().setImageResource(R.mipmap.back);
                    mView.getIvHome().setImageResource(R.mipmap.icon_home);
                    mView.getIvShare().setImageResource(R.mipmap.icon_share);
                }
            }
        });
    }


    /**
     * Sets up three tabs backed by placeholder pages. They only scroll the one list and hold no
     * content of their own.
     */
    public void initTabLayout() {

        mTitles = new String[]{mContext.getResources().getString(R.string.goods), mContext.getResources().getString(R.string.evaluate),
                mContext.getResources().getString(R.string.detail)};

        // One placeholder per title, because the pager adapter pairs fragments with titles by
        // index.
        mFragments.add(new EmptyFragment());
        mFragments.add(new EmptyFragment());
        mFragments.add(new EmptyFragment());


        mView.getViewPager().setAdapter(new CouponPagerAdapter(mView.getFFragmentManager(), mFragments, mTitles));
        mView.getSlidingTabLayout().setViewPager(mView.getViewPager(), mTitles);
        mView.getSlidingTabLayout().setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mView.getViewPager().setCurrentItem(position);
                mView.getSlidingTabLayout().notifyDataSetChanged();
                // Tab 0 goes to the first row, tab 1 to the third-from-last row, and tab 2 to the
                // last row.
                if (!rvScroll) {
                    switch (position) {
                        case 0:
                            scollToPosition(0);
                            break;
                        case 1:
                            scollToPosition(mData.size() - 3);
                            break;
                        case 2:
                            scollToPosition(mData.size() - 1);
                            break;
                    }
                }

            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        // Keeps the tab strip on the page the pager shows.
        mView.getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mView.getSlidingTabLayout().setCurrentTab(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        mView.getViewPager().setCurrentItem(0);
    }


    /**
     * Puts row n at the top in one of three ways. A row at or above the first visible row is
     * scrolled to directly. A visible row is scrolled by its top offset. A row below the screen is
     * scrolled into view, and move is set for the listener to finish the alignment.
     */
    public void scollToPosition(int n) {
        index = n;
        int firstItem = layoutManager.findFirstVisibleItemPosition();
        int lastItem = layoutManager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mView.getRecyclerView().smoothScrollToPosition(n);
        } else if (n <= lastItem) {
            // Example: first visible 2, last 6, n 4 selects child 2 and scrolls by its top.
            int top = mView.getRecyclerView().getChildAt(n - firstItem).getTop();
            mView.getRecyclerView().smoothScrollBy(0, top);
        } else {
            // Sets move after starting the scroll, so the next onScrolled callback does the
            // alignment.
            mView.getRecyclerView().smoothScrollToPosition(n);
            move = true;
        }
    }


    /**
     * Built only from getCouponList on its first call. It has two fixed rows, and the coupon data
     * itself comes from couponInfos.
     */
    public void initBottomDialogCoupon() {

        dialogCoupon = new BottomSheetDialog(mContext);
        View shareView = LayoutInflater.from(mContext).inflate(R.layout.layout_bottom_dialog_server, null, false);
        dialogCoupon.setCancelable(false);//点击屏幕和按返回键，均不能取消dialog
        // Setting true after setCancelable(false) makes the dialog cancelable again, so back and
        // outside taps both close it.
        dialogCoupon.setCanceledOnTouchOutside(true);
        dialogCoupon.setContentView(shareView);

        RecyclerView recyclerView = (RecyclerView) shareView.findViewById(R.id.rv_event);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // Two row types, 0 and 1, in the shared dialog layout.
        mDataBottomCoupon.add(new BottomDialogMultipleEntity(0));
        mDataBottomCoupon.add(new BottomDialogMultipleEntity(1));


        adapterCoupon = new BottomCouponMultipleItemRvAdapter(mDataBottomCoupon, mContext, dialogCoupon, 4, couponInfos);
        recyclerView.setAdapter(adapterCoupon);
    }


    /**
     * Shows the product's service entries, using the same dialog layout as the coupon and
     * promotion sheets.
     */
    public void initBottomDialogServer() {
        dialogServer = new BottomSheetDialog(mContext);
        View shareView = LayoutInflater.from(mContext).inflate(R.layout.layout_bottom_dialog_server, null, false);
        dialogServer.setCancelable(false);//点击屏幕和按返回键，均不能取消dialog
        dialogServer.setCanceledOnTouchOutside(true);
        dialogServer.setContentView(shareView);

        RecyclerView recyclerView = (RecyclerView) shareView.findViewById(R.id.rv_event);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        mDataBottom.add(new BottomDialogMultipleEntity(0));
        mDataBottom.add(new BottomDialogMultipleEntity(1));


        // The 8 matches the service row type that opens this dialog.
        bottomServerMultipleItemRvAdapter = new BottomServerMultipleItemRvAdapter(mDataBottom, mContext, dialogServer,
                8, goodsDetailInfo.getService());
        recyclerView.setAdapter(bottomServerMultipleItemRvAdapter);
    }

    /**
     * Promotion sheet, opened by row type 5; the 5 passed here matches that row.
     */
    public void initBottomDialogEvent() {
        dialogEvent = new BottomSheetDialog(mContext);
        View shareView = LayoutInflater.from(mContext).inflate(R.layout.layout_bottom_dialog_server, null, false);
        dialogEvent.setCancelable(false);//点击屏幕和按返回键，均不能取消dialog
        dialogEvent.setCanceledOnTouchOutside(true);
        dialogEvent.setContentView(shareView);

        RecyclerView recyclerView = (RecyclerView) shareView.findViewById(R.id.rv_event);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        mDataBottomEvent.add(new BottomDialogMultipleEntity(0));
        mDataBottomEvent.add(new BottomDialogMultipleEntity(1));


        bottomEventMultipleItemRvAdapter = new BottomEventMultipleItemRvAdapter(mDataBottomEvent, mContext, dialogEvent,
                5);
        recyclerView.setAdapter(bottomEventMultipleItemRvAdapter);
    }


    /**
     * One thumbnail Uri per SKU, indexed like attr_maps, so specSelectPos can point into it.
     */
    private List<Uri> urlList = new ArrayList<>();

    /**
     * Builds the SKU chooser: a flow grid of SKUs, quantity stepper, price, image and the cart,
     * buy, share and chat buttons. It assumes attr_maps is non-empty, because it reads the default
     * SKU directly.
     */
    public void initBottomDialogSpec() {
        dialogSpec = new BottomDialog(mContext);
        View shareView = LayoutInflater.from(mContext).inflate(R.layout.layout_bottom_dialog_spec_new,
                null, false);
        dialogSpec.setCancelable(false);//点击屏幕和按返回键，均不能取消dialog
        dialogSpec.setCanceledOnTouchOutside(true);
        dialogSpec.setContentView(shareView);

        RecyclerView recyclerSpec = (RecyclerView) shareView.findViewById(R.id.rv_spec);
        ImageView ivClose = shareView.findViewById(R.id.iv_close);
        TextView tvTitle = shareView.findViewById(R.id.tv_title);
        ImageView ivGoods = shareView.findViewById(R.id.iv_goods);
        TextView tvPrice = shareView.findViewById(R.id.tv_price);
        AmountView amountView = shareView.findViewById(R.id.amount_view);
        Button btnKf = shareView.findViewById(R.id.btn_kf);
        Button btnCart = shareView.findViewById(R.id.btn_cart);
        Button btnAddCar = shareView.findViewById(R.id.btn_add_car);
        TextView btnBuyNow = shareView.findViewById(R.id.btn_buy_now);
        TextView tvSpec = shareView.findViewById(R.id.tv_spec);
        LinearLayout lShareBuy = shareView.findViewById(R.id.l_share_buy);
        LinearLayout lShare = shareView.findViewById(R.id.l_share);
        LinearLayout lBuy = shareView.findViewById(R.id.l_buy);
        TextView tvShareMoney = shareView.findViewById(R.id.tv_share_money);
        TextView tvBuyMoney = shareView.findViewById(R.id.tv_buy_money);

        // Collects one thumbnail per SKU, in attr_maps order, for the image viewer event.
        for (int i = 0; i < goodsDetailInfo.getAttr_maps().size(); i++) {
            urlList.add(Uri.parse(goodsDetailInfo.getAttr_maps().get(i).getThumb_url()));
        }


        // Starts with the product-level buy_money; choosing a SKU switches to that SKU's value.
        tvShareMoney.setText("¥" + goodsDetailInfo.getBuy_money());
        tvBuyMoney.setText("¥" + goodsDetailInfo.getBuy_money());

        if (goodsDetailInfo.getGift() == 1) {
            btnBuyNow.setVisibility(View.VISIBLE);
            lShareBuy.setVisibility(View.GONE);
        } else {
            btnBuyNow.setVisibility(View.GONE);
            lShareBuy.setVisibility(View.VISIBLE);
        }
        // Labels the chooser with the first attribute group's name, if any.
        if (goodsDetailInfo.getAttr_value().size() > 0)
            tvSpec.setText(goodsDetailInfo.getAttr_value().get(0).getAttr_name());


        // The quantity stepper's upper bound is the default SKU's stock.
        amountView.setGoods_storage(goodsDetailInfo.getAttr_maps().get(getDefaultSelectValue()).getStock());
        amountView.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                // goodsNum is changed only here and by the clamp below; cart and buy read it.
                goodsNum = amount;
            }
        });

        tvTitle.setText(goodsDetailInfo.getName());
        Glide.with(mContext).load(goodsDetailInfo.getAttr_maps().get(getDefaultSelectValue()).getThumb_url()).placeholder(R.mipmap.bg_placeholder)
                .error(R.mipmap.bg_placeholder).into(ivGoods);
        tvPrice.setText("¥" + goodsDetailInfo.getAttr_maps().get(getDefaultSelectValue()).getActually_money());


        FlowLayoutManager manager = new FlowLayoutManager();
        recyclerSpec.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(10f)));
        recyclerSpec.setLayoutManager(manager);

        // Lists every SKU, including those without stock.
        baseQuickAdapter = new BottomSpecRvAdapter(mContext, R.layout.layout_bottom_dialog_spec_rv_item, goodsDetailInfo.getAttr_maps());
        baseQuickAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A SKU without stock cannot be picked, and tapping the current pick does nothing.
                if (goodsDetailInfo.getAttr_maps().get(position).getStock() == 0) {
                    return;
                } else {
                    if (baseQuickAdapter.getSelectPosition() == position) {
                        return;
                    }

                    specSelectInfoChange(ivGoods, tvPrice, amountView, position);

                    // Updates the main page's buy and share prices too, not only the dialog's.
                    mView.getBuyMoney().setText("¥" + goodsDetailInfo.getAttr_maps().get(position).getBuy_money());
                    mView.getShareMoney().setText("¥" + goodsDetailInfo.getAttr_maps().get(position).getBuy_money());
                    //底部dialog价格
                    tvShareMoney.setText("¥" + goodsDetailInfo.getAttr_maps().get(position).getBuy_money());
                    tvBuyMoney.setText("¥" + goodsDetailInfo.getAttr_maps().get(position).getBuy_money());

                    // Must be set before setSelectValue, which pushes specSelectPos into the list
                    // adapter.
                    specSelectPos = position;//改变规格选中位点
                    baseQuickAdapter.setSelectPosition(position);
                    baseQuickAdapter.notifyDataSetChanged();
                    // Clamps the quantity to the new SKU's stock. For example, 5 entered with
                    // stock 3 sets the field to 3 and goodsNum to 3. This assumes the field holds
                    // a parseable integer.
                    if (Integer.parseInt(amountView.getEtAmount().getText().toString()) > goodsDetailInfo.getAttr_maps().get(position).getStock()) {
                        amountView.getEtAmount().setText(goodsDetailInfo.getAttr_maps().get(position).getStock() + "");
                        goodsNum = goodsDetailInfo.getAttr_maps().get(position).getStock();
                    }
                    // Refreshes the spec row in the main list with the new SKU's attribute value.
                    setSelectValue(goodsDetailInfo.getAttr_maps().get(position).getAttrs_value());


                }
            }
        });
        // Preselects the first SKU with stock in both the chooser and the main list.
        baseQuickAdapter.setSelectPosition(getDefaultSelectValue());
        specSelectPos = getDefaultSelectValue();//初始化规格默认选中点位；
        adapter.setSpecSelectPos(specSelectPos);

        recyclerSpec.setAdapter(baseQuickAdapter);


        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogSpec.cancel();
            }
        });

        btnKf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kefu();
            }
        });

        // Both cart buttons call addCart(false), which closes the dialog and then adds to the
        // cart.
        btnAddCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCart(false);
            }
        });

        btnBuyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyNow(false);
            }
        });

        btnCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCart(false);
            }
        });

        lBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyNow(false);
            }
        });

        // Shares the goods id with the currently chosen SKU id.
        lShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getGoodsId() == -1)
                    return;
                ShareActivity.open((Activity) mContext, 0, getGoodsId(), getSkuId());
            }
        });


        ivGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts the SKU thumbnails with the current index, then closes the dialog.
                EventBus.getDefault().post(new GoodsImgEvent(specSelectPos, urlList));

                dialogSpec.cancel();
            }
        });

    }


    /**
     * Fetches one SKU; a successful response is not used here, and only a failure status is shown.
     */
    public void getSpecData(boolean isFirst, String skuID) {
        NetClient.getInstance(mContext).getNetApi2()
                .getSkuInfo(skuID)
                .compose(RxUtil.rxSchedulers())
                .subscribe(new MyObserver<BaseResponse<GoodsSpecInfo>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(BaseResponse<GoodsSpecInfo> info) {

                        if (info.getCode() != 200) {
                            ToastUitl.showShort(info.getStatus());
                        }

                    }
                });


    }

    /**
     * Replaces couponInfos with the server list. The first call must pass isFirst true, because
     * later calls notify adapterCoupon, which only initBottomDialogCoupon creates.
     */
    public void getCouponList(boolean isFirst, int goodsID) {
        NetClient.getInstance(mContext).getNetApi2()
                .getCouponInfo(goodsID)
                .compose(RxUtil.rxSchedulers())
                .subscribe(new MyObserver<BaseResponse<List<CouponInfo>>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(BaseResponse<List<CouponInfo>> info) {

                        if (info.getCode() == 200) {
                            // Clears first, so a refetch replaces the list rather than appending
                            // to it.
                            couponInfos.clear();

                            // 更新后的优惠券列表
                            for (CouponInfo couponInfo : info.getData()) {
                                couponInfos.add(couponInfo);
                            }

                            // Builds the dialog after the list is filled, so its adapter gets the
                            // current coupons.
                            if (isFirst)
                                initBottomDialogCoupon();
                            adapterCoupon.notifyDataSetChanged();
                        } else {
                            ToastUitl.showShort(info.getStatus());
                        }

                    }
                });

    }


    /**
     * -1 until the first successful load.
     */
    @Override
    public int getGoodsId() {
        return goodsID;
    }

    /**
     * Replaces the selection rather than adding to it, then redraws the list with the current
     * specSelectPos.
     */
    @Override
    public void setSelectValue(String value) {
        selectValues.clear();
        this.selectValues.add(value);
        adapter.setSelectValues(this.selectValues);
        adapter.setSpecSelectPos(specSelectPos);
        adapter.notifyDataSetChanged();
    }


    @Override
    public boolean getIfRefresh() {


        return refresh;
    }


    /**
     * Reads the SKU id at specSelectPos, so it needs loaded attr_maps.
     */
    @Override
    public int getSkuId() {
        return goodsDetailInfo.getAttr_maps().get(specSelectPos).getId();
    }

    /**
     * Returns the index of the first SKU with nonzero stock, or 0. For example, stocks [0, 0, 5]
     * give 2, and [0, 0] give 0. Callers index attr_maps with the result, so the list must not be
     * empty.
     */
    public int getDefaultSelectValue() {
        int choosePosition = 0;
        for (int i = 0; i < goodsDetailInfo.getAttr_maps().size(); i++) {
            if (goodsDetailInfo.getAttr_maps().get(i).getStock() != 0) {
                choosePosition = i;
                break;
            }
        }
        return choosePosition;
    }


    /**
     * Quantity sent to cart and checkout; starts at 1.
     */
    private int goodsNum = 1;
    /**
     * Index into attr_maps for the chosen SKU, shared by the dialog, list adapter, share and
     * orders.
     */
    private int specSelectPos = 0;


    /**
     * 规格改变时的 信息改变
     */
    public void specSelectInfoChange(ImageView ivGoods, TextView tvPrice, AmountView amountView, int position) {
        // Loads the chosen SKU's image into the dialog, shows its actual price and caps the
        // stepper at its stock.
        Glide.with(mContext).load(goodsDetailInfo.getAttr_maps().get(position).getThumb_url()).placeholder(R.mipmap.bg_placeholder)
                .error(R.mipmap.bg_placeholder).into(ivGoods);
        tvPrice.setText("¥" + goodsDetailInfo.getAttr_maps().get(position).getActually_money());
        amountView.setGoods_storage(goodsDetailInfo.getAttr_maps().get(position).getStock());
    }


    /**
     * Requires login. It resets the stored message count to 0, then opens chat with the product's
     * name, image, selling point, id and price_fee.
     */
    public void kefu() {
        if (!UserManager.getInstance().isLogin()) {
            LoginAndRegistActivity.open(mContext);
        } else {
            UserManager.getInstance().setMsgCount(0);
            UnicornManager.inToUnicornWithGoods(
                    mContext,
                    mContext.getPackageName(),
                    goodsDetailInfo.getName(),
                    mContext.getPackageName(),
                    goodsDetailInfo.getMain_thumb_url(),
                    goodsDetailInfo.getSelling_point(),
                    "goods",
                    goodsDetailInfo.getId(),
                    "¥" + goodsDetailInfo.getPrice_fee()
            );
        }
    }


    /**
     * With fromMain true it only opens the chooser. Otherwise it closes the chooser and, once the
     * user is logged in, adds goodsNum of the chosen SKU.
     */
    public void addCart(boolean fromMain) {
        //fromMain 为 true 时只弹出规格框
        if (fromMain) {
            dialogSpec.show();
            return;
        } else {
            // Closes the chooser before the login check, so a logged-out user sees the login
            // screen with the dialog already gone.
            if (dialogSpec.isShowing()) {
                dialogSpec.cancel();
            }
        }

        if (!UserManager.getInstance().isLogin()) {
            LoginAndRegistActivity.open(mContext);
        } else {
            // Sends the chosen SKU's id, not the goods id, with the current quantity.
            NetClient.getInstance(mContext).getNetApi2()
                    .addCart(goodsDetailInfo.getAttr_maps().get(specSelectPos).getId(), goodsNum)
                    .compose(RxUtil.rxSchedulers())
                    .subscribe(new MyObserver<BaseResponse>(mContext) {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addSubscribe(d);
                        }

                        @Override
                        public void onNext(BaseResponse info) {

                            if (info.getCode() == 200) {
                                getCartNum();
                                ToastUitl.showShort("添加成功");
                                // Refreshes the badge, then posts a sticky AddCartEvent so
                                // subscribers that register later still receive it.
                                EventBus.getDefault().postSticky(new AddCartEvent());
                            } else {
                                ToastUitl.showShort(info.getStatus());
                            }

                        }
                    });
        }
    }


    /**
     * With fromMain true it only opens the chooser. Otherwise it opens order entry for the chosen
     * SKU and quantity.
     */
    public void buyNow(boolean fromMain) {
        if (fromMain) {
            dialogSpec.show();
            return;
        }

        //商品库存
        if (goodsDetailInfo.getAttr_maps().get(specSelectPos).getStock() == 0)
            return;
        // Reached only when the chosen SKU has stock; with zero stock the method returns and the
        // dialog stays open.
        if (dialogSpec.isShowing()) {
            dialogSpec.cancel();
        }


        if (!UserManager.getInstance().isLogin()) {
            LoginAndRegistActivity.open(mContext);
        } else {
            // Passes the SKU id as a string, together with goodsNum.
            WriteOrderActivity.open(mContext, goodsDetailInfo.getAttr_maps().get(specSelectPos).getId() + "", goodsNum, 0);
        }
    }


    /**
     * Opens the cart for logged-in users; otherwise it opens login.
     */
    public void toShopCart() {
        if (!UserManager.getInstance().isLogin()) {
            LoginAndRegistActivity.open(mContext);
        } else {
            ShoppingCartActivity.open(mContext);
        }
    }


    /**
     * Binds a new badge view to the target and shows cart as its number.
     */
    private void setMessage(View view, int cart) {

        new QBadgeView(mContext).bindTarget(view).setBadgeTextSize(9, true)
                .setBadgeGravity(Gravity.END | Gravity.TOP)
                .setBadgeBackgroundColor(mContext.getResources().getColor(R.color.fb485C))
                .setBadgeTextColor(mContext.getResources().getColor(R.color.white)).setBadgePadding(3, true)
                .setShowShadow(false)//去掉阴影
                .setBadgeNumber(cart);
    }

    /**
     * Refetches the cart count and redraws the badge; the response code is not checked.
     */
    public void getCartNum() {

        NetClient.getInstance(mContext).getNetApi2()
                .getCartNum()
                .compose(RxUtil.rxSchedulers())
                .subscribe(new MyObserver<BaseResponse<CartNumEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(BaseResponse<CartNumEntity> info) {
                        setMessage(mView.getIvCart(), info.getData().getNumber());

                    }
                });
    }


    /**
     * Needs a prior successful load, because dialogSpec is created in getData's callback.
     */
    public void showSpec() {
        dialogSpec.show();
    }

    /**
     * Same precondition as showSpec: dialogSpec must exist.
     */
    public void dissSpec() {
        dialogSpec.cancel();

    }


}
