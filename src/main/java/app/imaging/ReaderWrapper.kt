/*
 * Holds an Android ImageReader so it can be passed as one value.
 */
package app.imaging

import android.media.ImageReader

class ReaderWrapper(val reader: ImageReader)
