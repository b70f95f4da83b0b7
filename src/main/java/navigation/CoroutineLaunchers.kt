package navigation

import android.os.Parcelable
import androidx.fragment.app.Fragment

object CoroutineLaunchers {
    /**
     * Hands [result] to the screen below, under the result's class name, and leaves [fragment]'s
     * screen.
     */
    @JvmStatic
    fun finishWithResult(navController: NavController, fragment: Fragment, result: Parcelable) {
        // Set before popping; with no entry below, the result is dropped.
        navController.previousBackStackEntry?.savedStateHandle?.set(result.javaClass.name, result)
        navController.popBackStack()
    }
}
