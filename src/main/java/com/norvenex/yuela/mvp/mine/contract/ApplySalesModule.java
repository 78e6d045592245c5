package com.norvenex.yuela.mvp.mine.contract;

/**
 * Same contract as ApplySalesViewContract, under the name some of its callers use.
 */
public interface ApplySalesModule extends ApplySalesViewContract {
}
