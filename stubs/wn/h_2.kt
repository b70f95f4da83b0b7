// Stands in for kotlinx-coroutines' FlowCollector under its obfuscated name.
package wn

typealias h_2 = kotlinx.coroutines.flow.FlowCollector<Any?>
