/*
 * A face template byte array tagged with its format string.
 */
package samples

class FaceSample(val format: String, val template: ByteArray)
