/*
 * Builds its three children in code and keeps amount and goodsStorage as state. The text field is
 * the one path for changes: the buttons, setAmount and setGoods_storage write text, and
 * afterTextChanged parses it, clamps it to 1..stock by rewriting the text, then stores amount and
 * tells the listener. A rewrite re-enters afterTextChanged, which notifies for the clamped value.
 */
package com.norvenex.yuela.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The quantity chooser of the spec sheets: "-", the amount, "+". The amount stays between 1 and
 * the stock ({@link #setGoods_storage(int)}); every change is told to the listener.
 */
public class AmountView extends LinearLayout implements View.OnClickListener, TextWatcher {
    /**
     * Changed by afterTextChanged, and directly by setAmount.
     */
    private int amount = 1;
    /**
     * A stock of 0 or less turns off the upper clamp, and with an amount of 1 or more keeps "+"
     * from doing anything.
     */
    private int goodsStorage = 1;
    private OnAmountChangeListener listener;
    private final EditText etAmount;
    private final TextView btnDecrease;
    private final TextView btnIncrease;

    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        GradientDrawable border = new GradientDrawable();
        border.setStroke(1, 0xffdddddd);
        // The radius and widths are dp scaled by density, e.g. 32dp at density 3 gives 96px
        // buttons.
        border.setCornerRadius(4 * getResources().getDisplayMetrics().density);
        setBackground(border);
        int width = (int) (32 * getResources().getDisplayMetrics().density);
        btnDecrease = button("-");
        addView(btnDecrease, new LayoutParams(width, LayoutParams.MATCH_PARENT));
        etAmount = new EditText(context);
        etAmount.setBackground(null);
        etAmount.setGravity(Gravity.CENTER);
        etAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
        etAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        etAmount.setPadding(0, 0, 0, 0);
        // Written before the watcher is added, so the listener is not told.
        etAmount.setText(String.valueOf(amount));
        addView(etAmount, new LayoutParams((int) (44 * getResources().getDisplayMetrics().density), LayoutParams.MATCH_PARENT));
        btnIncrease = button("+");
        addView(btnIncrease, new LayoutParams(width, LayoutParams.MATCH_PARENT));
        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        etAmount.addTextChangedListener(this);
    }

    private TextView button(String text) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(Color.BLACK);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return button;
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        this.listener = listener;
    }

    /** The stock: the most that can be chosen. */
    public void setGoods_storage(int goodsStorage) {
        this.goodsStorage = goodsStorage;
        // Lowers a larger amount through the text, which notifies the listener; a higher stock
        // leaves the amount as it is.
        if (amount > goodsStorage && goodsStorage > 0) {
            etAmount.setText(String.valueOf(goodsStorage));
        }
    }

    /** Shows the given amount (the older cart's goods rows set it on bind). */
    public void setAmount(int amount) {
        // The text written next still passes through afterTextChanged, so a value outside 1..stock
        // is clamped there and the listener gets the result.
        this.amount = amount;
        etAmount.setText(String.valueOf(amount));
    }

    public EditText getEtAmount() {
        return etAmount;
    }

    @Override
    public void onClick(View v) {
        // The buttons only step within 1..stock and change text, not amount; the watcher updates
        // amount.
        if (v == btnDecrease && amount > 1) {
            etAmount.setText(String.valueOf(amount - 1));
        } else if (v == btnIncrease && amount < goodsStorage) {
            etAmount.setText(String.valueOf(amount + 1));
        }
        // Puts the cursor after the new text.
        etAmount.setSelection(etAmount.length());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A cleared field keeps the last amount and tells nobody.
        if (s.length() == 0) {
            return;
        }
        int value;
        try {
            value = Integer.parseInt(s.toString());
        } catch (NumberFormatException e) {
            // Digits too long for an int land here and become 1.
            value = 1;
        }
        if (value < 1) {
            etAmount.setText("1");
            return;
        }
        // E.g. stock 5, typed 9: the text becomes "5", the re-entered call stores 5 and notifies
        // once, and this call stops without notifying.
        if (value > goodsStorage && goodsStorage > 0) {
            etAmount.setText(String.valueOf(goodsStorage));
            return;
        }
        amount = value;
        if (listener != null) {
            listener.onAmountChange(this, amount);
        }
    }
}
