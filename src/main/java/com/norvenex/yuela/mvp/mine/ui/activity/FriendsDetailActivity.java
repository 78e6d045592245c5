/*
 * Displays one friend's details: avatar, type icon, nickname, WeChat ID, registration time, level,
 * a statistics grid and a category grid. `initData` reads the friend ID from the intent and asks
 * the presenter, which answers through `showFriendsDetail`. That method fills the views and stores
 * the WeChat name, friend user ID and level-up texts, then prepares the popup view. Clicks copy
 * the WeChat ID, open a search of revenue orders for this friend, or show a level-up popup that
 * dims the window until it is dismissed.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.bean.FriendsDetailBean;
import com.norvenex.yuela.bean.StatisticsBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.mine.contract.FriendsDetailModule;
import com.norvenex.yuela.di.component3.DaggerFriendsDetailComponent;
import com.norvenex.yuela.mvp.mine.presenter.FriendsDetailPresenter;
import com.norvenex.yuela.mvp.mine.ui.adapter.FriendStatisticsChildAdapter;
import com.norvenex.yuela.mvp.mine.ui.adapter.FriendsDetailAdapter;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.RoundImageView;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.CustomPopupWindow;

import java.util.List;

public class FriendsDetailActivity extends BaseActivity<FriendsDetailPresenter> implements FriendsDetailModule {

    @BindView(R.id.iv_left_back)
    ImageView ivLeftBack;

    @BindView(R.id.toolbar_back)
    LinearLayout toolbarBack;

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;

    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;

    @BindView(R.id.toolbar)
    Toolbar toolbar;


    @BindView(R.id.iv_img)
    RoundImageView ivImg;

    @BindView(R.id.iv_type_img)
    ImageView ivTypeImg;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_wx_num)
    TextView tvWxNum;

    @BindView(R.id.tv_copy)
    TextView tvCopy;

    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;

    @BindView(R.id.cl_level)
    ConstraintLayout clLevel;

    @BindView(R.id.tv_level_name)
    TextView tvLevelName;

    @BindView(R.id.tv_next_level)
    TextView tvNextLevel2;

    @BindView(R.id.tv_level_name2)
    TextView tvLevelName2;

    @BindView(R.id.rlv)
    RecyclerView rlv;

    @BindView(R.id.tv_look)
    TextView tvLook;

    @BindView(R.id.ll_data)
    LinearLayout llData;

    @BindView(R.id.rlv_level)
    RecyclerView rlvLevel;

    @BindView(R.id.tv_tip)
    TextView tvTip;

    @BindView(R.id.tv_tip2)
    TextView tvTip2;

    @BindView(R.id.tv_revenue)
    TextView tvRevenue;

    @BindView(R.id.tv_buy_num)
    TextView tvBuyNum;

    @BindView(R.id.tv_buy_gold)
    TextView tvBuyGold;


    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    /**
     * Set by `showFriendsDetail`. A tap on "look" before the detail arrives passes null to the
     * search screen.
     */
    private String friendUserId;
    /**
     * Level-up description shown in the popup. A "升级条件：" marker inside it gets bold, larger text.
     */
    private String levelUpDetail;
    private String levelUpThumb;
    private CustomPopupWindow popupWindow;
    /**
     * Inflated once in `showFriendsDetail` and reused as the content of every level-up popup.
     */
    private View popupView;
    /**
     * Kept from the last detail response for the copy button. It is empty or null when the friend
     * has not filled it in.
     */
    private String wechatName;
    private SweetAlertDialog loadingDialog;

    @Override
    public void showLoading() {
        // The dialog is created on first use and reused afterwards. The `isShowing` check prevents
        // a second `show` call.
        if (loadingDialog == null) {
            loadingDialog = new SweetAlertDialog(this);
        }

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Drops the popup reference when the activity is destroyed.
        if (popupWindow != null) {
            popupWindow = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.tv_copy, R.id.cl_level, R.id.tv_look})
    public void onViewClicked(View view) {
        // Rapid repeat taps are ignored before any branch runs.
        if (MyUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.cl_level:
                // popupView is only created in showFriendsDetail. A tap on the level row before
                // the detail has loaded does nothing.
                if (popupView != null) {
                    showLevelUpPopup();
                }
                break;
            case R.id.tv_copy:
                // `TextUtils.isEmpty` treats null and "" alike: both show a message instead of
                // copying.
                if (TextUtils.isEmpty(wechatName)) {
                    showMessage("未填写微信号");
                } else {
                    MyUtils.copyToClipboard(this, wechatName, "微信号已复制");
                }

                break;
            case R.id.tv_look:
                // Searches orders using the friend user ID from the last detail response.
                SearchResultsActivity.start(this, "产生收益订单", friendUserId, "");
                break;
        }
    }

    //关闭加载框
    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            // Both calls run, so the dialog closes even if the animated dismissal has no effect.
            loadingDialog.dismissWithAnimation();
            loadingDialog.dismiss();
        }
    }

    public static void start(Context context, String friendsId) {
        Intent intent = new Intent(context, FriendsDetailActivity.class);
        // The extra key must match the one read in `initData`.
        intent.putExtra("friends_id", friendsId);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    //注入依赖
    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerFriendsDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    //页面布局
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_friends_detail;
    }

    //初始化页面并请求好友数据
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // If the extra is missing, null is passed on to the presenter.
        String friendsId = getIntent().getStringExtra("friends_id");
        tvToolbarTitle.setText("好友数据");
        imageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        // The result comes back asynchronously through `showFriendsDetail`.
        mPresenter.loadFriendDetail(friendsId);
    }

    //显示提示信息
    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before the toast is shown.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.makeText(this, message);
    }


    @Override
    public void showFriendsDetail(FriendsDetailBean detailBean) {
        // Level info and user info are used without null checks, so the response must contain
        // both.
        FriendsDetailBean.LevelUpInfoBean levelInfoBean = detailBean.getLevel_up_info();
        levelUpThumb = levelInfoBean.getThumb();
        levelUpDetail = levelInfoBean.getLevel_up_detail();

        FriendsDetailBean.UserInfoBean userInfo = detailBean.getUser_info();
        // For type 1, only the second level label gets the title. Any other type fills the first
        // label and the next-level tip instead.
        if (userInfo.getType_id()==1){
            tvLevelName2.setText(levelInfoBean.getTitle());
        } else {
            tvLevelName.setText(levelInfoBean.getTitle());
            tvNextLevel2.setText(levelInfoBean.getLevel_up_tip());
        }


        List<StatisticsBean> statisticsBeanList = userInfo.getStatistics();

        FriendStatisticsChildAdapter childAdapter = new FriendStatisticsChildAdapter(R.layout.item_friends_statistics_child, statisticsBeanList);

        // Statistics are shown in three columns; `rlvLevel` below uses the same layout.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rlv.setLayoutManager(gridLayoutManager);
        rlv.setAdapter(childAdapter);

        //加载头像
        imageLoader.loadImage(this, CustomImageConfig.builder()
                .errorPic(R.drawable.touxiang3)
                .placeholder(R.drawable.touxiang3)
                .imageView(ivImg)
                .url(userInfo.getAvatar())
                .build());

        //根据类型显示如图标
        imageLoader.loadImage(this, CustomImageConfig.builder()
                .imageView(ivTypeImg)
                .url(userInfo.getType_img())
                .build());

        tvName.setText(userInfo.getNickname());



        wechatName = userInfo.getWechat_name();
        // Shows a fixed "not filled in" text when the name is null or empty.
        if (TextUtils.isEmpty(wechatName)) {
            tvWxNum.setText("微信号：未填写");
        } else {
            tvWxNum.setText("微信号：" + wechatName);
        }

        String createdAt = userInfo.getCreated_at();
        // The registration time is set only when present; otherwise the view keeps its layout
        // text.
        if (!TextUtils.isEmpty(createdAt)) {
            tvCreateTime.setText("注册时间：" + createdAt);
        }

        List<FriendsDetailBean.FriendInfoBean> friendInfoBeanList = detailBean.getFriend_info();
        FriendsDetailAdapter detailAdapter = new FriendsDetailAdapter(R.layout.item_friend_cate, friendInfoBeanList);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 3);
        rlvLevel.setLayoutManager(gridLayoutManager2);
        rlvLevel.setAdapter(detailAdapter);

        friendUserId = userInfo.getFriend_user_id();
        String telephone = userInfo.getTelephone();

        // Inflated only once, so a repeated response reuses the same popup view and just reloads
        // its thumbnail.
        if (popupView == null) {
            popupView = LayoutInflater.from(this).inflate(R.layout.popup_levelup, null);
        }

        // This local shadows the avatar field and refers to the image inside the popup layout.
        ImageView ivImg = popupView.findViewById(R.id.iv_img);
        // The thumbnail is loaded only for a non-empty URL.
        if (!TextUtils.isEmpty(levelUpThumb)) {
            //有效加载
            imageLoader.loadImage(this, CustomImageConfig.builder()
                    .imageView(ivImg)
                    .url(levelUpThumb)
                    .build());
        }
    }

    private void showLevelUpPopup() {
        // A new popup is built on each tap from the same `popupView`. Outside touches do not close
        // it, so only the confirm button does.
        popupWindow = CustomPopupWindow.builder()
                .contentView(popupView)
                .isOutsideTouch(false)
                .customListener(new CustomPopupWindow.CustomPopupWindowListener() {
                    @Override
                    public void initPopupView(View view) {
                        TextView tvContent = view.findViewById(R.id.tv_content);
                        TextView tvKnow = view.findViewById(R.id.tv_know);

                        tvKnow.setOnClickListener(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(View view) {
                                // Closes whichever popup the field currently refers to, which
                                // triggers the restore logic in the dismiss listener.
                                popupWindow.dismiss();
                            }
                        });


                        if (!TextUtils.isEmpty(levelUpDetail)) {
                            if (levelUpDetail.contains("升级条件：")) {


                                // The marker is five characters, including the full-width colon,
                                // so both spans cover exactly `start` to `start + 5`. For
                                // "A升级条件：B", start is 1 and characters 1 to 5 are styled.
                                int start = levelUpDetail.indexOf("升级条件：");

                                timber.log.Timber.d("索引start》》" + start);

                                SpannableStringBuilder ss = new SpannableStringBuilder(levelUpDetail);
                                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);//粗体
                                ss.setSpan(styleSpan, start, start + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                // 15 dp is converted to pixels and applied as an absolute text
                                // size for the marker only.
                                ss.setSpan(new AbsoluteSizeSpan(com.jess.arms.utils.ArmsUtils.dip2px(FriendsDetailActivity.this, 15.0F)), start, start + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//文字大小
                                tvContent.setText(ss);
                                // Formatted text is left-aligned; plain text without the marker is
                                // centered.
                                tvContent.setGravity(Gravity.LEFT);

                            } else {
                                tvContent.setText(levelUpDetail);
                                tvContent.setGravity(Gravity.CENTER);
                            }
                        }
                    }
                })
                .build();

        popupWindow.show();

        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                if (popupWindow != null) {
                    popupWindow = null;
                }
            }
        });

        //弹窗显示时背景变暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The window is dimmed to half opacity while the popup is showing.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
    }
}
