// Stand-in for io.realm (RealmObject): the base class of the records the app keeps in a Realm. The
// served Realm needs its bytecode transformer and native libraries, which no build or JVM here has.
package io.realm;

/**
 * Has none of Realm's instance methods here, such as isManaged or deleteFromRealm.
 */
public abstract class RealmObject {
}
