/*
 * Drives the home screen's multi-type list and the horizontal group-buy time strip. getDataV2
 * fetches one response, copies its sections into the shared lists that HomeMultipleItemRvAdapter
 * and PinTuanHomeRVAdapter were built on, then initRecycleViewType appends the section rows to
 * mData and both adapters are notified. Because the adapters hold these same list objects, a
 * refresh empties them in place through clearLists. initRecyclerView and initRvTime must run
 * before any data arrives, since the response handlers use multipleItemRvAdapter,
 * tuanHomeRVAdapter and linearLayoutManagerTime. Paged guess-you-like items come from
 * getGuestLikeList through the refresh layout's load-more callback, and scroll listeners toggle
 * the time strip and the back-to-top button.
 */
package com.norvenex.yuela.mvp.main.presenter;

import androidx.annotation.NonNull;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.RxPresenter;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.mvp.main.adapter.HomeMultipleItemRvAdapter;
import com.norvenex.yuela.mvp.main.adapter.PinTuanHomeRVAdapter;
import com.norvenex.yuela.mvp.main.adapter.RushTimeRvAdapter;
import com.norvenex.yuela.mvp.main.contract.HomeContract;
import com.norvenex.yuela.mvp.model.main.GuestLikeInfo;
import com.norvenex.yuela.mvp.model.main.HomeMultipleEntity;
import com.norvenex.yuela.mvp.model.main.MainInfoNew;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.PinTuanTimeUtils;
import com.norvenex.yuela.utils.ToastUitl;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @Description : 首页的Presenter逻辑处理类
 */

public class HomePresenter extends RxPresenter<HomeContract.View>
        implements HomeContract.Presenter, RushTimeRvAdapter.ItemClickListener {

    /**
     * Page size sent to getGuestInfo; getGuestLikeList compares the returned count against a
     * literal 10 of the same value.
     */
    private static final int limit = 10;
    private LinearLayoutManager linearLayoutManagerTime;
    /**
     * Set by scollToPosition when the target lies below the visible range; the second scroll
     * listener consumes it once to finish aligning that target to the top.
     */
    private boolean move;
    /**
     * Adapter position of the row that scollToPosition is aiming at.
     */
    private int index;
    private HomeMultipleItemRvAdapter multipleItemRvAdapter;
    /**
     * Row descriptors for the home list; each entry's type number selects which section the
     * multi-item adapter draws.
     */
    private List<HomeMultipleEntity> mData = new ArrayList<>();
    private RushTimeRvAdapter rushTimeAdapter;
    /**
     * These section lists are handed by reference to the adapters and are only cleared and
     * refilled, so the adapters keep drawing the current data.
     */
    private List<MainInfoNew.Banner> bannerList = new ArrayList<>();
    private List<MainInfoNew.TopBooths> topBoothsList = new ArrayList<>();
    private List<MainInfoNew.Navigation> navigationList = new ArrayList<>();
    private List<MainInfoNew.Brand> brandList = new ArrayList<>();
    private List<GuestLikeInfo> guestLikeInfoList = new ArrayList<>();
    private List<MainInfoNew.CentralBanner> centralBannerList = new ArrayList<>();
    private List<MainInfoNew.BottomBanner> bottomBannerList = new ArrayList<>();
    private List<MainInfoNew.Booths> boothsList = new ArrayList<>();
    private List<MainInfoNew.Groupons> grouponsList = new ArrayList<>();
    private List<MainInfoNew.DailySpecial> dailySpecialList = new ArrayList<>();
    private RecyclerViewNoBugLinearLayoutManager linearLayoutManager;
    private PinTuanHomeRVAdapter tuanHomeRVAdapter;
    /**
     * Next guess-you-like page to request; reset to 1 on refresh and incremented after each
     * successful page.
     */
    private int page = 1;
    /**
     * isRefresh and isLoadMore mark which refresh-layout animation the next successful response
     * has to finish.
     */
    private boolean isRefresh = false;
    private boolean isLoadMore = false;
    /**
     * Set by any vertical scroll and cleared again once the time strip's visibility has been
     * updated.
     */
    private Boolean rvScroll = false;
    /**
     * Layout manager actually attached to the home list; visible positions are read from it.
     */
    private RecyclerViewNoBugLinearLayoutManager layoutManager;
    /**
     * Selected time-strip index, shared with the multi-item adapter; after a tap it holds exactly
     * one entry, after a data load it holds every groupon whose show is 1.
     */
    private List<Integer> pinTuanTimeSelectPosition = new ArrayList<>();
    /**
     * Per-groupon result of PinTuanTimeUtils.getType, appended in the same order as grouponsList.
     */
    private List<Integer> listType = new ArrayList<>();
    /**
     * When true, the next successful getDataV2 scrolls the list to the group-buy row and resets
     * itself.
     */
    private boolean isPinTuanRefresh = false;
    /**
     * Becomes true after a successful home data response and is reported by getFlag.
     */
    private boolean flag = false;

    @Inject
    public HomePresenter() {
    }

    @Override
    public void doSomething(String text) {

    }

    //创建首页列表
    @Override
    public void initRecyclerView() {
        layoutManager = new RecyclerViewNoBugLinearLayoutManager(mContext);
        mView.getRecyclerView().setLayoutManager(layoutManager);
        // The adapter receives the same list instances that the network callbacks fill later, so
        // it must exist before any data arrives.
        multipleItemRvAdapter = new HomeMultipleItemRvAdapter(mData, mContext, bannerList,
                topBoothsList, navigationList, brandList, guestLikeInfoList, centralBannerList,
                bottomBannerList, boothsList, grouponsList, dailySpecialList, pinTuanTimeSelectPosition, listType);
        mView.getRecyclerView().setAdapter(multipleItemRvAdapter);

        //回到顶部按钮
        backTop(linearLayoutManager);
        //判断是否滑动，根据不同的页面位置改变ui
        mView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only vertical movement marks the list as scrolled; horizontal-only callbacks
                // leave the strip unchanged.
                if (dy != 0) {  //上下滑动
                    rvScroll = true;
                }

                if (rvScroll) {
                    // The floating time strip shows only while the group-buy row (type 14) is the
                    // first visible item; with no such row getPinTuanPosition gives -1 and the
                    // strip stays hidden.
                    if (layoutManager.findFirstVisibleItemPosition() == getPinTuanPosition()) {
                        mView.getRvTime().setVisibility(View.VISIBLE);
                        rvScroll = false;
                    } else {
                        mView.getRvTime().setVisibility(View.GONE);
                        rvScroll = false;
                    }
                }
            }
        });
        // setOnScrollListener fills a slot separate from the listeners added with
        // addOnScrollListener, so this alignment step runs alongside the other two listeners.
        mView.getRecyclerView().setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (move) {
                    move = false;
                    //获取要置顶的项在当前屏幕的位置，index是记录的要置顶项在RecyclerView中的位置
                    int n = index - layoutManager.findFirstVisibleItemPosition();
                    // Example: index 12 with first visible 9 gives n = 3, so child 3 is the target
                    // and scrolling by its top puts it flush at the top; when n is outside the
                    // attached children the step is skipped.
                    if (0 <= n && n < recyclerView.getChildCount()) {
                        //获取要置顶的项顶部离RecyclerView顶部的距离
                        int top = recyclerView.getChildAt(n).getTop();
                        //最后的移动
                        recyclerView.smoothScrollBy(0, top);
                    }
                }
            }
        });
    }

    @Override
    public boolean getFlag() {
        return flag;
    }

    //横向拼团时间列表
    public void initRvTime() {
        // Kept in a field so data loads and strip taps can scroll the strip later.
        linearLayoutManagerTime = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        mView.getRvTime().setLayoutManager(linearLayoutManagerTime);

        tuanHomeRVAdapter = new PinTuanHomeRVAdapter(mContext, R.layout.layout_home_pintuan_time_rv_item, grouponsList);
        tuanHomeRVAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps on the already-selected time do nothing.
                if (tuanHomeRVAdapter.getSelectPosition() != position) {
                    tuanHomeRVAdapter.setSelectPosition(position);
                    if (position > 0) {
                        // Scrolls so the item before the selection sits at the left edge, leaving
                        // one neighbour in view; index 0 has no predecessor and is not scrolled.
                        linearLayoutManagerTime.scrollToPositionWithOffset(position - 1, 0);
                    }
                    tuanHomeRVAdapter.notifyDataSetChanged();
                    // Replaces the shared selection with the tapped index and redraws the home
                    // list so its group-buy row follows the strip.
                    pinTuanTimeSelectPosition.clear();
                    pinTuanTimeSelectPosition.add(position);
                    multipleItemRvAdapter.notifyDataSetChanged();
                }
            }
        });

        mView.getRvTime().setAdapter(tuanHomeRVAdapter);
    }

    //Rv定位
    public int getPinTuanPosition() {
        // Returns the last index of a type-14 row in mData, or -1 when there is none.
        int chooseTreasurePosition = -1;
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getType() == 14) {
                chooseTreasurePosition = i;
            }
        }
        return chooseTreasurePosition;
    }

    /**
     * 刷新，加载更多
     */
    public void initSmartRefreshLayout() {
        // Load-more is switched off at setup.
        mView.getSmartRefreshLayout().setEnableLoadMore(false);
        mView.getSmartRefreshLayout().setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Posting through the layout's view defers the reload onto the view's message
                // queue, after the refresh callback has returned.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        // Every list is emptied before page is reset and getDataV2 refills them,
                        // so refreshed data is not appended to the old.
                        clearLists();
                        page = 1;
                        getDataV2(false);
                    }
                }, 0);
            }
        });
        mView.getSmartRefreshLayout().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // isLoadMore tells the guest-like response to finish the load-more
                        // animation; the 500 ms delay postpones the request.
                        isLoadMore = true;
                        getGuestLikeList();
                    }
                }, 500);
            }
        });
    }


    //抢购时间选中
    @Override
    public void itemClickListener(View view, int tag) {
        // tag is used as the index to mark as selected in the rush-time adapter.
        rushTimeAdapter.setIsSlectPosition(tag);
        rushTimeAdapter.notifyDataSetChanged();
    }

    //首页根据位置决定详情展示
    public void initRecycleViewType() {
        // Row order: types 7, 11, 12 and 0 always, then 16 if brands exist, 15 and 14 if groupons
        // exist, 18 if a daily special exists, and 17 last. Example: brands and groupons present
        // without a daily special gives 7, 11, 12, 0, 16, 15, 14, 17, putting the group-buy row at
        // index 6.
        mData.add(new HomeMultipleEntity(7));
        mData.add(new HomeMultipleEntity(11));
        mData.add(new HomeMultipleEntity(12));
        mData.add(new HomeMultipleEntity(0));

        if (brandList.size() > 0) {
            mData.add(new HomeMultipleEntity(16));  //品牌馆
        }
        if (grouponsList.size() > 0) {
            mData.add(new HomeMultipleEntity(15));
            mData.add(new HomeMultipleEntity(14));
        }
        if (dailySpecialList.size() > 0) {
            mData.add(new HomeMultipleEntity(18));
        }
        mData.add(new HomeMultipleEntity(17));
        multipleItemRvAdapter.notifyDataSetChanged();
    }

    /**
     * Hides the back-to-top button at the top of the list or while scrolling down and shows it
     * while scrolling up; with dy of 0 away from the top its visibility is left as it was.
     */
    public void backTop(LinearLayoutManager linearLayoutManager) {
        //滑动监听，回到顶部
        mView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Reads the first visible position from the RecyclerView's own layout manager.
                if (((LinearLayoutManager) (recyclerView.getLayoutManager())).findFirstVisibleItemPosition() == 0) {
                    mView.getBackTopBtn().setVisibility(View.GONE);
                } else if (dy > 0) {  //往下滑动时dy>0
                    //表示用户正在往下滑动
                    mView.getBackTopBtn().setVisibility(View.GONE);
                } else if (dy < 0) {  //往上滑动时dy<0
                    // 表示用户正在往上滑动
                    mView.getBackTopBtn().setVisibility(View.VISIBLE);
                }
            }
        });
    }

    //获取首页数据
    public void getDataV2(boolean showDialog) {
        // Fetches the whole home payload; showDialog picks RxUtil.dialogSchedulers bound to the
        // view, otherwise plain rxSchedulers, which is what refresh uses.
        Observable<BaseResponse<MainInfoNew>> observable = NetClient.getInstance(mContext).getNetApi2().getMainListV2();
        observable
                .compose(showDialog ? RxUtil.<BaseResponse<MainInfoNew>>dialogSchedulers(mView, null) : RxUtil.<BaseResponse<MainInfoNew>>rxSchedulers())
                .subscribe(new MyObserver<BaseResponse<MainInfoNew>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<MainInfoNew> response) {
                        // Only code 200 fills the lists; any other code shows the response status
                        // as a toast.
                        if (response.getCode() == 200) {
                            flag = true;
                            // Each section is appended to the existing lists, so they must be
                            // cleared first, as refresh does through clearLists, or the items pile
                            // up.
                            for (MainInfoNew.TopBooths topBooths : response.getData().getTop_booths()) {
                                topBoothsList.add(topBooths);
                            }
                            for (MainInfoNew.Banner banner : response.getData().getBanners()) {
                                bannerList.add(banner);
                            }
                            for (MainInfoNew.Navigation navigation : response.getData().getNavigation()) {
                                navigationList.add(navigation);
                            }
                            for (MainInfoNew.CentralBanner centralBanner : response.getData().getCentral_banners()) {
                                centralBannerList.add(centralBanner);
                            }
                            for (MainInfoNew.BottomBanner bottomBanner : response.getData().getBottom_banners()) {
                                bottomBannerList.add(bottomBanner);
                            }
                            for (MainInfoNew.Brand brand : response.getData().getBrands()) {
                                brandList.add(brand);
                            }
                            for (MainInfoNew.Booths booth : response.getData().getBooths()) {
                                boothsList.add(booth);
                            }
                            for (MainInfoNew.Groupons groupons : response.getData().getGroupons()) {
                                grouponsList.add(groupons);
                            }
                            // The daily special is a single object; it becomes a one-element list,
                            // or the list stays empty when it is absent and its row is left out.
                            if (response.getData().getDaily_special() != null) {
                                dailySpecialList.add(response.getData().getDaily_special());
                            }
                            // listType gets one entry per groupon in response order, matching
                            // grouponsList when both started empty.
                            for (int i = 0; i < response.getData().getGroupons().size(); i++) {
                                listType.add(PinTuanTimeUtils.getType(response.getData().getGroupons().get(i).getIg_begin_at(), response.getData().getGroupons().get(i).getIg_end_at()));
                            }
                            // Every groupon with show equal to 1 is added to the selection and set
                            // on the strip adapter; with several flagged, the strip keeps the last
                            // while index 0 of the selection holds the first.
                            for (int i = 0; i < grouponsList.size(); i++) {
                                if (grouponsList.get(i).getShow() == 1) {
                                    pinTuanTimeSelectPosition.add(i);
                                    tuanHomeRVAdapter.setSelectPosition(i);
                                }
                            }
                            // Scrolls the strip to the item before the first flagged index;
                            // example: flagged index 3 scrolls to 2, while index 0 does not
                            // scroll.
                            if (pinTuanTimeSelectPosition.size() > 0) {
                                if (pinTuanTimeSelectPosition.get(0) > 0) {
                                    linearLayoutManagerTime.scrollToPositionWithOffset(pinTuanTimeSelectPosition.get(0) - 1, 0);
                                }
                            }

                            // Rows are built only now, because the optional sections are included
                            // by checking the lists just filled.
                            initRecycleViewType();

                            multipleItemRvAdapter.notifyDataSetChanged();
                            tuanHomeRVAdapter.notifyDataSetChanged();

                            // Ends the pull-to-refresh animation and resets the no-more-data state
                            // for a new paging run.
                            if (isRefresh) {
                                mView.getSmartRefreshLayout().finishRefresh();
                                mView.getSmartRefreshLayout().setNoMoreData(false);
                                isRefresh = false;
                            }
                            // Scrolling waits until the rows exist so getPinTuanPosition can find
                            // the group-buy row.
                            if (isPinTuanRefresh) {
                                isPinTuanRefresh = false;
                                rvScrollToPinTuan();
                            }
                        } else {
                            ToastUitl.showShort(response.getStatus());
                            // On failure the refresh animation is still ended so the layout does
                            // not keep spinning.
                            if (isRefresh) {
                                mView.getSmartRefreshLayout().finishRefresh();
                                isRefresh = false;
                            }
                        }
                    }
                });
    }


    //重新获取拼团数据
    public void getPinTuanData() {
        //多线程处理
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Uses the same endpoint as getDataV2 but reads only the groupon part of the
                // response; the other sections are left as they are.
                NetClient.getInstance(mContext).getNetApi2().getMainListV2()
                        .compose(RxUtil.<BaseResponse<MainInfoNew>>rxSchedulers())
                        .subscribe(new MyObserver<BaseResponse<MainInfoNew>>(mContext) {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(BaseResponse<MainInfoNew> response) {
                                if (response.getCode() == 200) {
                                    // Appends to grouponsList, listType and the selection, which
                                    // changePTtype empties beforehand.
                                    for (MainInfoNew.Groupons groupons : response.getData().getGroupons()) {
                                        grouponsList.add(groupons);
                                    }
                                    for (int i = 0; i < response.getData().getGroupons().size(); i++) {
                                        listType.add(PinTuanTimeUtils.getType(response.getData().getGroupons().get(i).getIg_begin_at(), response.getData().getGroupons().get(i).getIg_end_at()));
                                    }
                                    for (int i = 0; i < grouponsList.size(); i++) {
                                        if (grouponsList.get(i).getShow() == 1) {
                                            pinTuanTimeSelectPosition.add(i);
                                            tuanHomeRVAdapter.setSelectPosition(i);
                                        }
                                    }
                                    if (pinTuanTimeSelectPosition.size() > 0) {
                                        if (pinTuanTimeSelectPosition.get(0) > 0) {
                                            linearLayoutManagerTime.scrollToPositionWithOffset(pinTuanTimeSelectPosition.get(0) - 1, 0);
                                        }
                                    }
                                    // mData is not rebuilt here, so the row set stays as before
                                    // and only the adapters' contents are redrawn.
                                    multipleItemRvAdapter.notifyDataSetChanged();
                                    tuanHomeRVAdapter.notifyDataSetChanged();
                                } else
                                    ToastUitl.showShort(response.getStatus());
                            }

                        });
            }
        });
        thread.start();
    }


    //猜你喜欢面的商品展示
    public void getGuestLikeList() {
        // Requests page number page with limit items per page.
        Observable<BaseResponse<List<GuestLikeInfo>>> observable = NetClient.getInstance(mContext).getNetApi2().getGuestInfo(page, limit);
        observable
                .compose(RxUtil.<BaseResponse<List<GuestLikeInfo>>>rxSchedulers())
                .subscribe(new MyObserver<BaseResponse<List<GuestLikeInfo>>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<List<GuestLikeInfo>> response) {
                        if (response.getCode() == 200) {
                            // Appends the page to guestLikeInfoList, which the multi-item adapter
                            // reads.
                            for (GuestLikeInfo guestLikeInfo : response.getData()) {
                                guestLikeInfoList.add(guestLikeInfo);
                            }

                            multipleItemRvAdapter.notifyDataSetChanged();

                            if (isRefresh) {
                                mView.getSmartRefreshLayout().finishRefresh();
                                mView.getSmartRefreshLayout().setNoMoreData(false);
                                isRefresh = false;
                            }
                            if (isLoadMore) {
                                mView.getSmartRefreshLayout().finishLoadMore();
                                isLoadMore = false;
                            }
                            // A page shorter than 10 is taken as the last one and the layout stops
                            // offering load-more. Example: 7 items on page 3 ends paging, and page
                            // still advances to 4.
                            if (response.getData().size() < 10) {  //每10条
                                mView.getSmartRefreshLayout().finishLoadMoreWithNoMoreData();
                            }
                            // Advances only on success, so a failed page is requested again on the
                            // next load-more.
                            page++;
                        } else
                            ToastUitl.showShort(response.getStatus());
                    }
                });
    }

    //刷新前清空所有列表数据
    public void clearLists() {
        //创建的时候使用new ArrayList<>()初始化
        mData.clear();
        // Each list is cleared in place because the adapters hold these very instances and would
        // keep drawing a replaced list.
        bannerList.clear();
        navigationList.clear();
        brandList.clear();
        guestLikeInfoList.clear();
        topBoothsList.clear();
        centralBannerList.clear();
        bottomBannerList.clear();
        boothsList.clear();
        grouponsList.clear();
        pinTuanTimeSelectPosition.clear();
        listType.clear();

        dailySpecialList.clear();

        // Notifies at once so the list stops drawing the removed rows while new data loads.
        multipleItemRvAdapter.notifyDataSetChanged();
    }

    //选中拼团时间
    public void setPinTuanTimePosition(int position) {
        // Same selection steps as a tap on the strip, but without skipping a position that is
        // already selected.
        tuanHomeRVAdapter.setSelectPosition(position);
        if (position > 0) {
            linearLayoutManagerTime.scrollToPositionWithOffset(position - 1, 0);
        }
        tuanHomeRVAdapter.notifyDataSetChanged();
        pinTuanTimeSelectPosition.clear();
        pinTuanTimeSelectPosition.add(position);
        multipleItemRvAdapter.notifyDataSetChanged();
    }

    //滚动到拼团位置
    public void rvScrollToPinTuan() {
        // Targets the group-buy row found by getPinTuanPosition.
        scollToPosition(getPinTuanPosition());
    }

    //定位
    public void scollToPosition(int n) {
        // Three cases against the visible range: at or above the first item a smooth scroll brings
        // it in; inside the range scrolling by that child's top puts it at the top; below the last
        // item the list scrolls until it appears and move lets the scroll listener finish the
        // alignment. Example: first 2, last 6 and n 4 scrolls by the top of child 2.
        index = n;
        int firstItem = layoutManager.findFirstVisibleItemPosition();
        int lastItem = layoutManager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mView.getRecyclerView().smoothScrollToPosition(n);
        } else if (n <= lastItem) {
            int top = mView.getRecyclerView().getChildAt(n - firstItem).getTop();
            mView.getRecyclerView().smoothScrollBy(0, top);
        } else {
            mView.getRecyclerView().smoothScrollToPosition(n);
            move = true;
        }
    }

    //修改拼团的类型
    public void changePTtype() {
        // Clears only the group-buy state and reloads it through getPinTuanData; the other
        // sections and mData stay as they are.
        grouponsList.clear();
        pinTuanTimeSelectPosition.clear();
        listType.clear();
        getPinTuanData();
    }


}
