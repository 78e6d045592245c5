/*
 * Shows a two-column grid of products for a pair of category ids taken from the view, and loads
 * further pages on pull-up. init only sets up the grid and load-more and makes no request itself.
 * This presenter keeps no page counter: for each load-more it reads type, sort, page and limit
 * from the view, and after each successful response it calls setPage on the view. productList
 * grows page by page and is shared with the adapter and, through getList, with callers.
 */
package com.norvenex.yuela.mvp.classify.presenter;

import android.app.Activity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import android.view.View;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.base.RxPresenter;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.mvp.classify.adapter.ClassifyDetailRvAdapter;
import com.norvenex.yuela.mvp.classify.contract.ClassifyDetailFragmentContract;
import com.norvenex.yuela.mvp.goods.activity.GoodsDetailActivity;
import com.norvenex.yuela.mvp.model.classify.BrandInfo;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.ToastUitl;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ClassifyDetailFragmentPresenter extends RxPresenter<ClassifyDetailFragmentContract.View> implements ClassifyDetailFragmentContract.Presenter {
    /**
     * Products from every loaded page, in display order; nothing in this class clears it.
     */
    private List<BrandInfo.Product> productList = new ArrayList<>();
    private BaseQuickAdapter adapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * True only while a request started by load-more is running, so only those requests close the
     * footer.
     */
    private boolean isLoadMore = false;

    @Inject
    public ClassifyDetailFragmentPresenter() {
    }

    public void init() {
        initRecyclerView();
        initSmartLayout();
    }

    public void initRecyclerView() {
        // Two columns per row.
        gridLayoutManager = new GridLayoutManager(mContext, 2);
        mView.getRecyclerView().setLayoutManager(gridLayoutManager);
        adapter = new ClassifyDetailRvAdapter(mContext, R.layout.layout_goods4_item, productList);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Position i indexes productList, the list given to the adapter; mContext must be
                // an Activity or the cast throws ClassCastException.
                GoodsDetailActivity.StartActivity((Activity) mContext, productList.get(i).getId());
            }
        });
        mView.getRecyclerView().setAdapter(adapter);
    }

    public void initSmartLayout() {
        // Pull-down refresh is off; only pull-up load-more is used.
        mView.getSmartLayout().setEnableRefresh(false);
        mView.getSmartLayout().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoadMore = true;
                        // Paging values are read from the view when the delayed task runs, so any
                        // setPage calls already made are used.
                        getData(false, mView.getType(), mView.getSort(), mView.getPage(), mView.getLimit());
                    }
                }, 1000);
            }
        });
    }

    /**
     * isFirst shows the loading dialog; the paging values come from the caller, and the category
     * ids from the view.
     */
    public void getData(boolean isFirst, int type, String sort, int page, int limit) {
        NetClient.getInstance(mContext).getNetApi2()
                .getCategory2DetailInfo(mView.getFirstId(), mView.getSecondId(), type, sort, page, limit)
                .compose(isFirst ? RxUtil.dialogSchedulers(mView, "") : RxUtil.rxSchedulers())
                .subscribe(new MyObserver<BaseResponse<BrandInfo>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(BaseResponse<BrandInfo> brandInfoBaseResponse) {
                        if (brandInfoBaseResponse.getCode() == 200) {
                            // Tells the view a list arrived, only when the code is 200.
                            mView.setIsGetList(true);
                            for (BrandInfo.Product product : brandInfoBaseResponse.getData().getProduct()) {
                                productList.add(product);
                            }
                            adapter.notifyDataSetChanged();
                            if (isLoadMore) {
                                mView.getSmartLayout().finishLoadMore();
                                isLoadMore = false;
                            }
                            // Compared with the view's limit, not the limit argument. Example:
                            // limit 10 and 4 items returned marks no more data.
                            if (brandInfoBaseResponse.getData().getProduct().size() < mView.getLimit()) {
                                mView.getSmartLayout().finishLoadMoreWithNoMoreData();
                            }
                            // The view advances its page after each successful page, including a
                            // short last page.
                            mView.setPage();

                            // The empty view is shown only when no products were gathered at all,
                            // and nothing here hides it again.
                            if (productList.size() == 0) {
                                mView.getNoDataView().setVisibility(View.VISIBLE);
                            }
                        } else {
                            // On a failure code the view's page is not advanced, so the next load
                            // asks for the same page.
                            ToastUitl.showShort(brandInfoBaseResponse.getStatus());
                            if (isLoadMore) {
                                mView.getSmartLayout().finishLoadMore();
                                isLoadMore = false;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failed requests also close the load-more footer.
                        super.onError(e);
                        if (isLoadMore) {
                            mView.getSmartLayout().finishLoadMore();
                            isLoadMore = false;
                        }
                    }
                });
    }

    @Override
    public List<BrandInfo.Product> getList() {
        return productList;
    }
}
