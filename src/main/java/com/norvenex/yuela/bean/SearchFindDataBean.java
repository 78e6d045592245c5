package com.norvenex.yuela.bean;

import io.realm.c0;
import io.realm.internal.m;
import io.realm.r;

/**
 * Same structure as SearchDataBean but a separate type, so its records are kept apart from that
 * class.
 */
public class SearchFindDataBean extends r implements c0 {
    private String inputText;

    public SearchFindDataBean() {
        if (this instanceof m) {
            ((m) this).a();
        }
    }

    /**
     * Reads through realmGet$inputText, so an override of that accessor decides what is returned.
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
