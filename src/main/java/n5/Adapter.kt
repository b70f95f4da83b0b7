/*
 * Wraps a single source object, held untyped.
 */
package n5

class Adapter(val source: Any)
