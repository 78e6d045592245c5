/*
 * Drives a paged goods list screen. init sets up a RecyclerView with two row descriptors and a
 * SmartRefreshLayout that only loads more. It then fetches page one from one of two endpoints,
 * chosen by the view's type. Each code-200 response appends products to productList, stores the
 * first background picture in topList once, refreshes the adapter and advances page, so the next
 * pull-up asks for the following page. The isLoadMore flag, set by the pull-up handler, tells the
 * response paths to close the footer, and a scroll listener shows the back-to-top button only
 * while scrolling up away from the top.
 */
package com.norvenex.yuela.mvp.main.presenter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.RxPresenter;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.mvp.main.adapter.NavigateGoodsMultipleItemRvAdapter;
import com.norvenex.yuela.mvp.main.contract.NavigateGoodsActivityContract;
import com.norvenex.yuela.mvp.model.classify.BrandMultipleEntity;
import com.norvenex.yuela.mvp.model.main.NavigateGoodsInfoNew;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.ToastUitl;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NavigateGoodsActivityPresenter extends RxPresenter<NavigateGoodsActivityContract.View> implements NavigateGoodsActivityContract.Presenter {
    /**
     * The responses compare against the literal 10, not this field, so a page with fewer than 10
     * items is treated as the last one.
     */
    private static final int limit = 10;            //设置每页显示的商品数量
    /**
     * Starts at 1 and only a code-200 response advances it, so after a rejected or failed request
     * the next pull asks for the same page again.
     */
    private int page = 1;                    //当前请求的商品页数
    /**
     * Set by the delayed pull-up runnable and cleared by whichever response path runs, so
     * finishLoadMore is called only for pull-up requests, not for the first load.
     */
    private boolean isLoadMore = false;             //是否加载更多
    /**
     * Two row descriptors, types 0 and 1, appended in initRecyclerView; each call to that method
     * appends two more.
     */
    private List<BrandMultipleEntity> mData = new ArrayList<>();
    private NavigateGoodsMultipleItemRvAdapter adapter;
    /**
     * Holds at most one background picture, taken from the first successful response; the size
     * check keeps later pages from adding more.
     */
    private List<String> topList = new ArrayList<>();
    /**
     * Every product received so far, in arrival order; nothing in this class removes entries.
     */
    private List<NavigateGoodsInfoNew.ListList> productList = new ArrayList<>();

    @Inject
    public NavigateGoodsActivityPresenter() {

    }

    @Override
    public void init() {
        initRecyclerView();
        initSmartRefreshLayout();
        // Type 0 uses the V2 endpoint and any other value uses getData1; both pass true, so the
        // first load goes through the dialog schedulers.
        if (mView.getType() == 0) {
            getData(true);
        } else {
            getData1(true);
        }
    }

    /**
     * 初始化RecyclerView
     */
    @Override
    public void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mView.getRecyclerView().setLayoutManager(manager);
        //适配多类型布局
        mData.add(new BrandMultipleEntity(0));
        mData.add(new BrandMultipleEntity(1));
        // Registers the back-to-top scroll listener before the adapter is attached.
        backTop();
        adapter = new NavigateGoodsMultipleItemRvAdapter(mData, mContext, topList, productList, mView.getType());

        mView.getRecyclerView().setAdapter(adapter);
        mView.getRecyclerView().smoothScrollToPosition(0);
    }

    /**
     * 回退
     */
    public void backTop() {
        mView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstItem = mLinearLayoutManager.findFirstVisibleItemPosition();
                // At the top the button is hidden whatever the direction; elsewhere dy > 0 hides
                // it, dy < 0 shows it, and dy == 0 leaves it as it was.
                if (firstItem == 0) {
                    mView.getBackTopBtn().setVisibility(View.GONE);
                } else {
                    if (dy > 0) {
                        //向下滑动
                        mView.getBackTopBtn().setVisibility(View.GONE);
                    } else if (dy < 0) {
                        //向上滑动
                        mView.getBackTopBtn().setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * 初始化SmartRefreshLayout
     */
    @Override
    public void initSmartRefreshLayout() {
        // Pull-to-refresh is off, so requests after the first come only from the bottom load-more
        // gesture.
        mView.getSmartRefreshLayout().setEnableRefresh(false);
        mView.getSmartRefreshLayout().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                //上拉更多
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoadMore = true;
                        if (mView.getType()==0){
                            getData(false);
                        }else {
                            getData1(false);
                        }

                    }
                }, 1000);
            }
        });
    }

    @Override
    public void getData(boolean isDialog) {
        Observable<BaseResponse<NavigateGoodsInfoNew>> observable = NetClient.getInstance(mContext).getNetApi2().getNavigateGoodsInfoV2(mView.getId(), page, limit);

        // With isDialog true, dialogSchedulers receives the view; otherwise plain rxSchedulers are
        // used.
        observable.compose(isDialog ? RxUtil.dialogSchedulers(mView, null) : RxUtil.rxSchedulers())
                .subscribe(new MyObserver<BaseResponse<NavigateGoodsInfoNew>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<NavigateGoodsInfoNew> baseResponse) {
                        // Any code other than 200 is toasted with the response status and leaves
                        // page and both lists unchanged.
                        if (baseResponse.getCode() == 200) {
                            if (topList.size() == 0) {
                                topList.add(baseResponse.getData().getIb_bg_pic());
                            }

                            for (NavigateGoodsInfoNew.ListList datum : baseResponse.getData().getList()) {
                                productList.add(datum);
                            }
                            adapter.notifyDataSetChanged();
                            // finishLoadMore runs here on code 200; another code or an error
                            // finishes the footer in the branches below.
                            if (isLoadMore) {
                                mView.getSmartRefreshLayout().finishLoadMore();
                                isLoadMore = false;
                            }
                            // Example: page 3 returning 7 items gives 7 < 10, so the footer
                            // switches to its no-more-data state, and page still moves on to 4.
                            if (baseResponse.getData().getList().size() < 10) {
                                mView.getSmartRefreshLayout().finishLoadMoreWithNoMoreData();
                            }
                            page++;
                        } else {
                            ToastUitl.showShort(baseResponse.getStatus());
                            if (isLoadMore) {
                                mView.getSmartRefreshLayout().finishLoadMore();
                                isLoadMore = false;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // MyObserver's own error handling runs first; page is not advanced, so
                        // another pull retries the same page.
                        super.onError(e);
                        if (isLoadMore) {
                            mView.getSmartRefreshLayout().finishLoadMore();
                            isLoadMore = false;
                        }
                    }
                });
    }
    /**
     * Same flow as getData, differing only in the getNavigateGoodsInfoGet endpoint; used for any
     * type other than 0. It shares page, isLoadMore and both lists with getData.
     */
    public void getData1(boolean isDialog) {
            NetClient.getInstance(mContext).getNetApi2().getNavigateGoodsInfoGet(mView.getId(), page, limit).compose(isDialog ? RxUtil.dialogSchedulers(mView, null) : RxUtil.rxSchedulers())
                    .subscribe(new MyObserver<BaseResponse<NavigateGoodsInfoNew>>(mContext) {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseResponse<NavigateGoodsInfoNew> baseResponse) {
                            if (baseResponse.getCode() == 200) {
                                if (topList.size() == 0) {
                                    topList.add(baseResponse.getData().getIb_bg_pic());
                                }

                                for (NavigateGoodsInfoNew.ListList datum : baseResponse.getData().getList()) {
                                    productList.add(datum);
                                }
                                adapter.notifyDataSetChanged();
                                if (isLoadMore) {
                                    mView.getSmartRefreshLayout().finishLoadMore();
                                    isLoadMore = false;
                                }
                                if (baseResponse.getData().getList().size() < 10) {
                                    mView.getSmartRefreshLayout().finishLoadMoreWithNoMoreData();
                                }
                                page++;
                            } else {
                                ToastUitl.showShort(baseResponse.getStatus());
                                if (isLoadMore) {
                                    mView.getSmartRefreshLayout().finishLoadMore();
                                    isLoadMore = false;
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (isLoadMore) {
                                mView.getSmartRefreshLayout().finishLoadMore();
                                isLoadMore = false;
                            }
                        }
                    });
    }
}
