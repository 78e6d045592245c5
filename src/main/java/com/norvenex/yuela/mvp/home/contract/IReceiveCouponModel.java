package com.norvenex.yuela.mvp.home.contract;

/**
 * Same contract as ReceiveCouponContract, under the name some of its callers use.
 */
public interface IReceiveCouponModel extends ReceiveCouponContract {
}
