package app.recycler

import android.util.Size

/** A camera's request for a preview surface of [resolution]. */
class PreviewRequest(val resolution: Size)
