/*
 * Holds a Context and an integer mode given at construction.
 */
package keystore

import android.content.Context

class KeyStoreHelper(val context: Context, val mode: Int)
