/*
 * Runs one screen in two modes, chosen by the "type" extra. When type equals the intro title
 * string, the screen shows an edit box with a live character count. Otherwise it shows a
 * refreshable, pageable list of background music entries from which exactly one can be picked.
 * Both modes share the toolbar's right button, which sends to the presenter either the trimmed
 * intro text or the checked entry's id and url. Pages come back through showBgmList, where pageNum
 * decides whether they replace or extend bgmList. hideLoading ends whichever refresh-layout
 * animation is pending.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.mine.contract.EditIntroduceModule;
import com.norvenex.yuela.di.component3.DaggerEditIntroduceComponent;
import com.norvenex.yuela.bean.BgmBean;
import com.norvenex.yuela.mvp.mine.presenter.EditIntroducePresenter;
import com.norvenex.yuela.mvp.mine.ui.adapter.BgmAdapter;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Description: 编辑简介
 */
public class EditIntroduceActivity extends BaseActivity<EditIntroducePresenter>
        implements EditIntroduceModule {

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
    @BindView(R.id.et_input_text)
    EditText etInputText;
    @BindView(R.id.tv_input_num)
    TextView tvInputNum;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.rlv_list)
    RecyclerView rlvList;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    private List<BgmBean> bgmList;
    private BgmAdapter bgmAdapter;
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String str = editable.toString().trim();
            // Counts the trimmed text, so "ab " shows "2/20".
            tvInputNum.setText(str.length() + "/20");
        }
    };
    /**
     * Page index sent to the presenter. A value of 1 marks the first page, and showBgmList treats
     * it as a reset.
     */
    private int pageNum = 1;

    private void loadBgmList() {
        mPresenter.loadBgmList(pageNum);
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy without bound views. The watcher is attached only in
        // intro mode, and removing a watcher that was never added has no effect.
        if (etInputText != null) {
            etInputText.removeTextChangedListener(textWatcher);
        }
        super.onDestroy();
    }

    @Override
    public void showBgmList(List<BgmBean> list) {
        // A first page replaces the list, so pull-to-refresh does not duplicate rows. Later pages
        // append.
        if (pageNum == 1) {
            bgmList.clear();
        }
        bgmList.addAll(list);
        // Passes the accumulated list rather than only the new page, so the adapter shows every
        // page loaded so far.
        bgmAdapter.setList(bgmList);
        // A page shorter than 20 items is taken as the last one. For example, 20 items keep
        // load-more on and 7 items turn it off. A refresh that returns a full page turns it on
        // again.
        if (list.size() < 20)
            smartRefresh.setEnableLoadMore(false);
        else
            smartRefresh.setEnableLoadMore(true);
    }

    @Override
    public void hideLoading() {
        // Views may already be unbound when a late response arrives. Both finish calls are made
        // because this one method ends either a refresh or a load-more.
        if (smartRefresh != null) {
            smartRefresh.finishLoadMore();
            smartRefresh.finishRefresh();
        }
    }

    /**
     * Launch helper. type becomes the toolbar title and selects the mode, while content pre-fills
     * the intro box and is read only in intro mode.
     */
    public static void start(Context context, String type, String content) {
        Intent intent = new Intent(context, EditIntroduceActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("content", content);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEditIntroduceComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .editIntroduceModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_edit_introduce;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        final String type = getIntent().getStringExtra("type");
        tvToolbarTitle.setText(type);
        tvToolbarRight.setText("保存");
        // Only this exact title string selects intro mode. Any other type, including null, falls
        // into the music list branch.
        if (TextUtils.equals(type, "填写简介")) {//简介
            llEdit.setVisibility(View.VISIBLE);
            String content = getIntent().getStringExtra("content");
            etInputText.setText(content);
            etInputText.addTextChangedListener(textWatcher);
        } else {//bgm设置
            smartRefresh.setVisibility(View.VISIBLE);
            ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
            // bgmList and bgmAdapter are created only in this branch, so code that reads them must
            // run in list mode.
            bgmList = new ArrayList<>();
            bgmAdapter = new BgmAdapter(R.layout.item_bgm_list, bgmList, imageLoader, this);
            rlvList.setLayoutManager(new LinearLayoutManager(this));
            rlvList.setAdapter(bgmAdapter);
            bgmAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Single selection. The tapped row gets is_checked 1, every other row gets 0,
                    // and then the whole list redraws. Tapping row 2 of 5 leaves exactly one row
                    // checked.
                    for (int i = 0; i < bgmList.size(); i++) {
                        BgmBean bgmBean = bgmList.get(i);
                        if (i == position) {
                            bgmBean.setIs_checked(1);
                        } else {
                            bgmBean.setIs_checked(0);
                        }
                    }
                    bgmAdapter.notifyDataSetChanged();
                }
            });
            // The first load runs with pageNum still at 1, so showBgmList clears before adding.
            loadBgmList();
            smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // Resetting to page 1 makes the next showBgmList clear the list before adding.
                    pageNum = 1;
                    loadBgmList();
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // Advancing the page makes the next showBgmList append to what is shown.
                    pageNum++;
                    loadBgmList();
                }
            });
        }
        tvToolbarRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                String titleStr = tvToolbarTitle.getText().toString().trim();
                // Repeats the mode test from setup on the captured type, so the button acts
                // according to the mode chosen at launch.
                if (!TextUtils.equals(type, "填写简介")) {//bgm
                    // Sends only the first checked entry and returns. If no entry is checked, the
                    // click does nothing.
                    for (int i = 0; i < bgmList.size(); i++) {
                        BgmBean bgmBean = bgmList.get(i);
                        if (bgmBean.getIs_checked() == 1) {
                            String bgId = bgmBean.getNote_bg_id();
                            mPresenter.editBgm(bgId, bgmBean.getUrl());
                            return;
                        }
                    }
                } else {//简介
                    String str = etInputText.getText().toString().trim();
                    // Empty or whitespace-only text is rejected with a toast and never reaches the
                    // presenter.
                    if (TextUtils.isEmpty(str)) {
                        showMessage("请填写简介内容");
                        return;
                    }
                    mPresenter.editIntroduce(str);
                }
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before showing a toast with the activity as its context.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }
}
