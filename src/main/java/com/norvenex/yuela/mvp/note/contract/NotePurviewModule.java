package com.norvenex.yuela.mvp.note.contract;

/**
 * Same contract as NotePurviewView, under the name some of its callers use.
 */
public interface NotePurviewModule extends NotePurviewView {
}
