package com.norvenex.yuela.mvp.mine.contract;

/**
 * Same contract as AboutViewContract, under the name some of its callers use.
 */
public interface AboutModule extends AboutViewContract {
}
