/*
 * Implements the compat builder without the platform class: the setters store the link URI and
 * extras, and build passes them, with the clip and source, to ContentInfoCompat.
 */
package viewcompat

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import contentinfo.ContentInfoBuilderCompat
import contentinfo.ContentInfoCompat

// Builds content info before API 31, field by field.
class ClipContentBase(private val clip: ClipData, private val source: Int) : ContentInfoBuilderCompat {
    /**
     * Both values start null; each setter call replaces the stored value, and passing null clears
     * it.
     */
    private var linkUri: Uri? = null
    private var extras: Bundle? = null

    override fun setLinkUri(uri: Uri?) {
        linkUri = uri
    }

    override fun setExtras(extras: Bundle?) {
        this.extras = extras
    }

    /**
     * Flags are always 0; build can be called again, and each call gives a new object from the
     * current values.
     */
    override fun build(): ContentInfoCompat = ContentInfoCompat(clip, source, 0, linkUri, extras)
}
