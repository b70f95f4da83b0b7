// Stands in for appcompat's ActionMenuPresenter (served only as an Android archive): tracks whether
// the overflow menu is showing.
package androidx.appcompat.widget;

public class ActionMenuPresenter {
    private boolean overflowShowing;

    /** Opens the overflow menu; false when it was already open. */
    public boolean showOverflowMenu() {
        if (overflowShowing) {
            return false;
        }
        overflowShowing = true;
        return true;
    }
}
