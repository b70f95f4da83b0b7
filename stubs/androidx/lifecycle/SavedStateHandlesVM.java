// Stands in for androidx.lifecycle's SavedStateHandlesVM: the view model that keeps the saved-state
// handles of one owner.
package androidx.lifecycle;

public final class SavedStateHandlesVM extends o1_2 {
}
