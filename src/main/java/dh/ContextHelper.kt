/*
 * Pairs an Android context with an integer kind value.
 */
package dh

import android.content.Context

class ContextHelper(val context: Context, val kind: Int)
