package com.norvenex.yuela.mvp.mine.contract;

/**
 * Same contract as RedEnvelopeView, under the name some of its callers use.
 */
public interface RedEnvelopeModule extends RedEnvelopeView {
}
