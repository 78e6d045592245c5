package com.norvenex.yuela.mvp.note.contract;

/**
 * Same contract as NoteSearchRecordingModel, under the name some of its callers use.
 */
public interface NoteSearchRecordingContract extends NoteSearchRecordingModel {
}
