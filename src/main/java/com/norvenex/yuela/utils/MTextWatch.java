/*
 * Gives all three TextWatcher callbacks empty bodies, so a subclass overrides just the one it
 * needs and the others stay no-ops.
 */
package com.norvenex.yuela.utils;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher whose three methods do nothing, for callers that need one of them.
 */
public class MTextWatch implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
