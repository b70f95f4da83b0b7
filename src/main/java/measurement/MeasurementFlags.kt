/*
 * Names the background timestamp logging flag, off unless configuration enables it.
 */
package measurement

object MeasurementFlags {
    @JvmField
    val backgroundTimestampLogging = Flag("measurement.service.background_timestamp_logging", false)

    class Flag(val name: String, val defaultValue: Boolean)
}
