package com.norvenex.yuela.mvp.mine.contract;

/**
 * Same contract as SelectCardContract, under the name some of its callers use.
 */
public interface SelectCardModel2 extends SelectCardContract {
}
