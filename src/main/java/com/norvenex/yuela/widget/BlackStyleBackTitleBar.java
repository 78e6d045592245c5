/*
 * Builds its three children in the constructor and places them by RelativeLayout rules: back at
 * the left, title centred in the whole bar, action at the right. Taps go through whatever
 * OnBackTitleListener is current at tap time, so a listener set later applies to later taps. The
 * default listener finds the Activity behind the view's context and finishes it.
 */
package com.norvenex.yuela.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvenex.yuela.R;

/**
 * The white title bar with black text: a back arrow on the left, the title in the middle and an
 * optional action text (id tv_action) on the right. The title and action text can be given in
 * the layout as {@code app:title} / {@code app:actionText}.
 */
public class BlackStyleBackTitleBar extends RelativeLayout {
    /**
     * The res-auto namespace that app: attributes in layouts use.
     */
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private final ImageView ivBack;
    private final TextView tvTitle;
    private final TextView tvAction;
    /**
     * Never null: it starts as the default, and the setter swaps null for a new default.
     */
    private OnBackTitleListener onBackTitleListener = new OnBackTitleListener();

    /**
     * What the bar's taps do: back finishes the screen the bar is on; the action text does nothing
     * unless a screen overrides it.
     */
    public static class OnBackTitleListener {
        public void onBack(BlackStyleBackTitleBar titleBar, ImageView ivBack) {
            // If no Activity is found, back does nothing.
            Activity activity = titleBar.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }

        public void onClickActionText(BlackStyleBackTitleBar titleBar, TextView tvActionText) {
        }
    }

    public BlackStyleBackTitleBar(Context context) {
        this(context, null);
    }

    public BlackStyleBackTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlackStyleBackTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int padding = dp(12);
        // A background or minimum height from the layout is kept; these defaults apply only where
        // none was given.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        if (getMinimumHeight() == 0) {
            setMinimumHeight(dp(44));
        }

        ivBack = new ImageView(context);
        ivBack.setImageResource(R.drawable.icon_back);
        // 12dp padding inside the 44dp square leaves 20dp for the icon, with the whole square as
        // tap area.
        ivBack.setPadding(padding, padding, padding, padding);
        LayoutParams backParams = new LayoutParams(dp(44), dp(44));
        backParams.addRule(CENTER_VERTICAL);
        backParams.addRule(ALIGN_PARENT_LEFT);
        addView(ivBack, backParams);

        tvTitle = new TextView(context);
        tvTitle.setTextColor(0xff212121);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setSingleLine(true);
        // One line, cut with an ellipsis when too long, centred in the whole bar rather than
        // between back and action.
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        tvTitle.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        addView(tvTitle, titleParams);

        tvAction = new TextView(context);
        // The fixed id lets screens find the action text with findViewById.
        tvAction.setId(R.id.tv_action);
        tvAction.setTextColor(0xff333333);
        tvAction.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvAction.setGravity(Gravity.CENTER);
        tvAction.setPadding(padding, 0, padding, 0);
        LayoutParams actionParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        actionParams.addRule(ALIGN_PARENT_RIGHT);
        addView(tvAction, actionParams);

        // Built in code without attrs, the title and action start empty.
        if (attrs != null) {
            tvTitle.setText(attrText(context, attrs, "title"));
            tvAction.setText(attrText(context, attrs, "actionText"));
        }
        // Decided once, from the layout text: an action given none stays gone.
        tvAction.setVisibility(TextUtils.isEmpty(tvAction.getText()) ? GONE : VISIBLE);

        ivBack.setOnClickListener(v -> onBackTitleListener.onBack(this, ivBack));
        tvAction.setOnClickListener(v -> onBackTitleListener.onClickActionText(this, tvAction));
    }

    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    public void setTitle(int resId) {
        tvTitle.setText(resId);
    }

    public void setOnBackTitleListener(OnBackTitleListener listener) {
        this.onBackTitleListener = listener != null ? listener : new OnBackTitleListener();
    }

    Activity getActivity() {
        Context context = getContext();
        // Walks down through wrappers such as ContextThemeWrapper until an Activity turns up; a
        // chain that ends without one, as from the application context, gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static CharSequence attrText(Context context, AttributeSet attrs, String name) {
        // A reference such as @string/x yields its id; a literal string leaves 0 and is read as
        // text, and a missing attribute gives null, which setText shows as empty.
        int resId = attrs.getAttributeResourceValue(APP_NS, name, 0);
        if (resId != 0) {
            return context.getText(resId);
        }
        return attrs.getAttributeValue(APP_NS, name);
    }

    private int dp(float dp) {
        // Same dp-to-px conversion, truncated, e.g. 44dp at density 3 is 132px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
