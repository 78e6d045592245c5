/*
 * Stores one search string as a Realm-persisted object. The public accessors go through realmGet$
 * and realmSet$, so a Realm-managed proxy subclass that overrides those two reads and writes the
 * database, while a plain unmanaged instance just uses the field.
 */
package com.norvenex.yuela.bean;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.com_norvenex_yuela_bean_OrderSearchDataBeanRealmProxyInterface;

public class OrderSearchDataBean extends RealmObject implements com_norvenex_yuela_bean_OrderSearchDataBeanRealmProxyInterface {
    private String inputText;

    public OrderSearchDataBean() {
        // Realm proxy instances need their internal state set up on construction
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
