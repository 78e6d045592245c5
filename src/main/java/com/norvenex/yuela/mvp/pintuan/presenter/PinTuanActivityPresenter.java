/*
 * Presenter for a group-buy goods detail page that fetches one goods record, builds the page and
 * its dialogs from it, and turns the user's SKU choice into cart, order, share and
 * customer-service actions. init() builds the three-tab header, then getData() requests the
 * record; on a code-200 reply, the success path stores it and builds the section list, the toolbar
 * fade, and the service, event and spec bottom dialogs, in that order. Buy buttons in the page and
 * in the spec dialog are set from the same inputs: member level text, the time type from
 * PinTuanTimeUtils, login state, and the chosen SKU's stock. The chosen SKU is shared state:
 * specSelectPos, selectValues and goodsNum are written by the spec dialog and read by addCart,
 * buyNow, getSkuId and the share button. Methods that touch adapter, layoutManager or dialogSpec
 * need a prior successful load, because only that path assigns those fields.
 */
package com.norvenex.yuela.mvp.pintuan.presenter;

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
import com.norvenex.yuela.mvp.goods.adapter.BottomSpecRvAdapter;
import com.norvenex.yuela.mvp.goods.adapter.GoodsDetailMultipleItemRvAdapter;
import com.norvenex.yuela.mvp.goods.fragment.EmptyFragment;
import com.norvenex.yuela.mvp.mine.coupon.adapter.CouponPagerAdapter;
import com.norvenex.yuela.mvp.mine.web.activity.H5PlusGiftBayActivity;
import com.norvenex.yuela.mvp.model.goods.BottomDialogMultipleEntity;
import com.norvenex.yuela.mvp.model.goods.GoodsDetailInfo;
import com.norvenex.yuela.mvp.model.goods.GoodsDetailMultipleEntity;
import com.norvenex.yuela.mvp.model.shopingcart.CartNumEntity;
import com.norvenex.yuela.mvp.pintuan.contract.PinTuanActivityContract;
import com.norvenex.yuela.mvp.share.activity.ShareActivity;
import com.norvenex.yuela.mvp.shoppingcart.activity.WriteOrderActivity;
import com.norvenex.yuela.mvp.user.activity.LoginAndRegistActivity;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.qiyi.UnicornManager;
import com.norvenex.yuela.utils.PinTuanTimeUtils;
import com.norvenex.yuela.utils.ToastUitl;
import com.norvenex.yuela.widget.AmountView;
import com.norvenex.yuela.widget.AppDialog;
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

public class PinTuanActivityPresenter extends RxPresenter<PinTuanActivityContract.View>
        implements PinTuanActivityContract.Presenter {
    /**
     * Created only in the success path of getData, so they stay null until a record loads; the
     * list click handler checks for null before showing the service and event dialogs.
     */
    private BottomSheetDialog dialogServer;
    private BottomDialog dialogSpec;
    private BottomSheetDialog dialogEvent;
    private BottomSpecRvAdapter bottomSpecRvAdapter;
    private BottomServerMultipleItemRvAdapter bottomServerMultipleItemRvAdapter;
    private BottomEventMultipleItemRvAdapter bottomEventMultipleItemRvAdapter;
    private BottomCouponMultipleItemRvAdapter adapterCoupon;
    private LinearLayoutManager layoutManager;
    /**
     * Section rows of the detail list, one entry per section type. Tab switching and scroll
     * tracking find sections by offsets from the end of this list, so its order matters.
     */
    private List<GoodsDetailMultipleEntity> mData = new ArrayList<>();
    /**
     * Pending-scroll state: scollToPosition stores the target in index and sets move when the
     * target is below the screen; the first scroll listener then finishes the alignment and clears
     * move.
     */
    private boolean move;
    private int index;
    /**
     * Running vertical scroll offset, summed from every dy the toolbar listener receives; it
     * drives the toolbar fade.
     */
    private int mDistanceY;
    private GoodsDetailMultipleItemRvAdapter adapter;
    private String[] mTitles;
    private List<BottomDialogMultipleEntity> mDataBottom = new ArrayList<>();
    private List<BottomDialogMultipleEntity> mDataBottomEvent = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Set only inside the tab-tracking scroll listener, and cleared again before that listener
     * returns; while it is set, onTabSelect does not scroll the list.
     */
    private Boolean rvScroll = false;
    private GoodsDetailInfo goodsDetailInfo = new GoodsDetailInfo();
    /**
     * Stays at -1 until a record loads; the share button in the spec dialog does nothing while it
     * is -1.
     */
    private int goodsID = -1;
    private String currentLevel;
    private String startTime;
    private String endTime;
    /**
     * Holds the attrs_value of the chosen SKU. The same list object is handed to the detail
     * adapter, so clearing or refilling it changes what that adapter sees.
     */
    private List<String> selectValues = new ArrayList<>();
    private boolean refresh = false;
    /**
     * Index into attr_maps of the chosen SKU; addCart, buyNow, getSkuId and the image event all
     * read it.
     */
    private int specSelectPos = 0;
    /**
     * Quantity for cart and order requests. It starts at 1 and is updated from the spec dialog's
     * AmountView, and it is clamped when a new SKU has less stock.
     */
    private int goodsNum = 1;
    /**
     * Set by setState; once true, btnClick ignores every tap.
     */
    private boolean timeOver = false;

    @Inject
    public PinTuanActivityPresenter() {
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    /**
     * Tabs are wired before the request so their listeners exist when data arrives; tab taps only
     * scroll the list after the record has loaded, since scrolling uses the layoutManager built
     * then.
     */
    public void init() {
        initTabLayout();
        getData();
    }

    /**
     * Empties every list that the success path of getData appends to, including selectValues,
     * which receives the default SKU value on each load, and redraws the adapters so stale rows
     * vanish before the reload. It needs a prior successful load, because the adapters are only
     * created then.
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

    public void getData() {
        // Requests the group-buy record for the view's goods id and group id. The subscription is
        // registered with addSubscribe so the base presenter can track it.
        NetClient.getInstance(mContext).getNetApi2().getGrouponInfo(mView.getId(),mView.getPtId()).compose(RxUtil.dialogSchedulers(mView,""))
                .subscribe(new MyObserver<BaseResponse<GoodsDetailInfo>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(BaseResponse<GoodsDetailInfo> baseResponse) {
                        // Any code other than 200 only shows the response status as a toast;
                        // nothing else on the page changes.
                        if (baseResponse.getCode() == 200) {
                            setMessage(mView.getIvCart(),baseResponse.getData().getCart());
                            mView.getLayoutBuy().setVisibility(View.VISIBLE);
                            // The record must be stored before getDefaultSelectValue is called on
                            // the next line, because that method scans this field.
                            goodsDetailInfo = baseResponse.getData();
                            selectValues.add(goodsDetailInfo.getAttr_maps().get(getDefaultSelectValue()).getAttrs_value());
                            goodsID = baseResponse.getData().getId();
                            currentLevel = baseResponse.getData().getUser().getCurrent();
                            startTime = baseResponse.getData().getGroupon().getBegin_at();
                            endTime = baseResponse.getData().getGroupon().getEnd_at();
                            // Order matters here: initBottomDialogSpec calls
                            // adapter.setSpecSelectPos, so initRecyclerView must run first, and
                            // the time and level fields above must already be set because the
                            // dialog builders read them.
                            initRecyclerView();
                            topEffect();
                            initBottomDialogServer();
                            initBottomDialogEvent();
                            initBottomDialogSpec();
                            // Both page labels start with the buy_money of the first in-stock SKU,
                            // and a spec selection rewrites them later.
                            mView.getBuyMoney().setText("¥" + goodsDetailInfo.getAttr_maps().get(getDefaultSelectValue()).getBuy_money());
                            mView.getShareMoney().setText("¥" + goodsDetailInfo.getAttr_maps().get(getDefaultSelectValue()).getBuy_money());
                            // Button table. If the level text does not contain "粉丝": type 0 shows
                            // the single buy row with "拼团未开始"; type 1 shows "已售罄" when the user is
                            // logged in and the SKU has no stock, the share-buy row when logged in
                            // with stock, and "立即购买" when logged out; type 2 shows the share-buy
                            // row. If the level text contains "粉丝", the single row shows "立即购买".
                            // Any other type leaves the rows as they were.
                            if (!currentLevel.contains("粉丝")) {
                                if (PinTuanTimeUtils.getType(baseResponse.getData().getGroupon().getBegin_at(),baseResponse.getData().getGroupon().getEnd_at()) == 0) {
                                    setBtnVisOrGone(0, 8);
                                    mView.getTvBuy().setText("拼团未开始");
                                } else if (PinTuanTimeUtils.getType(baseResponse.getData().getGroupon().getBegin_at(),baseResponse.getData().getGroupon().getEnd_at()) == 1) {
                                    if (UserManager.getInstance().isLogin()) {
                                        if (goodsDetailInfo.getAttr_maps().get(getDefaultSelectValue()).getStock() == 0) {
                                            setBtnVisOrGone(0, 8);
                                            mView.getTvBuy().setText("已售罄");
                                        } else {
                                            setBtnVisOrGone(8, 0);
                                            // With buy_money "12", the label reads "购买省¥12".
                                            mView.getTvBuy().setText("购买省¥" + goodsDetailInfo.getAttr_maps().get(getDefaultSelectValue()).getBuy_money());
                                        }
                                    } else {
                                        setBtnVisOrGone(0, 8);
                                        mView.getTvBuy().setText("立即购买");
                                    }
                                } else if (PinTuanTimeUtils.getType(baseResponse.getData().getGroupon().getBegin_at(),baseResponse.getData().getGroupon().getEnd_at()) == 2) {
                                    setBtnVisOrGone(8, 0);
                                    mView.getTvBuy().setText("购买省¥" + goodsDetailInfo.getAttr_maps().get(getDefaultSelectValue()).getBuy_money());
                                }
                            } else {
                                setBtnVisOrGone(0, 8);
                                mView.getTvBuy().setText("立即购买");
                            }


                        } else {
                            ToastUitl.showShort(baseResponse.getStatus());
                        }
                    }
                });
    }

    /**
     * Arguments are Android visibility constants, 0 for VISIBLE and 8 for GONE, applied to the
     * single buy row and the share-buy row. Every call in this class passes one of each, so
     * exactly one row shows.
     */
    public void setBtnVisOrGone(int visOrGone1, int visOrGone2) {
        mView.getLBuy().setVisibility(visOrGone1);
        mView.getLShareBuy().setVisibility(visOrGone2);
    }

    public void initRecyclerView() {
        layoutManager = new LinearLayoutManager(mContext);
        mView.getRecyclerView().setLayoutManager(layoutManager);
        // Section types in display order: 0, 15, an optional 16, 3, 7, 8, 11, 9, 10. With 16
        // present there are 9 rows, so size-3 is index 6 (type 11), and size-2 and size-1 are
        // types 9 and 10. Without it there are 8 rows and type 11 is at index 5, so offsets from
        // the end stay correct either way.
        mData.add(new GoodsDetailMultipleEntity(0));
        mData.add(new GoodsDetailMultipleEntity(15));
        if (goodsDetailInfo.getAllow() == 1) {
            mData.add(new GoodsDetailMultipleEntity(16));
        }
        mData.add(new GoodsDetailMultipleEntity(3));
        mData.add(new GoodsDetailMultipleEntity(7));
        mData.add(new GoodsDetailMultipleEntity(8));
        mData.add(new GoodsDetailMultipleEntity(11));
        mData.add(new GoodsDetailMultipleEntity(9));
        mData.add(new GoodsDetailMultipleEntity(10));

        // At this point specSelectPos still holds its earlier value; initBottomDialogSpec later
        // pushes the default SKU position into the adapter.
        adapter = new GoodsDetailMultipleItemRvAdapter(mData, mContext,goodsDetailInfo,selectValues,specSelectPos,2);
        mView.getRecyclerView().setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The branch is chosen by the clicked row's section type, not its position, so it
                // keeps working when section 16 is absent.
                switch (mData.get(position).getType()) {
                    case 5:
                        if (dialogEvent != null) {
                            dialogEvent.show();
                        }
                        break;
                    case 8:
                        if (dialogServer != null) {
                            dialogServer.show();
                        }
                        break;
                    case 7:
                        // The spec dialog opens only when the goods has at least one attribute.
                        if (goodsDetailInfo.getAttr_value().size() > 0) {
                            if (dialogSpec != null) {
                                dialogSpec.show();
                            }
                        }
                        break;
                    case 13:
                        if (!UserManager.getInstance().isLogin()) {
                            LoginAndRegistActivity.open(mContext);
                        } else {
                            H5PlusGiftBayActivity.open(mContext);
                        }
                        break;
                    case 14:
                        if (!UserManager.getInstance().isLogin()) {
                            LoginAndRegistActivity.open(mContext);
                        } else {
                            ShareActivity.open((Activity) mContext, 2, -1);
                        }
                        break;
                    case 11:
                        BrandActivity.startActivity((Activity) mContext, goodsDetailInfo.getBrand().getId());
                        break;
                }
            }
        });

        mView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Finishes the third case of scollToPosition. smoothScrollToPosition only brings
                // the target into view, so on the next scroll event the target's child slot is
                // found and the list is scrolled by its top. For example, index 6 with first
                // visible 4 gives child 2, and a top of 300 scrolls by 300. The bounds check skips
                // the alignment if the target is not among the attached children.
                if (move) {
                    move = false;
                    int n = index - layoutManager.findFirstVisibleItemPosition();
                    if (0 <= n && n < recyclerView.getChildCount()) {
                        int top = recyclerView.getChildAt(n).getTop();
                        recyclerView.smoothScrollBy(0, top);
                    }
                }
            }
        });

        //RecyclerView与其他布局滑动联动效果
        mView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any vertical movement marks a list-driven update, so the tab follows the list
                // rather than the reverse.
                if (dy != 0) {
                    rvScroll = true;
                }
                if (rvScroll) {
                    // Maps the first visible row to a tab. With 9 rows, row 6 selects tab 1, rows
                    // 7 and 8 select tab 2, and every other row selects tab 0. rvScroll is cleared
                    // in every branch.
                    if (layoutManager.findFirstVisibleItemPosition() == mData.size()-3) {
                        mView.getSlidingTabLayout().setCurrentTab(1);
                        mView.getSlidingTabLayout().notifyDataSetChanged();
                        rvScroll = false;
                    } else {
                        if (layoutManager.findFirstVisibleItemPosition() == mData.size() - 2 || layoutManager.findFirstVisibleItemPosition() == mData.size() - 1) {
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
        });

    }

    /**
     * 顶部炫效果
     */
    public void topEffect() {
        // This listener is installed with setOnScrollListener; it runs together with the two
        // listeners added in initRecyclerView.
        mView.getRecyclerView().setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mDistanceY = mDistanceY + dy;
                // The fade range is the top bar's bottom edge, in pixels.
                int toolbarHeight = mView.getLayoutTop().getBottom();
                if (mDistanceY <= toolbarHeight) {
                    // Example: with a bar bottom of 200 and 50 pixels scrolled, scale is 0.25 and
                    // alpha is 63.75, truncated to 63, so the white background is about a quarter
                    // opaque. The tabs stay hidden and white icons are used until the offset
                    // passes the bar.
                    float scale = (float) mDistanceY / toolbarHeight;
                    float alpha = (255 * scale);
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
     * 顶部TabLayout
     */
    public void initTabLayout() {
        //初始化TabLayout数据
        mTitles = new String[]{mContext.getResources().getString(R.string.goods),
                mContext.getResources().getString(R.string.evaluate),
                mContext.getResources().getString(R.string.detail)};

        //初始化TabLayout的Fragment
        EmptyFragment emptyFragment1 = new EmptyFragment();
        EmptyFragment emptyFragment2 = new EmptyFragment();
        EmptyFragment emptyFragment3 = new EmptyFragment();
        // One fragment per title, because the tab layout is bound through the ViewPager and its
        // adapter rather than directly to the titles.
        mFragments.add(emptyFragment1);
        mFragments.add(emptyFragment2);
        mFragments.add(emptyFragment3);
        mView.getViewPager().setAdapter(
                new CouponPagerAdapter(mView.getFFragmentManager(),
                        mFragments, mTitles));
        mView.getSlidingTabLayout().setViewPager(mView.getViewPager(), mTitles);

        mView.getSlidingTabLayout().setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                //tabLayout点击
                mView.getViewPager().setCurrentItem(position);
                mView.getSlidingTabLayout().notifyDataSetChanged();
                // Tab taps move the list. Tab 0 goes to the top, tab 1 to the row at size-3 (the
                // type 11 section), and tab 2 to the last row. These use the same offsets the
                // scroll listener uses to pick the tab.
                if (!rvScroll) {
                    switch (position) {
                        case 0:
                            //商品
                            scollToPosition(0);
                            break;
                        case 1:
                            //评价
                            scollToPosition(mData.size() - 3);
                            break;
                        case 2:
                            scollToPosition(mData.size() - 1);
                            //详情
                            break;
                        default:
                            break;
                    }
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        //ViewPager滑动切换事件
        mView.getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab in step when the pager changes page.
                mView.getSlidingTabLayout().setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        //默认选中
        mView.getViewPager().setCurrentItem(0);
    }

    /**
     * 精准滑动
     */
    public void scollToPosition(int index) {
        // Stored for the alignment listener in initRecyclerView, which needs the target once the
        // scroll settles.
        this.index = index;
        int firstItem = layoutManager.findFirstVisibleItemPosition();
        int lastItem = layoutManager.findLastVisibleItemPosition();
        // A target at or above the first visible row: smoothScrollToPosition scrolls up and stops
        // with the target at the top, so no further step is needed.
        if (index <= firstItem) {
            mView.getRecyclerView().smoothScrollToPosition(index);
        } else if (index <= lastItem) {
            // A target already on screen maps to child index minus first visible. For example,
            // first 2 and index 4 give child 2, and scrolling by that child's top puts it at the
            // top of the list.
            int top = mView.getRecyclerView().getChildAt(index - firstItem).getTop();
            mView.getRecyclerView().smoothScrollBy(0, top);
        } else {
            // A target below the screen is only scrolled into view here; setting move makes the
            // scroll listener align it to the top afterward.
            mView.getRecyclerView().smoothScrollToPosition(index);
            move = true;
        }
    }

    /**
     * 给底部弹窗的服务选择赋值
     */
    public void initBottomDialogServer() {
        dialogServer = new BottomSheetDialog(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_bottom_dialog_server, null, false);
        dialogServer.setCancelable(false);
        dialogServer.setCanceledOnTouchOutside(true);
        dialogServer.setContentView(view);
        RecyclerView rv = view.findViewById(R.id.rv_event);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Two fixed rows of types 0 and 1. The 8 passed to the adapter is the same number as the
        // detail section type whose click opens this dialog.
        mDataBottom.add(new BottomDialogMultipleEntity(0));
        mDataBottom.add(new BottomDialogMultipleEntity(1));
        bottomServerMultipleItemRvAdapter = new BottomServerMultipleItemRvAdapter(
                mDataBottom, mContext, dialogServer, 8,goodsDetailInfo.getService());
        rv.setAdapter(bottomServerMultipleItemRvAdapter);
    }

    /**
     * 给底部弹窗的活动选择赋值
     */
    public void initBottomDialogEvent() {
        dialogEvent = new BottomSheetDialog(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_bottom_dialog_server, null, false);
        dialogEvent.setCancelable(false);
        dialogEvent.setCanceledOnTouchOutside(true);
        dialogEvent.setContentView(view);
        RecyclerView rv = view.findViewById(R.id.rv_event);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Reuses the service dialog layout with the same two-row setup; the 5 passed to the
        // adapter matches the section type that opens this dialog in the click handler.
        mDataBottomEvent.add(new BottomDialogMultipleEntity(0));
        mDataBottomEvent.add(new BottomDialogMultipleEntity(1));
        bottomEventMultipleItemRvAdapter = new BottomEventMultipleItemRvAdapter(
                mDataBottomEvent, mContext, dialogEvent, 5);
        rv.setAdapter(bottomEventMultipleItemRvAdapter);

    }

    /**
     * 给底部弹窗规格选择赋值
     */
    public void initBottomDialogSpec() {
        dialogSpec = new BottomDialog(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_bottom_dialog_spec_new_pintuan, null, false);
        dialogSpec.setCancelable(false);
        dialogSpec.setCanceledOnTouchOutside(true);
        dialogSpec.setContentView(view);

        RecyclerView rvSpec = view.findViewById(R.id.rv_spec);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        ImageView ivGoods = view.findViewById(R.id.iv_goods);
        TextView tvPrice = view.findViewById(R.id.tv_price);
        AmountView amountView = view.findViewById(R.id.amount_view);
        Button bKf = view.findViewById(R.id.btn_kf);
        TextView tvBuy = view.findViewById(R.id.tv_buy);
        LinearLayout lBuy = view.findViewById(R.id.l_buy);
        LinearLayout lShareBuy = view.findViewById(R.id.l_share_buy);
        LinearLayout lShare = view.findViewById(R.id.l_share);
        LinearLayout lBuy1 = view.findViewById(R.id.l_buy1);
        TextView tvShareMoney = view.findViewById(R.id.tv_share_money);
        TextView tvBuyMoney = view.findViewById(R.id.tv_buy_money);

        // Collects every SKU thumbnail in attr_maps order, so an index into urlList matches
        // specSelectPos when the image event is posted.
        for (int i = 0; i < goodsDetailInfo.getAttr_maps().size(); i++) {
            urlList.add(Uri.parse(goodsDetailInfo.getAttr_maps().get(i).getThumb_url()));
        }
        tvShareMoney.setText("¥" + goodsDetailInfo.getBuy_money());
        tvBuyMoney.setText("¥" + goodsDetailInfo.getBuy_money());
        // The dialog price shows actually_money only for type 2 and price_fee for every other
        // type, and specSelectInfoChange keeps the same rule when the SKU changes.
        if (PinTuanTimeUtils.getType(startTime, endTime) != 2) {
            tvPrice.setText("¥" + goodsDetailInfo.getAttr_maps().get(getDefaultSelectValue()).getPrice_fee());
        } else {
            tvPrice.setText("¥" + goodsDetailInfo.getAttr_maps().get(getDefaultSelectValue()).getActually_money());
        }
        // Same button table as getData, applied to the dialog's own buy rows so the dialog and the
        // page agree on first display.
        if (!currentLevel.contains("粉丝")) {
            if (PinTuanTimeUtils.getType(startTime, endTime) == 0) {
                lBuy.setVisibility(View.VISIBLE);
                lShareBuy.setVisibility(View.GONE);
                tvBuy.setText("拼团未开始");
            } else if (PinTuanTimeUtils.getType(startTime, endTime) == 1) {
                if (UserManager.getInstance().isLogin()) {
                    if (goodsDetailInfo.getAttr_maps().get(getDefaultSelectValue()).getStock() == 0) {
                        lBuy.setVisibility(View.VISIBLE);
                        lShareBuy.setVisibility(View.GONE);
                        tvBuy.setText("已售罄");
                    } else {
                        lBuy.setVisibility(View.GONE);
                        lShareBuy.setVisibility(View.VISIBLE);
                        tvBuy.setText("购买省¥" + goodsDetailInfo.getAttr_maps().get(getDefaultSelectValue()).getBuy_money());
                    }
                } else {
                    lBuy.setVisibility(View.VISIBLE);
                    lShareBuy.setVisibility(View.GONE);
                    tvBuy.setText("立即购买");
                }
            } else if (PinTuanTimeUtils.getType(startTime, endTime) == 2) {
                lBuy.setVisibility(View.GONE);
                lShareBuy.setVisibility(View.VISIBLE);
                tvBuy.setText("购买省¥" + goodsDetailInfo.getAttr_maps().get(getDefaultSelectValue()).getBuy_money());
            }
        } else {
            lBuy.setVisibility(View.VISIBLE);
            lShareBuy.setVisibility(View.GONE);
            tvBuy.setText("立即购买");
        }

        TextView tvSpec = view.findViewById(R.id.tv_spec);
        if (goodsDetailInfo.getAttr_value().size() > 0) {
            tvSpec.setText(goodsDetailInfo.getAttr_value().get(0).getAttr_name());
        }
        // The quantity control is capped at the default SKU's stock until another SKU is picked.
        amountView.setGoods_storage(goodsDetailInfo.getAttr_maps().get(getDefaultSelectValue()).getStock());
        amountView.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                goodsNum = amount;
            }
        });
        tvTitle.setText(goodsDetailInfo.getName());
        Glide.with(mContext).load(goodsDetailInfo.getAttr_maps().get(getDefaultSelectValue()).getThumb_url()).placeholder(R.mipmap.bg_placeholder).
                error(R.mipmap.bg_placeholder).into(ivGoods);
        FlowLayoutManager manager = new FlowLayoutManager();
        rvSpec.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(10)));
        rvSpec.setLayoutManager(manager);
        bottomSpecRvAdapter = new BottomSpecRvAdapter(mContext,
                R.layout.layout_bottom_dialog_spec_rv_item, goodsDetailInfo.getAttr_maps());
        bottomSpecRvAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Out-of-stock SKUs cannot be chosen, and re-tapping the current SKU does nothing,
                // so the work below runs only on a real change.
                if (goodsDetailInfo.getAttr_maps().get(position).getStock() == 0) {
                    return;
                }
                if (bottomSpecRvAdapter.getSelectPosition() == position) {
                    return;
                }

                specSelectInfoChange(ivGoods, tvPrice, amountView, position, tvBuy);

                mView.getBuyMoney().setText("¥" + goodsDetailInfo.getAttr_maps().get(position).getBuy_money());
                mView.getShareMoney().setText("¥" + goodsDetailInfo.getAttr_maps().get(position).getBuy_money());
                tvShareMoney.setText("¥" + goodsDetailInfo.getAttr_maps().get(position).getBuy_money());
                tvBuyMoney.setText("¥" + goodsDetailInfo.getAttr_maps().get(position).getBuy_money());

                // specSelectPos must be updated before setSelectValue, which reads the SKU at this
                // position for the page's buy label.
                specSelectPos = position;
                bottomSpecRvAdapter.setSelectPosition(position);
                bottomSpecRvAdapter.notifyDataSetChanged();
                // Clamps the typed quantity to the new SKU's stock. For example, 5 typed with a
                // stock of 3 becomes 3 in both the field and goodsNum.
                if (Integer.parseInt(amountView.getEtAmount().getText().toString()) > goodsDetailInfo.getAttr_maps().get(position).getStock()) {
                    amountView.getEtAmount().setText("" + goodsDetailInfo.getAttr_maps().get(position).getStock());
                    goodsNum = goodsDetailInfo.getAttr_maps().get(position).getStock();
                }
                setSelectValue(goodsDetailInfo.getAttr_maps().get(position).getAttrs_value());
            }
        });
        // The dialog opens with the first in-stock SKU selected, and the detail adapter is told
        // the same position; this relies on adapter having been built by initRecyclerView.
        bottomSpecRvAdapter.setSelectPosition(getDefaultSelectValue());
        specSelectPos = getDefaultSelectValue();
        adapter.setSpecSelectPos(specSelectPos);
        rvSpec.setAdapter(bottomSpecRvAdapter);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogSpec.cancel();
            }
        });
        bKf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kefu();
            }
        });
        lBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog's single buy row goes through btnClick, so the level, time and
                // timeOver checks apply, while the lBuy1 row below calls buyNow directly.
                btnClick(false);
            }
        });
        ivGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the chosen SKU index together with every thumbnail, so the receiver can
                // open the gallery at that image, and then closes the dialog.
                EventBus.getDefault().post(new GoodsImgEvent(specSelectPos,urlList));
                dialogSpec.cancel();
            }
        });
        lBuy1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyNow(false);
            }
        });
        lShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing passes both the goods id and the chosen SKU id, and only once a record
                // has loaded.
                if (getGoodsId() != -1) {
                    ShareActivity.open((Activity) mContext, 0, getGoodsId(),getSkuId());
                }
            }
        });
    }

    /**
     * Where getData gives the page the savings label, it is refreshed from the SKU at
     * specSelectPos, not from selectStr, so callers must set specSelectPos first. The selection
     * list always holds exactly one value afterward.
     */
    public void setSelectValue(String selectStr) {
        int type = PinTuanTimeUtils.getType(startTime, endTime);
        // Updates the page label only where the button table shows the share-buy row: for a level
        // without "粉丝" and type 2, or type 1 when logged in. Other states keep their fixed text.
        if (!currentLevel.contains("粉丝") && (type == 2 || (type == 1 && UserManager.getInstance().isLogin()))) {
            if (goodsDetailInfo.getAttr_maps().get(specSelectPos).getStock() == 0) {
                mView.getTvBuy().setText("已售罄");
            } else {
                mView.getTvBuy().setText("购买省¥" + goodsDetailInfo.getAttr_maps().get(specSelectPos).getBuy_money());
            }
        }
        selectValues.clear();
        selectValues.add(selectStr);

        // Pushes the new value and position into the detail adapter and redraws, so the spec
        // section reflects the choice.
        adapter.setSelectValues(selectValues);
        adapter.setSpecSelectPos(specSelectPos);
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns the index of the first SKU with non-zero stock. Stocks [0, 0, 5, 2] give 2; an
     * all-zero or empty list gives 0. Callers index attr_maps with the result, so they need at
     * least one entry.
     */
    public int getDefaultSelectValue() {
        int p = 0;
        for (int i = 0; i < goodsDetailInfo.getAttr_maps().size(); i++) {
            if (goodsDetailInfo.getAttr_maps().get(i).getStock() != 0) {
                p = i;
                break;
            }
        }
        return p;
    }
    /**
     * Filled in initBottomDialogSpec and read when the goods image is tapped.
     */
    private List<Uri> urlList = new ArrayList<>();
    public void specSelectInfoChange(ImageView iv, TextView tvPrice, AmountView
            amountView, int position, TextView tvBuy) {
        // Refreshes only the spec dialog's image, price, label and quantity cap; the page-level
        // labels are updated by the caller and by setSelectValue.
        Glide.with(mContext).load(goodsDetailInfo.getAttr_maps().get(position).getThumb_url())
                .placeholder(R.mipmap.bg_placeholder).error(R.mipmap.bg_placeholder).into(iv);
        if (PinTuanTimeUtils.getType(startTime, endTime) == 2) {
            tvPrice.setText("¥" + goodsDetailInfo.getAttr_maps().get(position).getActually_money());
        } else {
            tvPrice.setText("¥" + goodsDetailInfo.getAttr_maps().get(position).getPrice_fee());
        }
        // The dialog label changes only for a level without "粉丝", type 1, and a logged-in user,
        // which are the states where it shows either the sold-out text or the savings text.
        if (!currentLevel.contains("粉丝") && PinTuanTimeUtils.getType(startTime, endTime) == 1 && UserManager.getInstance().isLogin()) {
            if (goodsDetailInfo.getAttr_maps().get(position).getStock() == 0) {
                tvBuy.setText("已售罄");
            } else {
                tvBuy.setText("购买省¥" + goodsDetailInfo.getAttr_maps().get(position).getBuy_money());
            }
        }
        amountView.setGoods_storage(goodsDetailInfo.getAttr_maps().get(position).getStock());
    }

    public void kefu() {
        // Customer service needs a login. On success it resets the stored message count, then
        // opens a session carrying the goods name, image, selling point, id and price formatted as
        // "¥" plus price_fee.
        if (!UserManager.getInstance().isLogin()) {
            LoginAndRegistActivity.open(mContext);
        } else {
            UserManager.getInstance().setMsgCount(0);//清除消息数
            UnicornManager.inToUnicornWithGoods(mContext, mContext.getPackageName(), goodsDetailInfo.getName(), mContext.getPackageName(),
                    goodsDetailInfo.getMain_thumb_url(), goodsDetailInfo.getSelling_point(), "goods", goodsDetailInfo.getId(), "¥" + goodsDetailInfo.getPrice_fee());
        }

    }

    public void addCart(boolean isSpec) {
        // With true, the spec dialog is only shown so the user can pick first. With false, it
        // closes the dialog and adds the chosen SKU and quantity to the cart.
        if (isSpec) {
            dialogSpec.show();
            return;
        }
        if (dialogSpec.isShowing()) {
            dialogSpec.cancel();
        }
        if (!UserManager.getInstance().isLogin()) {
            LoginAndRegistActivity.open(mContext);
        } else {
            NetClient.getInstance(mContext).getNetApi2().addCart(goodsDetailInfo.getAttr_maps().get(specSelectPos).getId(), goodsNum)
                    .compose(RxUtil.rxSchedulers()).subscribe(new MyObserver<BaseResponse>(mContext) {
                @Override
                public void onSubscribe(Disposable d) {
                    addSubscribe(d);
                }

                @Override
                public void onNext(BaseResponse baseResponse) {
                    if (baseResponse.getCode() == 200) {
                        getCartNum();
                        ToastUitl.showShort("添加成功");
                        // A sticky post is kept by EventBus, so subscribers that register after
                        // this call still receive the cart change.
                        EventBus.getDefault().postSticky(new AddCartEvent());
                    } else {
                        ToastUitl.showShort(baseResponse.getStatus());
                    }
                }
            });
        }
    }

    public void buyNow(boolean isSpec) {
        if (isSpec) {
            dialogSpec.show();
            return;
        }
        // An out-of-stock SKU ends the call silently, before the dialog closes or the login check
        // runs.
        if (goodsDetailInfo.getAttr_maps().get(specSelectPos).getStock() == 0) {
            return;
        }
        if (dialogSpec.isShowing()) {
            dialogSpec.cancel();
        }
        if (!UserManager.getInstance().isLogin()) {
            LoginAndRegistActivity.open(mContext);
        } else {
            // Opens order entry with the chosen SKU id as a string, the quantity, and the group id
            // from the loaded record.
            WriteOrderActivity.open(mContext, goodsDetailInfo.getAttr_maps().get(specSelectPos).getId() + "",
                    goodsNum, 2, goodsDetailInfo.getGroupon().getId());
        }
    }

    public void toShopCart() {
        if (!UserManager.getInstance().isLogin()) {
            LoginAndRegistActivity.open(mContext);
        } else {
            ShoppingCartActivity.open(mContext);
        }
    }

    private void setMessage(View targetView, int num) {
        // Draws a count badge on the given view, at the top end corner, with white text on the
        // configured background.
        new QBadgeView(mContext).bindTarget(targetView).setBadgeTextSize(9, true).setBadgeGravity(Gravity.END | Gravity.TOP).setBadgeBackgroundColor(mContext.getResources().getColor(R.color.fb485C))
                .setBadgeTextColor(mContext.getResources().getColor(R.color.white)).setBadgePadding(3, true).
                        setShowShadow(false).setBadgeNumber(num);

    }

    /**
     * 获取购物车数量
     */
    public void getCartNum() {
        NetClient.getInstance(mContext).getNetApi2().getCartNum().
                compose(RxUtil.rxSchedulers()).subscribe(new MyObserver<BaseResponse<CartNumEntity>>(mContext) {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onNext(BaseResponse<CartNumEntity> baseResponse) {
                // Reads the count without checking the response code, and refreshes the cart badge
                // after an add.
                setMessage(mView.getIvCart(),baseResponse.getData().getNumber());
            }
        });
    }

    @Override
    public int getGoodsId() {
        // Returns -1 until a record loads.
        return goodsID;
    }

    @Override
    public String getStartTime() {
        return startTime;
    }

    @Override
    public String getEndTime() {
        return endTime;
    }


    public void btnClick(boolean isSpecifications) {//isSpecifications false不弹出规格
        // Once setState has run, every tap is ignored. For a level without "粉丝", type 0 does
        // nothing, types 1 and 2 buy, and any other type does nothing. A level containing "粉丝"
        // must log in first, then buys.
        if (!timeOver) {
            if (!currentLevel.contains("粉丝")) {
                if (PinTuanTimeUtils.getType(startTime, endTime) == 0) {
                    //未开始
                } else if (PinTuanTimeUtils.getType(startTime, endTime) == 1) {
                    buyNow(isSpecifications);
                } else if (PinTuanTimeUtils.getType(startTime, endTime) == 2) {
                    buyNow(isSpecifications);
                }
            } else {
                if (!UserManager.getInstance().isLogin()) {
                    LoginAndRegistActivity.open(mContext);
                } else {
                    buyNow(isSpecifications);
                }
            }
        }
    }

    public void setState(boolean b) {
        // Reloads the page, then blocks buying through btnClick from this point on; the flag is
        // set right away, before the reload answers.
        reSet();
        timeOver = true;
    }

    public void showTips() {
        // The message names the PLUS level from UserManager. The right button opens the upgrade
        // gift page, and the left button has no action of its own.
        AppDialog.textDoubleButton(mContext
                , "拼团商品需要升级为" + UserManager.getInstance().getPLUS() + "才能购买。可前往购买升级礼包升级。"
                , mContext.getString(R.string.after_deal)
                , "购买礼包", new AppDialog.DoubleButtonOnClickListener() {

                    @Override
                    public void onRightClick() {
                        H5PlusGiftBayActivity.open(mContext);
                    }

                    @Override
                    public void onLeftClick() {

                    }
                }).show();
    }

    public void showSpec() {
        // Needs dialogSpec, which exists only after a successful load.
        dialogSpec.show();
    }

    public void dissSpec() {
        dialogSpec.cancel();
    }

    public int getSkuId() {
        // Id of the SKU at specSelectPos, which is used for sharing.
        return goodsDetailInfo.getAttr_maps().get(specSelectPos).getId();
    }
}
