package com.norvenex.yuela.mvp.mine.contract;

/**
 * Same contract as BalanceModel2, under the name some of its callers use.
 */
public interface BalanceModelContract extends BalanceModel2 {
}
