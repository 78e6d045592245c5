/*
 * Stores one search input string as a Realm object with the same shape as SearchDataBean. As a
 * separate RealmObject class it keeps its records apart from SearchDataBean's. The getter and
 * setter route through the realmGet$ and realmSet$ accessors, which a managed proxy overrides to
 * reach stored data.
 */
package com.norvenex.yuela.bean;

import io.realm.com_norvenex_yuela_bean_SearchFindDataBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

public class SearchFindDataBean extends RealmObject implements com_norvenex_yuela_bean_SearchFindDataBeanRealmProxyInterface {
    private String inputText;

    public SearchFindDataBean() {
        // Context injection runs only when this instance is a RealmObjectProxy. A directly
        // constructed object keeps using the plain inputText field.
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
