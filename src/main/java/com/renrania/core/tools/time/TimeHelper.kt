package com.renrania.core.tools.time

/**
 * The app's clock.
 */
open class TimeHelper {
    /**
     * Milliseconds since the Unix epoch; open so a subclass can supply another clock.
     */
    open fun now(): Long = System.currentTimeMillis()
}
