// Stands in for androidx.lifecycle's SavedStateHandlesVM as the shipped code names it: the view
// model that keeps the saved-state handles of one owner.
package androidx.lifecycle;

public final class h1_2 extends o1_2 {
}
