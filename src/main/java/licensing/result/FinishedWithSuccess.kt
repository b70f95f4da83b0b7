/*
 * Result holding a license string; a cache hit emits it directly.
 */
package licensing.result

data class FinishedWithSuccess(val license: String) : LicenseResult()
