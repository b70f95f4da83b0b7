// Stands in for androidx.lifecycle's obfuscated v1_2 (served only as an Android archive): an owner
// of a ViewModelStore.
package androidx.lifecycle;

public interface v1_2 extends ViewModelStoreOwner {
}
