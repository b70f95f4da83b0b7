package appbar

import android.view.Menu
import android.view.Window
import androidx.activity.TaskRunnable

/**
 * A toolbar used as the action bar: its menu is filled by the window callback, rebuilt after the
 * toolbar is laid out.
 */
class ToolbarMenuHost(val windowCallback: Window.Callback, private val menu: Menu) {
    private val menuInvalidator = TaskRunnable(this, 1)

    fun obtainMenu(): Menu = menu

    fun invalidateOptionsMenu() {
        menuInvalidator.run()
    }
}
