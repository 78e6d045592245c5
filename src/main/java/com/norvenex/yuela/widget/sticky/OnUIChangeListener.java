/*
 * Callback that receives a list of items when the UI changes.
 */
package com.norvenex.yuela.widget.sticky;

import java.util.List;

/**
 * UI变化监听
 */

public interface OnUIChangeListener {
    void getItems(List<Object> list);
}
