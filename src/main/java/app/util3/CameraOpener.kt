package app.util3

import android.content.Context
import core.CoreRepository
import kotlinx.coroutines.CoroutineScope

class CameraOpener(val context: Context, val repository: CoreRepository, val scope: CoroutineScope)
