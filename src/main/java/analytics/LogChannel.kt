package analytics

import android.util.Log

// One log level of the measurement logger; forwarded lines also go to the logger's upload queue.
class LogChannel(private val priority: Int, private val forward: Boolean, private val logger: AnalyticsLogger) {
    /**
     * A null name is written as the text "null".
     */
    fun log(name: String?) = write(name.toString())

    fun logOne(value: Any?, name: String?) = write("$name: $value")

    fun logTwo(name: String?, first: Any?, second: Any?) = write("$name: $first, $second")

    fun logThree(name: String?, first: Any?, second: Any?, third: Any?) = write("$name: $first, $second, $third")

    private fun write(line: String) {
        Log.println(priority, "FA", line)
        // Only channels built with forward set also queue the line for upload.
        if (forward) logger.forwarded.add(line)
        // Each line is kept with its channel, so error lines from the plain, forward and return
        // channels stay apart.
        logger.lines.add(this to line)
    }
}
