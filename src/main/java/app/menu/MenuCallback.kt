/*
 * Lets a handler say which menu items it supports, then receive them.
 */
package app.menu

interface MenuCallback {
    fun supportsItem(item: MenuItemImpl): Boolean

    fun onItem(item: MenuItemImpl, flag: Boolean)
}
