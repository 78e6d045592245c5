/*
 * Shows the people the user has invited as two swipeable pages, fans first and the PLUS tier
 * second, with a sliding tab strip above them. open starts the screen with a Bundle that must
 * carry an int "position". initEventAndData reads the second tab's title from UserManager and the
 * starting page from the extras, then calls initTabLayout. initTabLayout builds both fragments,
 * each with its own fixed "user_type" argument, and joins tabs and pager so that tapping a tab and
 * swiping a page always move each other.
 */
package com.norvenex.yuela.mvp.mine.invite.activity;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.SimpleActivity;
import com.norvenex.yuela.manager.UserManager;
import com.norvenex.yuela.mvp.mine.coupon.adapter.CouponPagerAdapter;
import com.norvenex.yuela.mvp.mine.invite.fragment.InvitedFansFragment;
import com.norvenex.yuela.mvp.mine.invite.fragment.InvitedPlusFragment;
import com.norvenex.yuela.utils.IntentUtil;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class HaveInvitedActivity extends SimpleActivity {
    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Title text of the second tab; it must be read before initTabLayout builds mTitles.
     */
    String plus;

    private String[] mTitles;
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * Starting page index: InviteActivity passes 0 for the fans list and 1 for the PLUS list.
     */
    private int position;

    public static void open(Context mContext, Bundle bundle) {
        IntentUtil.startActivity(mContext, HaveInvitedActivity.class, bundle);
    }

    @Override
    protected void initEventAndData() {
        plus = UserManager.getInstance().getPLUS();
        // getInt falls back to 0, the fans page, when the Bundle has no "position" key.
        position = getIntent().getExtras().getInt("position");
        initTabLayout();
    }

    public void initTabLayout() {
        // The adapter pairs titles with fragments by index, so this order must match the order
        // fragments are added below.
        mTitles = new String[]{getString(R.string.fans), plus};

        InvitedFansFragment mInvitedFansFragment = new InvitedFansFragment();
        Bundle bundleFans = new Bundle();
        // The fragment's type is fixed here (5 fans, 4 PLUS) rather than taken from the activity's
        // extras.
        bundleFans.putInt("user_type", 5);
        mInvitedFansFragment.setArguments(bundleFans);
        InvitedPlusFragment mInvitedPlusFragment = new InvitedPlusFragment();
        Bundle bundlePlus = new Bundle();
        bundlePlus.putInt("user_type", 4);
        mInvitedPlusFragment.setArguments(bundlePlus);
        mFragments.add(mInvitedFansFragment);
        mFragments.add(mInvitedPlusFragment);
        viewpager.setAdapter(new CouponPagerAdapter(getSupportFragmentManager(), mFragments, mTitles));
        slidingTabLayout.setViewPager(viewpager, mTitles);
        // Tab taps drive the pager; the page listener below drives the tab back.
        slidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
        // Called after both listeners exist, so choosing page 1 also selects the PLUS tab through
        // onPageSelected.
        viewpager.setCurrentItem(position);
        // With two fragments this is 1, so the page that is not shown stays alive instead of being
        // rebuilt on every swipe.
        viewpager.setOffscreenPageLimit(mFragments.size() - 1);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_have_invited;
    }
}
