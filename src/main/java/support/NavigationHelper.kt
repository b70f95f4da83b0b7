package support

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation

object NavigationHelper {
    /** The NavController that hosts [fragment], found from its view. */
    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = Navigation.findNavController(fragment.requireView())
}
