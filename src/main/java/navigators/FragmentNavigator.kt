package navigators

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import navigation.NavBackStackEntry
import navigation.Navigator

/** Shows the fragment destinations in the container [containerId] of [fragmentManager]. */
class FragmentNavigator(val context: Context, val fragmentManager: FragmentManager, val containerId: Int) :
    Navigator("fragment") {
    /** Makes the destination's fragment with the entry's arguments, and shows it in place of the one shown. */
    override fun navigate(entry: NavBackStackEntry) {
        // className needs an accessible no-argument constructor and must be a Fragment, else this
        // throws.
        val fragment = context.classLoader.loadClass(entry.destination.className).getDeclaredConstructor().newInstance() as Fragment
        fragment.arguments = entry.arguments
        // Every call, going back included, shows a new instance, never a reused one.
        fragmentManager.replace(containerId, fragment)
    }
}
