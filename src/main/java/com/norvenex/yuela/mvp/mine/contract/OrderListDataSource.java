package com.norvenex.yuela.mvp.mine.contract;

/**
 * Same contract as OrderListModel2, under the name some of its callers use.
 */
public interface OrderListDataSource extends OrderListModel2 {
}
