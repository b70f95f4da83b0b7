/*
 * Holds the Android Context it is constructed with and has no other members.
 */
package session

import android.content.Context

class SessionPreferences(val context: Context)
