/*
 * A compound row view that inflates R.layout.item_opting_no_pading into itself and gives access to
 * a left and a right TextView. Its constructor, init and public methods mirror OptingView, reading
 * the same OptingStye attributes; only the inflated layout differs. init locates both TextViews
 * and the RelativeLayout container, then applies text, hint, colors, text sizes, left icon,
 * background, bold state and right icon. The getters and setters then act on those views directly.
 * The String and boolean fields hold only the construction-time attribute values and are not
 * changed by the setters.
 */
package com.norvenex.yuela.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.norvenex.yuela.R;
import com.norvenex.yuela.common.MyUtils;

/***
 * 左右两个TextView的条目
 */
public class OptingViewNoPading extends LinearLayout {

    private TextView mLeft;
    private String mLeftText;
    private String mRightText;
    private TextView mRight;
    private String mRightTextHint;
    private boolean mRightImg;
    private boolean isLeftBold;
    private RelativeLayout llOpting;

    /**
     * This is the single constructor, so code that creates the view must supply an AttributeSet
     * (nullable per the annotation).
     */
    public OptingViewNoPading(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Because attachToRoot is true, the layout's views become children of this LinearLayout
        // and mView is this same view, which is what findViewById then searches.
        View mView = inflater.inflate(R.layout.item_opting_no_pading, this, true);//mView是树形结构在内存中的对象

        mLeft = mView.findViewById(R.id.opting_left_tv);
        mRight = mView.findViewById(R.id.optrin_riht_tv);
        llOpting = mView.findViewById(R.id.ll_opting);

        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.OptingStye);
        if (mTypedArray != null) {
            mLeftText = mTypedArray.getString(R.styleable.OptingStye_left_Text);
            mLeft.setText(mLeftText);

            mRightText = mTypedArray.getString(R.styleable.OptingStye_right_Text);
            mRightTextHint = mTypedArray.getString(R.styleable.OptingStye_right_hint);
            mRight.setText(mRightText);
            mRight.setHint(mRightTextHint);

            mRightImg = mTypedArray.getBoolean(R.styleable.OptingStye_img_right, false);
            isLeftBold = mTypedArray.getBoolean(R.styleable.OptingStye_isLeftBold, false);

            // If opt_bg is absent, R.drawable.bottom_line is used. An absent left_img yields 0,
            // meaning no drawable, which clears any left icon from the layout.
            int opt_bg = mTypedArray.getResourceId(R.styleable.OptingStye_opt_bg, R.drawable.bottom_line);
            int left_img_food = mTypedArray.getResourceId(R.styleable.OptingStye_left_img, 0);
            mLeft.setCompoundDrawablesWithIntrinsicBounds(left_img_food, 0, 0, 0);

            // Each of the three colors defaults to R.color.blue when its attribute is missing.
            int left_color = mTypedArray.getColor(R.styleable.OptingStye_left_textcolor, getResources().getColor(R.color.blue));
            mLeft.setTextColor(left_color);

            int right_color = mTypedArray.getColor(R.styleable.OptingStye_right_textcolor, getResources().getColor(R.color.blue));
            int right_hint_color = mTypedArray.getColor(R.styleable.OptingStye_right_hintcolor, getResources().getColor(R.color.blue));
            mRight.setTextColor(right_color);
            mRight.setHintTextColor(right_hint_color);

            // The pixel value is passed to setTextSize as px; a value that
            // truncates to 0 is skipped and the layout size stays.
            int left_text_size = (int) mTypedArray.getDimension(R.styleable.OptingStye_left_textsize, 0);
            if (left_text_size != 0)
                mLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, left_text_size);

            int right_text_size = (int) mTypedArray.getDimension(R.styleable.OptingStye_right_textsize, 0);
            if (right_text_size != 0)
                mRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, right_text_size);

            // The background is applied to the inner RelativeLayout rather than to this view.
            llOpting.setBackgroundResource(opt_bg);
            // A typeface is set in both cases, so leaving isLeftBold false forces regular weight.
            if (isLeftBold) {
                mLeft.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                mLeft.setTypeface(Typeface.DEFAULT);
            }
            // img_right defaults to false and then removes every compound drawable of the right
            // TextView; true places article_icon_organization on its right.
            if (!mRightImg) {
                this.mRight.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else {
                this.mRight.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.article_icon_organization), null);
            }
        }

        mTypedArray.recycle();


    }

    /**
     * The result is trimmed, e.g. " 12 " gives "12". A view showing only its hint returns "".
     */
    public String getLeftText() {
        return mLeft.getText().toString().trim();
    }

    public String getRightText() {
        return mRight.getText().toString().trim();
    }

    public TextView getmLeft() {
        return mLeft;
    }

    public TextView getmRight() {
        return mRight;
    }

    /**
     * All four compound drawable slots of the left TextView are replaced, so other slots are
     * cleared; passing null leaves no icon.
     */
    public void setLeftImg(Drawable img) {
        mLeft.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
    }

    public void setLeftText(String mLeftText) {
        this.mLeft.setText(mLeftText);
    }

    public void setLeftTextBold() {
        mLeft.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public void setLeftTextColor(int color) {
        mLeft.setTextColor(color);
    }

    public void setOvBg(int res) {
        llOpting.setBackgroundResource(res);
    }

    /**
     * This toggles only the right TextView's selected state and does not change its compound
     * drawable.
     */
    public void setRightImg(boolean img) {
        mRight.setSelected(img);
    }

    public void setRightText(String mRightText) {
        this.mRight.setText(mRightText);
    }

    public void setRightTextColor(int color) {
        mRight.setTextColor(color);
    }

    /**
     * The typeface work is done by MyUtils.setTypeface on the right TextView with this view's
     * context.
     */
    public void setRightTypeface() {
        MyUtils.setTypeface(mRight, getContext());
    }

    /**
     * This shows arror_right on the right or clears all four slots, replacing whatever init set
     * from img_right.
     */
    public void setShowImg(boolean show) {
        if (!show) {
            this.mRight.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            this.mRight.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.arror_right), null);
        }
    }

}
