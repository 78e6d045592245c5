package com.norvenex.yuela.mvp.note.contract;

/**
 * Same contract as NotePurviewModel, under the name some of its callers use.
 */
public interface NotePurviewContract extends NotePurviewModel {
}
