/*
 * Wraps a single template byte array with no further metadata.
 */
package results

class TemplateData(val template: ByteArray)
