/*
 * Loads one brand's products page by page from the network and shows them in the view's
 * RecyclerView, with pull-up loading of further pages. init sets the default sort (type 0,
 * descending), wires load-more and makes the first request. Each successful first load builds a
 * new adapter around the shared productList, mData, listType and listSort objects, and later pages
 * append to productList. setSortState empties all of them, returns to page 1 and repeats a first
 * load.
 */
package com.norvenex.yuela.mvp.classify.presenter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.RxPresenter;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.mvp.classify.adapter.BrandMultipleItemRvAdapter;
import com.norvenex.yuela.mvp.classify.contract.BrandActivityContract;
import com.norvenex.yuela.mvp.model.classify.BrandInfo;
import com.norvenex.yuela.mvp.model.classify.BrandMultipleEntity;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.ToastUitl;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BrandActivityPresenter extends RxPresenter<BrandActivityContract.View> implements BrandActivityContract.Presenter {

    /**
     * Sort direction strings sent to the API; init starts with DESC.
     */
    private static final String DESC = "desc";
    private static final String ASC = "asc";
    /**
     * Row kinds for the multi-item adapter, filled only on a first load: 0, then 1 or -1.
     */
    private List<BrandMultipleEntity> mData = new ArrayList<>();
    private BrandMultipleItemRvAdapter adapter;
    private BrandInfo brandInfo = new BrandInfo();
    /**
     * Products gathered across all loaded pages; emptied only by setSortState.
     */
    private List<BrandInfo.Product> productList = new ArrayList<>();
    private GridLayoutManager gridLayoutManager;
    /**
     * Next page to request, starting at 1 and advanced only after a response with code 200.
     */
    private int page = 1;
    /**
     * Page size sent to the API, and also the count below which a page is taken as the last one.
     */
    private int limit = 10;
    /**
     * True only while a request started by load-more is running, so finishLoadMore is called only
     * for those requests.
     */
    private boolean isLoadMore = false;
    //排序
    private List<Integer> listType = new ArrayList<>();
    /**
     * listType and listSort each hold one element, read at index 0 in getData and handed to the
     * adapter.
     */
    private List<String> listSort = new ArrayList<>();

    @Inject
    public BrandActivityPresenter() {
    }

    /**
     * The sort lists must hold an element before getData reads index 0, or get(0) throws
     * IndexOutOfBoundsException.
     */
    public void init() {
        listType.add(0);
        listSort.add(DESC);
        initSmartRefreshLayout();
        getData(true);
    }

    /**
     * Runs on every first load, including after setSortState, so a fresh adapter replaces the old
     * one and the list scrolls back to the top.
     */
    public void initRecyclerView(BrandInfo brandInfo) {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mView.getRecyclerView().setLayoutManager(manager);
        adapter = new BrandMultipleItemRvAdapter(mData, mContext, brandInfo, productList, listType, listSort);
        mView.getRecyclerView().setAdapter(adapter);
        mView.getRecyclerView().smoothScrollToPosition(0);
    }

    public void initSmartRefreshLayout() {
        // Pull-down refresh is off; only pull-up load-more is used.
        mView.getSmartRefreshLayout().setEnableRefresh(false);
        mView.getSmartRefreshLayout().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Waits 1000 ms before the request, then marks it as a load-more so its callbacks
                // close the footer.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoadMore = true;
                        getData(false);
                    }
                }, 1000);
            }
        });
    }

    /**
     * isFirst picks the dialog schedulers for an initial or re-sorted load, and plain schedulers
     * for later pages.
     */
    public void getData(boolean isFirst) {
        NetClient.getInstance(mContext).getNetApi2()
                .getBrandListInfo(mView.getId(), page, limit, listType.get(0), listSort.get(0))
                .compose(isFirst ? RxUtil.dialogSchedulers(mView, null) : RxUtil.rxSchedulers())
                .subscribe(new MyObserver<BaseResponse<BrandInfo>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(BaseResponse<BrandInfo> brandInfoBaseResponse) {
                        if (brandInfoBaseResponse.getCode() == 200) {
                            // Products are appended before the adapter is built, so a first load's
                            // adapter starts with the first page.
                            for (BrandInfo.Product product : brandInfoBaseResponse.getData().getProduct()) {
                                productList.add(product);
                            }
                            if (isFirst) {
                                initRecyclerView(brandInfoBaseResponse.getData());
                            } else {
                                // On later pages only the stored brandInfo is replaced; a first
                                // load passes the response data straight to the adapter.
                                brandInfo = brandInfoBaseResponse.getData();
                            }
                            // Example: a first page with 3 products gives mData [0, 1], and an
                            // empty first page gives [0, -1].
                            if (isFirst) {
                                mData.add(new BrandMultipleEntity(0));
                                if (productList.size() > 0)
                                    mData.add(new BrandMultipleEntity(1));
                                else
                                    mData.add(new BrandMultipleEntity(-1));
                            }
                            adapter.notifyDataSetChanged();
                            if (isLoadMore) {
                                mView.getSmartRefreshLayout().finishLoadMore();
                                isLoadMore = false;
                            }
                            // Example: with limit 10, a page of 7 items marks no more data, while
                            // a full page of 10 leaves load-more on.
                            if (brandInfoBaseResponse.getData().getProduct().size() < limit) {
                                mView.getSmartRefreshLayout().finishLoadMoreWithNoMoreData();
                            }
                            page++;
                        } else {
                            // The page number is not advanced here, so the next load asks for the
                            // same page again.
                            ToastUitl.showShort(brandInfoBaseResponse.getStatus());
                            if (isLoadMore) {
                                mView.getSmartRefreshLayout().finishLoadMore();
                                isLoadMore = false;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failed requests also close the load-more footer, leaving page unchanged.
                        super.onError(e);
                        if (isLoadMore) {
                            mView.getSmartRefreshLayout().finishLoadMore();
                            isLoadMore = false;
                        }
                    }
                });
    }

    public void setSortState(int type, String sort) {
        // Clears the no-more-data state so load-more works again after a new sort.
        mView.getSmartRefreshLayout().resetNoMoreData();
        productList.clear();
        mData.clear();
        listType.clear();
        listSort.clear();
        page = 1;
        listType.add(type);
        listSort.add(sort);
        getData(true);
    }
}
