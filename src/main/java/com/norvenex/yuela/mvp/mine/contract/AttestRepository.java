package com.norvenex.yuela.mvp.mine.contract;

/**
 * Same contract as AttestViewContract, under the name some of its callers use.
 */
public interface AttestRepository extends AttestViewContract {
}
