package com.norvenex.yuela.mvp.mine.contract;

/**
 * Same contract as UserInfoView, under the name some of its callers use.
 */
public interface UserInfoModule extends UserInfoView {
}
