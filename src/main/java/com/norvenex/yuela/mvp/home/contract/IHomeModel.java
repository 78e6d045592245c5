package com.norvenex.yuela.mvp.home.contract;

/**
 * Same contract as HomeContract, under the name some of its callers use.
 */
public interface IHomeModel extends HomeContract {
}
