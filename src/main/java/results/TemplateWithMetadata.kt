/*
 * A template byte array with its quality score and revision number.
 */
package results

class TemplateWithMetadata(val template: ByteArray, val qualityScore: Int, val revision: Int)
