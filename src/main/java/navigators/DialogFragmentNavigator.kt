package navigators

import android.content.Context
import androidx.fragment.app.FragmentManager
import navigation.Navigator

/** Shows the dialog destinations as dialog fragments of [fragmentManager]. */
class DialogFragmentNavigator(val context: Context, val fragmentManager: FragmentManager) : Navigator("dialog")
