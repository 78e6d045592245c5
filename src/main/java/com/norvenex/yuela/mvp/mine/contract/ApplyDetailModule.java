package com.norvenex.yuela.mvp.mine.contract;

/**
 * Same contract as ApplyDetailViewContract, under the name some of its callers use.
 */
public interface ApplyDetailModule extends ApplyDetailViewContract {
}
