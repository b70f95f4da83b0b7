/*
 * Progress steps of a license check: started, and cache missed.
 */
package licensing.result

sealed class LicenseProgress : LicenseResult() {
    object STARTED : LicenseProgress()

    object CACHE_MISS : LicenseProgress()
}
