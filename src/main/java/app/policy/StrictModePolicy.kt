/*
 * Holds a set of flags and a map of allowed violations. The map is copied into a LinkedHashMap
 * that keeps the given map's iteration order, and EMPTY has neither flags nor entries.
 */
package app.policy

class StrictModePolicy(
    val flags: Set<Int>,
    allowedViolations: Map<String, Set<String>>,
) {
    val allowedViolations: LinkedHashMap<String, Set<String>>

    companion object {
        val EMPTY: StrictModePolicy = StrictModePolicy(setOf(), mapOf())
    }

    init {
        val builder = LinkedHashMap<String, Set<String>>()
        for ((key, value) in allowedViolations) {
            builder[key] = value
        }
        this.allowedViolations = builder
    }
}
