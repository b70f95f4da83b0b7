/*
 * Holds a Context, a core repository and a coroutine dispatcher; it has no behaviour.
 */
package updatesource

import android.content.Context
import core.CoreRepository
import kotlinx.coroutines.CoroutineDispatcher

class UpdateSource(val context: Context, val coreRepository: CoreRepository, val dispatcher: CoroutineDispatcher)
