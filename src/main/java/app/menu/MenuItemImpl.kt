/*
 * Declares an empty menu item type with no members or behaviour.
 */
package app.menu

class MenuItemImpl
