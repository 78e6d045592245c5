package com.norvenex.yuela.mvp.note.contract;

/**
 * Same contract as AllCommentModule, under the name some of its callers use.
 */
public interface AllCommentContractView extends AllCommentModule {
}
