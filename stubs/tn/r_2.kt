// Stands in for kotlinx-coroutines' CoroutineScope under its obfuscated name.
package tn

typealias r_2 = kotlinx.coroutines.CoroutineScope
