package com.norvenex.yuela.mvp.note.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model contract of the NoteSearchRecording screen.
 * Implemented by NoteSearchRecordingModel; NoteSearchRecordingPresenter calls it.
 */
public interface NoteSearchRecordingModel extends IModel {
}
