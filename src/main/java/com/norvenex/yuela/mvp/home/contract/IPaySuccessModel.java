package com.norvenex.yuela.mvp.home.contract;

/**
 * Same contract as PaySuccessContract, under the name some of its callers use.
 */
public interface IPaySuccessModel extends PaySuccessContract {
}
