package contentinfo

import android.content.ClipData
import android.os.Bundle
import android.net.Uri
import android.view.ContentInfo
import android.view.View

// Content offered to a view, from the clipboard, a drag or an IME.
class ContentInfoCompat(val clip: ClipData, val source: Int, val flags: Int, val linkUri: Uri?, val extras: Bundle?) {
    companion object {
        // Hands the content to the view's receiver; returns what it did not consume.
        @JvmStatic
        fun performReceiveContent(view: View, payload: Any): Any? {
            // Throws ClassCastException when the payload is not a ContentInfoCompat.
            val info = payload as ContentInfoCompat
            // Every field is copied onto a platform ContentInfo, the type the view accepts.
            val platform = ContentInfo.Builder(info.clip, info.source).setFlags(info.flags).setLinkUri(info.linkUri).setExtras(info.extras).build()
            // Null when the receiver consumed everything.
            return view.performReceiveContent(platform)
        }
    }
}
