package navigation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

/** One visit of [destination] on the back stack, with its [arguments] and the state handed to it. */
class NavBackStackEntry(val destination: NavDestination, val arguments: Bundle?) {
    /**
     * Each entry has its own handle, so results reach only this visit.
     */
    val savedStateHandle = SavedStateHandle()
}
