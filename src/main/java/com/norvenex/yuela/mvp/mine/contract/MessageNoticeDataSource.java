package com.norvenex.yuela.mvp.mine.contract;

/**
 * Same contract as MessageNoticeModel2, under the name some of its callers use.
 */
public interface MessageNoticeDataSource extends MessageNoticeModel2 {
}
