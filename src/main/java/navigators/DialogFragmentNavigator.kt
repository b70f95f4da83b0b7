package navigators

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import navigation.NavBackStackEntry
import navigation.Navigator

/** Shows the dialog destinations as dialog fragments of [fragmentManager]. */
class DialogFragmentNavigator(val context: Context, val fragmentManager: FragmentManager) : Navigator("dialog") {
    /** Makes the destination's dialog fragment with the entry's arguments, and shows it. */
    override fun navigate(entry: NavBackStackEntry) {
        // className needs an accessible no-argument constructor and must be a DialogFragment, else
        // this throws.
        val dialog = context.classLoader.loadClass(entry.destination.className).getDeclaredConstructor().newInstance() as DialogFragment
        dialog.arguments = entry.arguments
        // The destination id, as a string, is the fragment tag.
        dialog.show(fragmentManager, entry.destination.id.toString())
    }
}
