package local

import android.content.Context
import app.activity.RecentUserActivity
import app.stats.proto.ActivityStats
import java.io.File

/**
 * The day's activity, kept in one file of the app's storage as an ActivityStats proto; update
 * writes what the transform returns. A day with no record yet reads as an empty one.
 */
class LocalSource(context: Context, name: String) {
    /**
     * The file is named after name with a .pb suffix: "stats" gives stats.pb in filesDir.
     */
    private val file = File(context.filesDir, "$name.pb")

    suspend fun load(): Any? {
        // A missing file reads as the proto's default instance, so a new day starts from defaults.
        val stats = if (file.exists()) file.inputStream().use { ActivityStats.parseFromStream(it) } else ActivityStats.getDefaultInstance()
        return RecentUserActivity(
            stats.lastScannerVersion, stats.lastScannerUsed, stats.lastUserUsed,
            stats.enrolmentsToday, stats.identificationsToday, stats.verificationsToday, stats.lastActivityTime,
        )
    }

    suspend fun update(transform: suspend (Any?) -> Any?): Any? {
        // transform must return a RecentUserActivity or null; null deletes the file, so the next
        // load reads defaults.
        val value = transform(load()) as RecentUserActivity?
        if (value == null) {
            file.delete()
        } else {
            val stats = ActivityStats.newBuilder()
            stats.setLastScannerVersion(value.lastScannerVersion)
            stats.setLastScannerUsed(value.lastScannerUsed)
            stats.setLastUserUsed(value.lastUserUsed)
            stats.setEnrolmentsToday(value.enrolmentsToday)
            stats.setIdentificationsToday(value.identificationsToday)
            stats.setVerificationsToday(value.verificationsToday)
            stats.setLastActivityTime(value.lastActivityTime)
            file.outputStream().use { stats.build().writeTo(it) }
        }
        return value
    }
}
