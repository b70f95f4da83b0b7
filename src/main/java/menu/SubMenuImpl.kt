package menu

import android.content.Context

// A submenu, opened from an item of its parent menu.
class SubMenuImpl(context: Context, val parentMenu: MenuItemImpl?) : MenuItemImpl(context) {
    fun rootMenu(): MenuItemImpl {
        var menu: MenuItemImpl = this
        // A submenu with no parent is its own root.
        while (menu is SubMenuImpl && menu.parentMenu != null) menu = menu.parentMenu!!
        return menu
    }
}
