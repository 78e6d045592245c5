/*
 * Screen that shows the sub-categories of a chosen category as swipeable tabs, with one
 * ClassifyDetailFragment per entry. startActivity packs the category list, the starting index and
 * the parent id into the Intent. initEventAndData unpacks them, and initTabLayout builds the tabs,
 * the title strip and the ViewPager. The tab strip and the pager each pass a selection to the
 * other, so tapping a tab or swiping keeps both on the same page.
 */
package com.norvenex.yuela.mvp.classify.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.RxBaseActivity;
import com.norvenex.yuela.mvp.classify.contract.ClassifyDetailActivityContract;
import com.norvenex.yuela.mvp.classify.fragment.ClassifyDetailFragment;
import com.norvenex.yuela.mvp.classify.presenter.ClassifyDetailActivityPresenter;
import com.norvenex.yuela.mvp.main.search.activity.SearchActivity;
import com.norvenex.yuela.mvp.mine.coupon.adapter.CouponPagerAdapter;
import com.norvenex.yuela.mvp.model.classify.ClassifyFirstInfo;
import com.norvenex.yuela.utils.IntentUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClassifyDetailActivity extends RxBaseActivity<ClassifyDetailActivityPresenter> implements ClassifyDetailActivityContract.View {


    @BindView(R.id.tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private List<ClassifyFirstInfo> list = new ArrayList<>();
    private int position = 0;
    private int firstId;

    /**
     * Opens the screen with no list, so initEventAndData skips initTabLayout and no tabs are
     * built.
     */
    public static void open(Context context) {
        IntentUtil.startActivity(context, ClassifyDetailActivity.class);
    }

    public static void startActivity(Activity context, List<ClassifyFirstInfo> classifyFirstInfoList, int position, int firstId) {
        Intent intent = new Intent(context, ClassifyDetailActivity.class);
        // This cast succeeds only if the caller's list is Serializable, such as an ArrayList;
        // initEventAndData later casts it back to ArrayList.
        intent.putExtra("list", (Serializable) classifyFirstInfoList);
        intent.putExtra("position", position);
        intent.putExtra("firstId", firstId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_classify_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initEventAndData() {
        // Yields null when the extra is missing, which the check below handles.
        list = (ArrayList<ClassifyFirstInfo>) getIntent().getSerializableExtra("list");
        position = getIntent().getIntExtra("position", 0);
        // -1 marks a missing parent id and is passed on unchanged to every fragment.
        firstId = getIntent().getIntExtra("firstId", -1);
        if (list != null) {
            initTabLayout(list, position);
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @OnClick({R.id.iv_back, R.id.layout_search})
    public void Click(View view) {

        switch (view.getId()) {

            case R.id.iv_back:
                finish();
                break;
            case R.id.layout_search:
                SearchActivity.open(this);
                break;
        }
    }

    public void initTabLayout(List<ClassifyFirstInfo> result, int position) {

        // Titles and fragments are built in the same index order, so tab i shows the name of
        // result.get(i) and the fragment made for that entry.
        final String[] mTitles = new String[result.size()];

        for (int i = 0;i<result.size();i++){
            mTitles[i] = result.get(i).getName();
        }

        for (int i = 0; i < mTitles.length; i++) {

            // Every fragment gets the same firstId and starting position, along with its own index
            // and category id.
            mFragments.add(ClassifyDetailFragment.newInstance(result.get(i).getId(), firstId, i, position));
        }
        CouponPagerAdapter mAdapter = new CouponPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        viewPager.setAdapter(mAdapter);
        slidingTabLayout.setViewPager(viewPager, mTitles);
        slidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Pager swipes update the highlighted tab, mirroring onTabSelect above.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                slidingTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Selects the starting page; ViewPager clamps a position beyond the list to the last page.
        viewPager.setCurrentItem(position);
        // Keeps every page alive off screen. With 5 categories the limit is 4, so swiping never
        // rebuilds a fragment. ViewPager raises values below 1, such as 0 for a single category,
        // to 1.
        viewPager.setOffscreenPageLimit(mTitles.length - 1);

    }
}
