// Stands in for Realm's obfuscated thread-capabilities interface: the check that a Realm may be
// updated automatically on the current thread.
package io.realm.internal;

public interface a_2 {
    void a(String propertyName);
}
