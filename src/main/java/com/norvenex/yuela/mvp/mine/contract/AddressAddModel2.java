package com.norvenex.yuela.mvp.mine.contract;

/**
 * Same contract as AddressAddModelContract, under the name some of its callers use.
 */
public interface AddressAddModel2 extends AddressAddModelContract {
}
