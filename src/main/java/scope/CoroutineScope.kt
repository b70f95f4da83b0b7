/*
 * Gives the kotlinx.coroutines CoroutineScope a second name in this package.
 */
package scope

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
