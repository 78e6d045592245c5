package com.norvenex.yuela.mvp.mine.contract;

/**
 * Same contract as AboutModelContract, under the name some of its callers use.
 */
public interface AboutModel2 extends AboutModelContract {
}
