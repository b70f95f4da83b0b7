/*
 * Receives a menu's item selections, with a Boolean reply, and its openings.
 */
package menu

import android.view.MenuItem

interface MenuCallback {
    fun onMenuItemSelected(menu: MenuItemImpl, item: MenuItem): Boolean

    fun onMenuOpen(menu: MenuItemImpl)
}
