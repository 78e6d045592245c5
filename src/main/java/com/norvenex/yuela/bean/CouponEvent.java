/*
 * Wraps a list of MyFriendsBaseBean; the setter keeps the caller's list reference and the getter
 * returns that same reference.
 */
package com.norvenex.yuela.bean;

import java.util.List;

public class CouponEvent {
    private List<MyFriendsBaseBean> mDatas;

    public List<MyFriendsBaseBean> getmDatas() {
        return mDatas;
    }

    public void setmDatas(List<MyFriendsBaseBean> mDatas) {
        this.mDatas = mDatas;
    }
}
