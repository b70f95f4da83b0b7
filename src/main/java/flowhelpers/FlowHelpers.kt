package flowhelpers

import androidx.fragment.app.Fragment
import navigation.FragmentScope

object FlowHelpers {
    /** The controller that hosts [fragment], found from its view. */
    @JvmStatic
    fun findNavController(fragment: Fragment): FragmentScope = y.h_2.F(fragment)
}
