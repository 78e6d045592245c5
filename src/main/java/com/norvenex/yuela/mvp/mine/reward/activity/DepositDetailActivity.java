/*
 * Shows a paged list of withdrawal records with pull-to-refresh and load-more. All records collect
 * in one list that backs the ListView adapter. A refresh empties it and reloads page 1, and
 * load-more requests the next page and appends it. isRefresh and isLoadMore record which gesture
 * is running, so the reply handler can stop the matching spinner. An empty result swaps the
 * ListView for the no-content view.
 */
package com.norvenex.yuela.mvp.mine.reward.activity;

import android.content.Context;
import androidx.annotation.NonNull;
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
import com.norvenex.yuela.mvp.mine.reward.adapter.DepositDetailLvAdapter;
import com.norvenex.yuela.mvp.model.mine.WithdrawalsList;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.IntentUtil;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class DepositDetailActivity extends SimpleActivity {
    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;

    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.iv_no_content)
    ImageView ivNoContent;
    @BindView(R.id.tv_no_content)
    TextView tvNoContent;
    @BindView(R.id.r_no_content)
    RelativeLayout rNoContent;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created once in initLv and shared with the adapter, so it is changed in place and never
     * replaced.
     */
    List<WithdrawalsList> list;
    DepositDetailLvAdapter adapter;
    /**
     * The page to request next; pages start at 1, with limit records per page.
     */
    int page = 1;
    int limit = 10;

    /**
     * Set by the delayed refresh or load-more task, and cleared in onNext or onError after the
     * matching finish call.
     */
    private boolean isRefresh = false;
    private boolean isLoadMore = false;

    public static void open(Context activity) {
        IntentUtil.startActivity(activity, DepositDetailActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_deposit_detail;
    }

    @Override
    protected void initEventAndData() {
        initLv();

        // The first load runs before the listeners are set and with neither flag set, so it
        // finishes no spinner.
        rewardPeixun(page, limit);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The reload runs 1000 ms after the pull.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        // The list is emptied before the request so the reply rebuilds it from
                        // page 1 instead of being appended after old rows.
                        list.clear();
                        adapter.notifyDataSetChanged();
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
                        // page is advanced before the request and is stepped back in onError if
                        // the request fails.
                        page++;
                        rewardPeixun(page, limit);
                    }
                }, 1000);
            }
        });


    }

    private void initLv() {
        list = new ArrayList<>();
        adapter = new DepositDetailLvAdapter(mContext, R.layout.list_item_deposit_detail, list);
        lv.setAdapter(adapter);
    }


    /**
     * The parameters hide the fields of the same names, so onError must step back the field
     * through DepositDetailActivity.this.page.
     */
    private void rewardPeixun(int page, int limit) {

        NetClient.getInstance(mContext).getNetApi2().withdrawalsList(page, limit)
                .compose(RxUtil.aListTSchedulers())
                .compose(RxUtil.dialogSchedulers(this, null))
                .subscribe(new MyObserver<List<WithdrawalsList>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(List<WithdrawalsList> t) {
                        // Appends, so each page adds to the earlier ones; on refresh the list was
                        // already cleared.
                        list.addAll(t);
                        adapter.notifyDataSetChanged();

                        // For example, a refresh that returns zero records leaves size 0 and shows
                        // the no-content view in place of the list.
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
                        // Calls the base observer's error handling first, then resets the gesture
                        // state.
                        super.onError(e);
                        if (isRefresh) {
                            refreshLayout.finishRefresh();
                            isRefresh = false;
                        }

                        if (isLoadMore) {
                            refreshLayout.finishLoadMore();
                            // For example, a failed load-more for page 3 sets the field back to 2,
                            // so the next pull asks for page 3 again.
                            DepositDetailActivity.this.page--;
                            isLoadMore = false;
                        }
                    }
                });
    }

}
