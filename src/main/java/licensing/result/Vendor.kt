/*
 * Inline wrapper that gives a vendor string its own type; value stays private.
 */
package licensing.result

@JvmInline
value class Vendor(private val value : String)
