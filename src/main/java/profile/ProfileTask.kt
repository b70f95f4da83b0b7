package profile

import android.content.Context
import java.io.File

/**
 * A profile installation step ([kind] 0: after start-up): records that the profile was written for
 * the installed version of the app.
 */
class ProfileTask(private val context: Context, val kind: Int) : Runnable {
    override fun run() {
        // Stores lastUpdateTime as decimal text. It changes on each update, after which the marker
        // no longer matches.
        val installed = context.packageManager.getPackageInfo(context.packageName, 0).lastUpdateTime
        File(context.filesDir, MARKER_FILE).writeText(installed.toString())
    }

    companion object {
        const val MARKER_FILE = "profileinstaller_profileWrittenFor_lastUpdateTime.dat"
    }
}
