package com.norvenex.yuela.mvp.mine.contract;

/**
 * Same contract as EditNameModel2, under the name some of its callers use.
 */
public interface EditNameModelContract extends EditNameModel2 {
}
