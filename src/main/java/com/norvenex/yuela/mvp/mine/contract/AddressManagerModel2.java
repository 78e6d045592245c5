package com.norvenex.yuela.mvp.mine.contract;

/**
 * Same contract as AddressManagerModelContract, under the name some of its callers use.
 */
public interface AddressManagerModel2 extends AddressManagerModelContract {
}
