/*
 * Holds the Context through which TokenSource reads its "auth" shared preferences; the companion
 * object is empty.
 */
package tokenstore

import android.content.Context

class TokenStore(val context: Context) {
    companion object
}
