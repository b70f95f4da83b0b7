/*
 * A lambda-friendly callback that accepts one value of any type, null included.
 */
package events

fun interface StateListener {
    fun accept(value: Any?)
}
