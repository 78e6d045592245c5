package com.norvenex.yuela.mvp.home.contract;

/**
 * Same contract as OrderSettleContract, under the name some of its callers use.
 */
public interface IOrderSettleModel extends OrderSettleContract {
}
