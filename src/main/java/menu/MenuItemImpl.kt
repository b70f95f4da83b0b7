package menu

import android.content.Context
import com.android.internal.view.menu.MenuBuilder

// A menu of the app's toolbar.
open class MenuItemImpl(context: Context) : MenuBuilder(context)
