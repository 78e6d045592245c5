package com.norvenex.yuela.mvp.mine.contract;

/**
 * Same contract as AddressManagerViewContract, under the name some of its callers use.
 */
public interface AddressManagerModule extends AddressManagerViewContract {
}
