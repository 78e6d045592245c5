package com.norvenex.yuela.mvp.home.contract;

/**
 * Same contract as SearchContract, under the name some of its callers use.
 */
public interface ISearchModel extends SearchContract {
}
