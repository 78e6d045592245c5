/*
 * Hosts a three-page screen whose tabs, titled from the not_use, had_used and invalid strings, are
 * each backed by a fragment in a ViewPager. Injection is requested in initInject, and
 * initEventAndData builds the tabs and pages through initTabLayout. Titles and fragments are kept
 * in parallel collections whose indices must match, because the pager adapter looks up a page's
 * title by the same position as its fragment.
 */
package com.norvenex.yuela.mvp.mine.coupon.activity;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.RxBaseActivity;
import com.norvenex.yuela.mvp.mine.coupon.adapter.CouponPagerAdapter;
import com.norvenex.yuela.mvp.mine.coupon.contract.CouponActivityContract;
import com.norvenex.yuela.mvp.mine.coupon.fragment.CouponHadUsedFragment;
import com.norvenex.yuela.mvp.mine.coupon.fragment.CouponInvalidFragment;
import com.norvenex.yuela.mvp.mine.coupon.fragment.CouponNotUseFragment;
import com.norvenex.yuela.mvp.mine.coupon.presenter.CouponActivityPresenter;
import com.norvenex.yuela.utils.IntentUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class CouponActivity extends RxBaseActivity<CouponActivityPresenter> implements CouponActivityContract.View {

    private String[] mTitles;
    /**
     * Filled in initTabLayout; index n holds the fragment shown under mTitles[n].
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @BindView(R.id.tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    /**
     * Entry point for other screens; only the Context and this class are passed to IntentUtil.
     */
    public static void open(Context context){
        IntentUtil.startActivity(context,CouponActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initEventAndData() {
        initTabLayout();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_coupon;
    }

    public void initTabLayout() {
        mTitles = new String[]{getString(R.string.not_use), getString(R.string.had_used), getString(R.string.invalid)};
        mFragments.add(new CouponNotUseFragment());
        mFragments.add(new CouponHadUsedFragment());
        mFragments.add(new CouponInvalidFragment());

        //设置适配器
        viewPager.setAdapter(new CouponPagerAdapter(getSupportFragmentManager(),mFragments,mTitles));

        // 将TabLayout和ViewPager进行关联，让两者联动起来
        slidingTabLayout.setViewPager(viewPager, mTitles);

        // 设置Tab的选中监听
        slidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }
            @Override
            public void onTabReselect(int position) {
            }
        });
        // Mirrors the tab listener above: swipes update the selected tab, so both controls stay on
        // the same page index.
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
        // Starts on the first tab. The off-screen limit of 2 set after this keeps every fragment
        // alive from any position when there are three pages; for example, from page 0, pages 1
        // and 2 stay loaded.
        viewPager.setCurrentItem(0);
        /*
         * Content View Pager 缓存页面数量
         * */
        viewPager.setOffscreenPageLimit(2);
    }
}
