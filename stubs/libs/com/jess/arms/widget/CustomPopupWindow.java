// Stand-in for MVPArms' CustomPopupWindow: a full-screen PopupWindow over a content view that its listener sets up, shown at the bottom.
package com.jess.arms.widget;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class CustomPopupWindow extends PopupWindow {
    private final View mContentView;
    private final CustomPopupWindowListener mListener;
    private final boolean isOutsideTouch;

    private CustomPopupWindow(Builder builder) {
        this.mContentView = builder.contentView;
        this.mListener = builder.listener;
        this.isOutsideTouch = builder.isOutsideTouch;
        initLayout();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Width and height are always MATCH_PARENT, focus is always on and the background is always
     * transparent here. MVPArms' Builder also lets the caller wrap the content, turn focus off,
     * set a background and set an animation style.
     */
    private void initLayout() {
        mListener.initPopupView(mContentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(isOutsideTouch);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setContentView(mContentView);
    }

    @Override
    public View getContentView() {
        return mContentView;
    }

    public void show() {
        showAtLocation(mContentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public static final class Builder {
        private View contentView;
        private CustomPopupWindowListener listener;
        private boolean isOutsideTouch = true;

        private Builder() {
        }

        public Builder contentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder customListener(CustomPopupWindowListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder isOutsideTouch(boolean isOutsideTouch) {
            this.isOutsideTouch = isOutsideTouch;
            return this;
        }

        public CustomPopupWindow build() {
            if (contentView == null) throw new IllegalStateException("contentView is required");
            if (listener == null) throw new IllegalStateException("CustomPopupWindowListener is required");
            return new CustomPopupWindow(this);
        }
    }

    public interface CustomPopupWindowListener {
        void initPopupView(View contentView);
    }
}
