// Stands in for appcompat's ActionMenuPresenter (served only as an Android archive): mMenu is its
// root menu, mCallback the presenter callback, and it tracks whether the overflow menu is showing.
package androidx.appcompat.widget;

import menu.MenuItemImpl;
import menu.MenuPresenter;

public class ActionMenuPresenter {
    public MenuItemImpl mMenu;
    public MenuPresenter mCallback;
    private boolean overflowShowing;

    /** Opens the overflow menu; false when it was already open. */
    public boolean showOverflowMenu() {
        if (overflowShowing) {
            return false;
        }
        // Only a flag here, and nothing clears it; appcompat also returns false when no item
        // overflows.
        overflowShowing = true;
        return true;
    }

    public boolean isOverflowMenuShowing() {
        return overflowShowing;
    }
}
