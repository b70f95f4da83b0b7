// Stands in for lifecycle-viewmodel-ktx's viewModelScope: one scope per ViewModel on the main
// dispatcher, cancelled when the ViewModel is cleared.
@file:JvmName("ViewModelKt")

package androidx.lifecycle

import java.util.Collections
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

private val scopes: MutableMap<ViewModel, CoroutineScope> = Collections.synchronizedMap(WeakHashMap())

val ViewModel.viewModelScope: CoroutineScope
    get() = synchronized(scopes) {
        scopes.getOrPut(this) {
            CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).also { scope ->
                addCloseable(AutoCloseable { scope.cancel() })
            }
        }
    }
