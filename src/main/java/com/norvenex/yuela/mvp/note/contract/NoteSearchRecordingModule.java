package com.norvenex.yuela.mvp.note.contract;

/**
 * Same contract as NoteSearchRecordingView, under the name some of its callers use.
 */
public interface NoteSearchRecordingModule extends NoteSearchRecordingView {
}
