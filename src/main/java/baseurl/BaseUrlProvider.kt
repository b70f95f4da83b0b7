package baseurl

import android.content.SharedPreferences

/**
 * Holds the preferences that the API base URL is stored in.
 */
class BaseUrlProvider(val prefs: SharedPreferences)
