package com.norvenex.yuela.mvp.mine.contract;

/**
 * Same contract as AccountBindViewContract, under the name some of its callers use.
 */
public interface AccountBindModule extends AccountBindViewContract {
}
