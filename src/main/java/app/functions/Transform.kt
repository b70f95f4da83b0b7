/*
 * A one-argument function from any nullable value to another.
 */
package app.functions

interface Transform {
    fun apply(o: Any?): Any?
}
