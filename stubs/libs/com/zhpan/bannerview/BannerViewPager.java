// Stand-in for com.zhpan:bannerview (BannerViewPager), which no registry here serves: a ViewPager2
// paging over a BaseBannerAdapter's pages, with auto play (interval), optional looping, page
// clicks, an indicator (the caller's IIndicator view, else built-in dots) and lifecycle-driven
// start/stop of the auto play.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.base.BaseIndicatorView;
import com.zhpan.indicator.base.IIndicator;

import java.util.List;

public class BannerViewPager<T> extends RelativeLayout {

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T> adapter;
    private IIndicator indicator;
    private DotIndicator dotIndicator;
    private OnPageClickListener pageClickListener;
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    private boolean canLoop = true;
    private boolean autoPlay = true;
    private boolean looping;
    private int interval = 3000;
    private int scrollDuration = 800;
    private int pageStyle;
    private int indicatorGravity;
    private int indicatorStyle;
    private int indicatorSlideMode;
    private int[] indicatorMargin;

    /**
     * When looping, the library pages through an enlarged virtual count so that last to first
     * still scrolls forward; this stub uses the real count and jumps back to page 0 without smooth
     * scrolling.
     */
    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                int next = viewPager.getCurrentItem() + 1;
                if (next >= count) {
                    if (!canLoop) {
                        looping = false;
                        return;
                    }
                    next = 0;
                }
                viewPager.setCurrentItem(next, next != 0);
                handler.postDelayed(this, interval);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (indicator != null) {
                    indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
                if (pageChangeCallback != null) {
                    pageChangeCallback.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    indicator.onPageSelected(position);
                }
                if (pageChangeCallback != null) {
                    pageChangeCallback.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageChangeCallback != null) {
                    pageChangeCallback.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (!autoPlay) {
            stopLoop();
        }
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    /**
     * The duration is stored but never read, so pages scroll at ViewPager2's own speed, unlike the
     * library, which applies it to the page scroll.
     */
    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
        return this;
    }

    /**
     * The style is only stored and no page transformer or multi-page layout is applied, unlike the
     * library, which shapes the pages by this value.
     */
    public BannerViewPager<T> setPageStyle(int pageStyle) {
        this.pageStyle = pageStyle;
        return this;
    }

    public BannerViewPager<T> setIndicatorGravity(int gravity) {
        this.indicatorGravity = gravity;
        placeIndicator();
        return this;
    }

    /**
     * The indicator style and slide mode are stored and never read, so the built-in dots always
     * draw the same way, unlike the library.
     */
    public BannerViewPager<T> setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
        return this;
    }

    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        this.indicatorSlideMode = slideMode;
        return this;
    }

    public BannerViewPager<T> setIndicatorMargin(int left, int top, int right, int bottom) {
        indicatorMargin = new int[]{left, top, right, bottom};
        placeIndicator();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        dots().normalColor = normalColor;
        dots().checkedColor = checkedColor;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        dots().normalWidth = normalWidth;
        dots().checkedWidth = checkedWidth;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        dots().gap = gap;
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        dots().sliderHeight = height;
        return this;
    }

    public BannerViewPager<T> setIndicatorView(IIndicator indicatorView) {
        setIndicator(indicatorView);
        return this;
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_PAUSE) {
                    onPause();
                } else if (event == Lifecycle.Event.ON_RESUME) {
                    onResume();
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    stopLoop();
                }
            }
        });
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.pageClickListener = pageClickListener;
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        this.pageClickListener = listener;
        if (adapter != null) {
            adapter.pageClickListener = listener;
        }
        return this;
    }

    /**
     * The note and goods details register their callback again on each load, each on that load's
     * pages, so the banner keeps one: a callback registered again replaces the last.
     */
    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        pageChangeCallback = callback;
        return this;
    }

    /** Shows the pages of the list (the adapter must be set first) and starts auto play if on. */
    public void create(List<? extends T> data) {
        if (adapter == null) {
            throw new IllegalStateException("You must set adapter for BannerViewPager");
        }
        stopLoop();
        adapter.setData(data);
        if (viewPager.getAdapter() != adapter) {
            viewPager.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        viewPager.setCurrentItem(0, false);
        if (indicator == null) {
            setIndicator(dots());
        }
        indicator.setPageSize(adapter.getItemCount());
        indicator.onPageSelected(0);
        indicator.notifyDataChanged();
        startLoop();
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        viewPager.setCurrentItem(item, smoothScroll);
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void startLoop() {
        if (!looping && autoPlay && adapter != null && adapter.getItemCount() > 1) {
            looping = true;
            handler.postDelayed(loopTask, interval);
        }
    }

    public void stopLoop() {
        looping = false;
        handler.removeCallbacks(loopTask);
    }

    public void onPause() {
        stopLoop();
    }

    public void onResume() {
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    private DotIndicator dots() {
        if (dotIndicator == null) {
            dotIndicator = new DotIndicator(getContext());
        }
        return dotIndicator;
    }

    private void setIndicator(IIndicator newIndicator) {
        if (indicator instanceof View) {
            removeView((View) indicator);
        }
        indicator = newIndicator;
        if (newIndicator instanceof View) {
            View view = (View) newIndicator;
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view);
            placeIndicator();
        }
    }

    private void placeIndicator() {
        if (!(indicator instanceof View)) {
            return;
        }
        View view = (View) indicator;
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        // gravity as the library numbers it: 0 center, 2 start, 4 end
        if (indicatorGravity == 2) {
            lp.addRule(ALIGN_PARENT_START);
        } else if (indicatorGravity == 4) {
            lp.addRule(ALIGN_PARENT_END);
        } else {
            lp.addRule(CENTER_HORIZONTAL);
        }
        int d = (int) (10 * getResources().getDisplayMetrics().density);
        if (indicatorMargin != null) {
            lp.setMargins(indicatorMargin[0], indicatorMargin[1], indicatorMargin[2], indicatorMargin[3]);
        } else {
            lp.setMargins(d, d, d, d);
        }
        view.setLayoutParams(lp);
    }

    /** The built-in indicator: one rounded slider a page, the current one wider and coloured. */
    private static class DotIndicator extends BaseIndicatorView {
        int normalColor = 0x88FFFFFF;
        int checkedColor = 0xFFFFFFFF;
        int normalWidth;
        int checkedWidth;
        int gap;
        int sliderHeight;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();

        DotIndicator(Context context) {
            super(context);
        }

        private int px(int value, float dpDefault) {
            // unset or non-positive sizes fall back to the default size
            return value > 0 ? value : (int) (dpDefault * getResources().getDisplayMetrics().density);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int n = getPageSize();
            int w = n <= 0 ? 0 : (n - 1) * (px(normalWidth, 6) + px(gap, 6)) + px(checkedWidth, 6);
            setMeasuredDimension(w, px(sliderHeight, 6));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int n = getPageSize();
            float x = 0;
            float h = getHeight();
            for (int i = 0; i < n; i++) {
                boolean checked = i == getCurrentPosition();
                float w = checked ? px(checkedWidth, 6) : px(normalWidth, 6);
                paint.setColor(checked ? checkedColor : normalColor);
                rect.set(x, 0, x + w, h);
                canvas.drawRoundRect(rect, h / 2, h / 2, paint);
                x += w + px(gap, 6);
            }
        }
    }
}
