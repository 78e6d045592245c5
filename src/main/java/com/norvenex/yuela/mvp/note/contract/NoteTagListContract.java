package com.norvenex.yuela.mvp.note.contract;

/**
 * Same contract as NoteTagListModel, under the name some of its callers use.
 */
public interface NoteTagListContract extends NoteTagListModel {
}
