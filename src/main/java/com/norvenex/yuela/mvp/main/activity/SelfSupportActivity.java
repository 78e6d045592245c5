/*
 * Screen showing a refreshable list whose loading is handed to an injected presenter; the activity
 * only supplies its views and a type code through the contract's View methods. Callers start it
 * with open, which adds no extras, or StartActivity, which adds type and title extras.
 * initEventAndData reads those extras, then calls the presenter's init, and replaces the title bar
 * text only when a non-empty title was passed.
 */
package com.norvenex.yuela.mvp.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.RxBaseActivity;
import com.norvenex.yuela.mvp.main.contract.SelfSupportActivityContract;
import com.norvenex.yuela.mvp.main.presenter.SelfSupportActivityPresenter;
import com.norvenex.yuela.utils.IntentUtil;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SelfSupportActivity extends RxBaseActivity<SelfSupportActivityPresenter> implements SelfSupportActivityContract.View {

    @BindView(R.id.rv_goods)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar titleBar;

    private String title;
    /**
     * Stays -1 when the intent has no "type" extra, as happens when the screen is started through
     * open.
     */
    private int type = -1;

    /**
     * Starts the screen without extras, so type remains -1 and the title bar keeps the text from
     * its layout.
     */
    public static void open(Context context) {
        IntentUtil.startActivity(context, SelfSupportActivity.class);
    }

    /**
     * 启动本页面
     */
    public static void StartActivity(Activity activity, int pos, String title) {
        Intent intent = new Intent(activity, SelfSupportActivity.class);
        intent.putExtra("type", pos);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_self_support;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initEventAndData() {
        // Extras are read before mPresenter.init() so that anything init asks through getType()
        // already sees the passed value rather than the -1 default.
        type = getIntent().getIntExtra("type", -1);
        title = getIntent().getStringExtra("title");
        mPresenter.init();
        if (!TextUtils.isEmpty(title)) {
            titleBar.setTitle(title);
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public int getType() {
        return type;
    }
}
