package support

import androidx.fragment.app.Fragment
import navigation.NavController

object NavigationHelper {
    /** The NavController that hosts [fragment], found from its view. */
    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = y.h_2.F(fragment)
}
