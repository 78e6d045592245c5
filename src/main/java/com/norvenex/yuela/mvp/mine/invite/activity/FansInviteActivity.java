/*
 * Shows the users the current user has invited, one page at a time, with pull-to-refresh and
 * load-more. initEventAndData fills in the fan count, wires the list and refresh handlers, then
 * requests page 1. Each response is appended to one shared list, and the isRefresh and isLoadMore
 * flags record which gesture started the request, so the matching spinner is closed on success or
 * error. An empty result swaps the list for an empty-state panel whose button, like the share
 * button, opens the share screen.
 */
package com.norvenex.yuela.mvp.mine.invite.activity;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.SimpleActivity;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.manager.UserManager;
import com.norvenex.yuela.mvp.mine.invite.adapter.InvitedFansAdapter;
import com.norvenex.yuela.mvp.model.mine.Invite;
import com.norvenex.yuela.mvp.share.activity.ShareActivity;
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

public class FansInviteActivity extends SimpleActivity {
    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.ll_invite)
    LinearLayout llInvite;
    @BindView(R.id.iv_no_content)
    ImageView ivNoContent;
    @BindView(R.id.tv_no_content)
    TextView tvNoContent;
    @BindView(R.id.tv_do)
    TextView tvDo;
    @BindView(R.id.r_no_content)
    RelativeLayout rNoContent;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_fans)
    TextView tvFans;

    /**
     * The adapter is built on this list; it is cleared on refresh and appended to on every
     * response, but never replaced.
     */
    ArrayList<Invite> list;
    InvitedFansAdapter adapter;
    /**
     * Request parameters: user_type is sent as 5 on every call, page starts at 1, and limit asks
     * for 10 rows per page.
     */
    int user_type = 5;
    int page = 1;
    int limit = 10;

    /**
     * Each flag is set just before its request and cleared when the response or error arrives, so
     * only the spinner that was started gets finished.
     */
    private boolean isRefresh = false;
    private boolean isLoadMore = false;


    public static void open(Context context) {
        IntentUtil.startActivity(context, FansInviteActivity.class);

    }

    String fans;

    @Override
    protected int getLayout() {
        return R.layout.activity_fans_invite;
    }

    @Override
    protected void initEventAndData() {
        fans = UserManager.getInstance().getFans();
        // fans is kept in a field because the empty-state text reuses it later.
        tvFans.setText(getString(R.string.invite_fans, fans));
        initRecyclerView();
        initRefreshLayout();
        getInvitesList();


    }

    private void initRecyclerView() {
        list = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerview.setLayoutManager(linearLayoutManager);
        adapter = new InvitedFansAdapter(R.layout.list_item_invited_fans, list);
        recyclerview.setAdapter(adapter);
    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The reload runs on the layout after a 1000 ms delay.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        // The list is emptied and the adapter notified before the request, so old
                        // rows vanish during the reload, and page returns to 1 so the reply fills
                        // the list from the start.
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
                        // page is advanced before the request and stepped back on error, so a
                        // failed load retries the same page: page 1 becomes 2, the request fails,
                        // page returns to 1, and the next load-more asks for 2 again.
                        page++;
                        getInvitesList();
                    }
                }, 1000);
            }
        });
    }


    private void getInvitesList() {
        // Requests one page using the current page and limit values and passes the result through
        // two RxUtil transformers before it reaches the observer below.
        NetClient.getInstance(mContext).getNetApi2().getInvitesList(user_type, page, limit)
                .compose(RxUtil.<Invite>aListTSchedulers())
                .compose(RxUtil.dialogSchedulers(this, null))
                .subscribe(new MyObserver<List<Invite>>(mContext) {
                    // Left empty, so the Disposable is not kept and this activity never cancels
                    // the request.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<Invite> invites) {
                        // Rows are appended, so load-more pages stack under earlier ones; a
                        // refresh starts from an empty list only because of the earlier clear.
                        list.addAll(invites);
                        adapter.notifyDataSetChanged();
                        // Emptiness is judged on the whole list, not on the page just received: an
                        // empty page 3 after 20 rows leaves the list visible.
                        if (list.size() == 0) {
                            rNoContent.setVisibility(View.VISIBLE);
                            recyclerview.setVisibility(View.GONE);
                            ivNoContent.setImageResource(R.mipmap.img_invitation_no);
                            tvNoContent.setText(getString(R.string.no_fans, fans));
                            tvDo.setText("邀请注册");

                            llInvite.setVisibility(View.GONE);
                            tvShare.setVisibility(View.GONE);
                        } else {
                            rNoContent.setVisibility(View.GONE);
                            recyclerview.setVisibility(View.VISIBLE);

                            llInvite.setVisibility(View.VISIBLE);
                            tvShare.setVisibility(View.VISIBLE);

                        }
                        // The two flags are checked separately, so if both are set, both spinners
                        // are finished.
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
                        super.onError(e);
                        // A failed refresh only stops the spinner, and the list cleared before the
                        // request stays empty.
                        if (isRefresh) {
                            refreshLayout.finishRefresh();
                            isRefresh = false;
                        }

                        if (isLoadMore) {
                            refreshLayout.finishLoadMore();
                            page--;
                            isLoadMore = false;
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the inflated layout.
        ButterKnife.bind(this);
    }

    /**
     * The empty-state button and the share button share one case, and both open ShareActivity with
     * 1 and -1.
     */
    @OnClick({R.id.tv_share, R.id.tv_do})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_do:
            case R.id.tv_share:
                ShareActivity.open(this, 1, -1);
                break;
        }
    }


}
