package menus

import android.content.Context
import com.android.internal.view.menu.MenuBuilder

/** A menu whose item-change callbacks can be held back while it is rebuilt. */
open class DispatchingMenu(context: Context) : MenuBuilder(context)
