/*
 * No-op TextWatcher base, so an anonymous subclass overrides only the callback it needs instead of
 * all three.
 */
package com.norvenex.yuela.helper;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher whose methods do nothing, for callers that only need afterTextChanged.
 */
public class MyTextWatch implements TextWatcher {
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
