// Stand-in for com.github.iielse:ImageWatcher (ImageWatcher), which no registry here serves: a
// full-screen layer that pages through a list of picture Uris (loaded by the Loader it is given),
// hides on tap or back, and reports long presses and its show/hide state changes.
package com.github.ielse.imagewatcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class ImageWatcher extends FrameLayout {
    public static final int STATE_ENTER_DISPLAYING = 3;
    public static final int STATE_EXIT_HIDING = 4;

    public interface Loader {
        void load(Context context, Uri uri, LoadCallback lc);
    }

    public interface LoadCallback {
        void onResourceReady(Drawable resource);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable errorDrawable);
    }

    public interface OnPictureLongPressListener {
        void onPictureLongPress(ImageView v, Uri uri, int pos);
    }

    public interface OnStateChangedListener {
        void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri,
                                 float animatedValue, int actionPerformed);

        void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int actionPerformed);
    }

    private final ViewPager pager;
    private final List<Uri> urls = new ArrayList<>();
    private final List<OnStateChangedListener> stateListeners = new ArrayList<>();
    private Loader loader;
    private OnPictureLongPressListener longPressListener;
    private int errorImageRes;
    private ImageView clicked;

    public ImageWatcher(Context context) {
        this(context, null);
    }

    public ImageWatcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pager.setAdapter(new Pages());
        setVisibility(INVISIBLE);
    }

    public void setTranslucentStatus(int statusBarHeight) {
        setPadding(getPaddingLeft(), statusBarHeight, getPaddingRight(), getPaddingBottom());
    }

    public void setErrorImageRes(int resId) {
        errorImageRes = resId;
    }

    public void setLoader(Loader loader) {
        this.loader = loader;
    }

    public void setOnPictureLongPressListener(OnPictureLongPressListener listener) {
        longPressListener = listener;
    }

    public void addOnStateChangedListener(OnStateChangedListener listener) {
        if (!stateListeners.contains(listener)) {
            stateListeners.add(listener);
        }
    }

    /** Shows the pictures, starting at the one whose thumbnail was tapped. */
    public boolean show(ImageView i, SparseArray<ImageView> imageGroupList, List<Uri> urlList) {
        if (i == null || imageGroupList == null || urlList == null) {
            return false;
        }
        int position = imageGroupList.indexOfValue(i);
        position = position < 0 ? 0 : imageGroupList.keyAt(position);
        clicked = i;
        open(urlList, position);
        return true;
    }

    public void show(List<Uri> urlList, int initPos) {
        clicked = null;
        open(urlList, initPos);
    }

    private void open(List<Uri> urlList, int position) {
        urls.clear();
        urls.addAll(urlList);
        pager.getAdapter().notifyDataSetChanged();
        int pos = Math.max(0, Math.min(position, urls.size() - 1));
        pager.setCurrentItem(pos, false);
        setVisibility(VISIBLE);
        bringToFront();
        notifyState(STATE_ENTER_DISPLAYING);
    }

    /** Hides the layer if it is showing; returns whether the back press was used. */
    public boolean handleBackPressed() {
        if (getVisibility() != VISIBLE) {
            return false;
        }
        hide();
        return true;
    }

    private void hide() {
        setVisibility(INVISIBLE);
        notifyState(STATE_EXIT_HIDING);
    }

    private void notifyState(int state) {
        int pos = pager.getCurrentItem();
        Uri uri = pos < urls.size() ? urls.get(pos) : null;
        for (OnStateChangedListener l : new ArrayList<>(stateListeners)) {
            // State changes are instant here: each listener gets one onStateChangeUpdate with
            // animatedValue 1f and then onStateChanged, whereas the real ImageWatcher calls
            // onStateChangeUpdate many times while it animates the picture in from, or out to, the
            // tapped thumbnail.
            l.onStateChangeUpdate(this, clicked, pos, uri, 1f, state);
        }
        for (OnStateChangedListener l : new ArrayList<>(stateListeners)) {
            l.onStateChanged(this, pos, uri, state);
        }
    }

    private class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            final ImageView image = new ImageView(container.getContext());
            // Pictures are only fitted to the screen, with no pinch zoom or drag-down to close,
            // both of which the real ImageWatcher offers.
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            container.addView(image, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            final Uri uri = urls.get(position);
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    hide();
                }
            });
            image.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (longPressListener != null) {
                        longPressListener.onPictureLongPress(image, uri, position);
                    }
                    return true;
                }
            });
            if (loader != null) {
                loader.load(getContext(), uri, new LoadCallback() {
                    @Override
                    public void onResourceReady(Drawable resource) {
                        image.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        image.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if (errorDrawable != null) {
                            image.setImageDrawable(errorDrawable);
                        } else if (errorImageRes != 0) {
                            image.setImageResource(errorImageRes);
                        }
                    }
                });
            }
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
