/*
 * Set the optional link URI and extras, then build a ContentInfoCompat.
 */
package contentinfo

import android.net.Uri
import android.os.Bundle

interface ContentInfoBuilderCompat {
    fun setLinkUri(uri: Uri?)

    fun setExtras(extras: Bundle?)

    fun build(): ContentInfoCompat
}
