/*
 * Queries content providers for the emoji-font load intent and picks one that belongs to a system
 * app. It wraps that provider in a FontRequestEmojiCompatConfig, or returns null when none
 * qualifies.
 */
package camera

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.emoji2.text.v_2

// Finds the system's downloadable emoji font provider; null when the device has none.
object EmojiFontLookup {
    @JvmStatic
    fun find(context: Any?): FontRequestEmojiCompatConfig? {
        // A non-Context argument fails here with ClassCastException.
        val ctx = context as Context
        val providers = ctx.packageManager.queryIntentContentProviders(Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)
        val provider = providers.firstOrNull {
            val info = it.providerInfo?.applicationInfo
            // The first provider whose application has FLAG_SYSTEM wins, and providers without
            // application info are skipped.
            info != null && info.flags and ApplicationInfo.FLAG_SYSTEM != 0
        }?.providerInfo ?: return null
        // The lambda handed to v_2 acquires a client for the authority and throws a
        // RuntimeException naming it when none is returned.
        return FontRequestEmojiCompatConfig(v_2 { ctx.contentResolver.acquireContentProviderClient(provider.authority) ?: throw RuntimeException("Unable to open font provider ${provider.authority}") })
    }
}
