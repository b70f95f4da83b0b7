/*
 * Carries one read-only flag telling whether focusing succeeded.
 */
package app.metering

class MeteringResult(val isFocusSuccessful: Boolean)
