package com.norvenex.yuela.mvp.note.contract;

/**
 * Same contract as AllCommentContract, under the name some of its callers use.
 */
public interface AllCommentContractModel extends AllCommentContract {
}
