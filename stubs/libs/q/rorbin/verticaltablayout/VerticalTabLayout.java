// Stand-in for q.rorbin:VerticalTabLayout (VerticalTabLayout), which no registry here serves: a
// vertical column of tabs made from a ViewPager's page titles; tapping a tab pages the pager,
// paging selects the tab.
package q.rorbin.verticaltablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class VerticalTabLayout extends ScrollView {
    private final LinearLayout column;
    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    private DataSetObserver observer;
    private int selected = -1;
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            setTabSelected(position);
        }
    };

    public VerticalTabLayout(Context context) {
        this(context, null);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // The XML attributes are ignored here, and no indicator is drawn, whereas the library
        // reads attributes such as indicator_color and tab_height.
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setVerticalScrollBarEnabled(false);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setupWithViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        if (pagerAdapter != null && observer != null) {
            pagerAdapter.unregisterDataSetObserver(observer);
        }
        viewPager = pager;
        pagerAdapter = pager == null ? null : pager.getAdapter();
        if (pager == null) {
            return;
        }
        pager.addOnPageChangeListener(pageListener);
        if (pagerAdapter != null) {
            observer = new DataSetObserver() {
                @Override
                public void onChanged() {
                    populate();
                }
            };
            pagerAdapter.registerDataSetObserver(observer);
        }
        populate();
    }

    private void populate() {
        column.removeAllViews();
        selected = -1;
        if (pagerAdapter == null) {
            return;
        }
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setText(pagerAdapter.getPageTitle(i));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setTabSelected(position);
                }
            });
            column.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        setTabSelected(viewPager.getCurrentItem());
    }

    public void setTabSelected(int position) {
        if (position < 0 || position >= column.getChildCount()) {
            return;
        }
        selected = position;
        for (int i = 0; i < column.getChildCount(); i++) {
            View tab = column.getChildAt(i);
            tab.setSelected(i == position);
            ((TextView) tab).getPaint().setFakeBoldText(i == position);
            tab.invalidate();
        }
        if (viewPager != null && viewPager.getCurrentItem() != position) {
            viewPager.setCurrentItem(position);
        }
        View tab = column.getChildAt(position);
        smoothScrollTo(0, Math.max(0, tab.getTop() - (getHeight() - tab.getHeight()) / 2));
    }
}
