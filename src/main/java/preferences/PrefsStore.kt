/*
 * Pairs a SharedPreferences instance with a prefs serializer and declares no methods.
 */
package preferences

import android.content.SharedPreferences

class PrefsStore(val preferences: SharedPreferences, val serializer: PrefsSerializer)
