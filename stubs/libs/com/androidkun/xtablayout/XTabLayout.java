// Stand-in for com.androidkun:XTabLayout (XTabLayout), which no registry here serves: a scrollable
// row of tabs, filled by addTab or from a ViewPager's page titles, with selection, an indicator
// line under the selected tab and the selected/unselected/reselected listener.
package com.androidkun.xtablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class XTabLayout extends HorizontalScrollView {

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public static class Tab {
        private XTabLayout parent;
        private CharSequence text;
        private Object tag;
        private View customView;
        private int position = -1;
        private final TextView textView;
        private final LinearLayout view;

        Tab(XTabLayout parent) {
            this.parent = parent;
            Context context = parent.getContext();
            view = new LinearLayout(context);
            view.setGravity(Gravity.CENTER);
            int pad = parent.dp(12);
            view.setPadding(pad, 0, pad, 0);
            view.setMinimumHeight(parent.dp(40));
            textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setSingleLine(true);
            view.addView(textView);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select();
                }
            });
        }

        public Tab setText(CharSequence text) {
            this.text = text;
            textView.setText(text);
            return this;
        }

        public CharSequence getText() {
            return text;
        }

        public Tab setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public Object getTag() {
            return tag;
        }

        public Tab setCustomView(View customView) {
            this.customView = customView;
            view.removeAllViews();
            view.addView(customView != null ? customView : textView);
            return this;
        }

        public View getCustomView() {
            return customView;
        }

        public int getPosition() {
            return position;
        }

        public void select() {
            if (parent != null) {
                parent.selectTab(this);
            }
        }

        public boolean isSelected() {
            return parent != null && parent.selected == this;
        }
    }

    private final LinearLayout strip;
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private OnTabSelectedListener selectedListener;
    private Tab selected;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int indicatorPosition = -1;
    private float indicatorOffset;
    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    private DataSetObserver pagerObserver;
    private ViewPager.OnPageChangeListener pageListener;
    private final OnTabSelectedListener pagerTabListener = new PagerListener();

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * XTabLayout styles itself from its xTab attributes (indicator colour and height, text
     * colours, tab mode and more); this stub reads none of them from attrs, so every look here is
     * fixed in code.
     */
    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        addView(strip, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setWillNotDraw(false);
    }

    int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public Tab newTab() {
        return new Tab(this);
    }

    public void addTab(Tab tab) {
        addTab(tab, tabs.isEmpty());
    }

    public void addTab(Tab tab, boolean setSelected) {
        tab.parent = this;
        tab.position = tabs.size();
        tabs.add(tab);
        // Every tab gets an equal share of the strip's width (weight 1), whatever tab mode the
        // layout names, since no mode is read here.
        strip.addView(tab.view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        if (setSelected) {
            selectTab(tab);
        }
    }

    public void removeAllTabs() {
        for (Tab tab : tabs) {
            tab.parent = null;
            tab.position = -1;
        }
        tabs.clear();
        strip.removeAllViews();
        selected = null;
        indicatorPosition = -1;
        invalidate();
    }

    public int getTabCount() {
        return tabs.size();
    }

    public Tab getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public int getSelectedTabPosition() {
        return selected != null ? selected.position : -1;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        if (selectedListener != null) {
            listeners.remove(selectedListener);
        }
        selectedListener = listener;
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Moves the indicator (and, when asked, the selected look) to a position without selecting. */
    public void setScrollPosition(int position, float positionOffset, boolean updateSelectedText) {
        if (position < 0 || position >= tabs.size()) {
            return;
        }
        indicatorPosition = position;
        indicatorOffset = positionOffset;
        if (updateSelectedText) {
            for (int i = 0; i < tabs.size(); i++) {
                tabs.get(i).view.setSelected(i == position);
                tabs.get(i).textView.setSelected(i == position);
            }
        }
        View child = strip.getChildAt(position);
        if (child != null) {
            smoothScrollTo(Math.max(0, child.getLeft() - (getWidth() - child.getWidth()) / 2), 0);
        }
        invalidate();
    }

    void selectTab(Tab tab) {
        Tab old = selected;
        List<OnTabSelectedListener> copy = new ArrayList<>(listeners);
        if (old == tab) {
            for (OnTabSelectedListener l : copy) {
                l.onTabReselected(tab);
            }
            return;
        }
        selected = tab;
        for (Tab t : tabs) {
            boolean on = t == tab;
            t.view.setSelected(on);
            t.textView.setSelected(on);
            t.textView.getPaint().setFakeBoldText(on);
            if (t.customView != null) {
                t.customView.setSelected(on);
            }
        }
        if (tab != null) {
            setScrollPosition(tab.position, 0f, false);
        }
        if (old != null) {
            for (OnTabSelectedListener l : copy) {
                l.onTabUnselected(old);
            }
        }
        if (tab != null) {
            for (OnTabSelectedListener l : copy) {
                l.onTabSelected(tab);
            }
        }
    }

    public void setupWithViewPager(final ViewPager pager) {
        if (viewPager != null && pageListener != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        if (pagerAdapter != null && pagerObserver != null) {
            pagerAdapter.unregisterDataSetObserver(pagerObserver);
        }
        listeners.remove(pagerTabListener);
        viewPager = pager;
        if (pager == null) {
            return;
        }
        // selecting a tab pages the pager; it stays next to the caller's own listener
        listeners.add(pagerTabListener);
        pageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicatorPosition = position;
                indicatorOffset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                if (position >= 0 && position < tabs.size() && selected != tabs.get(position)) {
                    selectTab(tabs.get(position));
                }
            }
        };
        pager.addOnPageChangeListener(pageListener);
        pagerAdapter = pager.getAdapter();
        if (pagerAdapter != null) {
            pagerObserver = new DataSetObserver() {
                @Override
                public void onChanged() {
                    populateFromPager();
                }
            };
            pagerAdapter.registerDataSetObserver(pagerObserver);
        }
        populateFromPager();
    }

    private void populateFromPager() {
        removeAllTabs();
        if (pagerAdapter == null) {
            return;
        }
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            addTab(newTab().setText(pagerAdapter.getPageTitle(i)), false);
        }
        int current = viewPager.getCurrentItem();
        if (current >= 0 && current < tabs.size()) {
            selectTab(tabs.get(current));
        }
    }

    private class PagerListener implements OnTabSelectedListener {
        @Override
        public void onTabSelected(Tab tab) {
            if (viewPager != null && tab.position >= 0 && viewPager.getCurrentItem() != tab.position) {
                viewPager.setCurrentItem(tab.position);
            }
        }

        @Override
        public void onTabUnselected(Tab tab) {
        }

        @Override
        public void onTabReselected(Tab tab) {
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indicatorPosition < 0 || indicatorPosition >= strip.getChildCount()) {
            return;
        }
        View child = strip.getChildAt(indicatorPosition);
        float left = child.getLeft();
        float right = child.getRight();
        View next = strip.getChildAt(indicatorPosition + 1);
        if (indicatorOffset > 0f && next != null) {
            left += (next.getLeft() - left) * indicatorOffset;
            right += (next.getRight() - right) * indicatorOffset;
        }
        Tab tab = tabs.get(indicatorPosition);
        // The indicator takes the selected tab's current text colour, loses a quarter of the tab's
        // width on each side and is always 2dp high; XTabLayout takes colour, width and height
        // from its indicator attributes instead.
        indicatorPaint.setColor(tab.textView.getCurrentTextColor());
        float inset = (right - left) / 4f;
        int h = dp(2);
        canvas.drawRect(left + inset, getHeight() - h, right - inset, getHeight(), indicatorPaint);
    }
}
