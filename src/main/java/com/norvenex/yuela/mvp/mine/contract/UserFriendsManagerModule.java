package com.norvenex.yuela.mvp.mine.contract;

/**
 * Same contract as UserFriendsManagerView, under the name some of its callers use.
 */
public interface UserFriendsManagerModule extends UserFriendsManagerView {
}
