package com.norvenex.yuela.mvp.note.contract;

/**
 * Same contract as NoteTagListView, under the name some of its callers use.
 */
public interface NoteTagListModule extends NoteTagListView {
}
