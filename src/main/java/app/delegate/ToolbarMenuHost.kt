package app.delegate

import android.view.Window
import androidx.appcompat.widget.ActionMenuView

// The toolbar action bar: its decor toolbar and the window callback its menus report to.
class ToolbarMenuHost(val decorToolbar: DecorToolbar, val windowCallback: Window.Callback) {
    class DecorToolbar(val toolbar: Toolbar)

    /**
     * The menu view may be absent, so readers check for null.
     */
    class Toolbar(var menuView: ActionMenuView?)
}
