package com.norvenex.yuela.mvp.home.contract;

/**
 * Same contract as TimePinContract, under the name some of its callers use.
 */
public interface ITimePinModel extends TimePinContract {
}
