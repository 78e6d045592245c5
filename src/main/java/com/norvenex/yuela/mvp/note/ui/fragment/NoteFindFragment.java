/*
 * Hosts the note tabs. When the "is_login" preference is 1 it asks the presenter for tags;
 * otherwise it shows a login prompt in the empty panel. showTags creates one NoteFindChildFragment
 * page per tag in a pager linked to the tab bar, or reuses the empty panel with a publishing
 * prompt when no tags arrive. An "in_login" event with true runs the login check again, so tags
 * load once the user has signed in.
 */
package com.norvenex.yuela.mvp.note.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.note.contract.NoteFindView;
import com.norvenex.yuela.note.di.DaggerNoteFindComponent;
import com.norvenex.yuela.bean.NoteFindTagBean;
import com.norvenex.yuela.mvp.main.ui.activity.LoginActivity;
import com.norvenex.yuela.mvp.note.presenter.NoteFindPresenter;
import com.norvenex.yuela.mvp.note.ui.adapter.NoteFindFragmentAdapter;
import com.norvenex.yuela.widget.NoScrollViewPager;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class NoteFindFragment extends BaseFragment<NoteFindPresenter> implements NoteFindView {
    private List<NoteFindTagBean> tagList;
    private NoteFindFragmentAdapter pagerAdapter;
    /**
     * Holds one entry per tag, always NoteFindChildFragment.class. The pager adapter gets it
     * together with tagList, one entry per page.
     */
    private List<Class> childFragmentClasses;

    public static NoteFindFragment newInstance(String title) {
        NoteFindFragment fragment = new NoteFindFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    private void checkLoginState() {
        // Only a stored value of exactly 1 counts as logged in; any other value gets the login
        // panel with a button that opens LoginActivity.
        if (DataHelper.getIntergerSF(getActivity(), "is_login") == 1) {
            mPresenter.loadTags();
        } else {
            llEmpty.setVisibility(View.VISIBLE);
            ivImg.setImageResource(R.drawable.app_icon_not_login);
            tvText.setText("你还未登录");
            tvDescribe.setText("登录账号，不错过新鲜好玩的笔记");
            tvAddNote.setText("立即登录");
            tvAddNote.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    ArmsUtils.startActivity(LoginActivity.class);
                }
            });
        }
    }

    @Subscriber(tag = "in_login")
    public void inLoginRefreshData(boolean isRefresh) {
        if (isRefresh) {
            checkLoginState();
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNoteFindComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_note_find, container, false);
    }

    @BindView(R.id.find_type_tab)
    XTabLayout findTypeTab;
    @BindView(R.id.vp_find_type)
    NoScrollViewPager vpFindType;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_add_note)
    TextView tvAddNote;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tagList = new ArrayList<>();
        childFragmentClasses = new ArrayList<>();
        checkLoginState();
    }

    @Override
    public void showTags(List<NoteFindTagBean> list) {
        // Both lists are cleared before they are refilled, so repeated calls rebuild the pages and
        // do not add to the old ones.
        childFragmentClasses.clear();
        tagList.clear();
        tagList.addAll(list);
        // A non-empty list hides the empty panel in case the login prompt was showing earlier.
        if (!tagList.isEmpty()) {
            llEmpty.setVisibility(View.GONE);
            for (NoteFindTagBean tag : tagList) {
                childFragmentClasses.add(NoteFindChildFragment.class);
            }
            // A new adapter is built on each call. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only
            // the visible page reach the resumed state, and setupWithViewPager then takes the tab
            // titles from this adapter.
            pagerAdapter = new NoteFindFragmentAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, tagList, childFragmentClasses);
            vpFindType.setAdapter(pagerAdapter);
            findTypeTab.setupWithViewPager(vpFindType);
        } else {
            // An empty tag list reuses the empty panel with publishing text; the button asks the
            // notes tab to open its publishing choices, in place of any login handler set earlier.
            llEmpty.setVisibility(View.VISIBLE);
            ivImg.setImageResource(R.drawable.app_icon_no_shop1);
            tvText.setText("还没有发布过任何笔记");
            tvDescribe.setText("还没发布过任何笔记，赶紧发布一条吧");
            tvAddNote.setText("+发笔记");
            tvAddNote.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    EventBus.getDefault().post(true, "add_note");
                }
            });
        }
    }
}
