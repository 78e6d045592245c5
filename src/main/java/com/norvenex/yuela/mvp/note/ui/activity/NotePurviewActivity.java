/*
 * Shows a permission screen whose agree button asks the presenter to check permission and issue
 * the note, and exposes closePage so the screen can be ended. setupActivityComponent fills
 * mPresenter through Dagger, initView names the layout, and initData wires the button. initData
 * therefore relies on the injection having run and on tvAgree already being bound from that
 * layout.
 */
package com.norvenex.yuela.mvp.note.ui.activity;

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
import com.norvenex.yuela.mvp.note.contract.NotePurviewModule;
import com.norvenex.yuela.note.di.DaggerNotePurviewComponent;
import com.norvenex.yuela.note.di.NotePurviewComponent;
import com.norvenex.yuela.mvp.note.presenter.NotePurviewPresenter;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;

public class NotePurviewActivity extends BaseActivity<NotePurviewPresenter> implements NotePurviewModule {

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
    @BindView(R.id.tv_agree)
    TextView tvAgree;

    /**
     * Builds the Dagger component from the app-wide component, with this activity serving as the
     * view. Injecting then fills mPresenter, which the agree click dereferences.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        NotePurviewComponent.NotePurviewComponentBuilder builder = DaggerNotePurviewComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }


    /**
     * Only the layout id is returned and no view is touched here; the bound fields must match ids
     * in this layout.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_note_purview;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Every accepted tap hands control to the presenter; this class does no checking of its
        // own.
        tvAgree.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                mPresenter.checkPermissionAndIssue();
            }
        });
    }

    @Override
    public void closePage() {
        finish();
    }

    /**
     * Left empty, so this screen never shows a loading state for the presenter's calls.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
