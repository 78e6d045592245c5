package com.norvenex.yuela.mvp.mine.contract;

/**
 * Same contract as RedRecodingContract, under the name some of its callers use.
 */
public interface RedRecodingModel2 extends RedRecodingContract {
}
