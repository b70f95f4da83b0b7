package content

import android.content.ClipDescription
import android.net.Uri
import android.view.inputmethod.InputContentInfo

// Content an IME commits: its URI, description, optional link, and read permission.
open class InputContentProvider(private val info: InputContentInfo) {
    /**
     * Open, so a subclass can change how read permission is requested.
     */
    open fun requestPermission() = info.requestPermission()

    fun unwrap(): Any = info

    fun getContentUri(): Uri = info.contentUri

    fun getDescription(): ClipDescription = info.description

    /**
     * Null when the IME gave no link.
     */
    fun getLinkUri(): Uri? = info.linkUri
}
