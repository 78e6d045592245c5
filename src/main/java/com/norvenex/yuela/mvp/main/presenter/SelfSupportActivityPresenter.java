/*
 * Drives a paged product list screen whose source is chosen by the view's type: 0 loads the new
 * list, 1 the popular list and 2 the hot list, and any other value loads nothing. init sets up a
 * RecyclerView with two row descriptors and a SmartRefreshLayout that only loads more. It then
 * fetches the first page with a dialog, and later pull-ups fetch the next page without one. All
 * three fetch methods share page, isLoadMore, moreList and backgroundList. On success each appends
 * products, stores the first background once, refreshes the adapter and advances page.
 */
package com.norvenex.yuela.mvp.main.presenter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.RxPresenter;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.mvp.main.adapter.SelfSupportMultipleItemRvAdapter;
import com.norvenex.yuela.mvp.main.contract.SelfSupportActivityContract;
import com.norvenex.yuela.mvp.model.classify.BrandMultipleEntity;
import com.norvenex.yuela.mvp.model.main.GuestLikeInfo;
import com.norvenex.yuela.mvp.model.main.MoreGoodsInfo;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.ToastUitl;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SelfSupportActivityPresenter extends RxPresenter<SelfSupportActivityContract.View> implements SelfSupportActivityContract.Presenter {
    /**
     * The responses test against the literal 10, so fewer than 10 products marks the last page.
     */
    private static final int limit = 10;            //设置每页显示的商品数量
    /**
     * Starts at 1 and advances only on a code-200 response, so a failed page is requested again on
     * the next pull. One counter serves whichever endpoint the view's type selects.
     */
    private int page = 1;                    //当前请求的商品页数
    /**
     * Raised by the delayed pull-up runnable and cleared by whichever response path runs, so
     * finishLoadMore is called only for pull-up requests.
     */
    private boolean isLoadMore = false;             //是否加载更多
    /**
     * Two row descriptors, types 0 and 1, appended in initRecyclerView; each call to that method
     * appends two more.
     */
    private List<BrandMultipleEntity> mData = new ArrayList<>();
    private SelfSupportMultipleItemRvAdapter adapter;
    /**
     * Products collected across pages in arrival order; nothing here removes entries.
     */
    private List<GuestLikeInfo> moreList = new ArrayList<>();
    /**
     * Holds at most one background, taken from the first successful response.
     */
    private List<String> backgroundList = new ArrayList<>();

    @Inject
    public SelfSupportActivityPresenter() {

    }

    @Override
    public void init() {
        initRecyclerView();
        initSmartRefreshLayout();
        // There is no default branch, so a type other than 0, 1 or 2 sends no request here or on
        // pull-up.
        switch (mView.getType()){
            case 0:
                getNewData(true);
                break;
            case 1:
                getPopular(true);
                break;
            case 2:
                getHot(true);
                break;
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

        // The adapter is given the same moreList and backgroundList objects that the fetch methods
        // fill before calling notifyDataSetChanged.
        adapter = new SelfSupportMultipleItemRvAdapter(mData, mContext, moreList, backgroundList);

        mView.getRecyclerView().setAdapter(adapter);
        mView.getRecyclerView().smoothScrollToPosition(0);
    }


    /**
     * 初始化SmartRefreshLayout
     */
    @Override
    public void initSmartRefreshLayout() {
        // Refresh is off; only the bottom load-more gesture triggers further requests.
        mView.getSmartRefreshLayout().setEnableRefresh(false);
        mView.getSmartRefreshLayout().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                //上拉更多
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoadMore = true;
                        switch (mView.getType()){
                            case 0:
                                getNewData(false);
                                break;
                            case 1:
                                getPopular(false);
                                break;
                            case 2:
                                getHot(false);
                                break;
                        }
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void getNewData(boolean isDialog) {
        // The request is built from the current page value; the response handler increments it
        // afterwards.
        Observable<BaseResponse<MoreGoodsInfo>> observable = NetClient.getInstance(mContext).getNetApi2().getNewMoreInfo(page,
                limit);
        // With isDialog true, dialogSchedulers receives the view; otherwise plain rxSchedulers are
        // used.
        observable.compose(isDialog ? RxUtil.dialogSchedulers(mView, null) : RxUtil.rxSchedulers())
                .subscribe(new MyObserver<BaseResponse<MoreGoodsInfo>>(mContext) {


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<MoreGoodsInfo> baseResponse) {
                        // Any code other than 200 toasts the status and keeps page, so the same
                        // page is asked for next time.
                        if (baseResponse.getCode() == 200) {
                            if (backgroundList.size() == 0) {
                                backgroundList.add(baseResponse.getData().getBackground());
                            }

                            for (GuestLikeInfo datum : baseResponse.getData().getProduct()) {
                                moreList.add(datum);
                            }
                            adapter.notifyDataSetChanged();
                            if (isLoadMore) {
                                mView.getSmartRefreshLayout().finishLoadMore();
                                isLoadMore = false;
                            }
                            // Example: page 2 returning 4 products gives 4 < 10, so the footer
                            // shows no more data, and page still becomes 3.
                            if (baseResponse.getData().getProduct().size() < 10) {
                                mView.getSmartRefreshLayout().finishLoadMoreWithNoMoreData();
                            }
                            // Advanced after the no-more-data check, so page ends one past the
                            // last page fetched.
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
                        // MyObserver's handling runs first, then the footer is closed if this
                        // request was a pull-up.
                        super.onError(e);
                        if (isLoadMore) {
                            mView.getSmartRefreshLayout().finishLoadMore();
                            isLoadMore = false;
                        }
                    }
                });

    }

    @Override
    public void getPopular(boolean isDialog) {
        // Same flow as getNewData, but against the popular endpoint used for type 1.
        Observable<BaseResponse<MoreGoodsInfo>> observable = NetClient.getInstance(mContext).getNetApi2().getPopularMoreInfo(page,
                limit);
        observable.compose(isDialog ? RxUtil.dialogSchedulers(mView, null) : RxUtil.rxSchedulers())
                .subscribe(new MyObserver<BaseResponse<MoreGoodsInfo>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<MoreGoodsInfo> baseResponse) {
                        if (baseResponse.getCode() == 200) {
                            if (backgroundList.size() == 0) {
                                backgroundList.add(baseResponse.getData().getBackground());
                            }

                            for (GuestLikeInfo datum : baseResponse.getData().getProduct()) {
                                moreList.add(datum);
                            }
                            adapter.notifyDataSetChanged();
                            if (isLoadMore) {
                                mView.getSmartRefreshLayout().finishLoadMore();
                                isLoadMore = false;
                            }
                            if (baseResponse.getData().getProduct().size() < 10) {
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

    @Override
    public void getHot(boolean isDialog) {
        // Same flow again for the hot endpoint used for type 2; only the request differs.
        Observable<BaseResponse<MoreGoodsInfo>> observable = NetClient.getInstance(mContext).getNetApi2().getHotMoreInfo(page,
                limit);
        observable.compose( isDialog ? RxUtil.dialogSchedulers(mView, null) : RxUtil.rxSchedulers())
                .subscribe(new MyObserver<BaseResponse<MoreGoodsInfo>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<MoreGoodsInfo> baseResponse) {
                        if (baseResponse.getCode() == 200) {
                            if (backgroundList.size() == 0) {
                                backgroundList.add(baseResponse.getData().getBackground());
                            }

                            for (GuestLikeInfo datum : baseResponse.getData().getProduct()) {
                                moreList.add(datum);
                            }
                            adapter.notifyDataSetChanged();
                            if (isLoadMore) {
                                mView.getSmartRefreshLayout().finishLoadMore();
                                isLoadMore = false;
                            }
                            if (baseResponse.getData().getProduct().size() < 10) {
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
                        // An error after a pull-up closes the footer without marking no more data,
                        // so the user can pull again for the same page.
                        super.onError(e);
                        if (isLoadMore) {
                            mView.getSmartRefreshLayout().finishLoadMore();
                            isLoadMore = false;
                        }
                    }
                });

    }
}
