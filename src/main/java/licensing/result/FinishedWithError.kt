/*
 * Result carrying the backend's error code; these replies skip the cache.
 */
package licensing.result

data class FinishedWithError(val errorCode: String) : LicenseResult()
