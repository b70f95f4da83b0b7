/*
 * Implements the compat builder by forwarding each setter to a platform ContentInfo.Builder. It
 * then copies the fields of the built ContentInfo into a ContentInfoCompat.
 */
package viewcompat

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo
import contentinfo.ContentInfoBuilderCompat
import contentinfo.ContentInfoCompat

// Builds content info on API 31 and later through the platform builder.
class ClipContentApi31(clip: ClipData, source: Int) : ContentInfoBuilderCompat {
    /**
     * The builder is created with the clip and source up front; the setters only add the link URI
     * and the extras.
     */
    private val builder = ContentInfo.Builder(clip, source)

    override fun setLinkUri(uri: Uri?) {
        builder.setLinkUri(uri)
    }

    override fun setExtras(extras: Bundle?) {
        builder.setExtras(extras)
    }

    override fun build(): ContentInfoCompat {
        val info = builder.build()
        // Flags come from the platform object, whereas ClipContentBase always passes 0.
        return ContentInfoCompat(info.clip, info.source, info.flags, info.linkUri, info.extras)
    }
}
