/*
 * Model bound to NoteContract that makes no network calls of its own. It only holds the repository
 * manager passed to BaseModel and adds nothing to BaseModel's teardown.
 */
package com.norvenex.yuela.mvp.note.model;

import android.app.Application;

import com.norvenex.yuela.mvp.note.contract.NoteContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class NoteModel extends BaseModel implements NoteContract {
    Gson gson;
    Application application;

    public NoteModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
