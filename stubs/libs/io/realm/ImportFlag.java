// Stand-in for io.realm (ImportFlag): options of copyToRealm. The in-memory stand-in writes every
// field of the copy either way.
package io.realm;

public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
