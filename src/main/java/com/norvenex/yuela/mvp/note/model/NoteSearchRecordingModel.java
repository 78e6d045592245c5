/*
 * Model bound to NoteSearchRecordingContract that makes no network calls. It only passes the
 * repository manager to BaseModel, and its onDestroy defers to BaseModel.
 */
package com.norvenex.yuela.mvp.note.model;

import android.app.Application;

import com.norvenex.yuela.mvp.note.contract.NoteSearchRecordingContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class NoteSearchRecordingModel extends BaseModel implements NoteSearchRecordingContract {
    Gson gson;
    Application application;

    public NoteSearchRecordingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
