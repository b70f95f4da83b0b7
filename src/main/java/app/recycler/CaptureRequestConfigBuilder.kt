/*
 * Gathers capture request settings; build copies both lists, so options or callbacks added
 * afterwards leave earlier Configs unchanged.
 */
package app.recycler

// Builds one capture request config: template, repeating flag, options and callbacks.
class CaptureRequestConfigBuilder {
    /**
     * -1 stays the template when none is set, and build passes it on unchecked.
     */
    var template = -1
    var repeating = false
    private val options = ArrayList<Any?>()
    private val callbacks = ArrayList<Any?>()

    fun addOptions(value: Any?) {
        options.add(value)
    }

    fun addCallback(callback: Any?) {
        callbacks.add(callback)
    }

    fun build(): Config = Config(template, repeating, ArrayList(options), ArrayList(callbacks))

    data class Config(val template: Int, val repeating: Boolean, val options: List<Any?>, val callbacks: List<Any?>)
}
