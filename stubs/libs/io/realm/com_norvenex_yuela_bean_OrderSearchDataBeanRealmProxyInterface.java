// Stand-in for the io.realm proxy interface that Realm's annotation processor generates for the
// app's bean OrderSearchDataBean (its field accessors). No build here runs that processor.
package io.realm;

public interface com_norvenex_yuela_bean_OrderSearchDataBeanRealmProxyInterface {
    String realmGet$inputText();

    void realmSet$inputText(String value);
}
