package licensing.result

/**
 * What a license check emits: progress steps, then one Finished result.
 */
sealed class LicenseResult
