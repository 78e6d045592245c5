package com.norvenex.yuela.mvp.home.contract;

/**
 * Same contract as HotBrandListContract, under the name some of its callers use.
 */
public interface IHotBrandListModel extends HotBrandListContract {
}
