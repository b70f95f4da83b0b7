// Stands in for androidx.lifecycle's obfuscated k_2 (served only as an Android archive): only its
// field m, the value that a deferred action clears.
package androidx.lifecycle;

public class k_2 {
    public Object m;
}
