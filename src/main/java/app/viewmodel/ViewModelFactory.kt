/*
 * Creates view models for the lifecycle factory contract. Type 0 yields a LocalViewModel and any
 * other type yields a StoreViewModel, whatever class is requested.
 */
package app.viewmodel

import androidx.lifecycle.o1_2
import androidx.lifecycle.r1
import app.util.Utils
import androidx.lifecycle.viewmodel.CreationExtras
import store.StoreViewModel

class ViewModelFactory(@JvmField val type: Int) : r1 {
    override fun <T : o1_2> a(modelClass: Class<T>): T {
        // The unchecked cast does not compare modelClass with the created instance.
        return when (type) {
            0 -> LocalViewModel() as T
            else -> StoreViewModel() as T
        }
    }

    /**
     * Both branches are identical. Creation with extras always delegates to Utils.createViewModel.
     */
    override fun <T : o1_2> b(modelClass: Class<T>, extras: CreationExtras): T {
        return when (type) {
            0 -> Utils.createViewModel(this, modelClass, extras) as T
            else -> Utils.createViewModel(this, modelClass, extras) as T
        }
    }
}
