/*
 * Favourites screen that, as shown, only sets its title and shows an empty state. The "type" extra
 * set by startCollect becomes the toolbar title. initData then shows the empty-state text "暂无内容"
 * (no content) with a top drawable and a text colour, and hides the empty-state button. The
 * loading callbacks are empty, and this class makes no presenter call.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.mine.contract.CollectModule;
import com.norvenex.yuela.di.component3.CollectComponent;
import com.norvenex.yuela.di.component3.DaggerCollectComponent;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.mvp.mine.presenter.CollectPresenter;

/**
 * 收藏
 */
public class CollectActivity extends BaseActivity<CollectPresenter> implements CollectModule {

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
    @BindView(R.id.tv_empty_type)
    TextView tvEmptyType;
    @BindView(R.id.tv_empty_btn)
    TextView tvEmptyBtn;

    /**
     * The context argument is not used; ArmsUtils starts the intent.
     */
    public static void startCollect(Context context, String type) {
        Intent intent = new Intent(context, CollectActivity.class);
        intent.putExtra("type",type);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void killMyself() {
        // IView's default killMyself() does nothing
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component from the app component, with this activity as the view, and
        // then injects it.
        CollectComponent.Builder builder = DaggerCollectComponent.builder();
        builder.appComponent(appComponent);
        builder.collectModule(this);
        builder.build().inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return 2131427373;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing extra yields null, which setText shows as empty text.
        String type = getIntent().getStringExtra("type");
        tvToolbarTitle.setText(type);
        tvEmptyType.setVisibility(View.VISIBLE);
        tvEmptyType.setText("暂无内容");
        // The drawable goes in the top slot, so it sits above the text; the left, right and bottom
        // slots are cleared.
        tvEmptyType.setCompoundDrawablesWithIntrinsicBounds(null,
            getResources().getDrawable(2131165850),null,null);
        tvEmptyType.setTextColor(getResources().getColor(2131034172));
        // GONE rather than INVISIBLE, so the button takes no space under the empty message.
        tvEmptyBtn.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(@androidx.annotation.NonNull String message) {
        com.jess.arms.utils.ArmsUtils.makeText(getApplication(), message);
    }
}
