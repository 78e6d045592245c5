/*
 * Callback for a click on an item's view, carrying an action type and its bean.
 */
package com.norvenex.yuela.widget.sticky;

import android.view.View;

import com.norvenex.yuela.bean.FriendListBean2;

public interface OnItemViewClickListener {
    void setOnViewClickListener(View view, int actionType, FriendListBean2.ListBeanX.ListBean listBean);
}
