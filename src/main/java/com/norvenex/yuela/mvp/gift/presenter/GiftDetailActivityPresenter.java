/*
 * Drives a gift detail screen by fetching one gift by the view's id, then building a list of
 * detail rows, a two-tab header and two bottom sheets (a service sheet and a spec picker) around
 * the returned GoodsDetailInfo. init sets up the tabs and starts the request. Only after a code
 * 200 response do initRecyclerView, topEffect and the two dialog builders run, in that order, all
 * reading the shared goodsDetailInfo, allow and selectValues fields. List scrolling and tab taps
 * are kept in step through the rvScroll, index and move fields. The spec picker records the chosen
 * attr map and quantity in specSelectPos and goodsNum, which the order and share actions later
 * read.
 */
package com.norvenex.yuela.mvp.gift.presenter;

import android.annotation.SuppressLint;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import android.app.Activity;
import android.graphics.Color;
import androidx.annotation.NonNull;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.RxPresenter;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.manager.UserManager;
import com.norvenex.yuela.mvp.classify.activity.BrandActivity;
import com.norvenex.yuela.mvp.gift.contract.GiftDetailActivityContract;
import com.norvenex.yuela.mvp.goods.activity.ShoppingCartActivity;
import com.norvenex.yuela.mvp.goods.adapter.BottomServerMultipleItemRvAdapter;
import com.norvenex.yuela.mvp.goods.adapter.BottomSpecRvAdapter;
import com.norvenex.yuela.mvp.goods.adapter.GoodsDetailMultipleItemRvAdapter;
import com.norvenex.yuela.mvp.goods.fragment.EmptyFragment;
import com.norvenex.yuela.mvp.mine.coupon.adapter.CouponPagerAdapter;
import com.norvenex.yuela.mvp.model.goods.BottomDialogMultipleEntity;
import com.norvenex.yuela.mvp.model.goods.GoodsDetailInfo;
import com.norvenex.yuela.mvp.model.goods.GoodsDetailMultipleEntity;
import com.norvenex.yuela.mvp.share.activity.ShareActivity;
import com.norvenex.yuela.mvp.shoppingcart.activity.WriteOrderActivity;
import com.norvenex.yuela.mvp.user.activity.LoginAndRegistActivity;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.qiyi.UnicornManager;
import com.norvenex.yuela.utils.GlideCircleWithBorderTransform;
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

/**
 * Presenter for GiftDetailActivityContract.View; mView and mContext are inherited from RxPresenter
 * and used throughout, so the methods here expect an attached view and a Context that is an
 * Activity where it is cast.
 */
public class GiftDetailActivityPresenter extends RxPresenter<GiftDetailActivityContract.View> implements GiftDetailActivityContract.Presenter {

    /**
     * Empty constructor for injection; no gift state is ready until init runs and the request
     * returns.
     */
    @Inject
    public GiftDetailActivityPresenter() {}

    /**
     * Created in initRecyclerView, so it stays null until the first successful response.
     */
    private GoodsDetailMultipleItemRvAdapter adapter;
    /**
     * Null until initBottomDialogServer runs after a successful response, which is why the row
     * click handler checks it.
     */
    private BottomSheetDialog dialogServer;
    /**
     * Null until initBottomDialogSpec runs; buyNow uses it without a null check.
     */
    private BottomDialog dialogSpec;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Set true by any vertical list scroll and reset at the end of that same callback; while true,
     * a tab selection does not move the list.
     */
    private Boolean rvScroll = false;
    private String[] mTitles;

    /**
     * Row descriptors for the detail list; the last two positions count as the second tab when
     * choosing which tab to highlight.
     */
    private List<GoodsDetailMultipleEntity> mData = new ArrayList<>();
    private List<BottomDialogMultipleEntity> mDataBottom = new ArrayList<>();
    /**
     * Holds the default spec's attrs value, appended on each successful response, and is shared
     * with the detail adapter.
     */
    private List<String> selectValues = new ArrayList<>();

    /**
     * mDistanceY sums every dy seen by topEffect's listener, giving the list's offset from its
     * start; index is the target of the latest scollToPosition call, read later by the alignment
     * listener.
     */
    private int mDistanceY, index;
    private LinearLayoutManager layoutManager;
    private GoodsDetailInfo goodsDetailInfo = new GoodsDetailInfo();
    private BottomSpecRvAdapter baseQuickAdapter;
    /**
     * Index into attr_maps of the chosen spec; buyNow and shareGift read it.
     */
    private int specSelectPos = 0;
    /**
     * Quantity sent to the order screen; starts at 1 and follows the amount view and the stock
     * clamp in the spec picker.
     */
    private int goodsNum = 1;
    /**
     * Set when scollToPosition targets a row below the visible range, so the next scroll callback
     * can pull that row to the top.
     */
    private boolean move;
    /**
     * -1 until a response arrives, then the gift's allow value; 1 picks the buy path over the
     * share path.
     */
    private int allow = -1;

    /**
     * Tabs are set up at once; everything that depends on gift data waits for getData's response.
     */
    public void init() {
        initTabLayout();
        getData();
    }

    public void initTabLayout() {
        mTitles = new String[]{
                mContext.getResources().getString(R.string.goods),
                mContext.getResources().getString(R.string.detail)
        };
        // The two pages only pair the pager with the two titles; a tab choice actually moves the
        // RecyclerView.
        mFragments.add(new EmptyFragment());
        mFragments.add(new EmptyFragment());
        mView.getViewPager().setAdapter(new CouponPagerAdapter(mView.getFFragmentManager(), mFragments, mTitles));
        mView.getSlidingTabLayout().setViewPager(mView.getViewPager(), mTitles);
        mView.getSlidingTabLayout().setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mView.getViewPager().setCurrentItem(position);
                mView.getSlidingTabLayout().notifyDataSetChanged();
                // Skips list scrolling while the change came from the list's own scroll listener;
                // tab 0 goes to the first row, tab 1 to the last.
                if (!rvScroll) {
                    switch (position) {
                        case 0:
                            scollToPosition(0);
                            break;
                        case 1:
                            scollToPosition(mData.size() - 1);
                            break;
                        default:
                            break;
                    }
                }
            }

            @Override
            public void onTabReselect(int position) {}
        });
        // Keeps the tab strip in step with pager swipes.
        mView.getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
            @Override
            public void onPageSelected(int position) {
                mView.getSlidingTabLayout().setCurrentTab(position);
            }
            @Override
            public void onPageScrollStateChanged(int state) {}
        });
        mView.getViewPager().setCurrentItem(0);
    }

    public void initRecyclerView() {
        layoutManager = new LinearLayoutManager(mContext);
        mView.getRecyclerView().setLayoutManager(layoutManager);
        // Five rows with fixed type codes; the click handler below reacts to types 7, 8 and 11,
        // and the tab logic treats the last two rows as the detail section.
        mData.add(new GoodsDetailMultipleEntity(0));
        mData.add(new GoodsDetailMultipleEntity(12));
        mData.add(new GoodsDetailMultipleEntity(3));
        mData.add(new GoodsDetailMultipleEntity(7));
        mData.add(new GoodsDetailMultipleEntity(10));
        // specSelectPos is passed by value here, so later spec changes do not reach the adapter
        // through this argument.
        adapter = new GoodsDetailMultipleItemRvAdapter(mData, mContext, goodsDetailInfo, selectValues, specSelectPos, 1);
        mView.getRecyclerView().setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (mData.get(position).getType()) {
                    case 11:
                        BrandActivity.startActivity(((Activity)mContext), goodsDetailInfo.getBrand().getId());
                        break;
                    case 7:
                        // The spec sheet opens only when the gift has attribute values and the
                        // dialog has been built.
                        if (goodsDetailInfo.getAttr_value().size() > 0 && null != dialogSpec) {
                            dialogSpec.show();
                        }
                        break;
                    case 8:
                        if (null != dialogServer) {
                            dialogServer.show();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        mView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // finish a scroll started by scollToPosition once the target item is laid out
                if (move) {
                    move = false;
                    // Converts the adapter position to a child index among the views on screen;
                    // for example index 6 with first visible 4 gives child 2, whose top offset is
                    // then scrolled away.
                    int n = index - layoutManager.findFirstVisibleItemPosition();
                    if (n >= 0 && n < recyclerView.getChildCount()) {
                        int top = recyclerView.getChildAt(n).getTop();
                        recyclerView.smoothScrollBy(0, top);
                    }
                }
            }
        });
        // Chooses the highlighted tab from the first visible row: with the five rows added above,
        // first visible 3 or 4 selects tab 1 and anything else tab 0.
        mView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                if (dy != 0) {
                    rvScroll = true;
                }
                // Because rvScroll is cleared in both branches, it is true only during this
                // listener's own tab update.
                if (rvScroll) {
                    if (layoutManager.findFirstVisibleItemPosition() != mData.size() - 2 && layoutManager.findFirstVisibleItemPosition() != mData.size() - 1) {
                        mView.getSlidingTabLayout().setCurrentTab(0);
                        mView.getSlidingTabLayout().notifyDataSetChanged();
                        rvScroll = false;
                    } else {
                        mView.getSlidingTabLayout().setCurrentTab(1);
                        mView.getSlidingTabLayout().notifyDataSetChanged();
                        rvScroll = false;
                    }
                }
            }
        });
    }

    /**
     * Builds the service sheet from the response's service list; its two rows have fixed types 0
     * and 1, and the adapter also receives the dialog and the value 8.
     */
    public void initBottomDialogServer() {
        dialogServer = new BottomSheetDialog(mContext);
        @SuppressLint("InflateParams") View view = LayoutInflater.from(mContext).inflate(R.layout.layout_bottom_dialog_server, null, false);
        dialogServer.setCancelable(false);
        dialogServer.setCanceledOnTouchOutside(true);
        dialogServer.setContentView(view);
        RecyclerView rvEvent = view.findViewById(R.id.rv_event);
        rvEvent.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBottom.add(new BottomDialogMultipleEntity(0));
        mDataBottom.add(new BottomDialogMultipleEntity(1));
        rvEvent.setAdapter(new BottomServerMultipleItemRvAdapter(mDataBottom, mContext, dialogServer, 8, goodsDetailInfo.getService()));
    }

    /**
     * Builds the spec picker. It indexes attr_maps with getDefaultSelectValue without a size
     * check, so it needs at least one attr map, and allow must already be set because the label is
     * chosen once here.
     */
    public void initBottomDialogSpec() {
        dialogSpec = new BottomDialog(mContext);
        @SuppressLint("InflateParams") View viewSpec = LayoutInflater.from(mContext).inflate(R.layout.layout_bottom_dialog_gift_spec_new, null, false);
        dialogSpec.setCancelable(false);
        dialogSpec.setCanceledOnTouchOutside(true);
        dialogSpec.setContentView(viewSpec);

        RecyclerView rvSpec = viewSpec.findViewById(R.id.rv_spec);
        ImageView ivClose = viewSpec.findViewById(R.id.iv_close);
        TextView tvTitle = viewSpec.findViewById(R.id.tv_title);
        ImageView imageViewGoods = viewSpec.findViewById(R.id.iv_goods);
        TextView textViewPrice = viewSpec.findViewById(R.id.tv_price);
        AmountView amountView = viewSpec.findViewById(R.id.amount_view);
        Button btnKf = viewSpec.findViewById(R.id.btn_kf);
        Button btnCart = viewSpec.findViewById(R.id.btn_cart);
        Button btnBuyNow = viewSpec.findViewById(R.id.btn_buy_now);
        TextView tvNumTitle = viewSpec.findViewById(R.id.tv_num_title);
        TextView tvSpec = viewSpec.findViewById(R.id.tv_spec);
        LinearLayout lSeeOther = viewSpec.findViewById(R.id.l_see_other);
        LinearLayout lBuyShare = viewSpec.findViewById(R.id.l_buy_share);
        TextView tvShareBuy = viewSpec.findViewById(R.id.tv_share_buy);

        if (allow == 1) {
            tvShareBuy.setText("立即购买");
        } else {
            tvShareBuy.setText("分享礼包");
        }

        if (goodsDetailInfo.getAttr_value().size() > 0) {
            tvSpec.setText(goodsDetailInfo.getAttr_value().get(0).getAttr_name());
        }

        // The quantity title and amount view are hidden, yet the amount view still gets the
        // default spec's stock as its limit and still reports changes into goodsNum.
        tvNumTitle.setVisibility(View.GONE);
        amountView.setVisibility(View.GONE);
        amountView.setGoods_storage(goodsDetailInfo.getAttr_maps().get(getDefaultSelectValue()).getStock());
        amountView.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                goodsNum = amount;
            }
        });
        tvTitle.setText(goodsDetailInfo.getName());
        Glide.with(mContext).load(goodsDetailInfo.getAttr_maps().get(getDefaultSelectValue()).getThumb_url()).placeholder(R.mipmap.bg_placeholder).error(R.mipmap.bg_placeholder).into(imageViewGoods);
        textViewPrice.setText("¥" + goodsDetailInfo.getAttr_maps().get(getDefaultSelectValue()).getPrice_fee());

        FlowLayoutManager manager = new FlowLayoutManager();
        rvSpec.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(10)));
        rvSpec.setLayoutManager(manager);
        baseQuickAdapter = new BottomSpecRvAdapter(mContext, R.layout.layout_bottom_dialog_spec_rv_item, goodsDetailInfo.getAttr_maps());
        baseQuickAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Specs with zero stock and the already selected spec ignore taps.
                if (goodsDetailInfo.getAttr_maps().get(position).getStock() == 0) {
                    return;
                }
                if (baseQuickAdapter.getSelectPosition() == position) {
                    return;
                }
                specSelectInfoChange(imageViewGoods, textViewPrice, amountView, position);
                specSelectPos = position;
                baseQuickAdapter.setSelectPosition(position);
                baseQuickAdapter.notifyDataSetChanged();

                // Clamps the entered amount to the new spec's stock: amount 5 with stock 3 sets
                // the field and goodsNum to 3, while amount 2 is kept.
                if (Integer.parseInt(amountView.getEtAmount().getText().toString()) > goodsDetailInfo.getAttr_maps().get(position).getStock()) {
                    amountView.getEtAmount().setText(goodsDetailInfo.getAttr_maps().get(position).getStock() + "");
                    goodsNum = goodsDetailInfo.getAttr_maps().get(position).getStock();
                }
            }
        });
        // The initial selection is the first in-stock spec, the same index used for the image,
        // price and stock limit above.
        baseQuickAdapter.setSelectPosition(getDefaultSelectValue());
        specSelectPos = getDefaultSelectValue();
        rvSpec.setAdapter(baseQuickAdapter);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogSpec.cancel();
            }
        });
        btnKf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kefu();
            }
        });
        btnBuyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buyNow(false);
            }
        });
        btnCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toShopCart();
            }
        });
        lSeeOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the sheet before leaving the screen by back navigation.
                dialogSpec.cancel();
                ((Activity)mContext).onBackPressed();
            }
        });
        lBuyShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same branch as the label chosen above: allow 1 places an order, otherwise the
                // gift is shared.
                if (allow == 1) {
                    buyNow(false);
                } else {
                    shareGift();
                }
            }
        });
    }

    /**
     * Fades the top bar from transparent to white as the list scrolls through its height; for
     * example a bar bottom of 200 px with 100 px scrolled gives scale 0.5 and alpha 127. Past that
     * height the bar is solid white, the tabs show and the back icon switches; the invite block is
     * toggled only when allow is 1.
     */
    public void topEffect() {
        // setOnScrollListener fills a separate slot from the listeners added with
        // addOnScrollListener, so all three listeners run on each scroll.
        mView.getRecyclerView().setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mDistanceY += dy;
                int topHight = mView.getLayoutTop().getBottom();
                if (mDistanceY <= topHight) {
                    float scale = (float) mDistanceY / topHight;
                    float alpha = (255 * scale);
                    mView.getLayoutTop().setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    mView.getSlidingTabLayout().setVisibility(View.GONE);
                    mView.getIvBack().setImageResource(R.mipmap.ic_back_w);
                    if (goodsDetailInfo.getAllow() == 1) {
                        mView.getLInvite().setVisibility(View.VISIBLE);
                    }
                } else {
                    mView.getLayoutTop().setBackgroundResource(R.color.white);
                    mView.getSlidingTabLayout().setVisibility(View.VISIBLE);
                    mView.getIvBack().setImageResource(R.mipmap.back);
                    if (goodsDetailInfo.getAllow() == 1) {
                        mView.getLInvite().setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Picks how to reach index from the visible range. At or above the first visible row it
     * smooth-scrolls to the position; inside the range it scrolls by the child's top so the row
     * lands at the top, e.g. first 2, last 5, index 4 uses child 2; below the range it scrolls the
     * row into view and sets move so the alignment listener finishes the job.
     */
    public void scollToPosition(int index) {
        this.index = index;
        int firstItem = layoutManager.findFirstVisibleItemPosition();
        int lastItem = layoutManager.findLastVisibleItemPosition();
        if (index <= firstItem) {
            mView.getRecyclerView().smoothScrollToPosition(index);
        } else if ( index <= lastItem ){
            int top = mView.getRecyclerView().getChildAt(index - firstItem).getTop();
            mView.getRecyclerView().smoothScrollBy(0, top);
        } else {
            mView.getRecyclerView().smoothScrollToPosition(index);
            move = true;
        }
    }

    /**
     * Loads the gift for mView.getId() through the dialog scheduler transform from RxUtil.
     */
    @SuppressLint("CheckResult")
    public void getData() {
        NetClient.getInstance(mContext).getNetApi2().getGiftInfo(mView.getId())
                .compose(RxUtil.dialogSchedulers(mView, ""))
                .subscribe(new MyObserver<BaseResponse<GoodsDetailInfo>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the subscription to the RxPresenter base.
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(BaseResponse<GoodsDetailInfo> responseData) {
                        if (responseData.getCode() == 200) {
                            // goodsDetailInfo and allow are replaced before the builders below
                            // because each reads them; selectValues is filled before
                            // initRecyclerView hands it to the adapter.
                            goodsDetailInfo = responseData.getData();
                            allow = goodsDetailInfo.getAllow();
                            selectValues.add(goodsDetailInfo.getAttr_maps().get(getDefaultSelectValue()).getAttrs_value());
                            // Order matters: the row clicks need the dialogs built next, and the
                            // spec dialog built last reads allow and attr_maps.
                            initRecyclerView();
                            topEffect();
                            initBottomDialogServer();
                            initBottomDialogSpec();
                            // allow 1 hides the share icon and shows the invite block with the
                            // inviter's avatar, nickname and code; otherwise the share icon shows
                            // and the invite block is hidden.
                            if (goodsDetailInfo.getAllow() == 1) {
                                mView.getIvShare().setVisibility(View.GONE);
                                mView.getLInvite().setVisibility(View.VISIBLE);
                                mView.getShareBuy().setText("立即购买");
                                Glide.with(mContext).load(goodsDetailInfo.getInvite().getAvatar())
                                        .placeholder(R.mipmap.bg_placeholder_round)
                                        .error(R.mipmap.bg_placeholder_round)
                                        .transform(new GlideCircleWithBorderTransform(mContext))
                                        .into(mView.getIvDisplay());
                                mView.getTvInviteTips().setText(goodsDetailInfo.getInvite().getNickname() + "邀请您成为店主");
                                mView.getTvInviteCode().setText("邀请码：" + goodsDetailInfo.getInvite().getInvite_code());
                            } else {
                                mView.getIvShare().setVisibility(View.VISIBLE);
                                mView.getLInvite().setVisibility(View.GONE);
                                mView.getShareBuy().setText("分享礼包");
                            }
                        } else {
                            // Any code other than 200 only shows the status text; no list, dialogs
                            // or invite views are built.
                            ToastUitl.showShort(responseData.getStatus());
                        }
                    }
                });
    }

    /**
     * Returns the first attr map index with non-zero stock, e.g. stocks 0, 0, 5 give 2; if every
     * stock is zero or the list is empty it falls back to 0.
     */
    public int getDefaultSelectValue() {
        int position = 0;
        for (int i = 0; i < goodsDetailInfo.getAttr_maps().size(); i++) {
            if (goodsDetailInfo.getAttr_maps().get(i).getStock() != 0) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * Refreshes the sheet's image, price and stock limit for the spec at position; the caller
     * updates specSelectPos afterwards.
     */
    public void specSelectInfoChange(ImageView imageViewGoods, TextView textViewPrice, AmountView amountView, int position) {
        Glide.with(mContext).load(goodsDetailInfo.getAttr_maps().get(position).getThumb_url()).placeholder(R.mipmap.bg_placeholder).error(R.mipmap.bg_placeholder).into(imageViewGoods);
        textViewPrice.setText("¥" + goodsDetailInfo.getAttr_maps().get(position).getPrice_fee());
        amountView.setGoods_storage(goodsDetailInfo.getAttr_maps().get(position).getStock());
    }

    /**
     * Opens login when signed out; otherwise starts a customer chat carrying the gift's name, main
     * image, selling point, id and price, tagged "gift".
     */
    public void kefu() {
        if (!UserManager.getInstance().isLogin()) {
            LoginAndRegistActivity.open(mContext);
        } else {
            UnicornManager.inToUnicornWithGoods(mContext,
                    mContext.getPackageName(),
                    goodsDetailInfo.getName(),
                    mContext.getPackageName(),
                    goodsDetailInfo.getMain_thumb_url(),
                    goodsDetailInfo.getSelling_point(),
                    "gift",
                    goodsDetailInfo.getId(),
                    "¥" + goodsDetailInfo.getPrice_fee());
        }
    }

    /**
     * true only reopens the spec sheet; false closes it if open, then opens login or the order
     * screen with the chosen spec id as text, goodsNum and the constant 1. dialogSpec must already
     * exist.
     */
    public void buyNow(boolean fromBuyNow) {
        if (fromBuyNow) {
            dialogSpec.show();
        } else {
            if (dialogSpec.isShowing()) {
                dialogSpec.cancel();
            }
            if (!UserManager.getInstance().isLogin()) {
                LoginAndRegistActivity.open(mContext);
            } else {
                WriteOrderActivity.open(
                        mContext,
                        goodsDetailInfo.getAttr_maps().get(specSelectPos).getId() + "",
                        goodsNum,
                        1);
            }
        }
    }

    /**
     * Login-gated route to the cart screen.
     */
    public void toShopCart() {
        if (!UserManager.getInstance().isLogin()) {
            LoginAndRegistActivity.open(mContext);
        } else {
            ShoppingCartActivity.open(mContext);
        }
    }

    /**
     * Returns -1 until the gift has loaded.
     */
    @Override
    public int getAllow() {
        return allow;
    }

    /**
     * Shares the gift with type 3, the gift id and the chosen spec id; unlike kefu, buyNow and
     * toShopCart it does not check login.
     */
    public void shareGift() {
            ShareActivity.open(((Activity)mContext), 3, goodsDetailInfo.getId(), goodsDetailInfo.getAttr_maps().get(specSelectPos).getId());
    }

}
