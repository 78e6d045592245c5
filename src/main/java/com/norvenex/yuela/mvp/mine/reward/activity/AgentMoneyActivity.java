/*
 * Shows a reward screen whose title depends on a type extra, with a tab for unsettled records and
 * a tab for settled ones, plus a header of totals loaded from the server. initEventAndData reads
 * type from the launching intent and builds both tab fragments with it. It then calls rewardList,
 * whose reply fills the three total fields and joins the settled rules into tip. The tab strip and
 * the ViewPager each have a listener that moves the other, so they stay on the same index.
 */
package com.norvenex.yuela.mvp.mine.reward.activity;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.SimpleActivity;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.mvp.mine.reward.fragment.AgentMoneyNormalFragment;
import com.norvenex.yuela.mvp.mine.reward.fragment.AgentMoneyPrepayFragment;
import com.norvenex.yuela.mvp.mine.web.activity.H5AgentMoneyRuleActivity;
import com.norvenex.yuela.mvp.model.mine.RewardHeader;
import com.norvenex.yuela.mvp.model.mine.RewardList;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.IntentUtil;
import com.norvenex.yuela.widget.SingleClick;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class AgentMoneyActivity extends SimpleActivity {


    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_prepay)
    TextView tvPrepay;
    @BindView(R.id.tv_normal)
    TextView tvNormal;

    /**
     * Read from the intent before initTabLayout runs, because both tab fragments copy it into
     * their arguments.
     */
    int type;//1代购金2推荐奖

    /**
     * status, page and limit form the query that rewardList sends: status 0, page 1, 10 per page.
     */
    private int status = 0;
    private int page = 1;
    private int limit = 10;
    /**
     * The settled rules joined into one text, set in rewardList's onNext. It is null until that
     * reply arrives.
     */
    String tip;

    /**
     * Callers must go through here so the extras carry type. initEventAndData reads it with
     * getExtras().getInt, and a launch without extras would throw.
     */
    public static void open(Context activity, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        IntentUtil.startActivity(activity, AgentMoneyActivity.class, bundle);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_agent_money;
    }

    @Override
    protected void initEventAndData() {
        // tv_action is found inside the custom title bar. Tapping it opens the rules page.
        TextView tvAction = (TextView) topToolbar.findViewById(R.id.tv_action);
        tvAction.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvAction.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                H5AgentMoneyRuleActivity.open(mContext);
            }
        });

        // Must come before initTabLayout, which copies type into the fragments.
        type = getIntent().getExtras().getInt("type");
        initTabLayout();

        // Any type other than 1 or 2 leaves the title bar with whatever title the layout gives it.
        if (type == 1) {
            topToolbar.setTitle("代购金");
        } else if (type == 2) {
            topToolbar.setTitle("推荐奖");
        }

        rewardList();
    }


    public void initTabLayout() {
        // Both fragments are created once here. The pager adapter only hands them back by index,
        // so the order in mFragments is the tab order.
        final ArrayList<Fragment> mFragments = new ArrayList<>();
        final String[] mTitles = {"未结算", "已结算"};


        AgentMoneyPrepayFragment fragment1 = new AgentMoneyPrepayFragment();
        Bundle bundle1 = new Bundle();
//1代购金2推荐奖
        bundle1.putInt("type", type);
        // status 0 goes to the first tab and 1 to the second, matching the order of mTitles.
        bundle1.putInt("status", 0);
        fragment1.setArguments(bundle1);

        AgentMoneyNormalFragment fragment2 = new AgentMoneyNormalFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type", type);
        bundle2.putInt("status", 1);
        fragment2.setArguments(bundle2);

        mFragments.add(fragment1);
        mFragments.add(fragment2);

        // getItem returns the same instances from mFragments each time rather than creating new
        // ones.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });
        // The titles array is paired with the pager's pages, so its length must match the two
        // fragments.
        tabLayout.setViewPager(viewPager, mTitles);

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);

            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Mirrors the tab listener above, so a swipe also moves the tab indicator.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        viewPager.setCurrentItem(0);
        // With two pages the limit is 1, so the page not on screen is kept alive instead of being
        // torn down on each swipe.
        viewPager.setOffscreenPageLimit(mFragments.size() - 1);
    }


    /**
     * Fetches only the header totals for the given type and writes them into the three text
     * fields.
     */
    private void rewardHeader(int type) {
        NetClient.getInstance(mContext).getNetApi2().rewardHeader(type)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(this, null))
                .subscribe(new MyObserver<RewardHeader>(this) {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(RewardHeader t) {
                        tvTotal.setText(t.getTotal());
                        tvPrepay.setText(t.getYufu());
                        tvNormal.setText(t.getNormal());
                    }
                });
    }

    /**
     * Requests page 1 with status 0. The reply is used for the header totals and the tip text;
     * this method does not read the records themselves.
     */
    private void rewardList() {
        NetClient.getInstance(mContext).getNetApi2().rewardList(status, page, limit)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(this, null))
                .subscribe(new MyObserver<RewardList>(mContext) {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(RewardList t) {
                        RewardHeader header = t.getHeader();
                        tvTotal.setText(header.getTotal());
                        tvPrepay.setText(header.getYufu());
                        tvNormal.setText(header.getNormal());

                        List<String> rules = t.getSettled_rules();
                        StringBuffer stringBuffer = new StringBuffer();
                        // Each rule is followed by a full-width semicolon and a newline, e.g.
                        // rules A and B give "A；\nB；\n".
                        for (String item : rules) {
                            stringBuffer.append(item).append("；").append("\n");
                        }
                        // drop the trailing separator, if any rule was appended
                        int end = stringBuffer.lastIndexOf("；");
                        // Cutting at the last semicolon turns "A；\nB；\n" into "A；\nB". With no
                        // rules, lastIndexOf returns -1 and tip stays empty.
                        tip = end >= 0 ? stringBuffer.toString().substring(0, end) : stringBuffer.toString();

                    }
                });
    }


    /**
     * Shows message in a one-button dialog with no title; the button's callback does nothing
     * extra.
     */
    private void showTip(String message) {


        AppDialog.OneButtonWidget dialog = AppDialog.textOneButton(mContext, null, message, mContext.getString(R.string.know),
                new AppDialog.OneButtonOnClickListener() {
                    @Override
                    public void onRightClick() {

                    }
                });

        dialog.show();
    }


}
