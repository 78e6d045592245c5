package com.norvenex.yuela.mvp.note.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of the NoteSearchRecording screen.
 * Implemented by NoteSearchRecordingActivity; NoteSearchRecordingPresenter calls it.
 */
public interface NoteSearchRecordingView extends IView {
}
