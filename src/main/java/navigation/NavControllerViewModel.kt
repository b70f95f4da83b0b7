package navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Keeps a NavController's state across configuration changes, in its host's ViewModelStore. */
class NavControllerViewModel : ViewModel() {
    companion object {
        @JvmField
        val FACTORY: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // Makes a NavControllerViewModel whatever class is asked; cast throws
            // ClassCastException for any other class.
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T =
                modelClass.cast(NavControllerViewModel())
        }
    }
}
