/*
 * Stores one search input string as its own Realm object class, separate from SearchDataBean and
 * SearchFindDataBean, so its records do not mix with theirs. The getter and setter go through
 * realmGet$inputText and realmSet$inputText so that a managed proxy can redirect them to the
 * database.
 */
package com.norvenex.yuela.bean;

import io.realm.com_norvenex_yuela_bean_SearchNoteRecordBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

public class SearchNoteRecordBean extends RealmObject implements com_norvenex_yuela_bean_SearchNoteRecordBeanRealmProxyInterface {
    private String inputText;

    public SearchNoteRecordBean() {
        // Only a RealmObjectProxy instance has its object context injected. An unmanaged instance
        // skips this and reads and writes the field directly.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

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
