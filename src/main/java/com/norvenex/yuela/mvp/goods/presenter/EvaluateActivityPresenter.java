/*
 * Drives the goods comment screen: it loads comments page by page and shows them in a list, with a
 * two-option filter and a star row. init builds the filter list and the load-more handler, then
 * requests page 1 behind a dialog. Each successful response appends to two parallel lists that the
 * adapter reads, moves page forward, and refreshes the star row and rating text. Changing the
 * filter calls resetPara before reloading, while load-more reuses the current type and page.
 */
package com.norvenex.yuela.mvp.goods.presenter;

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
import com.norvenex.yuela.mvp.goods.adapter.EvaSelectRvAdapter;
import com.norvenex.yuela.mvp.goods.adapter.EvaluateMultipleItemRvAdapter;
import com.norvenex.yuela.mvp.goods.adapter.GoodsDetailEvaStarRvAdapter;
import com.norvenex.yuela.mvp.goods.contract.EvaluateActivityContract;
import com.norvenex.yuela.mvp.model.goods.EvaluateMultipleEntity;
import com.norvenex.yuela.mvp.model.goods.GoodsCommentInfo;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.ToastUitl;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.SpaceItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.util.SmartUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EvaluateActivityPresenter extends RxPresenter<EvaluateActivityContract.View> implements EvaluateActivityContract.Presenter {

    /**
     * Layout manager of the star row; layoutManager below belongs to the comment list.
     */
    private LinearLayoutManager linearLayoutManager;
    private LinearLayoutManager layoutManager;

    /**
     * One entry per loaded comment, kept in step with commentInfo. The adapter holds both lists,
     * so they are cleared and appended in place, never replaced.
     */
    private List<EvaluateMultipleEntity> mData = new ArrayList<>();
    private EvaluateMultipleItemRvAdapter adapter;

    private List<GoodsCommentInfo.Comment> commentInfo = new ArrayList<>();

    /**
     * Comment filter sent to the server: 0 for "全部" (All), 1 for "有图" (With pictures). It changes
     * only through resetPara.
     */
    private int type = 0;

    /**
     * Next page to request, starting at 1; it goes up after each successful response and returns
     * to 1 in resetPara.
     */
    private int page = 1;

    /**
     * Page size sent with each request, and also the threshold for spotting the last page.
     */
    private int limit = 10;

    /**
     * True only while a load-more request is pending, so finishLoadMore is called for those
     * requests and not for filter or first loads.
     */
    private boolean isLoadMore = false;

    @Inject
    public EvaluateActivityPresenter() {
    }

    @Override
    public void init() {
        // The filter list is built before the first request, whose isFirst flag makes the comment
        // list and adapter be created on success.
        initSelectRecyclerView(mView.getRecyclerViewClassify());
        initSmartRefreshLayout();
        getData(type,true,true);
    }

    public void initSmartRefreshLayout(){
        // Pull-to-refresh is off, so only the bottom load-more gesture fetches further pages.
        mView.getSmartRefreshLayout().setEnableRefresh(false);
        mView.getSmartRefreshLayout().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // After a one-second delay posted on the layout, the next page for the current
                // type is fetched without a dialog.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoadMore = true;
                        getData(type,false,false);
                    }
                }, 1000);
            }
        });
    }

    /**
     * Must run before the adapter is used; getData calls it when isFirst is true or no adapter exists yet.
     */
    public void initRecyclerView(){
        layoutManager = new LinearLayoutManager(mContext);
        mView.getRecyclerView().setLayoutManager(layoutManager);
        adapter = new EvaluateMultipleItemRvAdapter(mData,mContext,commentInfo);
        mView.getRecyclerView().setAdapter(adapter);
    }

    public void initRecyclerViewStar(RecyclerView recyclerView,int value){
        // Five identical entries, one per star, each carrying the same value; for value 4 the list
        // is [4,4,4,4,4].
        List<Integer> mData = new ArrayList<>();
        for (int i =0;i<5;i++){
            mData.add(value);
        }
        linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,false);
        //设置布局
        recyclerView.setLayoutManager(linearLayoutManager);
        GoodsDetailEvaStarRvAdapter goodsDetailRvAdapter = new GoodsDetailEvaStarRvAdapter(mContext, R.layout.layout_goods_detail_eva_star_rv_item,mData);
        recyclerView.setAdapter(goodsDetailRvAdapter);
    }

    public void initSelectRecyclerView(RecyclerView recyclerView){
        List<String> mData = new ArrayList<>();
        mData.add("全部");
        mData.add("有图");
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        // Adds 10dp spacing between the filter items before the flow layout is set.
        recyclerView.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(10)));
        recyclerView.setLayoutManager(flowLayoutManager);
        final EvaSelectRvAdapter baseQuickAdapter = new EvaSelectRvAdapter(mContext, R.layout.layout_bottom_dialog_spec_rv_item, mData);
        baseQuickAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the filter already in effect skips the reload. A new filter clears the
                // lists and requests page 1 with a dialog, passing the field type that resetPara
                // has just set.
                switch (position){
                    case 0:
                        if (type!=0){
                            resetPara(0);
                            getData(type,true,false);
                        }
                        break;
                    case 1:
                        if (type!=1){
                            resetPara(1);
                            getData(type,true,false);
                        }
                        break;
                    default:
                        break;
                }
                // The highlight is updated on every tap, including a repeat tap on the current
                // filter.
                baseQuickAdapter.setSelectPosition(position);
                baseQuickAdapter.notifyDataSetChanged();
            }
        });
        recyclerView.setAdapter(baseQuickAdapter);
    }

    public void getData(int type,boolean now,boolean isFirst){
        // now picks the scheduler: true wraps the request in the view's loading dialog, and false
        // runs it quietly, as load-more does.
        NetClient.getInstance(mContext).getNetApi2().getGoodsCommentInfo(mView.getGoodsID(),type,page,limit)
                .compose(now ? RxUtil.dialogSchedulers(mView,null) : RxUtil.rxSchedulers())
                .subscribe(new MyObserver<BaseResponse<GoodsCommentInfo>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with the presenter so it is disposed along
                        // with it.
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(BaseResponse<GoodsCommentInfo> goodsCommentInfo) {
                        if (goodsCommentInfo.getCode() == 200){
                            // The adapter is rebuilt only on a first load or when none exists yet.
                            // It wraps the same mData and commentInfo lists, so existing entries
                            // carry over.
                            if (isFirst || adapter == null){
                                initRecyclerView();
                            }
                            // Each comment adds an EvaluateMultipleEntity built with 1 and the
                            // comment itself at the same index, so the two lists stay the same
                            // length.
                            for (int i=0;i<goodsCommentInfo.getData().getComment().size();i++){
                                mData.add(new EvaluateMultipleEntity(1));
                                commentInfo.add(goodsCommentInfo.getData().getComment().get(i));
                            }
                            adapter.notifyDataSetChanged();

                            // The star row and rating text change only when good_comment is
                            // positive; otherwise the earlier ones stay on screen. For example,
                            // better 98 shows "98好评".
                            if (goodsCommentInfo.getData().getTop().getGood_comment() > 0){
                                initRecyclerViewStar(mView.getRecyclerViewStar(),goodsCommentInfo.getData().getTop().getGood_comment());
                                mView.setRio(goodsCommentInfo.getData().getTop().getBetter()+"好评");
                            }

                            if (isLoadMore){
                                mView.getSmartRefreshLayout().finishLoadMore();
                                isLoadMore = false;
                            }

                            // A short page marks the end. With limit 10, a response of 7 comments
                            // turns load-more off. A full page of 10 leaves it on, and the next
                            // request ends it once it returns fewer than 10.
                            if (goodsCommentInfo.getData().getComment().size()<limit){
                                mView.getSmartRefreshLayout().finishLoadMoreWithNoMoreData();
                            }
                            // page advances only on code 200, so a failed load-more asks for the
                            // same page again.
                            page ++;
                        }else {
                            // A non-200 response shows its status text and leaves the lists and
                            // page unchanged.
                            ToastUitl.showShort(goodsCommentInfo.getStatus());
                            if (isLoadMore){
                                mView.getSmartRefreshLayout().finishLoadMore();
                                isLoadMore = false;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The load-more indicator is also stopped on a network error.
                        if (isLoadMore) {
                            mView.getSmartRefreshLayout().finishLoadMore();
                            isLoadMore = false;
                        }
                    }
                });
    }

    public void resetPara(int type){
        this.type = type;
        // Goes back to page 1 and empties both lists, so the next getData fills them from scratch
        // for the new filter.
        page = 1;
        mData.clear();
        commentInfo.clear();
        if (adapter != null){
            adapter.notifyDataSetChanged();
        }
        // Turns load-more back on in case an earlier short page had marked no more data.
        mView.getSmartRefreshLayout().resetNoMoreData();
    }
}
