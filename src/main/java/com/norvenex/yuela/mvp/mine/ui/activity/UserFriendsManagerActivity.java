/*
 * Shows the user's friend list with totals, the inviter card and two display modes. Flat mode asks
 * the presenter for pages filtered by purchase state and sort order, and appends them to
 * friendList. Grouped mode asks for a grouped response and shows it in a sticky-header expandable
 * list. The presenter answers through renderFriendList or renderFriendGroups, which share the page
 * counter, the inviter object, the tip text and one RecyclerView, and they swap its adapter
 * between modes. Filter chips, the grouping toggle and pull-to-refresh reset or advance page and
 * then call the presenter again, while the inviter, tip and add-WeChat dialogs are built on demand
 * and their fields cleared on dismiss.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.mine.contract.UserFriendsManagerModule;
import com.norvenex.yuela.di.component3.DaggerUserFriendsManagerComponent;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.bean.FriendListBean;
import com.norvenex.yuela.bean.FriendListBean2;
import com.norvenex.yuela.bean.SelectBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.home.ui.activity.SearchActivity;
import com.norvenex.yuela.mvp.mine.presenter.UserFriendsManagerPresenter;
import com.norvenex.yuela.mvp.mine.ui.adapter.ExpandableAdapter;
import com.norvenex.yuela.mvp.mine.ui.adapter.FriendListAdapter;
import com.norvenex.yuela.mvp.mine.ui.adapter.UserFriendsStateAdapter;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.ClearEditText;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.groupedadapter.BaseViewHolder;
import com.norvenex.yuela.widget.groupedadapter.GroupedRecyclerViewAdapter;
import com.norvenex.yuela.widget.groupedadapter.StickyHeaderLayout;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的好友管理
 */
public class UserFriendsManagerActivity extends BaseActivity<UserFriendsManagerPresenter> implements UserFriendsManagerModule {

    @BindView(R.id.tv_new_num)
    TextView tvNewNum;
    @BindView(R.id.tv_friend_num)
    TextView tvFriendNum;
    @BindView(R.id.rlv_state)
    RecyclerView rlvState;
    @BindView(R.id.tv_selectGrouping)
    TextView tvSelectGrouping;
    @BindView(R.id.rl_stateLayout)
    RelativeLayout rlStateLayout;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.shl)
    StickyHeaderLayout shl;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_messageTxt)
    TextView tvMessage;
    @BindView(R.id.toolbarLayout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.rlv_list)
    RecyclerView rlvList;
    @BindView(R.id.cl_user)
    ConstraintLayout clUser;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.iv_userHead)
    ImageView ivUserHead;
    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.tv_referrer)
    TextView tvReferrer;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.tv_tip)
    ImageView ivTip;
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.l_search)
    LinearLayout lSearch;

    /**
     * Horizontal chip list for the filter labels built in initData; its item clicks set stateType
     * and sotType.
     */
    private UserFriendsStateAdapter stateAdapter;

    /**
     * Created on the first flat response with friendList; later flat responses only call
     * notifyDataSetChanged on it.
     */
    private FriendListAdapter friendListAdapter; //非分组列表

    /**
     * Built on the first grouped response over groupList; later grouped responses only notify it.
     */
    private ExpandableAdapter expandableAdapter; //分组列表

    /**
     * Created lazily by showLoading, which shows it only on its first call.
     */
    private SweetAlertDialog loadingDialog;

    private Dialog viewDialog; //加微信dialog

    private Dialog detailDialog; //详情dialog

    /**
     * Collects flat-mode pages; a response that arrives while page is 1 clears it first.
     */
    private List<FriendListBean.ListBean> friendList; //非分组

    /**
     * Created on the first grouped response and cleared whenever page is 1, so a toggle replaces
     * the groups instead of appending to them.
     */
    private List<FriendListBean2.ListBeanX> groupList; //分组

    /**
     * Inviter shown in the header card; either response type fills it and the cl_user click reads
     * it.
     */
    private FriendListBean.InviterBean inviter;

    private LinearLayoutManager layoutManager;

    /**
     * 0 means flat and 1 means grouped; loadData picks the request by this value.
     */
    private int grouping = 0; //是否开启分组

    /**
     * 1-based page number sent with every request; refresh, the filters and the toggle reset it to
     * 1, and load-more increments it.
     */
    private int page = 1;

    private Dialog tipDialog; //温馨提示dialog

    /**
     * Null until the first response arrives; each response overwrites it.
     */
    private String tip; //友粉管理温馨提示

    private ImageLoader imageLoader;

    //初次进來要接口是否记录微信号
    private boolean isFirst = true;

    /**
     * -1 means no purchase-state filter; the purchase chips in initData set 0, 1 or 2.
     */
    private int stateType = -1; //默认状态传 -1;
    /**
     * Only the ranking chip sets 1; every other chip resets it to 0.
     */
    private int sotType = 0; //排序类型，默认0

    /**
     * The first showLoading clears it, so the blocking dialog can appear only once; later calls
     * return without showing anything.
     */
    private boolean isPrepared = true;
    /**
     * Set only when the unfiltered list comes back empty; it decides whether the grouping toggle
     * is enabled.
     */
    private boolean isListEmpty = false; //当前数据列表是否为空


    /**
     * Grouped requests carry page, grouping and sort but no state filter; flat requests go through
     * goAllData.
     */
    private void loadData() {
        if (grouping == 1) {//分组
            mPresenter.loadFriendsSimple(page, grouping, sotType);
        } else {
            goAllData();
        }
    }

    /**
     * Requests the flat list with the current filters; the state chips call this directly and skip
     * loadData's grouping check.
     */
    private void goAllData() {
        mPresenter.loadFriends(page, grouping, stateType, sotType);
    }


    //加微信号去
    private void showWechatDialog() {
        // Called only from renderFriendList, at most once per activity instance; the entered ID
        // goes to the presenter, and dismissViewDialog closes the dialog from the contract side.
        viewDialog = AppDialog.showViewDialog(this, false, new AppDialog.InitDialogView() {
            @Override
            public int getLayoutId() {
                return R.layout.layout_add_wechat;
            }

            @Override
            public void initView(Dialog dlg, View v) {
                ImageView iv_close = (ImageView) v.findViewById(R.id.iv_close);
                EditText et_weChatNum = (EditText) v.findViewById(R.id.et_weChatNum);
                TextView tv_add = (TextView) v.findViewById(R.id.tv_add);

                iv_close.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View view) {
                        dlg.dismiss();
                    }
                });
                tv_add.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View view) {
                        // The input is trimmed, so an ID of only spaces counts as empty and is
                        // rejected with a toast before any request.
                        String weChatNum = et_weChatNum.getText().toString().trim();
                        if (TextUtils.isEmpty(weChatNum)) {
                            UserFriendsManagerActivity.this.showMessage("请输入微信号");
                            return;
                        }
                        mPresenter.modifyWechat(weChatNum);
                    }
                });
            }

            @Override
            public void onDismiss() {
                // Clearing the field lets a later call build a fresh dialog and keeps
                // dismissViewDialog from acting on a closed one.
                if (viewDialog != null) {
                    viewDialog.cancel();
                    viewDialog = null;
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Drops the adapter references before the base teardown runs.
        if (expandableAdapter != null) {
            expandableAdapter = null;
        }
        if (friendListAdapter != null) {
            friendListAdapter = null;
        }
        if (stateAdapter != null) {
            stateAdapter = null;
        }
        super.onDestroy();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_users_friends_manager;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component with this activity as the view, which
        // injects mPresenter before initData uses it.
        DaggerUserFriendsManagerComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .viewModule(this)
                .build()
                .inject(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_messageTxt, R.id.cl_user})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.cl_user:
                // The inviter card does nothing until a response has set inviter.
                if (inviter == null)
                    return;
                showInviterDialog(inviter);
                break;
        }
    }

    @Override
    public void dismissViewDialog() {
        if (viewDialog != null) {
            viewDialog.dismiss();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Places the search bar below the status bar, and hides and blanks the header's message
        // view.
        ImmersionBar.setTitleBar(UserFriendsManagerActivity.this, lSearch);
        ivBack.setVisibility(View.VISIBLE);
        tvMessage.setVisibility(View.INVISIBLE);
        tvMessage.setText("");
        tvMessage.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        tvMessage.setTextColor(getResources().getColor(R.color.color_FF1695A3));
        etSearch.setHint("输入手机号或昵称");
        etSearch.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        tvMessage.setTextSize(ArmsUtils.dip2px(this, 5f));
        MyUtils.setTypeface(tvNewNum, this);
        MyUtils.setTypeface(tvFriendNum, this);
        // The labels also act as keys, because the click handler maps them back by their text; a
        // renamed label here must also be renamed in the switch below.
        List<SelectBean> states = new ArrayList<>();
        states.clear();
        states.add(new SelectBean("全部", true));
        states.add(new SelectBean("已购买", false));
        states.add(new SelectBean("复购", false));
        states.add(new SelectBean("未购买", false));
        states.add(new SelectBean("消费排名", false));
        stateAdapter = new UserFriendsStateAdapter(UserFriendsManagerActivity.this, R.layout.item_select, states);
        LinearLayoutManager stateLayoutManager = new LinearLayoutManager(UserFriendsManagerActivity.this);
        stateLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlvState.setLayoutManager(stateLayoutManager);
        rlvState.setAdapter(stateAdapter);
        stateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Single choice: only the tapped chip stays marked.
                for (int j = 0; j < states.size(); j++) {
                    SelectBean selectBean = states.get(j);
                    if (j == i) {
                        selectBean.setSelect(true);
                    } else {
                        selectBean.setSelect(false);
                    }
                }
                stateAdapter.notifyDataSetChanged();

                // A new filter always restarts at the first page, so renderFriendList clears the
                // old rows.
                page = 1;
                String selectName = states.get(i).getSelectName();
                int name;
                // Example: tapping 复购 gives name 2, so stateType becomes 1 and sotType 0; 消费排名
                // keeps stateType -1 and sets sotType 1. An unknown label gives -1, which matches
                // no case and leaves the previous filters in place.
                switch (selectName) {
                    case "全部":
                        name = 0;
                        break;
                    case "已购买":
                        name = 1;
                        break;
                    case "未购买":
                        name = 3;
                        break;
                    case "复购":
                        name = 2;
                        break;
                    case "消费排名":
                        name = 4;
                        break;
                    default:
                        name = -1;
                        break;
                }
                switch (name) {
                    case 0://全部
                        stateType = -1;
                        sotType = 0;
                        break;
                    case 1://已购买
                        stateType = 0;
                        sotType = 0;
                        break;
                    case 2://复购
                        stateType = 1;
                        sotType = 0;
                        break;
                    case 3://未购买
                        stateType = 2;
                        sotType = 0;
                        break;
                    case 4://消费排名
                        stateType = -1;
                        sotType = 1;
                        break;
                }
                goAllData();

            }
        });


        // The search field works as a button that opens SearchActivity; it does not filter this
        // list.
        etSearch.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                SearchActivity.start(UserFriendsManagerActivity.this, "搜索好友");
            }
        });


        imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        friendList = new ArrayList<>();

        tvSelectGrouping.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Turning grouping off shows the filter bar that renderFriendGroups hid; turning
                // it on leaves the hiding to the grouped response.
                if (grouping == 0) {
                    //开启分组，
                    grouping = 1;
                    tvSelectGrouping.setSelected(true);
                } else {
                    //取消分组
                    grouping = 0;
                    tvSelectGrouping.setSelected(false);
                    rlStateLayout.setVisibility(View.VISIBLE);
                }
                page = 1;
                loadData();
            }
        });

        //首次进页面，默认先获取非分组列表，无好友时禁用分组按钮
        loadData();

        // Refresh restarts at page 1 and load-more advances page; renderFriendList turns load-more
        // off when a page returns fewer than 10 rows.
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新
                page = 1;
                loadData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载更多 分组无加载更多
                page = page + 1;
                loadData();
            }
        });

        ivTip.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Passes the latest tip, which stays null until a response has arrived.
                showTipDialog(tip);
            }
        });

    }

    private void showTipDialog(String tip) {
        // Only onDismiss has a body: it cancels and clears tipDialog, so the next tap builds a new
        // dialog.
        tipDialog = AppDialog.showOneBtnDialog(3, UserFriendsManagerActivity.this, true, tip, getResources().getColor(R.color.color_FF1695A3), "知道了", getResources().getColor(R.color.color_FF4D39), new AppDialog.DialogClickListener() {
            @Override
            public void onDismiss() {
                if (tipDialog != null) {
                    tipDialog.cancel();
                    tipDialog = null;
                }
            }

            @Override
            public void cancel() {

            }

            @Override
            public void confirm() {

            }
        });
    }


    @Override
    public void hideLoading() {
        // Both indicators are finished here, which covers a request started by either refresh or
        // load-more.
        if (loadingDialog != null) {
            loadingDialog.dismissWithAnimation();
            loadingDialog.dismiss();
        }

        if (smartRefresh != null) {
            smartRefresh.finishLoadMore();
            smartRefresh.finishRefresh();
        }
    }

    @Override
    public void showLoading() {
        // Example: the first call creates and shows the dialog and clears isPrepared, so a later
        // call from a grouping toggle shows nothing.
        if (isPrepared) {
            isPrepared = false;
            if (loadingDialog == null) {
                loadingDialog = new SweetAlertDialog(this);
            }
            if (!loadingDialog.isShowing())
                loadingDialog.show();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any toast is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    private void showInviterDialog(FriendListBean.InviterBean inviterBean) {
        // Builds the dialog on the activity AppManager reports as current and shows avatar,
        // nickname and WeChat ID; its copy action refuses an empty ID.
        detailDialog = AppDialog.showViewDialog(AppManager.getAppManager().getCurrentActivity(), false, new AppDialog.InitDialogView() {
            @Override
            public int getLayoutId() {
                return R.layout.layout_inviter_detail_base;
            }

            @Override
            public void initView(Dialog dlg, View v) {
                ImageView ivClose = v.findViewById(R.id.iv_close);
                ImageView ivUserHead = v.findViewById(R.id.ivUserHead);
                TextView tvUserName = v.findViewById(R.id.tv_userName);
                TextView tvWeChatInviter = v.findViewById(R.id.tv_weChatInviter);
                TextView tvCopy = v.findViewById(R.id.tvCopy);
                imageLoader.loadImage(UserFriendsManagerActivity.this, CustomImageConfig.builder().url(inviterBean.getAvatar()).errorPic(R.mipmap.head_def).isCircle(true).imageView(ivUserHead).build());
                tvUserName.setText(inviterBean.getNickname());
                final String wechat_name = inviterBean.getWechat_name();
                if (TextUtils.isEmpty(wechat_name)) {
                    tvWeChatInviter.setText("微信号:未填写");
                } else {
                    tvWeChatInviter.setText("微信号:" + wechat_name);
                }

                tvCopy.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View view) {
                        if (TextUtils.isEmpty(wechat_name)) {
                            UserFriendsManagerActivity.this.showMessage("对方微信号未填写");
                            return;
                        }
                        MyUtils.copyToClipboard(UserFriendsManagerActivity.this, wechat_name, "微信号复制成功");
                    }
                });


                ivClose.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View view) {
                        dlg.dismiss();
                    }
                });
            }

            @Override
            public void onDismiss() {
                // Same pattern as the other dialogs: cancel and clear the field so the next tap
                // builds a new one.
                if (detailDialog != null) {
                    detailDialog.cancel();
                    detailDialog = null;
                }
            }
        });
    }

    @Override
    public void renderFriendList(final FriendListBean friendListBean) {
        //可以刷新加载更多
        tip = friendListBean.getTip();
        // Flat mode enables refresh and load-more again and turns off sticky headers, undoing
        // renderFriendGroups.
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadMore(true);
        shl.setSticky(false);
        rlvList.removeAllViewsInLayout();
        tvFriendNum.setText(friendListBean.getTotal_num() + "");
        tvNewNum.setText(friendListBean.getToday_num() + "");
        inviter = friendListBean.getInviter();
        imageLoader.loadImage(UserFriendsManagerActivity.this, CustomImageConfig.builder().url(inviter.getAvatar()).errorPic(R.mipmap.head_def).isCircle(true).imageView(ivUserHead).build());
        tvUserName.setText(inviter.getNickname());
        List<FriendListBean.ListBean> friends = friendListBean.getList();
        //不足一页10条视为最后一页
        if (friends == null || friends.size() < 10) {
            // Example: a page of 7 rows after a full page of 10 leaves friendList at 17 and
            // disables load-more; a page of exactly 10 keeps it on, so the next pull asks for the
            // next page.
            smartRefresh.setEnableLoadMore(false);
        } else {
            smartRefresh.setEnableLoadMore(true);//打开上拉加载更多
        }
        // Page 1 replaces the rows; any later page appends to them.
        if (page == 1) {
            //下拉刷新
            friendList.clear();
        }
        if (friends != null) {
            friendList.addAll(friends);
        }
        // Only the unfiltered view counts here; an empty result under a purchase filter does not
        // set the flag.
        if (friendList.isEmpty() && stateType == -1) {
            isListEmpty = true;
        }
        if (isListEmpty) {//无列表数据禁用
            tvSelectGrouping.setEnabled(false);
        } else {
            tvSelectGrouping.setEnabled(true);
        }
        if (friendListAdapter == null) {
            friendListAdapter = new FriendListAdapter(true, friendList, UserFriendsManagerActivity.this);
        } else {
            friendListAdapter.notifyDataSetChanged();
        }
        // After grouped mode, rlvList holds expandableAdapter, so the flat adapter and a new
        // layout manager are attached here; when the flat adapter is already attached this step is
        // skipped.
        if (rlvList.getAdapter() != friendListAdapter) {
            layoutManager = new LinearLayoutManager(UserFriendsManagerActivity.this);
            rlvList.setLayoutManager(layoutManager);
            rlvList.setAdapter(friendListAdapter);
        }

        // have_wechat_name 0 opens the prompt only once per activity instance, because isFirst is
        // cleared right after.
        if (friendListBean.getHave_wechat_name() == 0 && isFirst) {
            //显示加微信号码
            showWechatDialog();
            isFirst = false;
        }
    }


    @Override
    public void renderFriendGroups(FriendListBean2 friendListBean2) {
        // Grouped mode hides the filter bar, turns sticky headers on and disables both refresh and
        // load-more.
        rlStateLayout.setVisibility(View.GONE);
        shl.setSticky(true);
        //无刷新
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setEnableLoadMore(false);
        rlvList.removeAllViewsInLayout();
        tip = friendListBean2.getTip();
        tvFriendNum.setText(friendListBean2.getTotal_num() + "");
        tvNewNum.setText(friendListBean2.getToday_num() + "");
        FriendListBean2.InviterBean inviterBean = friendListBean2.getInviter();
        // This writes into the inviter object kept from the last flat-list response rather than
        // replacing it, and creates one if no flat-list response has arrived yet.
        if (inviter == null) {
            inviter = new FriendListBean.InviterBean();
        }
        // The fields are copied one at a time because the two response types use different inviter
        // classes.
        inviter.setAvatar(inviterBean.getAvatar());
        inviter.setNickname(inviterBean.getNickname());
        inviter.setWechat_name(inviterBean.getWechat_name());
        imageLoader.loadImage(UserFriendsManagerActivity.this, CustomImageConfig.builder().url(inviterBean.getAvatar())
                .errorPic(R.mipmap.head_def).isCircle(true).imageView(ivUserHead).build());
        tvUserName.setText(inviterBean.getNickname());
        List<FriendListBean2.ListBeanX> listBeanXES = friendListBean2.getList();

        if (groupList == null)
            groupList = new ArrayList<>();
        if (page == 1) {
            //首页刷新
            groupList.clear();
        }
        groupList.addAll(listBeanXES);

        if (expandableAdapter == null) {
            expandableAdapter = new ExpandableAdapter(this, groupList);
        } else {
            expandableAdapter.notifyDataSetChanged();
        }
        // The layout manager and adapter are set on every grouped response, which also replaces
        // the flat adapter when the mode changes.
        rlvList.setLayoutManager(new LinearLayoutManager(this));
        rlvList.setAdapter(expandableAdapter);


        // A header tap switches that group between expanded and collapsed.
        expandableAdapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                ExpandableAdapter expandableAdapter = (ExpandableAdapter) adapter;
                if (expandableAdapter.isGroupExpanded(groupPosition)) {
                    expandableAdapter.collapseGroup(groupPosition);
                } else {
                    expandableAdapter.expandGroup(groupPosition);
                }

            }
        });
        expandableAdapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
                // Finds the tapped row in groupList by its group and child index, then opens its
                // detail page by friend_user_id.
                FriendListBean2.ListBeanX.ListBean dataBean = groupList.get(groupPosition).getList().get(childPosition);
                FriendListBean.InviterBean friendBean = new FriendListBean.InviterBean();
                friendBean.setWechat_name(dataBean.getWechat_name());
                friendBean.setNickname(dataBean.getNickname());
                friendBean.setAvatar(dataBean.getAvatar());

                FriendsDetailActivity.start(UserFriendsManagerActivity.this, dataBean.getFriend_user_id());


            }
        });

    }
}
