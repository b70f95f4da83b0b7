/*
 * Keeps one license string per region key in SharedPreferences, and a region with nothing stored
 * reads as null.
 */
package cache

import android.content.SharedPreferences

/**
 * The licenses already granted, one per region.
 */
open class LicenseCache(private val prefs: SharedPreferences) {
    open suspend fun findLicense(region: String): String? = prefs.getString(region, null)

    open suspend fun saveLicense(region: String, license: String) {
        prefs.edit().putString(region, license).apply()
    }
}
