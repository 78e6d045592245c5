package com.norvenex.yuela.mvp.mine.contract;

/**
 * Same contract as CouponListModel2, under the name some of its callers use.
 */
public interface CouponListModelContract extends CouponListModel2 {
}
