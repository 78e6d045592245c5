/*
 * Shows a paged list of training-fee reward rows loaded from the network, with a total at the top,
 * pull-to-refresh and load-more. initEventAndData builds the list and its adapter, requests page
 * 1, then registers the refresh and load-more listeners. Each response appends rows to the shared
 * list, updates the total and switches between the list and the empty view. The isRefresh and
 * isLoadMore flags tell the response handler which pull indicator to finish, and page tracks the
 * next page to ask for.
 */
package com.norvenex.yuela.mvp.mine.reward.activity;

import android.content.Context;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.SimpleActivity;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.mvp.mine.reward.adapter.TrainMoneyAdapter;
import com.norvenex.yuela.mvp.model.mine.Train;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.IntentUtil;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * 培训费
 */
public class TrainMoneyActivity extends SimpleActivity {

    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.iv_no_content)
    ImageView ivNoContent;
    @BindView(R.id.tv_no_content)
    TextView tvNoContent;
    @BindView(R.id.r_no_content)
    RelativeLayout rNoContent;
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Built in initLv together with list, which is handed to it as its data.
     */
    TrainMoneyAdapter trainMoneyAdapter;
    /**
     * Rows from every page received since the last refresh, in arrival order.
     */
    ArrayList<Train.ListsBean> list;
    /**
     * Pages are 1-based: a refresh resets this to 1 and a load-more increments it before
     * requesting. If that request fails, the page steps back so the same page is requested again.
     */
    int page = 1;
    /**
     * Page size sent with every request.
     */
    int limit = 10;
    /**
     * Set just before a pull-to-refresh request so that only that request's response or error
     * finishes the refresh indicator. The first load sets neither flag.
     */
    private boolean isRefresh = false;
    private boolean isLoadMore = false;

    /**
     * Starts this screen from any context through IntentUtil.
     */
    public static void open(Context context) {
        IntentUtil.startActivity(context, TrainMoneyActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_train_money;
    }

    @Override
    protected void initEventAndData() {

        // Must run before the first request, because onNext appends to list and notifies the
        // adapter.
        initLv();

        rewardPeixun(page, limit);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The request starts 1000 ms after the pull, on the layout's message queue.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        // The old rows disappear at once; page 1 is then appended by onNext to the
                        // emptied list.
                        list.clear();
                        trainMoneyAdapter.notifyDataSetChanged();
                        page = 1;
                        rewardPeixun(page, limit);
                    }
                }, 1000);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoadMore = true;
                        // For example, after the initial page 1, the first load-more asks for page
                        // 2.
                        page++;
                        rewardPeixun(page, limit);
                    }
                }, 1000);
            }
        });

    }

    private void initLv() {
        list = new ArrayList<>();
        trainMoneyAdapter = new TrainMoneyAdapter(mContext, R.layout.list_item_train_money, list);
        lv.setAdapter(trainMoneyAdapter);
    }

    /**
     * Both RxUtil transformers are applied to the response before the MyObserver callbacks run.
     * The parameters shadow the fields of the same names.
     */
    private void rewardPeixun(int page, int limit) {
        NetClient.getInstance(mContext).getNetApi2().rewardPeixun(page, limit)
                .compose(RxUtil.<Train>aTSchedulers())
                .compose(RxUtil.<Train>dialogSchedulers(this, null))
                .subscribe(new MyObserver<Train>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Train st) {
                        // An empty total keeps whatever text was shown before.
                        if (!TextUtils.isEmpty(st.getTotal())) {
                            tvTotal.setText(st.getTotal());
                        }

                        // A null page adds nothing, but the empty check below still runs.
                        if (st.getLists() != null) {
                            list.addAll(st.getLists());
                        }
                        trainMoneyAdapter.notifyDataSetChanged();

                        // Decided by the accumulated list, not by this page. A load-more of page 3
                        // that returns zero rows keeps the list visible if earlier pages had rows.
                        if (list.size() == 0) {
                            rNoContent.setVisibility(View.VISIBLE);
                            lv.setVisibility(View.GONE);
                        } else {
                            rNoContent.setVisibility(View.GONE);
                            lv.setVisibility(View.VISIBLE);
                        }

                        if (isRefresh) {
                            refreshLayout.finishRefresh();
                            isRefresh = false;
                        }

                        if (isLoadMore) {
                            refreshLayout.finishLoadMore();
                            isLoadMore = false;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the rows and the empty view are left as they were. The
                        // pending indicator is closed, and a failed load-more steps the page back.
                        super.onError(e);
                        // A refresh has already cleared list before its request, so a failed
                        // refresh leaves no rows behind.
                        if (isRefresh) {
                            refreshLayout.finishRefresh();
                            isRefresh = false;
                        }

                        if (isLoadMore) {
                            TrainMoneyActivity.this.page--;
                            refreshLayout.finishLoadMore();
                            isLoadMore = false;
                        }
                    }
                });

    }

}
