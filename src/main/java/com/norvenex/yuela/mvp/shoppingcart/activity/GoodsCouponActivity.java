/*
 * Shows the user's coupons in two swipeable tabs, available and unavailable, each backed by its
 * own fragment. initEventAndData builds the titles and fragment list in matching order and hands
 * them to a CouponPagerAdapter. It links the sliding tab bar and the pager in both directions, so
 * a tab tap moves the pager and a swipe moves the tab highlight.
 */
package com.norvenex.yuela.mvp.shoppingcart.activity;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.SimpleActivity;
import com.norvenex.yuela.mvp.mine.coupon.adapter.CouponPagerAdapter;
import com.norvenex.yuela.mvp.mine.coupon.fragment.CouponHadUsedFragment;
import com.norvenex.yuela.mvp.mine.coupon.fragment.CouponNotUseFragment;
import com.norvenex.yuela.utils.IntentUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class GoodsCouponActivity extends SimpleActivity {


    @BindView(R.id.tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    private String[] mTitles;

    private ArrayList<Fragment> mFragments = new ArrayList<>();


    public static void open(Context context) {
        IntentUtil.startActivity(context,GoodsCouponActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_goods_coupon;
    }

    @Override
    protected void initEventAndData() {
        initTabLayout();
    }


    /**
     * 初始化切换图层
     */
    public void initTabLayout() {
        // The titles match mFragments by index: position 0 "可用" pairs with CouponNotUseFragment
        // and 1 with CouponHadUsedFragment, so reorder both together.
        mTitles = new String[]{"可用", "不可用"};
        mFragments.add(new CouponNotUseFragment());
        mFragments.add(new CouponHadUsedFragment());
        viewPager.setAdapter(new CouponPagerAdapter(getSupportFragmentManager(), mFragments, mTitles));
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
        viewPager.setCurrentItem(0);
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // rebuild either list.
        viewPager.setOffscreenPageLimit(2);

    }

}
