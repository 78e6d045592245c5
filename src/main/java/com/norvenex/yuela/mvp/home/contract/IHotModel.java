package com.norvenex.yuela.mvp.home.contract;

/**
 * Same contract as HotContract, under the name some of its callers use.
 */
public interface IHotModel extends HotContract {
}
