package com.norvenex.yuela.mvp.note.contract;

/**
 * Same contract as NoteModel, under the name some of its callers use.
 */
public interface NoteContract extends NoteModel {
}
