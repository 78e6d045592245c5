/*
 * Stores one search input string as a Realm object. The public getter and setter go through
 * realmGet$inputText and realmSet$inputText rather than touching the field. When Realm supplies a
 * managed proxy that overrides those accessors, reads and writes reach the database. An unmanaged
 * instance simply uses the plain field.
 */
package com.norvenex.yuela.bean;

import io.realm.com_norvenex_yuela_bean_SearchDataBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

public class SearchDataBean extends RealmObject implements com_norvenex_yuela_bean_SearchDataBeanRealmProxyInterface {
    private String inputText;

    public SearchDataBean() {
        // Only a proxy instance gets its object context injected here. A plain new
        // SearchDataBean() skips this and stays unmanaged.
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
