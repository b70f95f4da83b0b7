/*
 * Receives notice when a MenuItemImpl's submenu changes and when it closes.
 */
package menu

interface MenuPresenter {
    fun onMenuSubmenuChanged(menu: MenuItemImpl): Boolean

    fun onMenuClosed(menu: MenuItemImpl, allMenusAreClosing: Boolean)
}
