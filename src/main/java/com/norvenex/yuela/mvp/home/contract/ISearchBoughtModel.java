package com.norvenex.yuela.mvp.home.contract;

/**
 * Same contract as SearchBoughtContract, under the name some of its callers use.
 */
public interface ISearchBoughtModel extends SearchBoughtContract {
}
