package com.norvenex.yuela.bean;

import io.realm.e0;
import io.realm.internal.m;
import io.realm.r;

/**
 * A third record type with the same structure as SearchDataBean, kept as a separate class.
 */
public class SearchNoteRecordBean extends r implements e0 {
    private String inputText;

    public SearchNoteRecordBean() {
        if (this instanceof m) {
            ((m) this).a();
        }
    }

    /**
     * Reads through realmGet$inputText rather than the field, so an override of that accessor
     * changes this result.
     */
    public String getInputText() {
        return realmGet$inputText();
    }
    public void setInputText(String inputText) {
        realmSet$inputText(inputText);
    }
    @Override
    public String realmGet$inputText() {
        return inputText;
    }

    @Override
    public void realmSet$inputText(String inputText) {
        this.inputText = inputText;
    }
}
