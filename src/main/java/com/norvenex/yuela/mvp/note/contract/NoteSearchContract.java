package com.norvenex.yuela.mvp.note.contract;

/**
 * Same contract as NoteSearchModel, under the name some of its callers use.
 */
public interface NoteSearchContract extends NoteSearchModel {
}
