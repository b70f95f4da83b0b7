// Stands in for appcompat's ActionMenuPresenter (m_2): c is its root menu, e the presenter
// callback, g() whether the overflow menu is showing.
package androidx.appcompat.widget;

import menu.MenuItemImpl;
import menu.MenuPresenter;

public class m_2 {
    public MenuItemImpl c;
    public MenuPresenter e;
    public boolean overflowShowing;

    public boolean g() {
        return overflowShowing;
    }
}
