package appbar

import android.view.Menu
import android.view.Window

/**
 * A toolbar used as the action bar: its menu is filled by the window callback, rebuilt after the
 * toolbar is laid out.
 */
class ToolbarMenuHost(val windowCallback: Window.Callback, private val menu: Menu) {
    /**
     * Always the same menu, fixed at construction.
     */
    fun obtainMenu(): Menu = menu
}
