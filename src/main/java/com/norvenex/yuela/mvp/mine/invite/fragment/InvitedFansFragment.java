/*
 * Shows a paged list of invited users for the user_type taken from the fragment arguments, with
 * pull-to-refresh and load-more. The fragment and its adapter share the list: each response is
 * appended to it and the adapter is notified, while a refresh clears it first. The fields page,
 * isRefresh and isLoadMore carry state from the listeners into the request callback. The callback
 * uses the flags to stop the matching spinner and, after a failed load-more, to move page back. An
 * empty view replaces the list whenever the accumulated list has no rows.
 */
package com.norvenex.yuela.mvp.mine.invite.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.IBaseView;
import com.norvenex.yuela.base.SimpleFragment;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.mvp.mine.invite.adapter.InvitedFansAdapter;
import com.norvenex.yuela.mvp.model.mine.Invite;
import com.norvenex.yuela.network.NetClient;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class InvitedFansFragment extends SimpleFragment {
    /**
     * Passed with page and limit to getInvitesList to choose which invites are fetched.
     */
    int user_type = 0;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.iv_no_content)
    ImageView ivNoContent;
    @BindView(R.id.tv_no_content)
    TextView tvNoContent;
    @BindView(R.id.r_no_content)
    RelativeLayout rNoContent;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * This is the same instance the adapter displays, so every change to it is followed by
     * notifyDataSetChanged.
     */
    ArrayList<Invite> list;
    InvitedFansAdapter adapter;
    /**
     * One-based page index sent with each request; limit is the page size sent alongside it.
     */
    int page = 1;
    int limit = 10;
    /**
     * Set just before a refresh or load-more request so the callback knows which spinner to
     * finish. The initial load sets neither flag, so its result finishes nothing.
     */
    private boolean isRefresh = false;
    private boolean isLoadMore = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invited_fans;
    }

    @Override
    protected void initEventAndData() {
        // Bundle.getInt yields 0 when the key is absent.
        user_type = getArguments().getInt("user_type");
        // Must run before getInvitesList, because that callback writes into list and adapter,
        // which start out null.
        initRecyclerView();
        initRefreshLayout();
        getInvitesList();
    }

    private void initRecyclerView() {

        list = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);

        recyclerview.setLayoutManager(layoutManager);
        adapter = new InvitedFansAdapter(R.layout.list_item_invited_fans,list);
        recyclerview.setAdapter(adapter);


    }
    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The posted Runnable runs on the main thread 1000 ms after the gesture, so list
                // and adapter are only touched on the UI thread.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        // The old rows are cleared and the adapter notified before the request, so
                        // page 1 is not appended after stale data.
                        list.clear();
                        adapter.notifyDataSetChanged();
                        page = 1;
                        getInvitesList();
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
                        // Page advances before the request and is rolled back if it fails.
                        page++;
                        getInvitesList();
                    }
                }, 1000);
            }
        });
    }
    private void getInvitesList() {
        // dialogSchedulers receives the host activity only when it implements IBaseView; otherwise
        // it receives null.
        NetClient.getInstance(mContext)
                .getNetApi2()
                .getInvitesList(user_type,page,limit)
                .compose(RxUtil.<Invite>aListTSchedulers())
                .compose(RxUtil.dialogSchedulers(mActivity instanceof IBaseView ? (IBaseView) mActivity : null, null))
                .subscribe(new MyObserver<List<Invite>>(mContext) {
                    @Override
                    public void onNext(List<Invite> invites) {
                        // Appends rather than replaces, so the list holds every page loaded since
                        // the last refresh.
                        list.addAll(invites);
                        adapter.notifyDataSetChanged();
                        // The empty check uses the accumulated list, not this response. If 10 rows
                        // are shown and page 2 returns none, the size is still 10 and the list
                        // stays visible.
                        if (list.size() == 0){
                            rNoContent.setVisibility(View.VISIBLE);
                            recyclerview.setVisibility(View.GONE);
                            tvNoContent.setText("暂无邀请");
                        }else {
                            rNoContent.setVisibility(View.GONE);
                            recyclerview.setVisibility(View.VISIBLE);
                        }

                        // Each flag is cleared after its spinner finishes, so a later request of
                        // the other kind does not finish it again.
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
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After a failed refresh the list stays cleared, because it was emptied
                        // before the request, and page remains 1.
                        if (isRefresh) {
                            refreshLayout.finishRefresh();
                            isRefresh = false;
                        }
                        if (isLoadMore) {
                            refreshLayout.finishLoadMore();
                            isLoadMore = false;
                            // Undoes the page++ from load-more. From page 2, a load-more moves to
                            // 3; on failure page returns to 2, so the next load-more asks for page
                            // 3 again.
                            page--;
                        }
                    }
                });
    }
}
