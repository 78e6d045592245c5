package com.norvenex.yuela.mvp.mine.contract;

/**
 * Same contract as SureInfoView, under the name some of its callers use.
 */
public interface SureInfoModule extends SureInfoView {
}
