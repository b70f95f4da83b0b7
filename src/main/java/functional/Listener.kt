/*
 * Maps one untyped value to another untyped value.
 */
package functional

interface Listener {
    fun apply(value: Any?): Any?
}
