/*
 * A compound row view that inflates R.layout.item_opting into itself and gives access to a left
 * and a right TextView. The constructor calls init, which reads the OptingStye attributes from XML
 * and applies the text, hint, colors, text sizes, left icon, background, bold state and right
 * icon. Every other method dereferences the views found in init, so init must have run first.
 * After that, the getters and setters act directly on the two TextViews and the container,
 * overriding what XML set. The String and boolean fields keep only the values read at construction
 * and are never updated by the setters.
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
public class OptingView extends LinearLayout {

    private TextView mLeft;
    private String mLeftText;
    private String mRightText;
    private TextView mRight;
    private String mRightTextHint;
    private boolean mRightImg;
    private boolean isLeftBold;
    private RelativeLayout llOpting;

    /**
     * This is the only constructor, so code that creates the view must pass an AttributeSet; the
     * annotation allows null.
     */
    public OptingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true, the inflated children are added to this LinearLayout and the
        // returned mView is this view itself, so the lookups below search those children.
        View mView = inflater.inflate(R.layout.item_opting, this, true);//mView是树形结构在内存中的对象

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

            // The background falls back to R.drawable.bottom_line when opt_bg is unset. left_img
            // falls back to 0, which the int overload treats as no drawable, so the left icon is
            // cleared.
            int opt_bg = mTypedArray.getResourceId(R.styleable.OptingStye_opt_bg, R.drawable.bottom_line);
            int left_img_food = mTypedArray.getResourceId(R.styleable.OptingStye_left_img, 0);
            mLeft.setCompoundDrawablesWithIntrinsicBounds(left_img_food, 0, 0, 0);

            // Left text, right text and right hint colors each fall back to R.color.blue when
            // their attribute is unset.
            int left_color = mTypedArray.getColor(R.styleable.OptingStye_left_textcolor, getResources().getColor(R.color.blue));
            mLeft.setTextColor(left_color);

            int right_color = mTypedArray.getColor(R.styleable.OptingStye_right_textcolor, getResources().getColor(R.color.blue));
            int right_hint_color = mTypedArray.getColor(R.styleable.OptingStye_right_hintcolor, getResources().getColor(R.color.blue));
            mRight.setTextColor(right_color);
            mRight.setHintTextColor(right_hint_color);

            // getDimension returns pixels, so setTextSize is given the value in pixels; a size under
            // 1px truncates to 0 and is skipped.
            int left_text_size = (int) mTypedArray.getDimension(R.styleable.OptingStye_left_textsize, 0);
            if (left_text_size != 0)
                mLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, left_text_size);

            int right_text_size = (int) mTypedArray.getDimension(R.styleable.OptingStye_right_textsize, 0);
            if (right_text_size != 0)
                mRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, right_text_size);

            // The background goes on the inner RelativeLayout, not on this LinearLayout.
            llOpting.setBackgroundResource(opt_bg);
            // Both branches set a typeface, so an unset isLeftBold (false) gives regular weight,
            // not whatever the layout declared.
            if (isLeftBold) {
                mLeft.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                mLeft.setTypeface(Typeface.DEFAULT);
            }
            // With img_right unset (false), all four compound drawables of the right TextView are
            // cleared; when true, article_icon_organization goes in the right slot.
            if (!mRightImg) {
                this.mRight.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else {
                this.mRight.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.article_icon_organization), null);
            }
        }

        mTypedArray.recycle();


    }

    /**
     * The text is trimmed, so "  abc " becomes "abc". An empty view returns "" because the hint is
     * not part of getText.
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
     * This replaces all four compound drawables of the left TextView, clearing any top, right or
     * bottom ones; null removes the icon.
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
     * Only the selected state of the right TextView changes; its compound drawable from img_right
     * or setShowImg is left as it is.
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
     * This delegates to MyUtils.setTypeface with the right TextView and the view's context.
     */
    public void setRightTypeface() {
        MyUtils.setTypeface(mRight, getContext());
    }

    /**
     * true puts arror_right in the right slot and false clears all four drawables; either way it
     * replaces the icon chosen in init.
     */
    public void setShowImg(boolean show) {
        if (!show) {
            this.mRight.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            this.mRight.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.arror_right), null);
        }
    }

}
