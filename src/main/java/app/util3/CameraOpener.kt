package app.util3

import android.content.Context
import core.CoreRepository
import kotlinx.coroutines.CoroutineScope

/**
 * The face licences kept on the device, read and changed in the given scope.
 */
class CameraOpener(val context: Context, val repository: CoreRepository, val scope: CoroutineScope) :
    PrimitiveMapFactory(scope.coroutineContext)
