/*
 * Holds a Context and a preference store; it has no behaviour.
 */
package vg

import android.content.Context
import preferences.PrefsStore

class OtaLoader(val context: Context, val preferences: PrefsStore)
