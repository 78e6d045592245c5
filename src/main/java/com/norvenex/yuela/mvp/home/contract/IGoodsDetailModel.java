package com.norvenex.yuela.mvp.home.contract;

/**
 * Same contract as GoodsDetailContract, under the name some of its callers use.
 */
public interface IGoodsDetailModel extends GoodsDetailContract {
}
