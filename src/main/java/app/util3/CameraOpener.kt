package app.util3

import android.content.Context
import core.CoreRepository
import kotlinx.coroutines.CoroutineScope

/**
 * The face configuration's licence slot: the licences kept on the device, read and changed in the
 * shared scope's context.
 */
class CameraOpener(val context: Context, val repository: CoreRepository, val scope: CoroutineScope) :
    PrimitiveMapFactory(scope.coroutineContext)
