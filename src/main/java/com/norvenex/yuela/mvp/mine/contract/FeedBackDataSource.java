package com.norvenex.yuela.mvp.mine.contract;

/**
 * Same contract as FeedBackModel2, under the name some of its callers use.
 */
public interface FeedBackDataSource extends FeedBackModel2 {
}
