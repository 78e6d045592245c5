// Stand-in for io.realm.internal (RealmObjectProxy): the interface of the proxy classes that Realm's
// processor/transformer generates for managed records. This in-memory stand-in makes no proxies, so
// no record implements it; the app's beans only test for it in their constructors.
package io.realm.internal;

public interface RealmObjectProxy {
    /**
     * Unlike Realm's interface, declares no realmGet$proxyState.
     */
    void realm$injectObjectContext();
}
