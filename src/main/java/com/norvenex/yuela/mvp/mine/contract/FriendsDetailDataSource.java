package com.norvenex.yuela.mvp.mine.contract;

/**
 * Same contract as FriendsDetailModel2, under the name some of its callers use.
 */
public interface FriendsDetailDataSource extends FriendsDetailModel2 {
}
