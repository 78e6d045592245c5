package com.norvenex.yuela.mvp.home.contract;

/**
 * Same contract as ShareContract, under the name some of its callers use.
 */
public interface IShareModel extends ShareContract {
}
