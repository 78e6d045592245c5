package com.norvenex.yuela.mvp.mine.contract;

/**
 * Same contract as AddressAddViewContract, under the name some of its callers use.
 */
public interface AddressAddModule extends AddressAddViewContract {
}
