/*
 * A single-method interface whose task call returns an untyped, possibly null, result.
 */
package sync

interface EncoderDispatcher {
    fun executeTask(): Any?
}
