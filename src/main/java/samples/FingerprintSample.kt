/*
 * One finger's template with its quality score and format string.
 */
package samples

import finger.FingerCode

class FingerprintSample(val finger: FingerCode, val template: ByteArray, val qualityScore: Int, val format: String)
