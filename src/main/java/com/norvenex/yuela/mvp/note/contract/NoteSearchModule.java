package com.norvenex.yuela.mvp.note.contract;

/**
 * Same contract as NoteSearchView, under the name some of its callers use.
 */
public interface NoteSearchModule extends NoteSearchView {
}
